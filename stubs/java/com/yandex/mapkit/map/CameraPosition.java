/*
 * Stand-in for Yandex MapKit's CameraPosition (a map renderer that no registry here serves): where
 * the camera looks and how near. The stand-in neither turns nor tilts the map, so azimuth and tilt
 * are taken and not kept.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public class CameraPosition {

    private final Point target;
    private final float zoom;

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
    }

    public Point getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
