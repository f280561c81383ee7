/*
 * Stand-in for Yandex MapKit's MapObjectCollection (a map renderer that no registry here serves):
 * the objects on a map, in the order they were added. Removing an object that is not in the
 * collection throws IllegalStateException; removed and cleared objects are no longer valid.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection {

    private final List<MapObject> objects = new ArrayList<>();

    MapObjectCollection() {
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point, image, style);
        objects.add(placemark);
        return placemark;
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        PolylineMapObject line = new PolylineMapObject(polyline);
        objects.add(line);
        return line;
    }

    public void remove(MapObject mapObject) {
        if (!objects.remove(mapObject)) {
            throw new IllegalStateException("The map object is not in this collection");
        }
        mapObject.valid = false;
    }

    public void clear() {
        for (MapObject mapObject : objects) mapObject.valid = false;
        objects.clear();
    }

    List<MapObject> getObjects() {
        return objects;
    }
}
