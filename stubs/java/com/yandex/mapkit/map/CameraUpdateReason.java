/*
 * Stand-in for Yandex MapKit's CameraUpdateReason (a map renderer that no registry here serves):
 * whether the camera moved under the user's finger or by a call of the app.
 */
package com.yandex.mapkit.map;

public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
