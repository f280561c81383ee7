/*
 * Shows a date picker that starts at today or at a date-time string passed in, and keeps the
 * chosen day as a "dd-MM-yyyy" string. On OK it opens a TimePickerAdvancedAtDialog with that
 * string and the caller's listener. onCreate inflates and binds the layout and styles the window.
 * Then initViews seeds the picker before initListeners wires the buttons. The date-change listener
 * set in newDevices updates previousDate, which OK reads. While started, the dialog also dismisses
 * itself on a local "CLOSE_ALL_DIALOGS" broadcast.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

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
import org.ta.easy.databinding.DialogAdvancedatCalendarBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DatePickerAdvancedAtDialog extends DialogA {

    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.main1)
    LinearLayout main1;
    /**
     * Passed on unchanged to the time dialog opened by OK; this dialog never calls it.
     */
    TimePickerAdvancedAtDialog.TimePickerAdvancedAtDialogListener timeDialogListener;

    java.util.Calendar calendar;
    /**
     * Both formatters use the device's default locale and time zone; only dateFormatWithTime
     * parses input.
     */
    DateFormat dateFormatWithoutTime, dateFormatWithTime;
    /**
     * Expected to be empty or to match "dd-MM-yyyy HH:mm"; it must not be null, since initTime
     * calls isEmpty on it.
     */
    private final String dataFromActivity;
    String final_data = "";
    /**
     * The value OK forwards. When seeded from dataFromActivity it keeps the "HH:mm" part until the
     * user changes the day, after which it holds only "dd-MM-yyyy".
     */
    String previousDate;
    Context ctx;

    public DatePickerAdvancedAtDialog(Context ctx, String dataFromActivity,TimePickerAdvancedAtDialog.TimePickerAdvancedAtDialogListener listener) {
        super(ctx);
        this.calendar = Calendar.getInstance();
        this.dateFormatWithoutTime = new SimpleDateFormat("dd-MM-yyyy");
        this.dateFormatWithTime = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        this.ctx = ctx;
        this.dataFromActivity = dataFromActivity;
        this.timeDialogListener = listener;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAdvancedatCalendarBinding dialogAdvancedatCalendarBinding = DialogAdvancedatCalendarBinding.inflate(LayoutInflater.from(ctx));
        setContentView(dialogAdvancedatCalendarBinding.getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        if (getWindow() != null) {
            // Color 0 is fully transparent, so only main1's background resource shows around the
            // content.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        initViews();
        initListeners();
    }

    private void initViews(){
        // Days before the current moment cannot be selected.
        datePicker.setMinDate(System.currentTimeMillis());
        initTime();
        set_buttons(btnOk, TaxiService.getInstance().getBrandColor());
        set_buttons(btnCancel, TaxiService.getInstance().getBrandColor());
        // Must run after initTime, because DatePicker.init with a null listener replaces any
        // listener that was already set.
        newDevices();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Any local "CLOSE_ALL_DIALOGS" broadcast closes this dialog while it is shown.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(closeDialogReceiver, new IntentFilter("CLOSE_ALL_DIALOGS"));
    }

    @Override
    protected void onStop() {
        // Unregistering here pairs with the registration in onStart, so a stopped dialog no longer
        // receives the broadcast.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(closeDialogReceiver);
        super.onStop();
    }

    private void initListeners() {
        btnCancel.setOnClickListener((l) -> {


            dismiss();
        });
        btnOk.setOnClickListener((l) -> {

            // If the picker was never moved, this is the value seeded by initTime.
            final_data = previousDate;

            // This dialog stays open beneath the time dialog; only Cancel or the broadcast
            // dismisses it.
            new TimePickerAdvancedAtDialog(ctx, final_data,timeDialogListener).show();

        });
    }



    /**
     * An empty input selects today, both in the picker and in previousDate; any other input goes
     * through the parser.
     */
    private void initTime() {
        final_data = dataFromActivity;
        if (final_data.isEmpty()) {
            Date currentDate = new Date();
            previousDate = dateFormatWithoutTime.format(currentDate);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which matches what DatePicker.init expects.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day, null);
        } else {
            setDateCalendarFromDataActivity(dataFromActivity);
        }
    }

    private void setDateCalendarFromDataActivity(String dataFromActivity) {
        try {
            // If the input does not match the pattern, the ParseException is only logged.
            // previousDate then keeps its earlier value, which is null on first use, and the
            // picker is not re-initialised.
            Date date = dateFormatWithTime.parse(dataFromActivity);
            // Formatting with time keeps the parsed hours and minutes in previousDate.
            previousDate = dateFormatWithTime.format(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day, null);
        } catch (ParseException e){
            Log.d("DatePickerAdvancedAtDialog", "setDateCalendarFromDataActivity" + e.getMessage());
        }
    }

    private void newDevices() {
            datePicker.setOnDateChangedListener((view, year, month, day) -> {
                // The picker's month is zero-based, so month index 2 becomes "03"; day 5 becomes
                // "05", giving "05-03-" followed by the year.
                String months = String.format("%02d",(month + 1));
                previousDate = String.format("%02d",day) + "-" + months + "-" + year;
            });

    }

    private void oldDevices(String dataOldDevices) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        int year = currentYear;
        int month = currentMonth;
        int day = currentDay;

        if (!dataOldDevices.isEmpty()) {
            year = Integer.parseInt(dataOldDevices.substring(0,2));
            month = Integer.parseInt(dataOldDevices.substring(3,5));
            day = Integer.parseInt(dataOldDevices.substring(6,10));
        }

        datePicker.init(year, month, day, (view, year1, month1, day1) -> {
            previousDate = day1 + "-" + String.format("%02d",(month1 + 1)) + "-" + year1;

        });
    }


    /**
     * The receiver ignores the intent's contents. The isShowing check skips dismiss when the
     * dialog is already hidden.
     */
    private final BroadcastReceiver closeDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Закрываем диалог
            if (isShowing()) {
                dismiss();
            }
        }
    };
}
