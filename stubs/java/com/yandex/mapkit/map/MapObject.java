/*
 * Stand-in for Yandex MapKit's MapObject (a map renderer that no registry here serves): an object
 * on the map with its tap listeners, z-index and user data. Once removed from its collection
 * (remove or clear) the object is no longer valid, and changing it throws IllegalStateException.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public abstract class MapObject {

    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private float zIndex;
    private Object userData;
    boolean valid = true;

    public void addTapListener(MapObjectTapListener tapListener) {
        checkValid();
        tapListeners.add(tapListener);
    }

    public void setZIndex(float zIndex) {
        checkValid();
        this.zIndex = zIndex;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        checkValid();
        this.userData = userData;
    }

    public boolean isValid() {
        return valid;
    }

    float getZIndex() {
        return zIndex;
    }

    /**
     * Hands a tap at point to the listeners in the order they were added, until one returns true.
     */
    boolean tap(Point point) {
        for (MapObjectTapListener tapListener : new ArrayList<>(tapListeners)) {
            if (tapListener.onMapObjectTap(this, point)) return true;
        }
        return false;
    }

    void checkValid() {
        if (!valid) throw new IllegalStateException("The map object is no longer on the map");
    }
}
