package org.ta.easy.instances.map;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

/**
 * Pans the map under the pickup screen's touch overlay (mapWrapper) by a one-finger drag. On the
 * Yandex map the drag moves the Yandex camera and the Google camera follows its centre, so the
 * screen can keep reading the centre from the Google map.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    private final GoogleMap mGoogleMap;
    private final boolean mIsYandex;
    private final MapView mMapView;

    public GestureListener(GoogleMap googleMap, boolean isYandex, MapView mapView) {
        mGoogleMap = googleMap;
        mIsYandex = isYandex;
        mMapView = mapView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    /**
     * distanceX/Y is how far the finger went back since the last call, in pixels, so the map
     * centre moves that way.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mIsYandex) {
            CameraPosition camera = mMapView.getMap().getCameraPosition();
            ScreenPoint centre = mMapView.getMapWindow().worldToScreen(camera.getTarget());
            Point target = mMapView.getMapWindow().screenToWorld(new ScreenPoint(centre.getX() + distanceX, centre.getY() + distanceY));
            mMapView.getMap().move(new CameraPosition(target, camera.getZoom(), 0, 0));
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(target.getLatitude(), target.getLongitude())));
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.scrollBy(distanceX, distanceY));
        }
        return true;
    }
}
