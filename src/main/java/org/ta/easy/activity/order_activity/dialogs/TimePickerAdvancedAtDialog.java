/*
 * Lets the user pick a 24-hour time of day for an order whose date arrives as a "dd-MM-yyyy"
 * string, optionally followed by " HH:mm". The chosen time is kept as an "HH:mm" string in
 * previousTime. On a date equal to the current day, fixTime moves any time earlier than the
 * current clock time forward to the current time, both on load and on each change. OK rebuilds the
 * string as date plus chosen time and hands it to the listener. It then broadcasts
 * CLOSE_ALL_DIALOGS, which this dialog's own receiver also answers by dismissing.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.databinding.DialogAdvancedatTimeBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class TimePickerAdvancedAtDialog extends DialogA {


    /**
     * Receives the combined "date HH:mm" string when OK is pressed; it is called before the close
     * broadcast is sent.
     */
    TimePickerAdvancedAtDialogListener timePickerAdvancedAtDialogListener;

    @BindView(R.id.timePicker)
    TimePicker timePicker;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.main1)
    LinearLayout main1;

    Context ctx;

    /**
     * Date string from the caller; the OK handler overwrites it with the result, so it carries a
     * time part after the first confirmation.
     */
    private String data;
    /**
     * Time last chosen as "HH:mm"; the OK handler appends it to the date.
     */
    private String previousTime;

    public TimePickerAdvancedAtDialog(Context context, String data, TimePickerAdvancedAtDialogListener timePickerAdvancedAtDialogListener) {
        super(context);
        ctx = context;
        this.data = data;
        this.timePickerAdvancedAtDialogListener = timePickerAdvancedAtDialogListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout, but the fields are filled by ButterKnife.bind on the
        // next lines, so bind must run after setContentView.
        View view = DialogAdvancedatTimeBinding.inflate(LayoutInflater.from(ctx)).getRoot();
        setContentView(view);
        ButterKnife.bind(this);
        onStartSize(95);
        // A transparent window lets the rounded background set on main1 show through.
        if (getWindow()!=null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        initViews();
        initListeners();
    }

    private void initViews() {
        hideKeyboardInputInTimePicker(timePicker);
        timePicker.setIs24HourView(true);

        initTime();

        set_buttons(btnOk, TaxiService.getInstance().getBrandColor());
        set_buttons(btnCancel, TaxiService.getInstance().getBrandColor());
    }

    /*
     * TimePickerAdvancedAtDialog обработчики событий
     * */
    private void initListeners() {

        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            // previousTime is set from the values the listener received, then clamping runs.
            previousTime = String.format("%02d:%02d", hourOfDay, minute);
            fixTime(data, hourOfDay, minute);
        });

        btnCancel.setOnClickListener(view -> dismiss());

        btnOk.setOnClickListener(view -> {

            String dataReturn;
            // Drops any earlier time so only the date part remains before the new time is
            // appended.
            if (data.contains(" ")) {
                data = data.substring(0, data.indexOf(' '));
            }

            // For example, a data value of "dd-MM-yyyy 08:30" with a picked time of 14:00 becomes
            // "dd-MM-yyyy 14:00".
            data = data + " " + previousTime;
            dataReturn = data;

            timePickerAdvancedAtDialogListener.timeOkTimeAdvanced(dataReturn);
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(
                    new Intent("CLOSE_ALL_DIALOGS"));
        });
    }

    /**
     * The pattern chosen for parsing depends on whether data contains a space: without one it is a
     * date only, with one it is a date and time.
     */
    DateFormat formatWithoutTime = new SimpleDateFormat("dd-MM-yyyy");
    DateFormat formatWithTime = new SimpleDateFormat("dd-MM-yyyy HH:mm");

    private void initTime() {

        // With a date only, the picker starts at 00:00. On the current day this is then moved up
        // to the current clock time.
        if (!data.contains(" ")) {
            previousTime = "00:00";
            timePicker.setHour(0);
            timePicker.setMinute(0);
            fixTime(data, 0, 0);
        } else {
            getTime(data);
        }
    }

    /**
     * Parses the full "dd-MM-yyyy HH:mm" value and puts its hour and minute into the picker. On a
     * parse error, it only logs, so the picker and previousTime keep their earlier values.
     */
    private void getTime(String data) {
        try {

            Date date = formatWithTime.parse(data);

            int hour, minute;

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);

            timePicker.setHour(hour);
            timePicker.setMinute(minute);

            previousTime = String.format("%02d:%02d", hour, minute);

            fixTime(data, hour, minute);

        } catch (ParseException e) {
            Log.d("TimePickerAdvancedAtDialog", "getTime" + e.getMessage());
        }
    }

    /**
     * Moves a time that is earlier than now up to now, but only when the date is the current day.
     * For example, at 14:20 a pick of 13:50 becomes 14:20, while 14:25 is left as it is.
     */
    private void fixTime(String data, int hourOfDay, int minute) {

        if (isToday(data)) {
            Calendar calendar = Calendar.getInstance();
            int hourCalendar = calendar.get(Calendar.HOUR_OF_DAY);
            int minuteCalendar = calendar.get(Calendar.MINUTE);
            if (hourOfDay < hourCalendar || (hourOfDay == hourCalendar && minute < minuteCalendar)) {
                previousTime = String.format("%02d:%02d", hourCalendar, minuteCalendar);
                timePicker.setHour(hourCalendar);
                timePicker.setMinute(minuteCalendar);
            }
        }
    }

    /**
     * Hides the first child of the fifth child of the picker's first layout by walking fixed child
     * indexes. If the layout is built differently, the cast or lookup fails, and the exception is
     * logged and ignored.
     */
    public void hideKeyboardInputInTimePicker(TimePicker timePicker) {
        try {
            LinearLayout timePickerLinear = (LinearLayout) timePicker.getChildAt(0);
            LinearLayout layout = (LinearLayout) timePickerLinear.getChildAt(4);
            layout.getChildAt(0).setVisibility(View.GONE);
        } catch (Exception e) {
            Log.d("TimePickerAdvancedAtDialog", "hideKeyboardInputInTimePicker"+e.getMessage());
        }
    }

    /**
     * Returns true when the parsed date falls on the same year and day-of-year as the device
     * clock. It returns false when parsing fails. The pattern is chosen from the field this.data,
     * but the parameter is what gets parsed.
     */
    public boolean isToday(String data) {
        boolean isFlag = false;

        if(this.data.contains(" ")) {
            try {
                Date dataDate = formatWithTime.parse(data);
                Calendar currentCalendar = Calendar.getInstance();
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(dataDate);
                if (currentCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                        currentCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
                    isFlag = true;
                }
            } catch (ParseException e) {
                Log.d("TimePickerAdvancedAtDialog", "isToday dataWithoutTime"+e.getMessage());
            }
        } else {
            try {
                Date dataDate = formatWithoutTime.parse(data);
                Calendar currentCalendar = Calendar.getInstance();
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(dataDate);
                if (currentCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                        currentCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
                    isFlag = true;
                }
            } catch (ParseException e) {
                Log.d("TimePickerAdvancedAtDialog", "isToday dataWithTime"+e.getMessage());
            }
        }
        return isFlag;
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Any broadcast of this action, including the one sent by this dialog's OK button,
        // dismisses this dialog while it is shown.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(closeDialogReceiver, new IntentFilter("CLOSE_ALL_DIALOGS"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(closeDialogReceiver);
    }

    public interface TimePickerAdvancedAtDialogListener {
        void timeOkTimeAdvanced(String data);
    }

    private final BroadcastReceiver closeDialogReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Checks isShowing so that a broadcast arriving after the dialog is closed does not
            // dismiss it a second time.
            if (isShowing()) dismiss();   // закрываем
        }
    };

}
