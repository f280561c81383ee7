package org.ta.easy.instances.map;

import com.google.android.gms.maps.model.LatLng;

/**
 * Geometry for car markers.
 */
public class UtilPosition {

    /**
     * Initial compass bearing from begin to end in degrees, 0 north to 360 clockwise; a car marker
     * turned by it points along its way.
     */
    public static float calculateBearing(LatLng begin, LatLng end) {
        double lat1 = Math.toRadians(begin.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLng = Math.toRadians(end.longitude - begin.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
