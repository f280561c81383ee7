/*
 * Stand-in for Yandex MapKit's MapView (a map renderer that no registry here serves): a plain View
 * for layouts that holds one MapWindow and its Map. It draws no map, only a plain ground (dark in
 * night mode); a drag moves the camera and a tap goes to the placemarks under it.
 */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends View {

    private final MapWindow mapWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapWindow = new MapWindow(this);
    }

    public Map getMap() {
        return mapWindow.getMap();
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    // Nothing is rendered, so there is nothing to start or stop.
    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(getMap().isNightModeEnabled() ? Color.rgb(0x30, 0x33, 0x38) : Color.rgb(0xEE, 0xEB, 0xE3));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mapWindow.onTouchEvent(event);
    }
}
