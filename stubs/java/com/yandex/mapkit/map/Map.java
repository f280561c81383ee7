/*
 * Stand-in for Yandex MapKit's Map (a map renderer that no registry here serves): the camera
 * position, the camera listeners and the map objects of one map view. Every move, by the app
 * (APPLICATION, finished at once) or by a drag on the view (GESTURES, finished when the finger
 * lifts), is reported to the camera listeners. Nothing is rendered; night mode only darkens the
 * view's plain ground.
 */
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Map {

    private final View view;
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private boolean nightModeEnabled;

    Map(View view) {
        this.view = view;
    }

    public void move(CameraPosition cameraPosition) {
        move(cameraPosition, CameraUpdateReason.APPLICATION, true);
    }

    void move(CameraPosition cameraPosition, CameraUpdateReason reason, boolean finished) {
        this.cameraPosition = cameraPosition;
        for (CameraListener cameraListener : new ArrayList<>(cameraListeners)) {
            cameraListener.onCameraPositionChanged(this, cameraPosition, reason, finished);
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addCameraListener(CameraListener cameraListener) {
        cameraListeners.add(cameraListener);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    public void setNightModeEnabled(boolean nightModeEnabled) {
        this.nightModeEnabled = nightModeEnabled;
        view.invalidate();
    }

    // The stand-in has no rotate gesture, so there is nothing to switch.
    public void setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
    }
}
