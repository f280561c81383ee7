package org.ta.easy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;

/**
 * View helpers shared by the order screens, the notification and the drawer: the status lines of
 * a searching and of a confirmed order, drawable lookup by name, tinted marker bitmaps and the text
 * colour that reads on the brand colour.
 */
public class ViewUtil {

    /**
     * Order times as the server sends them, e.g. 2024-05-01T10:15:00+0300.
     */
    private static final String SERVER_TIME = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * "Searching for a car" with the time the search is for: the pre-order time when there is
     * one, else the time the order was made.
     */
    public static String SearchTextTime(Context context, OrderDB order) {
        String time = getLocalTime(order.getAdvancedAt() != null ? order.getAdvancedAt() : order.getCreatedAt());
        String text = context.getString(R.string.searching_car);
        return time.isEmpty() ? text : text + " " + time;
    }

    /**
     * "The car is on the way" with its arrival time, or with the minutes to the pickup when the
     * server gave no arrival time.
     */
    public static String ConfirmedTextTime(Context context, OrderDB order) {
        String text = context.getString(R.string.car_on_theway);
        String time = getLocalTime(order.getArrivalAt());
        if (!time.isEmpty()) {
            return text + " " + time;
        }
        if (order.getTime_on_post() != null) {
            return text + " " + context.getString(R.string.min, order.getTime_on_post());
        }
        return text;
    }

    /**
     * HH:mm in the device's zone; "" for a missing or unreadable time.
     */
    private static String getLocalTime(String serverTime) {
        if (serverTime == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new SimpleDateFormat(SERVER_TIME, Locale.US).parse(serverTime));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The id of the drawable with this name, e.g. a menu icon named by the server; 0 when there is
     * none.
     */
    public static int get_int_Drawable(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The drawable (vector or bitmap) drawn in one colour at its intrinsic size.
     */
    public static Bitmap bitmapDescriptorFromVector_color(Context context, int res, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, res).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Black on a light brand colour, white on a dark one.
     */
    public static int getContrastColor() {
        return ColorUtils.calculateLuminance(TaxiService.getInstance().getBrandColor()) > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
