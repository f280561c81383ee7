/*
 * Drives the pending-order map screen: it reacts to order status changes, draws pickup,
 * destination and route on a Yandex MapView (and start/finish markers on a Google map once it is
 * ready), runs a pulsing ripple while a car is searched for, and adjusts zoom so route points fit
 * above the bottom panel. lookStatus is the entry point for status: on a new status it clears map
 * objects, resets the cached placemarks and driver snapshot, updates the view and calls drawRoad.
 * UpdateDriver feeds driver positions and compares them with the last snapshot to decide what to
 * redraw. The selected order is always reread from the active-job table at index
 * TaxiService.getSelectOrder(), and fields such as global_route, current_status and OLDtoDriver
 * are shared state between these paths.
 */
package org.ta.easy.activity.pending;

import android.animation.FloatEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolylineMapObject;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.pending.clas.driverinfoloc.DriverInfoLocation;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.ChooserMap;
import org.ta.easy.instances.map.GoogleMapViewSetting2;
import org.ta.easy.instances.map.MarkerDrawer;
import org.ta.easy.instances.map.iMapsWaiting;
import org.ta.easy.queries.api.DelOrder;
import org.ta.easy.service.classes.todriver.ToDriver;
import org.ta.easy.utils.BitmapUtil;
import org.ta.easy.utils.Scoring;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.view.ViewUtil;

/**
 * Presenter for the pending-order screen and receiver of the Google map-ready callback; it also
 * registers the camera move/idle interfaces, whose methods here do nothing.
 */
public  class PresenterMPOYan extends GoogleMapViewSetting2 implements iMapsWaiting.Presenter, OnMapReadyCallback,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener{
    /**
     * Initial camera target, applied to the Google map at zoom 17 in onMapReady.
     */
    private final LatLng mCoordinates;
    private final Activity mParentActivity;
    private  final iMapsWaiting.ActivityView mMapsActivityView;
    /**
     * End value of the "radius" property holder given to every ripple animator in
     * settingYandexRipple.
     */
    final int radius=1200;
    /**
     * Yandex map view looked up by id in the parent activity; almost all drawing goes through its
     * map objects, and doStart/doStop forward the view's onStart/onStop.
     */
    MapView mapview;
    /**
     * Google markers keyed by their index in the list passed to drawPoints: key 0 for the start
     * pin and the last index for the finish flag; a later drawPoints call removes the previous
     * markers and replaces the entries.
     */
    private final Map<Integer, Marker> mPoints=new HashMap<>();
    private final BitmapUtil mBitmapUtil;

    private GoogleMap mGoogleMap;
    private MarkerDrawer mMarkerDrawer;

    /**
     * Yandex start and finish placemarks, reused by drawPoints through setGeometry; lookStatus
     * sets them to null whenever it clears the map objects, so the next drawPoints creates fresh
     * ones.
     */
    PlacemarkMapObject startPoint;
    PlacemarkMapObject endPoint;

    /**
     * The four ripple placemarks, all on the same point, each driven by its own animator below;
     * they are set in showRipplesYandex and must exist before NewOpenAnimYandex starts the
     * animators.
     */
    PlacemarkMapObject markerY1;
    PlacemarkMapObject markerY2;
    PlacemarkMapObject markerY3;
    PlacemarkMapObject markerY4;
    /**
     * Yandex route line: in "confirmed" it carries the driver's route and is created once then
     * updated with setGeometry; in "active" it carries the order route; "arrived" and "active"
     * remove it on entry.
     */
    PolylineMapObject pol_yandex;

    /**
     * One ripple cycle lasts 6000 ms; the start delays 0, 1500, 3000 and 4500 ms split this into
     * quarters, so the four rings stay evenly spaced.
     */
    private static final int DURATION = 6000;
    /**
     * The animators are created once with the presenter and reconfigured every time the ripple
     * starts.
     */
    ValueAnimator valueAnimator_yan = new ValueAnimator();
    ValueAnimator valueAnimator1_yan = new ValueAnimator();
    ValueAnimator valueAnimator2_yan = new ValueAnimator();
    ValueAnimator valueAnimator3_yan = new ValueAnimator();

    /**
     * Last non-null driver update. Updates are compared with it through their Gson JSON to skip
     * redraws; null means the next update is treated as the first one, which also recenters the
     * camera.
     */
    ToDriver OLDtoDriver;

    /**
     * i guards the extra showSearchingCar(0) call so it happens once; doStop resets both counters
     * to 0.
     */
    int i = 0;
    int ii=0;

    DriverInfoLocation driverInfoLocation;

    /**
     * контейнер, в который мы пишем маршрут
     */
    List<LatLng> global_route = new ArrayList<>();

    /**
     * для отключения инициализации статуса второй раз
     */
    String current_status = null;

    /**
     *  размер главного фрагмента
     */
    float height_mainlayout=100;

    /**
     * верхняя граница видимой области карты для маршрута
     */
    int mapPadding=20;

    Polyline polyline_toCar;

    Context ctx;

    /**
     * Name of the map type enum read at construction; drawPoints adds Yandex placemarks only when
     * it equals "YANDEX".
     */
    String Map_name;

