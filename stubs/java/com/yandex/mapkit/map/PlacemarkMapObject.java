/*
 * Stand-in for Yandex MapKit's PlacemarkMapObject (a map renderer that no registry here serves): an
 * icon at a point, with its style, opacity and direction. A tap hits it where its icon would be
 * drawn, unless it is fully transparent.
 */
package com.yandex.mapkit.map;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {

    private Point geometry;
    private ImageProvider icon;
    private IconStyle style;
    private float opacity = 1f;
    private float direction;

    PlacemarkMapObject(Point geometry, ImageProvider icon, IconStyle style) {
        this.geometry = geometry;
        this.icon = icon;
        this.style = style;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        checkValid();
        this.geometry = geometry;
    }

    public void setIcon(ImageProvider icon, IconStyle style) {
        checkValid();
        this.icon = icon;
        this.style = style;
    }

    public void setIconStyle(IconStyle style) {
        checkValid();
        this.style = style;
    }

    public void setOpacity(float opacity) {
        checkValid();
        this.opacity = opacity;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        checkValid();
        this.direction = direction;
    }

    /**
     * True when (x, y) falls in the icon's box: the icon's size times the style's scale, placed so
     * that its anchor sits on the placemark's screen point.
     */
    boolean isHit(ScreenPoint at, float x, float y) {
        Bitmap image = icon == null ? null : icon.getImage();
        if (opacity <= 0f || image == null) return false;
        float width = image.getWidth() * style.getScale();
        float height = image.getHeight() * style.getScale();
        PointF anchor = style.getAnchor();
        float left = at.getX() - anchor.x * width;
        float top = at.getY() - anchor.y * height;
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }
}
