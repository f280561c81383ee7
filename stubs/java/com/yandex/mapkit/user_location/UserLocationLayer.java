/*
 * Stand-in for Yandex MapKit's UserLocationLayer (a map renderer that no registry here serves):
 * the layer that would draw the device position. The stand-in draws no map, so the layer only
 * takes its switches.
 */
package com.yandex.mapkit.user_location;

public class UserLocationLayer {

    public void setVisible(boolean visible) {
    }

    public void setHeadingEnabled(boolean headingEnabled) {
    }
}