    public PresenterMPOYan(MapPendingOrder mpo, Activity parentActivity, SupportMapFragment mSupportMapFragment,
                           LatLng coordinates, Context cntx, LinearLayout mapsLinearLayout) {
        // The Google map is requested asynchronously, so onMapReady runs later and mGoogleMap
        // stays null until then; code that touches it checks for null.
        super(mpo);
        mBitmapUtil = new BitmapUtil();
        mCoordinates = coordinates;
        mParentActivity = parentActivity;
        mMapsActivityView = mpo;
        mSupportMapFragment.getMapAsync(this);
        Map_name= TaxiService.getInstance().getSettings().getMapType().name();
        mapview = parentActivity.findViewById(R.id.mapview);

        ctx=cntx;
        // The finish icon height becomes the top margin used by getTrackZoom: with a 96 px icon, a
        // point counts as visible only when its screen y is above 96, leaving room for the icon
        // over it.
        Bitmap bitmap = mBitmapUtil.getBitmap(getApplicationContext(),
                R.drawable.ic_finish_road);
        mapPadding= bitmap.getHeight();
    }

    @Override
    public void doOrderRemove(int id_order) {
        new DelOrder(id_order).delete(new DelOrder.CustomCallback() {
            @Override
            public void onSucess(String data, int code) {
                if (code == 204) {

                    List<OrderDB> orders = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
                    int position = TaxiService.getInstance().getSelectOrder();
                    // The stored index must lie inside the active-job list, otherwise get throws
                    // IndexOutOfBoundsException.
                    OrderDB orderDB = orders.get(position);
                    orderDB.setStatus("canceled");

                    Scoring sc = new Scoring(ctx);
                    sc.orderCancel();

                    AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);

                    try {
                        // Sleeps on whichever thread runs this callback; an interruption is
                        // rethrown unchecked.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    // Sets the shared update flag before the pick-up screen starts, so that screen
                    // can see it.
                    TaxiService.getInstance().setUpdateMap(true);
                    Intent results = new Intent(ctx, MapAddressPickUp.class);
                    // SINGLE_TOP with CLEAR_TOP reuses an existing pick-up activity and finishes
                    // the screens above it; NEW_TASK allows starting it from the stored context.
                    results.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(results);
                    // The row is deleted only after the activity start was requested.
                    AppDB.getInstance().getDatabase().activeJobDAO().delete(orderDB);
                }
            }

            @Override
            public void onFailure(String ErrorValue) {

            }
        });
    }

    /**
     * True while the ripple placemarks exist and animate; showRipplesYandex does nothing while it
     * is set, and stopAnimateRipple clears it.
     */
    boolean Start_Ripple=false;

    /**
     * Stops the search ripple: cancels the four repeating animators and removes the ring
     * placemarks from the Yandex map. It can run many times in a row, because any exception from
     * removing placemarks that are already gone (for example after getMapObjects().clear()) is
     * swallowed.
     */
    public void stopAnimateRipple() {
        // Cleared first so a later showRipplesYandex can build a new ripple.
        Start_Ripple = false;
        if (valueAnimator3_yan != null) {
            valueAnimator3_yan.removeAllListeners();
            valueAnimator3_yan.removeAllUpdateListeners();
            valueAnimator3_yan.cancel();
        }
        if (valueAnimator2_yan != null) {
            valueAnimator2_yan.removeAllListeners();
            valueAnimator2_yan.removeAllUpdateListeners();
            valueAnimator2_yan.cancel();
        }
        if (valueAnimator1_yan != null) {
            valueAnimator1_yan.removeAllListeners();
            valueAnimator1_yan.removeAllUpdateListeners();
            valueAnimator1_yan.cancel();
        }
        if (valueAnimator_yan != null) {
            valueAnimator_yan.removeAllListeners();
            valueAnimator_yan.removeAllUpdateListeners();
            valueAnimator_yan.cancel();
        }
            try {
                if (mapview!=null){
                    if (markerY1!=null)
                        mapview.getMap().getMapObjects().remove(markerY1);
                    if (markerY2!=null)
                        mapview.getMap().getMapObjects().remove(markerY2);
                    if (markerY3!=null)
                        mapview.getMap().getMapObjects().remove(markerY3);
                    if (markerY4!=null)
                        mapview.getMap().getMapObjects().remove(markerY4);
                }
            }catch (Exception e){

            }
    }

    @Override
    public void doStart() {
        setGoogleApiConnect();
        mapview.onStart();
    }

    @Override
    public void doStop() {
        // Resetting the counters lets the next "new" status show the searching view again.
        i=0;
        ii=0;
        setGoogleApiDisconnect();
        mapview.onStop();
    }

    @Override
    public void doPause() {
    }

    @Override
    public void doDestroy() {
        // The ripple is stopped while the map view is still usable, then the normal stop path
        // runs.
        stopAnimateRipple();
        doStop();
    }

    @Override
    public void updateAuctionOrder(List<Integer> additionalOptions, double additionalCost, double manualCost) {
        mMapsActivityView.InitBut(false);

        List<OrderDB> orders = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
        int position = TaxiService.getInstance().getSelectOrder();
        OrderDB orderDB = orders.get(position);

        // The order id is joined into the pattern before formatting and the host replaces %s; with
        // id 42 the path ends in /taxi/api/v2/customer/order/42.
        String urlAddOrder_PATCH = String.format("https://%s/taxi/api/v2/customer/order/"+ orderDB.getId_order().intValue(),
                TaxiService.getInstance().getIp());

        JSONObject body = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (Integer addition : additionalOptions) {
                array.put(addition.intValue());
            }
            body.put("additionalOptions", array);
        }catch (JSONException e) {
            Log.d("PresenterMPOYan: ", "updateAuctionOrder additionalOptions" + e.getMessage());
        }
        // manualCost 0 means no manual price, so the key is left out of the body.
        if (manualCost != 0) try {
            body.put("manualCost", manualCost);
        } catch (JSONException e) {
            Log.d("PresenterMPOYan: ", "updateAuctionOrder manualCost" + e.getMessage());
        }
        try {
            body.put("additionalCost", additionalCost);
        } catch (JSONException e) {
            Log.d("PresenterMPOYan: ", "updateAuctionOrder additionalCost" + e.getMessage());
        }

