package org.ta.easy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.IOException;

/**
 * Bitmap helpers for photos (EXIF orientation, rotation, resizing) and for map markers (drawable
 * resources turned into bitmaps and scaled marker icons).
 */
public class BitmapUtil {

    private static final String TAG = "BitmapUtil";

    /**
     * The rotation in degrees (0, 90, 180 or 270) that the photo's EXIF data asks for; 0 when the
     * file has none or cannot be read.
     */
    public static int getImageOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Log.d(TAG, "getImageOrientation " + e.getMessage());
            return 0;
        }
    }

    public static Bitmap RotateBitmap(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap ResizedBitmap(Bitmap source, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
    }

    /**
     * Draws the drawable resource (vector or bitmap) at its intrinsic size.
     */
    public Bitmap getBitmap(Context context, int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public BitmapDescriptor bitmapSizeByScale(Context context, int res, float scale) {
        return bitmapSizeByScale(getBitmap(context, res), scale);
    }

    /**
     * The bitmap scaled by scale as a marker icon. null when the maps library cannot make icons
     * (it is not initialised without Google Play services).
     */
    public BitmapDescriptor bitmapSizeByScale(Bitmap bitmap, float scale) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        try {
            return BitmapDescriptorFactory.fromBitmap(scaled);
        } catch (RuntimeException e) {
            Log.d(TAG, "bitmapSizeByScale " + e.getMessage());
            return null;
        }
    }
}
