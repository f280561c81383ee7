/*
 * Stand-in for Yandex MapKit's IconStyle (a map renderer that no registry here serves): how a
 * placemark's icon sits on its point. Unset values are the defaults: scale 1, anchor at the icon's
 * centre.
 */
package com.yandex.mapkit.map;

import android.graphics.PointF;

public class IconStyle {

    private float scale = 1f;
    private PointF anchor = new PointF(0.5f, 0.5f);

    public IconStyle setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public IconStyle setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }

    // No icon is drawn, so the rotation type is taken and not kept.
    public IconStyle setRotationType(RotationType rotationType) {
        return this;
    }

    float getScale() {
        return scale;
    }

    PointF getAnchor() {
        return anchor;
    }
}
