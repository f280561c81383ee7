/*
 * Stand-in for Yandex MapKit's PolylineMapObject (a map renderer that no registry here serves): a
 * line through points. No line is drawn, so its stroke is taken and not kept.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polyline;

public class PolylineMapObject extends MapObject {

    private Polyline geometry;

    PolylineMapObject(Polyline geometry) {
        this.geometry = geometry;
    }

    public void setGeometry(Polyline geometry) {
        checkValid();
        this.geometry = geometry;
    }

    public void setStrokeWidth(float strokeWidth) {
        checkValid();
    }

    public void setStrokeColor(int strokeColor) {
        checkValid();
    }
}
