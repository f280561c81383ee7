/*
 * Shows a dialog for picking a pickup day and time, then hands the choice back through
 * TimeDialogListener. onCreate builds a strip of seven days starting today and two looping scroll
 * pickers for hours and minutes, each seeded from the clock read when the dialog object was
 * created. Each day tap, picker stop or quick button writes date_, hour_ or minute_ and then calls
 * SetData. SetData joins them into final_data and passes it to fixDate, which pulls a time that is
 * too early or too far ahead back into range through setNew_Date. The confirm buttons read
 * final_data and dataOfWeek, report them to the listener and dismiss the dialog.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.databinding.DialogTimePreBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class TimeDialog extends DialogA {

    /**
     * timeOk(date) is used when the chosen day is today, timeOk(date, day) for any later day, and
     * timeCancel for the "for now" button.
     */
    public interface TimeDialogListener {
        void timeOk(String date, DataOfWeek dataOfWeek);

        void timeOk(String date);

        void timeCancel();
    }

    /**
     * Filled in onCreate with seven consecutive days; index 0 is today and serves as the reference
     * in the confirm handlers.
     */
    List<DataOfWeek> dataOfWeekList = new ArrayList<>();
    DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("EE");
    DateFormat formatdate = new SimpleDateFormat("dd");
    /**
     * These values are read once, when the dialog object is constructed, and are not refreshed
     * later; they set the pickers' starting positions.
     */
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int nameday = calendar.get(Calendar.DAY_OF_WEEK);
    int hour24hrs = calendar.get(Calendar.HOUR_OF_DAY);
    int minutes60 = calendar.get(Calendar.MINUTE);
    @BindView(R.id.week_list)
    RecyclerView week_list;
    WeekAdapter weekAdapter;
    @BindView(R.id.hour_picker)
    DiscreteScrollView hour_picker;
    @BindView(R.id.minute_picker)
    DiscreteScrollView minute_picker;
    @BindView(R.id.curr_data)
    TextView curr_data;
    @BindView(R.id.img_v)
    ImageView img_v;
    @BindView(R.id.img_v1)
    ImageView img_v1;
    @BindView(R.id.main1)
    LinearLayout main1;
    @BindView(R.id.in30min)
    Button in30min;
    @BindView(R.id.inhour)
    Button inhour;

    /**
     * hour_, minute_ and date_ together make up the current selection, and SetData joins them in
     * that order.
     */
    String hour_;
    String minute_;
    String date_;
    Context ctx;

    DataOfWeek dataOfWeek;
    TimeDialogListener timeDialogListener;

    public TimeDialog(@NonNull Context context, TimeDialogListener timeDialogListener) {
        super(context);
        ctx = context;
        this.timeDialogListener = timeDialogListener;
    }

    /**
     * Has the form "dd-MM-yyyy HH:mm", for example "date 09:05", and is the only value handed to
     * the listener.
     */
    String final_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind on a dialog looks views up in the dialog window's decor view, so the
        // content view must be set before it.
        setContentView(DialogTimePreBinding.inflate(LayoutInflater.from(ctx)).getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        BaseActivity.VecImage1(img_v, "vertical_arrow", ColorStyle.getInstance().getLightGrayAlt());
        BaseActivity.VecImage1(img_v1, "vertical_arrow", ColorStyle.getInstance().getLightGrayAlt());

        calendar.setFirstDayOfWeek(day);
        calendar.set(Calendar.DAY_OF_WEEK, nameday);
        // The quick buttons get the brand colour only for this one package, while the "for now"
        // and "choose" buttons below get it in every case.
        if (TaxiService.getInstance().getPacKage().equals("zipzip.taxi")) {
            set_buttons(in30min, TaxiService.getInstance().getBrandColor());
            set_buttons(inhour, TaxiService.getInstance().getBrandColor());
        }
        // Each pass records the same instant three ways: the full "dd-MM-yyyy" date used for
        // matching, the short weekday name and the day of the month. It then moves the calendar
        // forward one day.
        for (int a = 0; a < 7; a++) {

            DataOfWeek week = new DataOfWeek();
            week.setFormatedate(format.format(calendar.getTime()));
            week.setName(sdf.format(calendar.getTime()));
            week.setDd(formatdate.format(calendar.getTime()));
            dataOfWeekList.add(week);

            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Today is selected until the user taps a day or setNew_Date finds a matching entry.
        date_ = dataOfWeekList.get(0).getFormatedate();
        dataOfWeek = dataOfWeekList.get(0);
        weekAdapter = new WeekAdapter(ctx, dataOfWeekList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        week_list.setLayoutManager(linearLayoutManager);
        week_list.setAdapter(weekAdapter);
        // A tapped day changes only the date part; the hour and minute already selected are kept.
        weekAdapter.setOnItemClickListener((data) -> {
            dataOfWeek = data;
            date_ = data.getFormatedate();
            SetData();
        });

        // These are not zero-padded here, so an hour of 9 gives "9", while the picker lists and
        // setNew_Date use "09".
        hour_ = hour24hrs + "";
        minute_ = minutes60 + "";

        // This first SetData also runs fixDate, so if the starting time is already out of range it
        // is corrected before the pickers are set up.
        SetData();

        // hours repeated 30 times so the picker can be scrolled in both directions
        List<String> hours = new ArrayList<>();
        // The list holds 30 × 24 = 720 entries, and every block of 24 starts at "00". Index 360 is
        // the start of the 16th block, which leaves room to scroll both up and down.
        for (int i = 0; i < 30; i++) {
            for (int a = 0; a < 24; a++) {
                if (a > 9) {
                    hours.add(a + "");
                } else {
                    hours.add("0" + a);
                }
            }
        }
        AdapterSliderHour adapterSliderHour = new AdapterSliderHour(hours, ctx);
        hour_picker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1f)
                .setMinScale(1f)
                .setPivotX(Pivot.X.CENTER)
                .build());
        // scroll list
        hour_picker.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // The centred item is dimmed while moving and brought back to full alpha in
                // onScrollEnd.
                currentItemHolder.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // Because of the repeated blocks, any adapter position maps to its hour text. For
                // example, position 374 and position 14 both give "14".
                hour_ = hours.get(adapterPosition);
                SetData();
                currentItemHolder.itemView.findViewById(R.id.hour_text).setAlpha(1f);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
                // Both branches do the same thing: while the picker moves, the outgoing item and
                // the incoming item are both dimmed to 0.4.
                if (scrollPosition > 0.0f) {
                    if (currentHolder != null && newCurrent != null && currentHolder.itemView != null && newCurrent.itemView != null) {
                        ((Activity) ctx).runOnUiThread(() -> {
                            currentHolder.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                            newCurrent.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                        });
                    }
                } else {
                    if (currentHolder != null && newCurrent != null && currentHolder.itemView != null && newCurrent.itemView != null) {
                        ((Activity) ctx).runOnUiThread(() -> {
                            currentHolder.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                            newCurrent.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                        });
                    }

                }
            }
        });
        hour_picker.setAdapter(adapterSliderHour);
        hour_picker.setSlideOnFling(true);
        hour_picker.setSlideOnFlingThreshold(1200);
        // Example: at 14:xx the picker scrolls to 14 + 360 = 374, and hours.get(374) is "14".
        hour_picker.scrollToPosition((hour24hrs) + 360);
        // getViewHolder only returns a holder once the views are laid out, so the highlight waits
        // for the first layout. The listener then removes itself so it runs only once.
        hour_picker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((Activity) ctx).runOnUiThread(() -> hour_picker.getViewHolder((hour24hrs) + 360).itemView.findViewById(R.id.hour_text).setAlpha(1f));
                hour_picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // minutes repeated 30 times so the picker can be scrolled in both directions
        List<String> minutes = new ArrayList<>();
        // The list holds 30 × 60 = 1800 entries. Index 900 is 15 full blocks, so minutes60 + 900
        // lands on the matching text near the middle.
        for (int i = 0; i < 30; i++) {
            for (int a = 0; a < 60; a++) {
                if (a > 9) {
                    minutes.add(a + "");
                } else {
                    minutes.add("0" + a);
                }
            }
        }
        AdapterSliderHour adapterSliderMin = new AdapterSliderHour(minutes, ctx);
        minute_picker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1f)
                .setMinScale(1f)
                .setPivotX(Pivot.X.CENTER)
                .build());
        // scroll list
        minute_picker.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                currentItemHolder.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // Reading from the repeated list turns the position back into its two-digit
                // minute, for example 907 into "07".
                minute_ = minutes.get(adapterPosition);
                currentItemHolder.itemView.findViewById(R.id.hour_text).setAlpha(1f);
                SetData();
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
                if (scrollPosition > 0.0f) {
                    if (currentHolder != null && newCurrent != null && currentHolder.itemView != null && newCurrent.itemView != null) {
                        ((Activity) ctx).runOnUiThread(() -> {
                            currentHolder.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                            newCurrent.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                        });
                    }
                } else {
                    if (currentHolder != null && newCurrent != null && currentHolder.itemView != null && newCurrent.itemView != null) {
                        ((Activity) ctx).runOnUiThread(() -> {
                            currentHolder.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                            newCurrent.itemView.findViewById(R.id.hour_text).setAlpha(.4f);
                        });
                    }

                }
            }
        });
        minute_picker.setAdapter(adapterSliderMin);
        minute_picker.setSlideOnFling(true);
        minute_picker.setSlideOnFlingThreshold(1200);
        // Example: at minute 7 the picker scrolls to 907, which shows "07".
        minute_picker.scrollToPosition((minutes60) + 900);
        minute_picker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((Activity) ctx).runOnUiThread(() -> minute_picker.getViewHolder((minutes60) + 900).itemView.findViewById(R.id.hour_text).setAlpha(1f));
                minute_picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Activity.runOnUiThread runs immediately on the UI thread, so final_data is already
        // updated when the listener reads it. setNew_Date changes date_ and dataOfWeek together, so
        // the branch follows the day of the new time.
        in30min.setOnClickListener(view -> {
            in30min();
            // The seven stored days are consecutive, so their short weekday names all differ, and
            // a match with entry 0 means today was chosen.
            if (dataOfWeek.getName().equals(dataOfWeekList.get(0).getName())) {
                timeDialogListener.timeOk(final_data);
            } else {
                timeDialogListener.timeOk(final_data, dataOfWeek);
            }
            dismiss();
        });
        inhour.setOnClickListener(view -> {
            inHOUR();
            if (dataOfWeek.getName().equals(dataOfWeekList.get(0).getName())) {
                timeDialogListener.timeOk(final_data);
            } else {
                timeDialogListener.timeOk(final_data, dataOfWeek);
            }
            dismiss();
        });
        // The "for now" button reports only a cancel and sends no time.
        Button buttond = findViewById(R.id.for_now);
        set_buttons(buttond, TaxiService.getInstance().getBrandColor());
        buttond.setOnClickListener(view -> {
            timeDialogListener.timeCancel();
            dismiss();
        });
        Button buttonc = findViewById(R.id.choose);
        set_buttons(buttonc, TaxiService.getInstance().getBrandColor());
        // "Choose" sends whatever final_data holds at that moment, after any correction made by
        // fixDate.
        buttonc.setOnClickListener(view -> {
            if (dataOfWeek.getName().equals(dataOfWeekList.get(0).getName())) {
                timeDialogListener.timeOk(final_data);
            } else {
                timeDialogListener.timeOk(final_data, dataOfWeek);
            }
            dismiss();
        });
    }

    /**
     * Holds one day of the strip: dd is the day of the month, name is the short weekday name, and
     * formatedate is the "dd-MM-yyyy" text used for date_ and for matching.
     */
    public class DataOfWeek {
        String dd;
        String name;
        String formatedate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDd() {
            return dd;
        }

        public String getFormatedate() {
            return formatedate;
        }

        public void setDd(String dd) {
            this.dd = dd;
        }

        public void setFormatedate(String formatedate) {
            this.formatedate = formatedate;
        }
    }

    /**
     * This is the single place where final_data is rebuilt. Because fixDate may call setNew_Date,
     * which calls SetData again, a time out of range is replaced before the outer call returns.
     */
    public void SetData() {
        ((Activity) ctx).runOnUiThread(() -> {
            final_data = date_ + " " + hour_ + ":" + minute_;
            curr_data.setText(final_data);

            fixDate(final_data);
        });

    }

    /**
     * Sets the selection to now plus 30 minutes.
     */
    public void in30min() {
        setNew_Date(30);
    }

    /**
     * Sets the selection to now plus 60 minutes.
     */
    public void inHOUR() {
        setNew_Date(60);
    }

    /**
     * Sets the selection to the current time plus the given number of minutes. It writes hour_ and
     * minute_, scrolls both pickers to the new values, selects the matching day and refreshes
     * final_data. With 0 it snaps to the current time, and with 10080 it moves seven days ahead.
     */
    public void setNew_Date(int minute) {

        // The offset is computed in int arithmetic. The largest value used, 10080 × 60000 =
        // 604,800,000, fits in an int. For 30 minutes the offset is 1,800,000 ms.
        long d = System.currentTimeMillis() + (minute * 60000);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(d);

        int hour24hrs = calendar.get(Calendar.HOUR_OF_DAY);
        hour_ = hour24hrs + "";
        // Zero-padding keeps the text the same as the picker entries, for example "07" rather than
        // "7".
        if (hour24hrs < 10) {
            hour_ = "0" + hour24hrs;
        }
        int minutes60 = calendar.get(Calendar.MINUTE);
        minute_ = minutes60 + "";
        if (minutes60 < 10) {
            minute_ = "0" + minutes60;
        }

        // After the next layout the target item is shown at full alpha and its neighbours on each
        // side are dimmed to 0.4.
        hour_picker.scrollToPosition((hour24hrs) + 360);
        hour_picker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((Activity) ctx).runOnUiThread(() -> hour_picker.getViewHolder((hour24hrs) + 360).itemView.findViewById(R.id.hour_text).setAlpha(1f));
                ((Activity) ctx).runOnUiThread(() -> hour_picker.getViewHolder((hour24hrs) + 359).itemView.findViewById(R.id.hour_text).setAlpha(.4f));
                ((Activity) ctx).runOnUiThread(() -> hour_picker.getViewHolder((hour24hrs) + 361).itemView.findViewById(R.id.hour_text).setAlpha(.4f));
                hour_picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        minute_picker.scrollToPosition((minutes60) + 900);
        minute_picker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((Activity) ctx).runOnUiThread(() -> minute_picker.getViewHolder((minutes60) + 900).itemView.findViewById(R.id.hour_text).setAlpha(1f));
                ((Activity) ctx).runOnUiThread(() -> minute_picker.getViewHolder((minutes60) + 899).itemView.findViewById(R.id.hour_text).setAlpha(.4f));
                ((Activity) ctx).runOnUiThread(() -> minute_picker.getViewHolder((minutes60) + 901).itemView.findViewById(R.id.hour_text).setAlpha(.4f));
                minute_picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Uses the local "dd-MM-yyyy" sdf, not the "EE" field. If no day in the list matches, for
        // example seven days ahead, date_ and dataOfWeek keep their previous values.
        for (int s = 0; s < dataOfWeekList.size(); s++) {
            if (dataOfWeekList.get(s).formatedate.equals(sdf.format(calendar.getTime()))) {
                weekAdapter.setPosition(s);
                date_ = dataOfWeekList.get(s).formatedate;
                dataOfWeek = dataOfWeekList.get(s);
            }
        }
        // This runs after date_ may have changed, so the joined text uses the new day.
        SetData();
    }

    /**
     * Parses the joined text back into a time. If it is more than a minute in the past, the
     * selection snaps to now. If it is later than now + 604,740,000 ms (seven days minus one
     * minute), the selection snaps to exactly seven days ahead.
     */
    public void fixDate(String time) {
        ((Activity) ctx).runOnUiThread(() -> {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            try {
                // Parsing needs the "dd-MM-yyyy HH:mm" shape that SetData builds. If parsing
                // fails, the stack trace is printed and the selection is left as it is.
                long date = sdf.parse(time).getTime();
                long date2 = System.currentTimeMillis();
                // Example: a selection of 08:00 read at 08:02 is 120,000 ms old, which is more
                // than 60,000 ms, so it becomes the current time.
                if (date2 - 60000 > date) {
                    setNew_Date(0);
                }
                // Subtracting a negative number adds it, so this test means the selection lies
                // beyond now plus seven days less one minute.
                if (date2 - -604740000 < date) {
                    setNew_Date(10080);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }
}
