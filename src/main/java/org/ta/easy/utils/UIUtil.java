/*
 * Static helpers for an Android UI layer. They validate URLs and e-mail addresses, turn second
 * counts into hour/minute/second text (plain, or HTML with grey unit labels), format dates and
 * signed numbers, check whether an intent resolves, run a circular reveal on a dialog window, and
 * measure the navigation bar from two display sizes. parsingTime feeds both time formatters, which
 * read its result through the TIME index constants. The only instance state is one global-layout
 * listener: addViewTreeObserver installs it, each layout pass copies the container's measured
 * height into the map watermark's bottom margin, and removeViewTreeObserver detaches it.
 */
package org.ta.easy.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.ta.easy.R;

public class UIUtil {

    private static final String URL_REGEX = "^(ht|f)tp(s?)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:(0-9)*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\:\\'\\/\\\\\\+=&;%\\$#_]*)?$";
    /**
     * Compiled once so that every isValidURL(String) call reuses the same Pattern instead of
     * recompiling URL_REGEX.
     */
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX);
    private static final String IPADDRESS_REGEX =
            "^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}" +
                    "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";

    private static final String EMAIL_REGEX = "^[A-Za-z0-9._%'-]+@[A-Za-z0-9.-]+\\.[a-zA-Z]{2,4}$";
    private static final String SSN_REGEX = "^(?!000)([0-6]\\d{2}|7([0-6]\\d|7[012]))([ -]?)(?!00)\\d\\d\\3(?!0000)\\d{4}$";
    private static final String CREDITCARD_REGEX = "^(\\d{4}[- ]?){3}\\d{4}$";
    private static final String SAFESTRING_REGEX = "^[.\\p{Alnum}\\p{Space}]{0,1024}$";

    /**
     * Holds the listener that addViewTreeObserver registered, so removeViewTreeObserver can detach
     * that same object; call remove before adding again, because a second add replaces this
     * reference and the earlier listener can then no longer be removed through this instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener containerLayoutListener;

    /**
     * A String argument binds to this overload rather than the CharSequence one; a null or empty
     * string returns false before the pattern is run.
     */
    public static boolean isValidURL(String url) {
        return !TextUtils.isEmpty(url) && URL_PATTERN.matcher(url).matches();
    }

    /**
     * Used for CharSequence arguments that are not typed as String, and matches with Android's
     * built-in Patterns.WEB_URL instead of URL_REGEX.
     */
    public static boolean isValidURL(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.WEB_URL.matcher(target).matches();
    }


    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Multiplies seconds by 1000, then splits the result into whole hours (unbounded), minutes
     * 0–59 and seconds 0–59, stored at the TIME indices; for example 3725 gives 3725000 ms, so 1
     * hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds.
     */
    private static long[] parsingTime(long seconds) {
        seconds *= 1000L;
        long[] times = new long[3];
        times[TIME.HOUR] = TimeUnit.MILLISECONDS.toHours(seconds);
        times[TIME.MINUTES] = TimeUnit.MILLISECONDS.toMinutes(seconds) % TimeUnit.HOURS.toMinutes(1);
        times[TIME.SECONDS] = TimeUnit.MILLISECONDS.toSeconds(seconds) % TimeUnit.MINUTES.toSeconds(1);
        return times;
    }

    /**
     * Takes epoch seconds, adds the default zone's offset to the instant, then formats it as UTC,
     * so the text shows local wall-clock time; with a +3 h zone, 0 prints "1970-01-01 03:00:00".
     */
    public static String getFormattedTimeZoneDate(long timestamp){
        long epoch = timestamp * 1000L;
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(tz, java.util.Locale.getDefault());
        cal.setTimeInMillis(epoch);
        cal.add(Calendar.MILLISECOND, tz.getOffset(cal.getTimeInMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(cal.getTime());
    }

    /**
     * FORMAT receives the hours and then the minutes as long arguments, and seconds are dropped;
     * for example "%d:%02d" with 3725 gives "1:02".
     */
    public static String getFormattedTime(String FORMAT, long seconds) {
        long[] times = parsingTime(seconds);
        return String.format(Locale.getDefault(), FORMAT, times[TIME.HOUR], times[TIME.MINUTES]);
    }

    public static Spanned getFormattedDistanceMeasureHTML(Context context, double distance, String measure) {
        // Masking with 0x00FFFFFF removes the alpha byte, so the hex text holds only the RGB part
        // used by the font tag.
        int color = context.getResources().getColor(R.color.greyLight) & 0x00FFFFFF;
        String hexColor = '#' + Integer.toHexString(color);
        // %2$s prints the double through its string form (2.0 becomes "2.0"), and only the unit
        // label after it is wrapped in the grey font.
        String format = "%2$s<font color=%1$s>%3$s</font>";
        return fromHtml(String.format(Locale.getDefault(), format, hexColor, distance, measure));
    }

    /**
     * Shows the two largest units once the larger one is non-zero: hours and minutes from one hour
     * up, minutes and seconds from one minute up, otherwise seconds alone. For 3725 the first
     * branch prints 1, the hour label, 2 and the minutes label.
     */
    public static Spanned getFormattedTimeHTML(Context context, long seconds) {
        long[] times = parsingTime(seconds);
        int color = context.getResources().getColor(R.color.greyLight) & 0x00FFFFFF;
        String hexColor = '#' + Integer.toHexString(color);

        String format;
        String hour = context.getString(R.string.hour);
        String minutes = context.getString(R.string.minutes);
        String sec = context.getString(R.string.seconds);

        if (times[TIME.HOUR] > 0) {
            format = "%2$d<font color=%1$s>%3$s</font></b>%4$d<font color=%1$s>%5$s</font>";
            return fromHtml(String.format(Locale.getDefault(),
                    format, hexColor, times[TIME.HOUR], hour, times[TIME.MINUTES], minutes));
        } else  if (times[TIME.MINUTES] > 0) {
            format = "%2$d<font color=%1$s>%3$s</font></b>%4$d<font color=%1$s>%5$s</font>";
            return fromHtml(String.format(Locale.getDefault(),
                    format, hexColor, times[TIME.MINUTES], minutes, times[TIME.SECONDS], sec));
        } else {
            format = "%2$d<font color=%1$s>%3$s</font>";
            return fromHtml(String.format(Locale.getDefault(),
                    format, hexColor, times[TIME.SECONDS], sec));
        }
    }


    /**
     * FROM_HTML_MODE_LEGACY and this two-argument Html.fromHtml exist only from API 24.
     */
    public static Spanned fromHtml(String html){
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Index constants for the three-element array that parsingTime returns.
     */
    private class TIME {
        final static int HOUR = 0;
        final static int MINUTES = 1;
        final static int SECONDS = 2;
    }

    /**
     * Returns true when at least one activity matches the intent under MATCH_DEFAULT_ONLY, meaning
     * the activity must accept CATEGORY_DEFAULT.
     */
    public static boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Does nothing when window is null. The end radius is the decor view's diagonal, so the circle
     * covers the whole window. When isStrart is true the circle grows from 60 px to full size,
     * otherwise it shrinks from full size to 60 px, over 500 ms. The decor view must already be
     * laid out, or its width and height are zero.
     */
    public static void revealAnimDialog(View view, final Window window, boolean isStrart) {
        if (window != null) {
            final View decorView = window.getDecorView();

            int finalRadius = (int) Math.hypot(decorView.getWidth(), decorView.getHeight());
            int finalX = (int) (view.getX() + view.getWidth() / 2);
            // reveal centre lies 56 px below the anchor view
            int finalY = (int) view.getY() + view.getHeight() + 56;

            Animator animator;
            if (isStrart) {
                animator = ViewAnimationUtils.createCircularReveal(decorView, finalX, finalY, 60, finalRadius);
            } else {
                animator = ViewAnimationUtils.createCircularReveal(decorView, finalX, finalY, finalRadius, 60);
            }
            animator.setDuration(500);
            animator.start();
        }
    }
    private void setNextGoogleWatermarkPosition(Activity activity, int containerHeight) {
        // A zero height, as seen before the first measure pass, leaves the margin unchanged.
        if(containerHeight>0) {
            try {
                // The watermark is looked up by tag inside the map container, and its params are
                // cast to RelativeLayout.LayoutParams; a failed cast or lookup is caught below and
                // only logged.
                FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.mapcontainergoogle);
                if(frameLayout != null) {
                    View googleMapWatermark = frameLayout.findViewWithTag("GoogleWatermark");
                    if (googleMapWatermark != null) {
                        RelativeLayout.LayoutParams gwmLayoutParams = (RelativeLayout.LayoutParams) googleMapWatermark.getLayoutParams();
                        if (gwmLayoutParams != null) {
                            gwmLayoutParams.bottomMargin = containerHeight;
                            googleMapWatermark.setLayoutParams(gwmLayoutParams);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("UIUtil: ", "setNextGoogleWatermarkPosition "+e.getMessage());
            }
        }
    }

    /**
     * The listener keeps the activity and container and re-reads the measured height on every
     * global layout, so the watermark follows each change in the container's size.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getContainerViewTreeObserver(final Activity activity , final View container){
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int containerHeight = container.getMeasuredHeight();
                setNextGoogleWatermarkPosition(activity, containerHeight);
            }
        };
    }

    public void addViewTreeObserver(final Activity activity , final View container){
        // A null container registers nothing and leaves the stored listener unchanged.
        if(container!=null) {
            containerLayoutListener = getContainerViewTreeObserver(activity,container);
            container.getViewTreeObserver().addOnGlobalLayoutListener(containerLayoutListener);
        }
    }

    public void removeViewTreeObserver(final Activity activity , final View container){
        // Does nothing unless a listener is stored; clearing the field afterwards lets a later add
        // start fresh.
        if(container!=null && containerLayoutListener!=null) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(containerLayoutListener);
            containerLayoutListener = null;
         }
    }

    /**
     * Возвращает true, если в системе имеется установленное приложение,
     * способное обработать переданный интент.
     */
    public static boolean isAvailable(Context ctx, Intent intent) {
        final PackageManager mgr = ctx.getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Needs at least one character: an empty string throws StringIndexOutOfBoundsException.
     * toUpperCase uses the default locale, so "мир" becomes "Мир".
     */
    public static String UpFirstSymbol(String s) {
        String s1 = s.substring(0, 1).toUpperCase();
        String sAll = s.substring(1);
        return s1+sAll;
    }

    /**
     * Picks the pattern by the number of fraction digits: 1.24 has 12.4 % 1 ≠ 0, so "#.##" gives
     * "1.24"; 2.5 has 25 % 1 = 0, so "#.#" gives "2.5"; 100 is whole and prints "100". Positive
     * values then get a plus sign ("+1.24"), while zero gets none ("0") and negatives keep their
     * own minus sign.
     */
    public static String NumParseString(double prc){
        DecimalFormat f=new DecimalFormat("#.##");
        DecimalFormat fFract=new DecimalFormat("#.#");
        String swap;

        double prc2=prc%1;
        if(prc2!=0){ //Если не цел, вернем сюда значение
            if(((prc*10)%1)!=0){
                swap=f.format(prc);
            }else{//но если после запятой реально только 1 цифра сущ-т
                swap=fFract.format(prc);
            }
        }else{
            swap=String.valueOf((int)prc);
        }
        String sign="";
        if(prc>0){
            sign="+";
            swap=sign+swap;//делаем плюсик к + цифрам
            //тип, чтобы были +100 или +1.24
        }

        // DecimalFormat uses the default locale's decimal separator, so a comma from such locales
        // is turned back into a point.
        swap=swap.replace(",", ".");
        return swap;
    }
    /**
     * Parses a timestamp such as "…T14:05:00+0300" and returns only the time when its date equals
     * today's date, otherwise a newline followed by the time and the date. The device's 12/24-hour
     * setting picks the patterns. On a parse failure it returns "" and logs to both Logcat and
     * Crashlytics.
     */
    public static String dats(String AdvAt, Context ctx){
        String y = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",Locale.UK);
        try {
            Date oldDate = formatter.parse(AdvAt);
            SimpleDateFormat sdf;
            SimpleDateFormat sdfDate;
            if(DateFormat.is24HourFormat(ctx)) {
                sdf= new SimpleDateFormat("HH:mm  dd-MM-yyyy");
                sdfDate= new SimpleDateFormat("dd-MM-yyyy");
            }else{
                sdf = new SimpleDateFormat("h:mm a  MM-dd-yyyy");
                sdfDate= new SimpleDateFormat("MM-dd-yyyy");
            }
            String d=sdfDate.format(Calendar.getInstance().getTime());
            String x = sdf.format(oldDate);
            // Both patterns put two spaces between the time and the date, so spl[0] is the time
            // and spl[1] is the date string compared with today's date.
            String spl[]= x.split("  ");
            if(spl.length>1) y=(spl[1].equals(d))?spl[0]: ("\n" + x);
            else y= "\n" + x;
        }catch(ParseException e) {
            Log.d("UIUtil","date error: " + e.getMessage());
            FirebaseCrashlytics.getInstance().log("UIUtil date error: " + e.getMessage());
        }
        return y;
    }

    /**
     * A narrower usable width means the bar sits at the side, and its width is returned with the
     * usable height; otherwise the height difference is returned. For example, a real size of
     * 1080×2340 and a usable size of 1080×2214 give (1080, 126). With no difference the result is
     * (0, 0).
     */
    public static Point getNavigationBarSize(Context context) {
        Point appUsableSize = getAppUsableScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);
        if (appUsableSize.x < realScreenSize.x) {
            return new Point(realScreenSize.x - appUsableSize.x, appUsableSize.y);
        }
        if (appUsableSize.y < realScreenSize.y) {
            return new Point(appUsableSize.x, realScreenSize.y - appUsableSize.y);
        }
        return new Point();
    }
    /**
     * Display.getSize reports the area left to the app after system decorations, while getRealSize
     * below reports the full physical display.
     */
    public static Point getAppUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        return size;
    }

    /**
     * Returns text as it is; ctx is not read.
     */
    public static String HTMLParseTypePay(String text, Context ctx){
        return text;
    }
}
