/*
 * Stand-in for Yandex MapKit's MapObjectTapListener (a map renderer that no registry here serves):
 * told of a tap on a map object; returning true ends the search for other listeners.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
