package org.ta.easy.instances.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Geometry for car markers.
 */
public class UtilPosition {

    /**
     * Initial compass bearing from begin to end in degrees, 0 north to 360 clockwise; a car marker
     * turned by it points along its way.
     */
    public static float calculateBearing(LatLng begin, LatLng end) {
        return (float) ((SphericalUtil.computeHeading(begin, end) + 360) % 360);
    }
}
