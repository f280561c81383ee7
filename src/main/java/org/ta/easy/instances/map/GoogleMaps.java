/*
 * Drives the map screen. Once the Google map is ready it applies settings, can attach a Yandex
 * user-location layer to the activity's mapview, seeds a starting city, and then centers the
 * camera on the device location or on the first address of the selected order. Camera movement
 * switches the activity's confirm button off and on, and the idle camera target is written to
 * TaxiService as the chosen point. Reverse geocoding through GeoCoding fills the activity's place
 * title. Map_name, read from the service settings, selects the Yandex or Google branch in
 * doDetectPosition and settingCamera, so onMapReady has to set it before they run.
 */
package org.ta.easy.instances.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.user_location.UserLocationLayer;

import org.ta.easy.AppDB;
import org.ta.easy.BaseMapActivity;
import org.ta.easy.R;
import org.ta.easy.activity.autocompleate.old.AddressPush;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.GeoCoding;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.base.BaseHelper;

public class GoogleMaps extends GoogleMapViewSetting2 implements iMap.Presenter {

    /**
     * Activity that owns the map views and receives the UI updates: GPS button, confirm button,
     * place title and out-of-area notices.
     */
    private final BaseMapActivity mMapsActivityView;

    private MarkerDrawer mMarkerDrawer;

    private LatLng myPosition;
    private LatLng currentCity;
    protected GoogleMap mGoogleMap;
    FusedLocationProviderClient mFusedLocationClient;

    public boolean doGeoCoding = true;


    /**
     * While false, onCameraMove and doDetectPosition do nothing, and the next onCameraIdle only
     * resets it to true, so that one camera stop is not stored.
     */
    private boolean accessTitleEdit = true;

    private boolean isInit = false;





    /**
     * Only stores the activity and creates the fused location client; the map itself arrives later
     * through onMapReady.
     */
    public GoogleMaps(Context context, BaseMapActivity FMapsActivityView) {

        super(context);


        mMapsActivityView = FMapsActivityView;


        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        this.context = context;

    }
    MapView mapview;
    Context context;
    String Map_name;
    public GoogleMaps(Context context, BaseMapActivity FMapsActivityView, int editableActivity) {
        this(context, FMapsActivityView);
        this.context = context;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        Log.i("GoogleMaps", "onMapReady -> GoogleMap COMPLETE");


        // Settings are applied and mGoogleMap is assigned before anything below reads it. The
        // connection callbacks create the marker drawer once the client connects.
        mGoogleMap = setSettingsMap(googleMap, getConnectionCallbacks());
        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        // In Yandex mode the user location layer is attached to R.id.mapview, the app's own GPS
        // button is hidden and rotation gestures are turned off. Nothing here happens if the
        // activity has no such view.
        if(Map_name.equals("YANDEX")) {
            MapKit mapKit = MapKitFactory.getInstance();
            mapview = (MapView)mMapsActivityView.findViewById(R.id.mapview);
            if (mapview != null) {
                userLocationLayer = mapKit.createUserLocationLayer(mapview.getMapWindow());
                userLocationLayer.setVisible(true);
                userLocationLayer.setHeadingEnabled(true);
                mMapsActivityView.showGpsButton(false);
                mapview.getMap().setRotateGesturesEnabled(false);
            }
        }
        // initializeVars must run before settingCamera, which falls back to currentCity when no
        // device position is known. doDetectPosition fetches the location asynchronously, so
        // settingCamera may still see myPosition as null, and the later location callback moves
        // the camera again.
        initializeVars();

        doDetectPosition(context);
        settingCamera();

        overrideTiles();


    }

