/*
 * Stand-in for Yandex MapKit's MapWindow (a map renderer that no registry here serves): the map
 * view's window onto its Map. It converts between degrees and view pixels with a plain linear
 * projection: the camera target sits at the view's centre and one degree spans
 * 256 * 2^zoom / 360 pixels on both axes. Before the view is laid out its size is taken as the
 * screen's. It also turns touches on the view into camera moves (drag) and placemark taps.
 */
package com.yandex.mapkit.map;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapWindow {

    private final View view;
    private final Map map;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public Map getMap() {
        return map;
    }

    public ScreenPoint worldToScreen(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = pixelsPerDegree(camera.getZoom());
        return new ScreenPoint(
                (float) (width() / 2.0 + (point.getLongitude() - camera.getTarget().getLongitude()) * scale),
                (float) (height() / 2.0 - (point.getLatitude() - camera.getTarget().getLatitude()) * scale));
    }

    public Point screenToWorld(ScreenPoint screenPoint) {
        CameraPosition camera = map.getCameraPosition();
        double scale = pixelsPerDegree(camera.getZoom());
        return new Point(
                camera.getTarget().getLatitude() - (screenPoint.getY() - height() / 2.0) / scale,
                camera.getTarget().getLongitude() + (screenPoint.getX() - width() / 2.0) / scale);
    }

    /**
     * A finger that moves past the touch slop drags the map: the camera follows it (GESTURES, not
     * finished) and is reported finished when the finger lifts. A touch that never moved that far
     * is a tap on the placemarks under it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    Point target = screenToWorld(new ScreenPoint(
                            width() / 2f - (event.getX() - lastX), height() / 2f - (event.getY() - lastY)));
                    lastX = event.getX();
                    lastY = event.getY();
                    map.move(new CameraPosition(target, map.getCameraPosition().getZoom(), 0f, 0f),
                            CameraUpdateReason.GESTURES, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.move(map.getCameraPosition(), CameraUpdateReason.GESTURES, true);
                } else {
                    tap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.move(map.getCameraPosition(), CameraUpdateReason.GESTURES, true);
                dragging = false;
                return true;
        }
        return false;
    }

    /**
     * Offers the tap to the placemarks under it, top first: higher z-index first, and among equal
     * ones the last added first.
     */
    private void tap(float x, float y) {
        List<MapObject> objects = new ArrayList<>(map.getMapObjects().getObjects());
        Collections.reverse(objects);
        objects.sort((a, b) -> Float.compare(b.getZIndex(), a.getZIndex()));
        Point point = screenToWorld(new ScreenPoint(x, y));
        for (MapObject mapObject : objects) {
            if (mapObject instanceof PlacemarkMapObject) {
                PlacemarkMapObject placemark = (PlacemarkMapObject) mapObject;
                if (placemark.isHit(worldToScreen(placemark.getGeometry()), x, y) && placemark.tap(point)) return;
            }
        }
    }

    private static double pixelsPerDegree(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }
}
