/*
 * Stand-in for Yandex MapKit's RotationType (a map renderer that no registry here serves): ROTATE
 * turns a placemark's icon by the placemark's direction.
 */
package com.yandex.mapkit.map;

public enum RotationType {
    ROTATE
}
