/*
 * Stand-in for Yandex MapKit's ImageProvider (a map renderer that no registry here serves): the
 * image of a placemark. The map uses its size to tell whether a tap hit the placemark.
 */
package com.yandex.runtime.image;

import android.graphics.Bitmap;

public class ImageProvider {

    private final Bitmap image;

    private ImageProvider(Bitmap image) {
        this.image = image;
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(bitmap);
    }

    public Bitmap getImage() {
        return image;
    }
}
