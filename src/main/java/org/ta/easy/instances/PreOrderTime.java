/*
 * The time an order is wanted for. A new one, or atNow(), means "now" (not a pre-order);
 * setPreOrderTime fixes a date and time and makes it a pre-order. The month runs 1..12. toString
 * gives the advancedAt value sent with the order (yyyy-MM-dd'T'HH:mm:ssZ, local time zone).
 * Stored with the order as JSON by PreOrderTimeConvertor.
 */
package org.ta.easy.instances;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PreOrderTime {

    private boolean preOrder;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public PreOrderTime atNow() {
        Calendar calendar = Calendar.getInstance();
        PreOrderTime now = new PreOrderTime();
        now.year = calendar.get(Calendar.YEAR);
        now.month = calendar.get(Calendar.MONTH) + 1;
        now.day = calendar.get(Calendar.DAY_OF_MONTH);
        now.hour = calendar.get(Calendar.HOUR_OF_DAY);
        now.minute = calendar.get(Calendar.MINUTE);
        return now;
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    public void setPreOrderTime(int hour, int minute, int day, int month, int year) {
        this.hour = hour;
        this.minute = minute;
        this.day = day;
        this.month = month;
        this.year = year;
        preOrder = true;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int get_Hour() {
        return hour;
    }

    public int get_Minute() {
        return minute;
    }

    public long getInMilliseconds() {
        return toCalendar().getTimeInMillis();
    }

    @Override
    public String toString() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(toCalendar().getTime());
    }

    private Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar;
    }
}
