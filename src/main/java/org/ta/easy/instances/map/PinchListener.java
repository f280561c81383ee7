package org.ta.easy.instances.map;

import android.view.ScaleGestureDetector;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

/**
 * Zooms the map under the pickup screen's touch overlay (mapWrapper) by a two-finger pinch around
 * its centre: spreading the fingers to twice their distance zooms in by one level. On the Yandex
 * map both cameras zoom, so the Google one keeps the same view.
 */
public class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private final GoogleMap mGoogleMap;
    private final boolean mIsYandex;
    private final MapView mMapView;

    public PinchListener(GoogleMap googleMap, boolean isYandex, MapView mapView) {
        mGoogleMap = googleMap;
        mIsYandex = isYandex;
        mMapView = mapView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float zoomBy = (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
        if (mIsYandex) {
            CameraPosition camera = mMapView.getMap().getCameraPosition();
            mMapView.getMap().move(new CameraPosition(camera.getTarget(), camera.getZoom() + zoomBy, 0, 0));
        }
        mGoogleMap.moveCamera(CameraUpdateFactory.zoomBy(zoomBy));
        return true;
    }
}
