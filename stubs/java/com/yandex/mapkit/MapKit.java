/*
 * Stand-in for Yandex MapKit's MapKit (a map renderer that no registry here serves): the object
 * MapKitFactory hands out. It starts and stops nothing, since no map is drawn, and creates the
 * user location layer of a map window.
 */
package com.yandex.mapkit;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public class MapKit {

    MapKit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        return new UserLocationLayer();
    }
}
