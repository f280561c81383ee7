/*
 * Stand-in for Yandex MapKit's CameraListener (a map renderer that no registry here serves): told
 * of each camera move; finished is true once the move has come to rest.
 */
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean finished);
}