        // The "_" default marks an unset app language; the device locale language is sent in
        // Accept-Language instead.
        SharedPreferences sharpref = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String key_lang_app = sharpref.getString("lang_app", "_");
        if (key_lang_app.equals("_")) {
            key_lang_app = Locale.getDefault().getLanguage();
        }

        // With no arguments, format returns the URL unchanged as long as it holds no % sign.
        String result = String.format(urlAddOrder_PATCH);
        OkAsyncPost request = new OkAsyncPost(result);
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Accept-Language", key_lang_app);


        // The token comes from the first stored MyInfo row; an empty table makes get(0) throw.
        List<MyInfo> senddataMYINFO = AppDB.getInstance().getDatabase().getMyinfoDAO().getAll();
        String Token = "Bearer " + senddataMYINFO.get(0).get_token();
        request.addHeader("Authorization", Token);

        request.addBodyString(body.toString());
        request.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String data) {
            }

            @Override
            public void onFailure(final String ErrorValue) {
                // Re-enables the button the request disabled, so the user can try again.
                mMapsActivityView.InitBut(true);
                Log.d("PresenterMPOYan: ", "updateAuctionOrder onFailure" + ErrorValue);
            }
        });
    }

    @Override
    public void setHeightMainLayout(float height) {
        height_mainlayout=height;
        mapview.setPadding(0,0,0,(int)height);
    }

    boolean isNeedZoom=true;
    boolean isNeedCarZoom=true;

    @Override
    public void lookStatus(OrderDB orderDB) {

        if (!orderDB.getStatus().equals(current_status)) {
            isNeedZoom=true;
            isNeedCarZoom=true;
            switch (orderDB.getStatus()) {
                case "new": {
                    if (mapview != null) {
                        // Clearing all map objects also drops the ripple, placemarks and route
                        // line, so the cached references are nulled and OLDtoDriver is reset;
                        // drawPoints then builds new placemarks and the next driver update counts
                        // as the first.
                        mapview.getMap().getMapObjects().clear();

                        startPoint=null;
                        endPoint=null;
                        OLDtoDriver=null;

                        // A fresh drawer for the current Google map; "new" and "new_" pass true,
                        // the driver states pass false.
                        mMarkerDrawer = new MarkerDrawer(this.mParentActivity, this.mGoogleMap,true);
                    }

                    mMapsActivityView.showSearchingCar(0);
                        if (i == 0) {
                            i = i + 1;
                            mMapsActivityView.showSearchingCar(0);
                        }
                    orderUpdateView(R.string.searching_car, 0);

                    // drawRoad switches on the stored order's status, not on the string passed
                    // here.
                    drawRoad(100, height_mainlayout, "new", null);

                    if (mMapsActivityView != null)
                        mMapsActivityView.LiveDrivers();
                }
                break;
                // Handled exactly like "new".
                case "new_":
                {
                    if (mapview != null) {
                        mapview.getMap().getMapObjects().clear();

                        startPoint=null;
                        endPoint=null;
                        mMarkerDrawer = new MarkerDrawer(this.mParentActivity, this.mGoogleMap,true);
                        OLDtoDriver=null;
                    }

                    mMapsActivityView.showSearchingCar(0);
                    if (i == 0) {
                        i = i + 1;
                        mMapsActivityView.showSearchingCar(0);
                    }
                    orderUpdateView(R.string.searching_car, 0);

                    drawRoad(100, height_mainlayout, "new", null);

                    if (mMapsActivityView != null)
                        mMapsActivityView.LiveDrivers();
                }
                break;
                case "confirmed": {
                    if (mapview != null) {
                        mapview.getMap().getMapObjects().clear();

                        startPoint=null;
                        endPoint=null;
                        OLDtoDriver=null;

                        mMarkerDrawer = new MarkerDrawer(this.mParentActivity, this.mGoogleMap,false);
                    }
                    // A driver is assigned, so the search ripple stops; the driver's route is
                    // drawn later by UpdateDriver through drawRoad.
                    stopAnimateRipple();
                    mMapsActivityView.showSearchingCar(2);
                    orderUpdateView(R.string.car_on_theway, 2);
                }
                break;
                case "arrived": {
                    if (mapview != null) {
                        mapview.getMap().getMapObjects().clear();

                        startPoint=null;
                        endPoint=null;
                        OLDtoDriver=null;

                        mMarkerDrawer = new MarkerDrawer(this.mParentActivity, this.mGoogleMap,false);
                    }

                    // The Google line toward the car is removed if set, since the driver has
                    // reached the pickup.
                    if (polyline_toCar!=null)
                        polyline_toCar.remove();

                    //стираем маршрут от водилы до нас
                    if (mapview!=null)
                        if (pol_yandex!=null)
                            try {
                                mapview.getMap().getMapObjects().remove(pol_yandex);
                            }catch (Exception e){

                            }
                    stopAnimateRipple();

                    mMapsActivityView.showSearchingCar(3);
                    orderUpdateView(R.string.car_has_arrived, 3);
                }
                break;
                case "active": {
                    if (mapview != null) {
                        mapview.getMap().getMapObjects().clear();

                        startPoint=null;
                        endPoint=null;
                        OLDtoDriver=null;

                        mMarkerDrawer = new MarkerDrawer(this.mParentActivity, this.mGoogleMap,false);
                    }
                    if (polyline_toCar!=null)
                        polyline_toCar.remove();

                    //стираем маршрут от водилы до нас
                     if (mapview!=null)
                         if (pol_yandex!=null)
                            try {
                                mapview.getMap().getMapObjects().remove(pol_yandex);
                            }catch (Exception e){

                            }

                    stopAnimateRipple();

                    // Car and driver details are pushed to the view as well as the status text.
                    showOrderType(R.string.nice_trip, 5);
                    mMapsActivityView.showSearchingCar(5);
                    orderUpdateView(R.string.nice_trip, 5);
                    }
                    break;
                // Terminal states: no map redraw; "completed" also sets the shared order-end flag,
                // and the view is told which state was reached.
                case "canceled":
                case "completed":
                    stopAnimateRipple();
                    if (orderDB.getStatus().equals("completed"))
                        TaxiService.getInstance().set_isOrderEnd(true);
                    setGoogleApiDisconnect();
                    mMapsActivityView.onChangeState(orderDB.getStatus());
                    break;
            }
            UpdateDriver(OLDtoDriver);
            UpdateDriver(OLDtoDriver);
        }
        // Updated on every call, so repeated calls with the same status do nothing until it
        // changes.
        current_status=orderDB.getStatus();
    }

    public void GetOrderInfo() {

    }

    @Override
    public void UpdateDriver(final ToDriver toDriver) {
        ((Activity) ctx).runOnUiThread(() -> {
            if (toDriver != null) {
                if (OLDtoDriver != null) {
                    // Gson JSON strings give a field-by-field comparison: two updates with the
                    // same latitude and longitude serialize alike and skip showCarOrder.
                    if (!new Gson().toJson(OLDtoDriver.getResponse().getLocation()).equals(new Gson().toJson(toDriver.getResponse().getLocation()))) {
                        if (mMarkerDrawer != null)
                            mMarkerDrawer.showCarOrder(toDriver);
                    }
                } else {
                    if (mMarkerDrawer != null)
                        mMarkerDrawer.showCarOrder(toDriver);
                }

                if (OLDtoDriver != null) {
                    if (!new Gson().toJson(OLDtoDriver).equals(new Gson().toJson(toDriver))) {
                        // drawRoad runs before OLDtoDriver is replaced, so its own comparison in
                        // the "confirmed" branch still sees the previous snapshot and redraws.
                        drawRoad(100, height_mainlayout, current_status, toDriver);

                        // global_route is rebuilt from the driver polyline in its received order,
                        // replacing whatever drawRoad left there.
                        global_route.clear();

                        if (toDriver.getResponse().getRoute() != null) {
                            int count = 0;
                            while (count < toDriver.getResponse().getRoute().getPolyline().size()) {
                                global_route.add(new LatLng(toDriver.getResponse().getRoute().getPolyline().get(count).getLat(),
                                        toDriver.getResponse().getRoute().getPolyline().get(count).getLng()));
                                count = count + 1;
                            }
                        }
                    }
                } else {
                    drawRoad(100, height_mainlayout, current_status, toDriver);

                    global_route.clear();
                    if (toDriver.getResponse().getRoute() != null) {
                        int count = 0;
                        while (count < toDriver.getResponse().getRoute().getPolyline().size()) {
                            global_route.add(new LatLng(toDriver.getResponse().getRoute().getPolyline().get(count).getLat(),
                                    toDriver.getResponse().getRoute().getPolyline().get(count).getLng()));
                            count = count + 1;
                        }
                    }

                    // Recentering keeps the current Yandex zoom, then getTrackZoom zooms out until
                    // every route point is on screen.
                    if (global_route.size() > 0) {
                        if (mapview != null) {
                            setSettingsCamera(mGoogleMap, global_route.get(0), 16f);
                            mapview.getMap().move(
                                    new CameraPosition(new Point(global_route.get(0).latitude
                                            , global_route.get(0).longitude), mapview.getMap().getCameraPosition().getZoom(), 0.0f, 0.0f));

                            getTrackZoom(global_route);
                        }
                    }
                }
            }
            // Saved last and only when non-null, so every comparison above used the previous
            // update.
            if (toDriver != null)
                OLDtoDriver = toDriver;
        });
    }

    /**
     * Pushes driver and car details for the selected order to the view when a driver is set,
     * otherwise shows the searching state for the given step. A set driver is taken to come with a
     * car record.
     */
    private void showOrderType(String text_mark,int ORDER) {
        List<OrderDB> orders = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
        int position = TaxiService.getInstance().getSelectOrder();
        OrderDB orderDB = orders.get(position);

        if (orderDB != null) {
            if (orderDB.getDriver() != null) {

                String number = orderDB.getCar().getPlateNumber();

                String time = getString(R.string.min, orderDB.getTime_on_post());

                String name = orderDB.getDriver().getFullName();
                String color = orderDB.getCar().getColor();
                String model = orderDB.getCar().getModel();
                String img = orderDB.getDriver().getImg();
                String img_car = orderDB.getCar().getImg();

                if (mMapsActivityView != null) {
                    mMapsActivityView.doUpdateTaxiCarInfo(text_mark, time, number, color, model, img, img_car, name);
                }
            } else {
                if (mMapsActivityView != null)
                    mMapsActivityView.showSearchingCar(ORDER);
            }
        }
    }

    /**
     * Same as the String version, but resolves the text resource first and swallows any exception,
     * so a missing order, bad index or missing car silently skips the update.
     */
    private void showOrderType(int text_mark,int ORDER) {
        try {
            List<OrderDB> orders = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
            int position = TaxiService.getInstance().getSelectOrder();
            OrderDB orderDB = orders.get(position);

            if (orderDB != null) {
                String text_mark_string = getString(text_mark);
                if (orderDB.getDriver() != null) {
                    String number = orderDB.getCar().getPlateNumber();

                    String time = getString(R.string.min, orderDB.getTime_on_post());

                    String name = orderDB.getDriver().getFullName();
                    String color = orderDB.getCar().getColor();
                    String model = orderDB.getCar().getModel();
                    String img = orderDB.getDriver().getImg();
                    String img_car = orderDB.getCar().getImg();
                    if (mMapsActivityView != null) {
                        mMapsActivityView.doUpdateTaxiCarInfo(text_mark_string, time, number, color, model, img, img_car, name);
                    }
                } else {
                    if (mMapsActivityView != null)
                        mMapsActivityView.showSearchingCar(ORDER);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Skips the update while no view is attached.
     */
    private void orderUpdateView(int text_mark,int ORDER) {
        if (mMapsActivityView != null) {
            showOrderType(text_mark,ORDER);
        }
    }
    private void orderUpdateView(String text_mark,int ORDER) {
        if (mMapsActivityView != null) {
            showOrderType(text_mark,ORDER);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap=setSettingsMap(googleMap,
                new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                });

        googleMap.clear();

        mMarkerDrawer = new MarkerDrawer(this.mParentActivity, googleMap,true);
        setSettingsCamera(googleMap, mCoordinates, 17f);

        // Built only for the work its constructor does; the instance is not kept.
        new ChooserMap(googleMap, TaxiService.getInstance().getSettings().getMapType());

        OrderDB ord = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        // Reads the selected order directly so the first drawing matches its current status.
        drawRoad(100, height_mainlayout, ord.getStatus(), null);
    }

    /**
     * Builds the search ripple at the given point: one 500×500 filled circle in the brand color is
     * shared by four centered placemarks that start fully transparent, then the animators are
     * started and the flag set. Nothing happens while a ripple is running or when the Yandex view
     * is missing.
     */
    private void showRipplesYandex(LatLng latLng) {
        if (!Start_Ripple) {
            if (mapview!=null){
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setSize(500, 500);
                drawable.setColor(TaxiService.getInstance().getBrandColor());
                drawable.setStroke(0, 0);
                // The bitmap takes the drawable's intrinsic size, which setSize fixed at 500×500.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                markerY1 = mapview.getMap().getMapObjects().addPlacemark(new Point(latLng.latitude,latLng.longitude),
                        ImageProvider.fromBitmap(bitmap), new IconStyle().setScale(1f).setAnchor(new PointF(0.5f, 0.5f)));
                // Hidden until its animator first sets opacity, so the rings do not show at full
                // size before their delay ends.
                markerY1.setOpacity(0);

                markerY2 = mapview.getMap().getMapObjects().addPlacemark(new Point(latLng.latitude,latLng.longitude),
                        ImageProvider.fromBitmap(bitmap), new IconStyle().setScale(1f).setAnchor(new PointF(0.5f, 0.5f)));
                markerY2.setOpacity(0);

                markerY3 = mapview.getMap().getMapObjects().addPlacemark(new Point(latLng.latitude,latLng.longitude),
                        ImageProvider.fromBitmap(bitmap), new IconStyle().setScale(1f).setAnchor(new PointF(0.5f, 0.5f)));
                markerY3.setOpacity(0);

                markerY4 = mapview.getMap().getMapObjects().addPlacemark(new Point(latLng.latitude,latLng.longitude),
                        ImageProvider.fromBitmap(bitmap), new IconStyle().setScale(1f).setAnchor(new PointF(0.5f, 0.5f)));
                markerY4.setOpacity(0);

                NewOpenAnimYandex();
                Start_Ripple = true;
            }
        }
    }

    /**
     * Sets up one ripple animator: "radius" goes 0→radius and "transparency" 0→1 over 6000 ms with
     * an accelerate-decelerate curve, restarting from zero forever.
     */
    public void settingYandexRipple(ValueAnimator valAnimator) {
        PropertyValuesHolder rAnim = PropertyValuesHolder.ofFloat("radius", 0, radius);
        PropertyValuesHolder aAnim = PropertyValuesHolder.ofFloat("transparency", 0, 1);
        valAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valAnimator.setRepeatMode(ValueAnimator.RESTART);
        valAnimator.setValues(rAnim , aAnim);
        valAnimator.setDuration(DURATION);
        valAnimator.setEvaluator(new FloatEvaluator());
        valAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Starts the four staggered rings. Each listener uses the "transparency" value t as the icon
     * scale, holds opacity at 0.1 while t ≤ 0.9 and then fades it as 1−t: at t = 0.95 opacity is
     * 0.05 and it reaches 0 at the end of the cycle.
     */
    public void NewOpenAnimYandex() {
        valueAnimator_yan.setStartDelay(0);
        settingYandexRipple(valueAnimator_yan);
        valueAnimator_yan.addUpdateListener(valueAnimator -> {
            float verticalOffset = (float) valueAnimator.getAnimatedValue("transparency");
            markerY1.setIconStyle(new IconStyle().setScale(verticalOffset));
            if (verticalOffset > 0.9f) {
                markerY1.setOpacity(1-verticalOffset);
            }else {
                markerY1.setOpacity(0.1f);
            }
        });
        valueAnimator_yan.start();

        // The start delay applies only to the first run; repeats restart at once, so the 1500 ms
        // offset between rings is kept.
        valueAnimator1_yan.setStartDelay(1500);
        settingYandexRipple(valueAnimator1_yan);
        valueAnimator1_yan.addUpdateListener(valueAnimator -> {
            float verticalOffset = (float) valueAnimator.getAnimatedValue("transparency");
            markerY2.setIconStyle(new IconStyle().setScale(verticalOffset));
            if (verticalOffset > 0.9f) {
                markerY2.setOpacity(1-verticalOffset);
            }else {
                markerY2.setOpacity(0.1f);
            }
        });

        valueAnimator1_yan.start();

        valueAnimator2_yan.setStartDelay(3000);
        settingYandexRipple(valueAnimator2_yan);
        valueAnimator2_yan.addUpdateListener(valueAnimator -> {
            float verticalOffset = (float) valueAnimator.getAnimatedValue("transparency");
            markerY3.setIconStyle(new IconStyle().setScale(verticalOffset));
            if (verticalOffset > 0.9f) {
                markerY3.setOpacity(1-verticalOffset);
            }else {
                markerY3.setOpacity(0.1f);
            }
        });
        valueAnimator2_yan.start();

        valueAnimator3_yan.setStartDelay(4500);
        settingYandexRipple(valueAnimator3_yan);
        valueAnimator3_yan.addUpdateListener(valueAnimator -> {
            float verticalOffset = (float) valueAnimator.getAnimatedValue("transparency");
            markerY4.setIconStyle(new IconStyle().setScale(verticalOffset));
            if (verticalOffset > 0.9f) {
                markerY4.setOpacity(1-verticalOffset);
            }else {
                markerY4.setOpacity(0.1f);
            }
        });
        valueAnimator3_yan.start();
    }

    /*************************************Занимаюсь расчетом маршрута от позиции старта ***************************/
    @Override
    public void drawRoad(int top, float bottom, String status,ToDriver toDriver) {
        List<OrderDB> orders = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
        int position = TaxiService.getInstance().getSelectOrder();
        OrderDB orderDB = orders.get(position);
        ArrayList<LatLng> positions = new ArrayList<>();

        if (orderDB.getStatus() != null) {
            List<LatLng> zoomPoints = new ArrayList<LatLng>();
            switch (orderDB.getStatus()) {
                case "arrived": {
                    stopAnimateRipple();

                    // "arrived": the driver location is added only when this update differs from
                    // the last snapshot, then the pickup point twice; the zoom is fitted to these
                    // points.
                    if (toDriver != null)
                        if (toDriver.getResponse() != null) {
                            if (!new Gson().toJson(OLDtoDriver).equals(new Gson().toJson(toDriver)))
                            {
                                positions.clear();
                                positions.add(new LatLng(toDriver.getResponse().getLocation().getLat(), toDriver.getResponse().getLocation().getLng()));
                            }
                        }
                    positions.add(orderDB.getLocation(0));
                    positions.add(orderDB.getLocation(0));

                    getTrackZoom(positions);

                    // Three copies of the pickup give drawPoints a start pin and, on Google, a
                    // finish flag at index 2; step 2 places no Yandex finish placemark.
                    global_route.clear();
                    global_route.add(orderDB.getLocation(0));
                    global_route.add(orderDB.getLocation(0));
                    global_route.add(orderDB.getLocation(0));
                    drawPoints(global_route, global_route.size(), 2);
                }
                break;
                case "new_":
                case "new": {
                    // "new": the route is just the pickup point, where the ripple is restarted;
                    // stopping first lets showRipplesYandex pass its guard.
                    global_route.clear();
                    global_route.add(orderDB.getLocation(0));
                    try {
                        stopAnimateRipple();
                        showRipplesYandex(new LatLng(global_route.get(0).latitude, global_route.get(0).longitude));
                    }catch (Exception e){

                    }

                    // With a single point only the start pin is placed.
                    drawPoints(global_route, global_route.size(), 0);

                    // Centers the Yandex map on the pickup at the current zoom; getTrackZoom with
                    // the still-empty list only restores the bottom padding.
                    mapview.getMap().move(
                            new CameraPosition(new Point(global_route.get(0).latitude
                                    , global_route.get(0).longitude), mapview.getMap().getCameraPosition().getZoom(), 0.0f, 0.0f));

                    getTrackZoom(positions);
                }
                break;
                case "completed":
                    break;
                case "confirmed": {
                    // "confirmed": redraws only when the update carries a route and differs from
                    // the last snapshot.
                    if (toDriver != null)
                        if (toDriver.getResponse() != null) {
                            if (toDriver.getResponse().getRoute() != null) {
                                if (!new Gson().toJson(OLDtoDriver).equals(new Gson().toJson(toDriver))) {
                                    global_route.clear();
                                    int count = 0;
                                    while (count < toDriver.getResponse().getRoute().getPolyline().size()) {
                                        global_route.add(new LatLng(toDriver.getResponse().getRoute().getPolyline().get(count).getLat(),
                                                toDriver.getResponse().getRoute().getPolyline().get(count).getLng()));
                                        count = count + 1;
                                    }

                                    if (global_route.size()>0) {

                                        // Reversed so that index 0, where drawPoints puts the
                                        // start pin, becomes the polyline's last point.
                                        Collections.reverse(global_route);

                                        drawPoints(global_route, global_route.size(), 1);

                                        stopAnimateRipple();
                                    }

                                    // Updates or creates the Yandex route line from the reversed
                                    // points.
                                    drawRoad_toCar(global_route, true);
                                    if (polyline_toCar!=null)
                                        polyline_toCar.remove();
                                }
                            }
                        }
                }
                break;
                case "active": {
                    // "active": the route comes from the encoded polyline stored with the order; a
                    // missing route or a decode error leaves it empty.
                    global_route.clear();
                    if (orderDB != null){
                        try {
                            if (orderDB.getRoute().getPolyline()!=null)
                            global_route.addAll(PolyUtil.decode(orderDB.getRoute().getPolyline()));
                        }catch (Exception e){
                        }
                    }


                    if (global_route.size() > 0)
                        zoomPoints.add(global_route.get(0));

                    if (global_route.size() > 0) {
                        zoomPoints.add(global_route.get(0));
                        zoomPoints.add(global_route.get(global_route.size() - 1));
                        // Step 3 places both the start pin and the finish flag.
                        drawPoints(global_route, global_route.size(), 3);
                        zoomPoints.clear();
                        zoomPoints.addAll(global_route);
                    }

                    try {
                        stopAnimateRipple();
                    }catch (Exception e){

                    }

                    if (global_route.size()>1) {
                        java.util.List<com.yandex.mapkit.geometry.Point> points = new ArrayList<>();
                        for (LatLng latLng : global_route) {
                            points.add(new com.yandex.mapkit.geometry.Point(latLng.latitude, latLng.longitude));
                        }
                        // Width 3 and z-index 100 keep the route above other map objects in the
                        // brand color.
                        if (pol_yandex != null)
                            try {
                                mapview.getMap().getMapObjects().remove(pol_yandex);
                            } catch (Exception e) {
                            }
                        pol_yandex = mapview.getMap().getMapObjects().addPolyline(new com.yandex.mapkit.geometry.Polyline(points));
                        pol_yandex.setStrokeWidth(3f);
                        pol_yandex.setStrokeColor(TaxiService.getInstance().getBrandColor());
                        pol_yandex.setZIndex(100f);

                        getTrackZoom(zoomPoints);
                    }else
                    {
                        // With zero or one point, the zoom is fitted to that point alone.
                        positions.clear();
                        positions.addAll(global_route);

                        getTrackZoom(positions);
                    }
                }
                break;
                case "canceled":
                    break;
            }
        }
    }

    /**
     * Pushes the given points to the Yandex route line when upd is true: the line is created with
     * width 4 if none exists, otherwise its geometry is replaced. If setGeometry throws, a new
     * line with the same style is added instead. An empty or null list changes nothing.
     */
    private void drawRoad_toCar(List<LatLng> global_route, boolean upd)  {

        if (polyline_toCar!=null)
            polyline_toCar.remove();

        PolylineOptions mPolylineOptions;
        mPolylineOptions = new PolylineOptions();

        java.util.List<com.yandex.mapkit.geometry.Point> points = new ArrayList<>();

        if (global_route != null) {
            if (global_route.size() > 0) {
                for (LatLng latLng : global_route) {
                    mPolylineOptions.add(new LatLng(latLng.latitude, latLng.longitude));
                }

                if (upd) {
                    for (LatLng latLng : global_route) {
                        points.add(new com.yandex.mapkit.geometry.Point(latLng.latitude, latLng.longitude));
                    }

                    if (pol_yandex == null) {
                        pol_yandex = mapview.getMap().getMapObjects().addPolyline(new com.yandex.mapkit.geometry.Polyline(points));
                        pol_yandex.setStrokeWidth(4f);
                        pol_yandex.setStrokeColor(TaxiService.getInstance().getBrandColor());
                        pol_yandex.setZIndex(100f);
                    } else {
                        if (points.size() > 0) {
                            try {
                                pol_yandex.setGeometry(new com.yandex.mapkit.geometry.Polyline(points));
                            } catch (Exception e) {
                                pol_yandex = mapview.getMap().getMapObjects().addPolyline(new com.yandex.mapkit.geometry.Polyline(points));
                                pol_yandex.setStrokeWidth(4f);
                                pol_yandex.setStrokeColor(TaxiService.getInstance().getBrandColor());
                                pol_yandex.setZIndex(100f);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Places the start pin at the first point and the finish flag at the last. The step number
     * decides the Yandex finish placemark: only steps 0 and 3 with more than one point get one. On
     * Google, markers go only at index 0 and at the last index, and only once the map is ready;
     * lenght must not exceed the list size.
     */
    private void drawPoints(List<LatLng> positions, int lenght, int ORDER) {

        if (positions.size() > 0) {
            // Brand-colored pin for the start and the finish flag bitmap for the end.
            Bitmap bmp = ViewUtil.bitmapDescriptorFromVector_color(this, R.drawable.ic_mdi_location_on, TaxiService.getInstance().getBrandColor2());
            Bitmap bmp2 = mBitmapUtil.getBitmap(
                    getApplicationContext(),
                    R.drawable.ic_finish_road);

            boolean Yandex=false;
            if (Map_name.equals("YANDEX"))
                Yandex=true;

            if (Yandex){

                if (startPoint!=null){
                    // Reuses the cached placemark; if moving it fails, a new one is added with the
                    // same icon and anchor.
                    try {
                        startPoint.setGeometry(new com.yandex.mapkit.geometry.Point(positions.get(0).latitude, positions.get(0).longitude));
                    }catch (Exception e){
                        startPoint = mapview.getMap().getMapObjects().addPlacemark(new com.yandex.mapkit.geometry.Point(positions.get(0).latitude, positions.get(0).longitude),
                                ImageProvider.fromBitmap(bmp), new IconStyle().setAnchor(new PointF(0.5f, 0.85f))
                                        .setScale(0.7f));
                    }
                }else {
                    startPoint = mapview.getMap().getMapObjects().addPlacemark(new com.yandex.mapkit.geometry.Point(positions.get(0).latitude, positions.get(0).longitude),
                            ImageProvider.fromBitmap(bmp), new IconStyle().setAnchor(new PointF(0.5f, 0.85f))
                                    .setScale(0.7f));
                }

                if (positions.size()>1) {
                    if (ORDER==0 || ORDER==3) {
                        if (endPoint != null) {
                            endPoint.setGeometry(new com.yandex.mapkit.geometry.Point(positions.get(positions.size() - 1).latitude, positions.get(positions.size() - 1).longitude));
                        } else {
                            endPoint = mapview.getMap().getMapObjects().addPlacemark(new com.yandex.mapkit.geometry.Point(positions.get(positions.size() - 1).latitude, positions.get(positions.size() - 1).longitude),
                                    ImageProvider.fromBitmap(bmp2), new IconStyle().setAnchor(new PointF(0.5f, 0.85f))
                                            .setScale(0.7f));
                        }
                    }
                }

            }

            if (mGoogleMap!=null) {
                for (Marker m : mPoints.values()) m.remove();
                mPoints.clear();
                for (int key = 0; key < lenght; key++) {

                    if (key == 0) {
                        // Start pin anchored at 85% of its height so the pin tip sits on the
                        // point; the finish flag below uses the bottom edge.
                        BitmapDescriptor bitmap = mBitmapUtil.bitmapSizeByScale(bmp, 0.7f);
                        if (bitmap != null) {
                            Marker point = mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(positions.get(key).latitude, positions.get(key).longitude))
                                    .anchor(0.5f, 0.85f)
                                    .icon(bitmap));
                            mPoints.put(key, point);
                        }
                    }
                    if (key > 0) {
                        if (key == positions.size() - 1) {
                            BitmapDescriptor bitmap = mBitmapUtil.bitmapSizeByScale(bmp2, 0.7f);
                            if (bitmap != null) {
                                Marker point = mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(positions.get(key).latitude, positions.get(key).longitude))
                                        .anchor(0.5f, 1.0f)
                                        .icon(bitmap));
                                mPoints.put(key, point);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraIdle() {
    }


    /**
     * Zooms the Yandex map out until every point lies on screen between the top margin and the
     * panel top. A hidden point sets the zoom to j, which starts at 18 and drops by 0.2 per miss,
     * and the same point is checked again, till zoom 0. Example: a 2000 px screen with a 600 px
     * panel needs y between mapPadding and 1400; five misses lead to zoom 17.0. An empty list only
     * restores the padding.
     */
    public void getTrackZoom(List<LatLng> routes) {
        // размер экрана android
        Display display = mParentActivity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        //высота смартфона
        int height = display.getHeight();

        //нижняя граница видимой области над главным фреймом
        int height_mainlayout_value = (int) (height - height_mainlayout);

        double j = 18;

        for (int i = 0; i < routes.size(); i++) {
            Point point = new com.yandex.mapkit.geometry.Point(routes.get(i).latitude,routes.get(i).longitude);
            //check if markerVisible
            if (0.0f < mapview.getMapWindow().worldToScreen(point).getX() &&
                    mapview.getMapWindow().worldToScreen(point).getX() < display.getWidth() &&
                            mapPadding < mapview.getMapWindow().worldToScreen(point).getY() &&
                            mapview.getMapWindow().worldToScreen(point).getY() < height_mainlayout_value) {
                // A visible point re-applies the current target and zoom, so the camera stays
                // where it is.
                mapview.getMap().move(new CameraPosition(new Point(
                        mapview.getMap().getCameraPosition().getTarget().getLatitude(),
                        mapview.getMap().getCameraPosition().getTarget().getLongitude())
                        , mapview.getMap().getCameraPosition().getZoom(), 0.0f, 0.0f));
            } else if (j > 0) {
                // точка не видна: уменьшаем зум и проверяем её снова
                // (down to zoom 0, the least: a point the panel covers even there is passed over)
                j = j - 0.2;
                mapview.getMap().move(new CameraPosition(new Point(
                        mapview.getMap().getCameraPosition().getTarget().getLatitude(),
                        mapview.getMap().getCameraPosition().getTarget().getLongitude())
                        , (float) j, 0.0f, 0.0f));

                mapview.getMapWindow().screenToWorld(new ScreenPoint(0f, 0));
                mapview.getMapWindow().screenToWorld(new ScreenPoint(width, height_mainlayout_value));

                // Steps back so the same point is checked again at the new zoom.
                i = i - 1;
            }
        }
        // Re-applies the bottom padding so the panel height stays in effect after the camera
        // moves.
        mapview.setPadding(0, 0, 0, (int) height_mainlayout);
    }

}
