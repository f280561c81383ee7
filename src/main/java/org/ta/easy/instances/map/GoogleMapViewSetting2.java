package org.ta.easy.instances.map;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Base of the map presenters. setSettingsMap prepares a ready GoogleMap the same way for every
 * screen (no toolbar, compass or rotation; the my-location layer when location is allowed), makes
 * this object the map's camera listener, and builds the location API client whose connection
 * reaches the given callbacks. The screens connect and disconnect that client with their own
 * lifecycle; before a map is set there is no client and both calls do nothing.
 */
public class GoogleMapViewSetting2 extends ContextWrapper implements GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    private GoogleApiClient mGoogleApiClient;

    public GoogleMapViewSetting2(Context base) {
        super(base);
    }

    public GoogleMap setSettingsMap(GoogleMap googleMap, GoogleApiClient.ConnectionCallbacks callbacks) {
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraIdleListener(this);

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(callbacks)
                .build();
        mGoogleApiClient.connect();
        return googleMap;
    }

    /**
     * Moves the camera straight to latLng at the zoom, facing north with no tilt.
     */
    protected void setSettingsCamera(GoogleMap googleMap, LatLng latLng, float zoomLevel) {
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(latLng).zoom(zoomLevel).bearing(0).tilt(0).build()));
    }

    protected void setGoogleApiConnect() {
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    protected void setGoogleApiDisconnect() {
        if (mGoogleApiClient != null && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraIdle() {
    }
}
