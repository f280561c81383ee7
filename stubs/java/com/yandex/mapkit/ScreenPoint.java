/*
 * Stand-in for Yandex MapKit's ScreenPoint (a map renderer that no registry here serves): a point
 * in pixels of the map view, x to the right and y down from its top left corner.
 */
package com.yandex.mapkit;

public class ScreenPoint {

    private final float x;
    private final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
