/*
 * Stand-in for QRGenerator's QRGEncoder (not served here), on ZXing's QR code writer: encodes the
 * data as text into a square QR code bitmap of the given size, dark modules in the "black" colour
 * and the rest in the "white" colour.
 */
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRGEncoder {

    private final String data;
    private final int dimension;
    private int colorBlack = 0xFF000000;
    private int colorWhite = 0xFFFFFFFF;

    /**
     * The app encodes text only (type "TEXT_TYPE", no bundle), so the data is encoded as given.
     */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.data = data;
        this.dimension = dimension;
    }

    public void setColorBlack(int color) {
        colorBlack = color;
    }

    public void setColorWhite(int color) {
        colorWhite = color;
    }

    /**
     * The QR code bitmap, or null when the data cannot be encoded.
     */
    public Bitmap getBitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension);
        } catch (WriterException | IllegalArgumentException e) {
            Log.e("QRGEncoder", "Cannot encode: " + e.getMessage());
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