    private GoogleApiClient.ConnectionCallbacks getConnectionCallbacks() {
        return new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                isInit = true;


                // Uses the show-cars flag from the first stored settings row, so at least one
                // settings row must exist by the time the client connects.
                mMarkerDrawer = new MarkerDrawer(mMapsActivityView, mGoogleMap,  AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getShowCars());
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        };
    }

    /**
     * Subclasses may override this; here the normal map type is set after the camera has been
     * placed.
     */
    protected void overrideTiles() {
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }


    /**
     * currentCity falls back to (0, 0) when TaxiService has no coordinates.
     */
    private void initializeVars() {

        if (TaxiService.getInstance().getLatLng() != null) {
            currentCity = TaxiService.getInstance().getLatLng();
        } else {
            currentCity = new LatLng(0, 0);
        }

        // The GPS button is hidden only when fine location is granted; otherwise the method
        // returns early and leaves the button as it is.
        if (ActivityCompat.checkSelfPermission(this.getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        mMapsActivityView.showGpsButton(false);
    }

    private UserLocationLayer userLocationLayer;



    @Override
    public void doDetectPosition(Context ctx) {
        // Picks the order whose first address may center the camera. A value of -1 means no
        // selected order and gives an empty OrderDB, a valid index loads that active job, and an
        // index out of range leaves orderDB null.
        OrderDB orderDB = null;

        if(TaxiService.getInstance().getSelectOrder() != -1){
            if(AppDB.getInstance().getDatabase().activeJobDAO().getAll().size() > TaxiService.getInstance().getSelectOrder()){
                orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
            }
        }else{
            orderDB = new OrderDB();
        }
        if (!accessTitleEdit) {
            return;
        }


        // Returns when neither fine nor coarse location is granted, so setMyLocationEnabled, which
        // throws SecurityException without permission, is not reached.
        if (ActivityCompat.checkSelfPermission(this.getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this.getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        if(mGoogleMap != null){
            mGoogleMap.setMyLocationEnabled(true);
        }
        // A final copy is needed because the lambda below captures it.
        OrderDB finalOrderDB = orderDB;
        // The listener is bound to the activity, so Play services removes it when the activity
        // stops. A null location, such as when none is cached, moves nothing.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(mMapsActivityView, location -> {

            if (location != null) {
                myPosition = new LatLng(location.getLatitude(), location.getLongitude());
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(myPosition)
                        .zoom(17)
                        .bearing(0)
                        .tilt(0)
                        .build();
                // In Yandex mode the Yandex map centers at zoom 16 on the order's first point when
                // it has one with a non-zero longitude. Otherwise it centers on the device and
                // reverse-geocodes the device position to fill the title.
                if(Map_name.equals("YANDEX")) {
                    mapview = ((MapView) mMapsActivityView.findViewById(R.id.mapview));
                    if (finalOrderDB != null) {

                        if (finalOrderDB.getAdress_j().size() > 0) {
                            if (Map_name.equals("YANDEX") && finalOrderDB.getLocation(0) != null && finalOrderDB.getLocation(0).longitude != 0 ) {
                                if(mapview!=null){
                                    mapview.getMap().move(
                                            new com.yandex.mapkit.map.CameraPosition(new Point(finalOrderDB.getLocation(0).latitude, finalOrderDB.getLocation(0).longitude), 16f, 0f, 0f));
                                }
                            } else {
                                if(mapview!=null){
                                    mapview.getMap().move(
                                            new com.yandex.mapkit.map.CameraPosition(new Point(myPosition.latitude, myPosition.longitude), 16f, 0f, 0f));
                                }
                                detectAddress(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude), ctx);
                            }
                        } else {
                            if(mapview!=null){
                                mapview.getMap().move(
                                        new com.yandex.mapkit.map.CameraPosition(new Point(myPosition.latitude, myPosition.longitude), 16f, 0f, 0f));
                            }
                            detectAddress(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude), ctx);
                        }
                    } else {
                        if(mapview!=null){
                            mapview.getMap().move(
                                    new com.yandex.mapkit.map.CameraPosition(new Point(myPosition.latitude, myPosition.longitude), 16f, 0f, 0f));
                        }
                        detectAddress(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude), ctx);
                    }
                }
                // For the Google camera: when the order has addresses, it moves only in Google
                // mode and only to the first order location. With no addresses or no order, it
                // centers on the device at zoom 17 in either map mode.
                if (finalOrderDB != null) {
                    if (finalOrderDB.getAdress_j().size() > 0) {
                        if (!Map_name.equals("YANDEX") && finalOrderDB.getLocation(0) != null) {
                            CameraPosition cameraPosition1 = new CameraPosition.Builder()
                                    .target( new LatLng(finalOrderDB.getLocation(0).latitude, finalOrderDB.getLocation(0).longitude))
                                    .zoom(17)
                                    .bearing(0)
                                    .tilt(0)
                                    .build();
                            if(mGoogleMap != null) {
                                mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition1));
                            }
                        }

                    } else {
                        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                } else {
                    mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        });

    }

    @Override
    public void doStartCars() {
    }

    @Override
    public void doStopCars() {
    }

    @Override
    public GoogleMap getMap() {
        return mGoogleMap;
    }

    /**
     * Only when the TaxiService singleton is empty, loads the company with the fragment's current
     * taxi id from local storage and makes it the active service.
     */
    @Override
    public void doLoadPreferences(BaseMapActivity fragment) {
        if (TaxiService.getInstance().isEmpty()) {
            int taxiId = fragment.getCurrentIdTaxi();
            BaseHelper baseHelper = new BaseHelper(getApplicationContext());
            TaxiService taxiService = baseHelper.getCompanies(taxiId);
            TaxiService.getInstance().changeTaxi(taxiService);
        }
    }

    @Override
    public void doAcceptUpdatedOrder(int USER_EDIT_RESULT) {
    }

    @Override
    public void doChooseAddress(AddressPush addressFromList) {
    }

    /**
     * Returns the camera center, or (0, 0) before the map is ready.
     */
    @Override
    public LatLng getPositionOnMap() {
        if (mGoogleMap != null) return mGoogleMap.getCameraPosition().target;
        else return new LatLng(0, 0);
    }

    /**
     * Last known device position; it is null until a location arrives.
     */
    @Override
    public LatLng getPosition() {
        return myPosition;
    }

    @Override
    public AddressPush doGetAddress() {

        return null;
    }




    /**
     * Disables confirm while the camera moves, so a point cannot be confirmed in the middle of a
     * drag.
     */
    @Override
    public void onCameraMove() {
        if (!accessTitleEdit) {
            return;
        }

        this.mMapsActivityView.useConfirmButton(false);
    }

    /**
     * When the camera stops, its target becomes TaxiService's chosen point and the confirm button
     * is enabled again.
     */
    @Override
    public void onCameraIdle() {
        if (!accessTitleEdit) {
            accessTitleEdit = true;


            return;
        }

        LatLng currentLocation;
        currentLocation = mGoogleMap.getCameraPosition().target;

            TaxiService.getInstance().setLatLng(currentLocation);

        this.mMapsActivityView.useConfirmButton(true);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) myPosition = new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Results go to the activity: a found address becomes the place title, an out-of-area answer
     * is forwarded with its place text, and errors are ignored.
     */
    @Override
    public void detectAddress(LatLng latLng, Context ctx) {

        new GeoCoding(ctx, latLng, new GeoCoding.GeoCodingListener() {
            @Override
            public void onSuccess(String result) {
                mMapsActivityView.setPlaceMapTitlePoint(result);
            }

            @Override
            public void OutOfArea(String definePlace) {
                mMapsActivityView.OutOfArea(definePlace);
            }

            @Override
            public void onError(ServerFails authorizeFailType) {

            }
        });



    }


    /**
     * Uses the device position if known, else currentCity. The Google camera gets zoom 17 in both
     * modes, and in Yandex mode the Yandex map is also moved, at zoom 16.
     */
    private void settingCamera() {
        LatLng cameraMove;
        if (myPosition != null) {
            cameraMove = myPosition;
        } else {
            cameraMove = currentCity;
        }
        if(Map_name.equals("YANDEX")) {
            setSettingsCamera(mGoogleMap, cameraMove, 17f);
            if (mapview != null) {
                mapview.getMap().move(
                        new com.yandex.mapkit.map.CameraPosition(new Point(cameraMove.latitude, cameraMove.longitude), 16f, 0f, 0f));
            }
        }else {
            setSettingsCamera(mGoogleMap, cameraMove, 17f);
        }
    }


}
