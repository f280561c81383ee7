/*
 * Drives the map screen for a customer's pending taxi order: it reacts to status changes of the
 * selected order, draws pickup and finish markers, route polylines and a pulsing search ripple,
 * and frames the camera around them. The order is always read from the local database at the index
 * TaxiService reports as selected, so every drawing method depends on that index being valid.
 * lookStatus runs first on each status change and resets the one-shot zoom flags that drawRoad
 * then uses. drawRoad is entered from onMapReady, from UpdateDriver with fresh driver data, and
 * from outside. Cancelling and auction updates go to the server and adjust local state and buttons
 * from the reply.
 */
package org.ta.easy.activity.pending;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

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

@SuppressWarnings("ALL")
public class PresenterMPO extends GoogleMapViewSetting2 implements iMapsWaiting.Presenter, OnMapReadyCallback, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
    /**
     * Length in milliseconds of one ripple cycle; the four ripple rings start a quarter of this
     * apart.
     */
    private final static int DURATION = 6000;
    private final Activity mParentActivity;
    /**
     * Final ground-overlay width in meters that each ripple ring grows to from zero, and the
     * initial width the overlays are created with.
     */
    final int radius = 1200;
    /**
     * One animator per ripple ring, paired in order with circle, circle2, circle3 and circle4;
     * they are created in showRipples and cancelled in stopAnimateRipple.
     */
    ValueAnimator valueAnimator;
    ValueAnimator valueAnimator1;
    ValueAnimator valueAnimator2;
    ValueAnimator valueAnimator3;
    /**
     * Last driver payload handed to drawRoad; doStart replays it, and the "confirmed" branch
     * compares against it to skip redrawing an unchanged route.
     */
    ToDriver OLDtoDriver;
    Context ctx;
    /**
     * Reset to zero by doStart and doStop; while it is zero, the "new" status shows the searching
     * view once more and then counts it.
     */
    int searchCount = 0;
    int drawCount = 0;
    /**
     * Points of the route currently framed: just the pickup point while searching, or the driver's
     * route reversed once the order is confirmed.
     */
    List<LatLng> global_route = new ArrayList<>();
    /**
     * Last status seen by lookStatus; starts null, so the first order passed in always counts as a
     * change.
     */
    String current_status = null;
    /**
     * Stored by setHeightMainLayout and later passed to drawRoad as its bottom map padding; 100
     * until set.
     */
    float height_mainlayout = 100;
    boolean rep_dr = true;
    /**
     * Both flags are set true on every status change and cleared after the first camera move, so
     * the camera frames each new state once instead of on every update.
     */
    boolean isNeedZoom = true;
    boolean isNeedCarZoom = true;
    /**
     * Padding for newLatLngBounds; the constructor replaces the default 20 with the pixel height
     * of the finish icon.
     */
    int mapPadding = 20;
    /**
     * The four ground overlays forming the ripple; they stay null until showRipples first runs.
     */
    GroundOverlay circle;
    GroundOverlay circle2;
    GroundOverlay circle3;
    GroundOverlay circle4;
    float drawRoad_toCar_Bt = 200;
    /**
     * The single route polyline on the map; drawRoad_toCar removes the previous one before adding
     * a new one, and some statuses remove it outright.
     */
    Polyline polyline_toCar;
    /**
     * Guards showRipples so overlays and animators are not stacked; only stopAnimateRipple sets it
     * back to false.
     */
    boolean Start_Ripple = false;
    MyInfo myInfo = new MyInfo();
    private final iMapsWaiting.ActivityView mMapsActivityView;
    private final LatLng mCoordinates;
    /**
     * Markers currently shown, keyed by address index: 0 for the pickup and the last index for the
     * finish.
     */
    private final Map<Integer, Marker> mPoints = new HashMap<>();
    private GoogleMap mGoogleMap;
    private MarkerDrawer mMarkerDrawer;

    private final BitmapUtil mBitmapUtil = new BitmapUtil();

    /**
     * Keeps the view and the pickup location, requests the map asynchronously so onMapReady runs
     * later, and measures the finish icon for camera padding.
     */
    public PresenterMPO(MapPendingOrder mMapsWaitingActivity, Activity mapsWaitingActivity, SupportMapFragment mapFragment, LatLng jobLocation, Context ctx, LinearLayout mainlayout_in) {
        super(mMapsWaitingActivity);
        mCoordinates = jobLocation;
        mParentActivity = mapsWaitingActivity;
        mMapsActivityView = mMapsWaitingActivity;
        // mGoogleMap stays null until onMapReady, so the drawing methods that check it do nothing
        // before then.
        mapFragment.getMapAsync(this);
        this.ctx = ctx;

        // The finish icon height in pixels is used as bounds padding in carConfirmTrack, leaving
        // room for a marker sitting at the edge of the framed area.
        mapPadding = mBitmapUtil.getBitmap(getApplicationContext(), R.drawable.ic_finish_road).getHeight();

    }

    @Override
    public void doOrderRemove(final int order_id) {
        new DelOrder(order_id).delete(new DelOrder.CustomCallback() {

            @Override
            public void onSucess(String ResultValue, int httpStatusCode) {
                if (httpStatusCode == 204) {
                    // The order is looked up again by the selected index when the reply arrives,
                    // not captured when the request is made.
                    OrderDB curOrder = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
                    curOrder.setStatus("canceled");
                    Scoring scoring = new Scoring(ctx);
                    scoring.orderCancel();
                    // Stores the order with status "canceled" first; the same row is deleted after
                    // the pick-up screen has been started.
                    AppDB.getInstance().getDatabase().activeJobDAO().insert(curOrder);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    TaxiService.getInstance().setUpdateMap(true);
                    Intent dol = new Intent(ctx, MapAddressPickUp.class);
                    // SINGLE_TOP with CLEAR_TOP reuses an existing pick-up activity and clears the
                    // activities above it; NEW_TASK is needed when ctx is not an Activity.
                    int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    dol.setFlags(flags);
                    ctx.startActivity(dol);
                    AppDB.getInstance().getDatabase().activeJobDAO().delete(curOrder);
                }
            }

            @Override
            public void onFailure(String ErrorValue) {

            }

        });
    }

    /**
     * Cancels all four ripple animators and removes their overlays, then clears the guard so
     * showRipples can build a fresh set; each reference is null-checked because the ripple may
     * never have been started.
     */
    public void stopAnimateRipple() {
        if (valueAnimator != null) {
            // Listeners are removed before cancel so no callback touches an overlay that is
            // removed just after.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        if (valueAnimator1 != null) {
            valueAnimator1.removeAllListeners();
            valueAnimator1.cancel();
        }
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllListeners();
            valueAnimator3.cancel();
        }
        if (valueAnimator2 != null) {
            valueAnimator2.removeAllListeners();
            valueAnimator2.cancel();
        }
        if (circle != null) {
            circle.remove();
        }
        if (circle2 != null) {
            circle2.remove();
        }
        if (circle3 != null) {
            circle3.remove();
        }
        if (circle4 != null) {
            circle4.remove();
        }

        Start_Ripple = false;
    }

    @Override
    public void doPause() {

    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void doStart() {
        searchCount = 0;
        drawCount = 0;

        setGoogleApiConnect();
        if (OLDtoDriver != null && mMarkerDrawer != null) {
            UpdateDriver(OLDtoDriver);
        }
    }

    @Override
    public void doStop() {
        searchCount = 0;
        drawCount = 0;
        setGoogleApiDisconnect();
    }

    @Override
    public void doDestroy() {

        stopAnimateRipple();
        doStop();
    }

    @Override
    public void updateAuctionOrder(List<Integer> list_additionalOptions, double additionalCost, double manualCost) {
        mMapsActivityView.InitBut(false);
        // The server id of the selected order becomes the last path segment of the request URL.
        String orderId = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getId_order().intValue() + "";
        String path = String.format("https://%s/taxi/api/v2/customer/order/" + orderId, TaxiService.getInstance().getIp());
        JSONObject jsonObj = new JSONObject();
        JSONArray jsonArr = new JSONArray();
        try {
            for (Integer s : list_additionalOptions) {
                jsonArr.put(s.intValue());
            }
            jsonObj.put("additionalOptions", jsonArr);
        } catch (JSONException e) {
            Log.d("PresenterMPOYan: ", "updateAuctionOrder additionalOptions" + e.getMessage());
        }
        // Zero means no manual cost, so the key is left out rather than sent as 0.
        if (manualCost != 0) {
            try {
                jsonObj.put("manualCost", manualCost);
            } catch (JSONException e) {
                Log.d("PresenterMPOYan: ", "updateAuctionOrder manualCost" + e.getMessage());
            }
        }
        try {
            jsonObj.put("additionalCost", additionalCost);
        } catch (JSONException e) {
            Log.d("PresenterMPOYan: ", "updateAuctionOrder additionalCost" + e.getMessage());
        }
        SharedPreferences shp = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Uses the app's saved language, falling back to the device language when the "_" default
        // comes back.
        String lang = shp.getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }

        String url = String.format(path);
        OkAsyncPost orc = new OkAsyncPost(url);
        orc.addHeader("Content-Type", "application/json");
        orc.addHeader("Accept-Language", lang);
        // Uses the token of the first stored user row; with no row stored, get(0) throws.
        orc.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());

        orc.addBodyString(jsonObj.toString());
        orc.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String val) {
                Log.d("PresenterMPOYan: ", "updateAuctionOrder onSucess" + val);
            }

            @Override
            public void onFailure(final String str_err) {
                // Only a failure re-enables the button; on success it stays disabled.
                mMapsActivityView.InitBut(true);

                Log.d("PresenterMPOYan: ", "updateAuctionOrder onFailure" + str_err);
            }

        });
    }

    @Override
    public void setHeightMainLayout(float heightDpI) {
        height_mainlayout = heightDpI;
    }

    @Override
    public void lookStatus(OrderDB curOrder) {
        if (!curOrder.getStatus().equals(current_status)) {


            // Re-arming here lets the next drawRoad frame the camera for the new state.
            isNeedZoom = true;
            isNeedCarZoom = true;
            switch (curOrder.getStatus()) {
                case "new":
                case "new_":
                    if (polyline_toCar != null) {
                        polyline_toCar.remove();
                    }
                    mMapsActivityView.showSearchingCar(0);
                    // Increments searchCount on the first "new" after start, so later "new"
                    // changes skip this repeat call.
                    if (searchCount == 0) {
                        ++searchCount;
                        mMapsActivityView.showSearchingCar(0);
                    }

                    orderUpdateView(R.string.searching_car, 0);

                    try {
                        stopAnimateRipple();


                        // Any failure while starting the ripple, for example before the map is
                        // ready, is swallowed so the list and markers below are still updated.
                        showRipples(curOrder.getLocation(0));


                    } catch (Exception e) {

                    }
                    // While searching, the framed route is just the pickup point.
                    global_route.clear();
                    global_route.add(curOrder.getLocation(0));

                    drawPoints(0);


                    if (mMapsActivityView != null) {
                        mMapsActivityView.LiveDrivers();
                    }


                    break;
                case "active":
                    stopAnimateRipple();
                    showOrderType(R.string.nice_trip, 5);
                    mMapsActivityView.showSearchingCar(5);
                    orderUpdateView(R.string.nice_trip, 5);


                    break;
                case "confirmed":
                    stopAnimateRipple();
                    mMapsActivityView.showSearchingCar(2);

                    orderUpdateView(R.string.car_on_theway, 2);

                    break;
                case "arrived":
                    if (polyline_toCar != null) {
                        polyline_toCar.remove();
                    }
                    stopAnimateRipple();
                    mMapsActivityView.showSearchingCar(3);

                    orderUpdateView(R.string.car_has_arrived, 3);

                    break;

                case "completed":
                    stopAnimateRipple();

                    // Marks the order finished in the shared service before the API client
                    // disconnects and the view is told.
                    TaxiService.getInstance().set_isOrderEnd(true);
                    setGoogleApiDisconnect();
                    mMapsActivityView.onChangeState(curOrder.getStatus());


                    break;
                case "canceled":
                    // The row is only deleted when local orders exist; the re-read object, not the
                    // one passed in, is what gets deleted and reported.
                    if (AppDB.getInstance().getDatabase().activeJobDAO().getAll().size() > 0) {

                        curOrder = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
                        AppDB.getInstance().getDatabase().activeJobDAO().delete(curOrder);
                        stopAnimateRipple();
                        setGoogleApiDisconnect();
                        mMapsActivityView.onChangeState(curOrder.getStatus());
                    }


                    break;

            }

        }
        // Recorded after the switch, so a status that throws inside the switch is handled again
        // next time.
        current_status = curOrder.getStatus();
    }

    @Override
    public void UpdateDriver(ToDriver toDriver) {

        if (mMarkerDrawer != null) {

            mMarkerDrawer.showCarOrder(toDriver);
        } else if (mGoogleMap != null) {
            // The drawer is normally created when the API client connects; this covers updates
            // that arrive first.
            mMarkerDrawer = new MarkerDrawer(mParentActivity, mGoogleMap, true);

        }

        // drawRoad takes top padding first and bottom padding second, so the panel height pads the
        // bottom here.
        drawRoad(100, height_mainlayout, "", toDriver);


    }

    /**
     * Fills the driver and car panel for the selected order; if no driver is assigned yet, it
     * shows the searching view for the given status instead. Any exception, such as a bad index or
     * a missing car, is ignored and the panel is left unchanged.
     */
    private void showOrderType(int titleId, int status) {
        try {
            OrderDB curOrder = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
            if (curOrder != null) {
                String title = getString(titleId);
                // The car is read only when a driver is present, so an order with a driver is
                // expected to carry a car as well.
                if (curOrder.getDriver() != null) {
                    String brand = curOrder.getCar().getPlateNumber();
                    // Time-on-post is formatted with the "min" string resource.
                    String timeOnPost = getString(R.string.min, curOrder.getTime_on_post());
                    String driverName = curOrder.getDriver().getFullName();
                    String carClr = curOrder.getCar().getColor();
                    String mark = curOrder.getCar().getModel();
                    String imgDriver = curOrder.getDriver().getImg();
                    String imgCar = curOrder.getCar().getImg();

                    if (mMapsActivityView != null) {
                        mMapsActivityView.doUpdateTaxiCarInfo(title,
                                timeOnPost,
                                brand,
                                carClr,
                                mark,
                                imgDriver,
                                imgCar,
                                driverName);

                    }

                } else {

                    // No driver yet, so the status code picks the searching view.
                    if (mMapsActivityView != null) {
                        mMapsActivityView.showSearchingCar(status);

                    }

                }

            }
        } catch (Exception ignored
        ) {
        }

    }

    /**
     * Skips the panel update entirely when there is no view to update.
     */
    private void orderUpdateView(int statusResId, int status) {
        if (mMapsActivityView != null) {
            showOrderType(statusResId, status);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {

        // The map returned here is the instance every other method draws on.
        mGoogleMap = setSettingsMap(googleMap, new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {

                // The marker drawer exists only after the API client connects; until then
                // UpdateDriver and the "new" statuses skip car handling.
                mMarkerDrawer = new MarkerDrawer(mParentActivity, googleMap, true);
            }

            @Override
            public void onConnectionSuspended(int i) {
            }


        });

        // Clearing runs before any drawing, so markers or overlays left from an earlier map
        // instance are not kept.
        googleMap.clear();
        setSettingsCamera(googleMap, mCoordinates, 17);
        ChooserMap mChooserMap = new ChooserMap(googleMap);
        mChooserMap.chooserMap();

        // Same padding order as UpdateDriver: 100 at the top and the panel height at the bottom.
        drawRoad(100, height_mainlayout, current_status, null);

    }

    /**
     * Sets up one ripple ring: an endless RESTART loop of DURATION ms, first starting after
     * startDelay ms.
     */
    public void NewOpenAnim(GroundOverlay crcl, ValueAnimator valueAnimator, long startDelay) {


        // The ring width in meters grows from 0 to radius while transparency goes from 0 (opaque)
        // to 1 (invisible).
        PropertyValuesHolder Circle_radius = PropertyValuesHolder.ofFloat("radius", 0, radius);
        PropertyValuesHolder Circle_transpir = PropertyValuesHolder.ofFloat("transparency", 0, 1.0f);
        // RESTART makes every repetition grow from zero again, so each ring pulses outward forever
        // until stopAnimateRipple cancels it.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setValues(Circle_radius, Circle_transpir);
        valueAnimator.setDuration(DURATION);

        // The delay applies only before the first run; repetitions follow each other with no gap,
        // so the quarter-cycle offsets persist.
        valueAnimator.setStartDelay(startDelay);


        // Rings are created hidden and shown only once their delayed animation begins, so
        // late-starting rings do not sit at full size.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                crcl.setVisible(true);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Each frame resizes the overlay around its fixed center and sets its transparency.
        valueAnimator.addUpdateListener(animation -> {
            final float animationRadiusValue = (float) animation.getAnimatedValue("radius");
            final float opacityVal = (float) animation.getAnimatedValue("transparency");
            crcl.setDimensions(animationRadiusValue);
            // Transparency is held at 0.9 or above, so rings stay faint for most of the cycle and
            // fade out fully only near its end.
            if (opacityVal > 0.9f) {
                crcl.setTransparency(opacityVal);
            } else {
                crcl.setTransparency(0.9f);
            }


        });
        // Starting here means showRipples only has to create the animators.
        valueAnimator.start();


    }

    /**
     * Builds four identical ground overlays of a filled oval in the brand color at the pickup
     * point and starts their staggered animations; it does nothing if a ripple is already running.
     * mGoogleMap must be non-null, otherwise it throws, which callers catch.
     */
    private void showRipples(LatLng jobLocation) {


        if (!Start_Ripple) {

            GradientDrawable circleDrawable = new GradientDrawable();
            circleDrawable.setShape(GradientDrawable.OVAL);
            // setSize makes the intrinsic size 500 by 500, so the bitmap below is 500 pixels
            // square.
            circleDrawable.setSize(500, 500);
            circleDrawable.setColor(TaxiService.getInstance().getBrandColor());
            circleDrawable.setStroke(0, 0);
            Bitmap bitmap = Bitmap.createBitmap(circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            circleDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            circleDrawable.draw(canvas);

            // Overlays are given a width in meters, so the ring keeps its ground size as the user
            // zooms.
            circle = mGoogleMap.addGroundOverlay(new GroundOverlayOptions()
                    .position(jobLocation, radius).transparency(0.9f)
                    .zIndex(10)
                    .image(BitmapDescriptorFactory.fromBitmap(bitmap)));
            circle2 = mGoogleMap.addGroundOverlay(new GroundOverlayOptions()
                    .position(jobLocation, radius).transparency(0.9f)
                    .zIndex(10)
                    .image(BitmapDescriptorFactory.fromBitmap(bitmap)));
            circle3 = mGoogleMap.addGroundOverlay(new GroundOverlayOptions()

                    .position(jobLocation, radius).transparency(0.9f)
                    .zIndex(10).image(BitmapDescriptorFactory.fromBitmap(bitmap)));
            circle4 = mGoogleMap.addGroundOverlay(new GroundOverlayOptions()
                    .position(jobLocation, radius).transparency(0.9f)
                    .zIndex(10).image(BitmapDescriptorFactory.fromBitmap(bitmap)));
            // Hidden until their animation starts, see NewOpenAnim.
            circle.setVisible(false);
            circle2.setVisible(false);
            circle3.setVisible(false);
            circle4.setVisible(false);
            valueAnimator = new ValueAnimator();
            valueAnimator1 = new ValueAnimator();
            valueAnimator2 = new ValueAnimator();
            valueAnimator3 = new ValueAnimator();

            // Delays of 0, 1500, 3000 and 4500 ms split the 6000 ms cycle into quarters, so a new
            // ring starts every 1.5 seconds.
            NewOpenAnim(circle, valueAnimator, 0);
            NewOpenAnim(circle2, valueAnimator1, 1500);
            NewOpenAnim(circle3, valueAnimator2, 3000);
            NewOpenAnim(circle4, valueAnimator3, 4500);


            Start_Ripple = true;
        }

    }

    /**
     * Adds the given points to the builder, fits the camera to the resulting bounds inside the
     * given top and bottom padding, then resets padding. The builder must already hold at least
     * one point when the list is empty, since build throws on an empty builder.
     */
    public void carConfirmTrack(List<LatLng> list, LatLngBounds.Builder builder, int height_mainlayout, float off_mapBlock_bt) {
        if (list.size() > 0) {
            for (LatLng location : list) {
                builder.include(new LatLng(location.latitude, location.longitude));
            }
        }
        // The bounds contain both the list and any points the caller already added, such as the
        // margins 0.008 degrees above and below.
        LatLngBounds bounds = builder.build();
        CameraUpdate cu;
        cu = CameraUpdateFactory.newLatLngBounds(bounds, mapPadding);
        // Padding is applied before moving, so the fitted bounds avoid the top and the bottom
        // panels as well as 50 pixels on each side.
        mGoogleMap.setPadding(50, height_mainlayout, 50, (int) off_mapBlock_bt);
        mGoogleMap.moveCamera(cu);

        // Padding after the move changes only the map controls area and later camera operations;
        // the camera position set above stays.
        mGoogleMap.setPadding(0, height_mainlayout, 50, 0);

    }

    @Override
    public void drawRoad(int height_mainlayout, float off_mapBlock_bt, String str_status, ToDriver toDriver) {

        OrderDB curOrder = null;
        // Checks the index against the row count before get, unlike other methods here that index
        // directly.
        int n = AppDB.getInstance().getDatabase().activeJobDAO().getAll().size();
        if (n > 0 &&
                (n > TaxiService.getInstance().getSelectOrder())) {

            curOrder = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        }

        // Finished orders are not redrawn; lookStatus handles those.
        if (curOrder != null && curOrder.getStatus() != null && !curOrder.getStatus().equals("canceled") && !curOrder.getStatus().equals("completed")) {

            drawRoad_toCar_Bt = off_mapBlock_bt;
            if (mGoogleMap != null) {

                List<LatLng> list = new ArrayList<>();
                switch (curOrder.getStatus()) {
                    case "new_":

                        if (mMarkerDrawer != null) {
                            mMarkerDrawer.CleaRcARS();
                        }
                        rep_dr = true;

                        global_route.clear();
                        global_route.add(curOrder.getLocation(0));

                        if (global_route.size() > 0) {
                            list.add(curOrder.getLocation(0));
                            mGoogleMap.setPadding(50, height_mainlayout, 50, (int) off_mapBlock_bt);
                            try {
                                showRipples(curOrder.getLocation(0));
                            } catch (Exception ignored) {
                            }
                            drawPoints(0);
                            try {
                                // isNeedZoom is cleared here, so the "new" code reached by falling
                                // through finds it false and does not zoom a second time.
                                if (isNeedZoom) {
                                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                    builder.include(new LatLng(global_route.get(0).latitude, global_route.get(0).longitude));
                                    builder.include((new LatLng(global_route.get(0).latitude - 0.008, global_route.get(0).longitude)));
                                    builder.include((new LatLng(global_route.get(0).latitude + 0.008, global_route.get(0).longitude)));
                                    try {
                                        carConfirmTrack(global_route, builder, height_mainlayout, off_mapBlock_bt);

                                    } catch (Exception ignored) {
                                    }
                                    isNeedZoom = false;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // falls through: the "new" handling runs as well
                    case "new":

                        // "new" clears drawn cars and resets the route to the pickup point; since
                        // the ripple guard and cleared zoom flag stop repeats, a fall-through from
                        // "new_" only redraws the markers.
                        if (mMarkerDrawer != null) {
                            mMarkerDrawer.CleaRcARS();
                        }
                        rep_dr = true;

                        global_route.clear();
                        global_route.add(curOrder.getLocation(0));


                        drawPoints(0);

                        if (global_route.size() > 0) {
                            list.add(curOrder.getLocation(0));
                            mGoogleMap.setPadding(50, height_mainlayout, 50, (int) off_mapBlock_bt);
                            try {
                                showRipples(curOrder.getLocation(0));
                            } catch (Exception ignored) {
                            }
                            if (isNeedZoom) {
                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                builder.include(new LatLng(global_route.get(0).latitude, global_route.get(0).longitude));
                                builder.include((new LatLng(global_route.get(0).latitude - 0.008, global_route.get(0).longitude)));
                                builder.include((new LatLng(global_route.get(0).latitude + 0.008, global_route.get(0).longitude)));
                                try {
                                    carConfirmTrack(global_route, builder, height_mainlayout, off_mapBlock_bt);

                                } catch (Exception ignored) {
                                }
                                isNeedZoom = false;
                            }
                        }

                        break;
                    // The framed list is the pickup point followed by the decoded route polyline.
                    case "active":
                        list.clear();
                        list.add(curOrder.getLocation(0));
                        if (curOrder != null) {
                            list.addAll(PolyUtil.decode(curOrder.getRoute().getPolyline()));
                        }

                        // The polyline is decoded a second time here, so the drawn line holds only
                        // route points, without the pickup point.
                        drawRoad_toCar(PolyUtil.decode(curOrder.getRoute().getPolyline()));

                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        rep_dr = true;

                        PolylineOptions polylineOptions = new PolylineOptions();
                        if (list.size() > 0) {
                            drawPoints(3);
                            mGoogleMap.setPadding(50, height_mainlayout, 50, (int) off_mapBlock_bt);

                            // With at least two points the bounds cover them all; a single point
                            // is widened by 0.008 degrees of latitude each way, about 890 meters,
                            // so the camera does not zoom to the maximum.
                            if (list.size() > 1) {
                                for (LatLng location : list) {
                                    builder.include(new LatLng(location.latitude, location.longitude));
                                    polylineOptions.add(new LatLng(location.latitude, location.longitude));
                                }

                            } else {
                                builder.include((new LatLng(list.get(0).latitude - 0.008, list.get(0).longitude)));
                                builder.include(
                                        (new LatLng(list.get(0).latitude + 0.008, list.get(0).longitude)));

                            }
                        }
                        // First framing after a status change uses the route only.
                        if (isNeedZoom) {
                            carConfirmTrack(list, builder, height_mainlayout, off_mapBlock_bt);

                            isNeedZoom = false;
                        }
                        // With a driver position, a second one-time framing adds points 0.01
                        // degrees of latitude above and below the car, about 1.1 km, on top of the
                        // route bounds.
                        if (toDriver != null && toDriver.getResponse() != null && toDriver.getResponse().getLocation() != null) {
                            if (isNeedCarZoom) {

                                builder.include((new LatLng(toDriver.getResponse().getLocation().getLat() - 0.01, toDriver.getResponse().getLocation().getLng())));
                                builder.include((new LatLng(toDriver.getResponse().getLocation().getLat() + 0.01, toDriver.getResponse().getLocation().getLng())));


                                carConfirmTrack(list, builder, height_mainlayout, off_mapBlock_bt);
                                isNeedCarZoom = false;
                            }

                        }
                        // Kept so doStart can replay it and "confirmed" can compare against it.
                        OLDtoDriver = toDriver;

                        try {
                            stopAnimateRipple();
                        } catch (Exception ignored) {
                        }

                        break;

                    // For "arrived" only the pickup point is framed, widened 0.008 degrees each
                    // way, since list holds one point.
                    case "arrived":
                        list.clear();
                        list.add(curOrder.getLocation(0));
                        LatLngBounds.Builder builder2 = new LatLngBounds.Builder();
                        rep_dr = true;

                        if (list.size() > 0) {
                            if (list.size() > 1) {

                                for (LatLng location : list) {
                                    builder2.include(new LatLng(location.latitude, location.longitude));

                                }
                                builder2.include((new LatLng(list.get(0).latitude - 0.008, list.get(0).longitude)));
                                builder2.include((new LatLng(list.get(0).latitude + 0.008, list.get(0).longitude)));

                            } else {
                                builder2.include((new LatLng(list.get(0).latitude - 0.008, list.get(0).longitude)));
                                builder2.include((new LatLng(list.get(0).latitude + 0.008, list.get(0).longitude)));


                            }
                            // An empty list is passed on purpose; builder2 already holds the two
                            // margin points, so build succeeds.
                            List<LatLng> list2v = new ArrayList<>();
                            if (isNeedZoom) {
                                carConfirmTrack(list2v, builder2, height_mainlayout, off_mapBlock_bt);
                                // drawPoints(2) shows only the pickup marker, and it runs only on
                                // the first framing after the status change.
                                drawPoints(2);

                                isNeedZoom = false;
                            }
                            // The car zoom adds the driver's position plus 0.01 degrees each way
                            // to the same builder, so the camera covers both pickup and car.
                            if (toDriver != null && toDriver.getResponse() != null && toDriver.getResponse().getLocation() != null && isNeedCarZoom) {
                                builder2.include((new LatLng(toDriver.getResponse().getLocation().getLat() - 0.01, toDriver.getResponse().getLocation().getLng())));
                                builder2.include((new LatLng(toDriver.getResponse().getLocation().getLat() + 0.01, toDriver.getResponse().getLocation().getLng())));

                                carConfirmTrack(list2v, builder2, height_mainlayout, off_mapBlock_bt);
                                isNeedCarZoom = false;


                            }
                            OLDtoDriver = toDriver;
                        }
                        stopAnimateRipple();

                        break;
                    case "confirmed":
                        // Nothing is redrawn until the driver payload carries a route.
                        if (toDriver != null &&
                                toDriver.getResponse() != null && toDriver.getResponse().getRoute() != null

                        ) {

                            // Both payloads are serialized with Gson and compared as strings; an
                            // identical payload skips rebuilding the route and camera moves. With
                            // OLDtoDriver null the strings differ, so the first payload is always
                            // drawn.
                            if (!new Gson().toJson(OLDtoDriver).equals(new Gson().toJson(toDriver))) {


                                LatLngBounds.Builder builder5 = new LatLngBounds.Builder();

                                global_route.clear();
                                for (int i = 0; i < toDriver.getResponse().getRoute().getPolyline().size(); i++) {
                                    global_route.add(new LatLng(toDriver.getResponse().getRoute().getPolyline().get(i).getLat(), toDriver.getResponse().getRoute().getPolyline().get(i).getLng()));
                                }
                                // The driver's route points are stored reversed;
                                // global_route.get(0) is then the point the margins below are
                                // taken around.
                                Collections.reverse(global_route);
                                if (global_route.size() > 0) {

                                    if ((global_route.size()) > 1) {

                                        for (LatLng location : global_route) {
                                            builder5.include(new LatLng(location.latitude, location.longitude));

                                        }

                                        // Margins of 0.008 degrees around that point are added
                                        // even when the route has several points, so a short route
                                        // still gets a minimum view height.
                                        builder5.include((new LatLng(global_route.get(0).latitude - 0.008, global_route.get(0).longitude)));

                                        builder5.include((new LatLng(global_route.get(0).latitude + 0.008, global_route.get(0).longitude)));

                                    } else {


                                        builder5.include(
                                                (new LatLng(global_route.get(0).latitude - 0.008, global_route.get(0).longitude)));

                                        builder5.include(
                                                (new LatLng(global_route.get(0).latitude + 0.008, global_route.get(0).longitude)));


                                    }


                                    // On the first update after the change both the zoom and the
                                    // car zoom run with the same bounds, so the camera is fitted
                                    // twice to the same area.
                                    if (isNeedZoom) {
                                        drawPoints(1);


                                        carConfirmTrack(global_route, builder5, height_mainlayout, off_mapBlock_bt);
                                        isNeedZoom = false;
                                    }

                                    // The route line is redrawn on every changed payload, while
                                    // the camera moves only once per status.
                                    drawRoad_toCar(global_route);
                                    if (isNeedCarZoom) {

                                        carConfirmTrack(global_route, builder5, height_mainlayout, off_mapBlock_bt);

                                        isNeedCarZoom = false;

                                    }
                                }

                            }
                            // Stored even when unchanged, and the ripple is stopped because a
                            // driver has been assigned.
                            OLDtoDriver = toDriver;
                            stopAnimateRipple();
                        }

                        break;
                }
            }


        }


    }

    /**
     * Replaces the route polyline with one through the given points in the brand color; requires
     * mGoogleMap to be non-null.
     */
    private void drawRoad_toCar(List<LatLng> list) {

        if (polyline_toCar != null) {
            polyline_toCar.remove();
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        for (LatLng m : list) {
            polylineOptions.add(new LatLng(m.latitude, m.longitude));
        }


        polyline_toCar = mGoogleMap.addPolyline(polylineOptions);

        // The high z-index draws the route above the ripple overlays, which use z-index 10.
        polyline_toCar.setZIndex(5000);

        polyline_toCar.setColor(TaxiService.getInstance().getBrandColor());
    }

    /**
     * Redraws the order's markers: always a pickup marker at address 0, plus a finish marker at
     * the last address only when status is 3 and there are at least two addresses. Callers pass 0,
     * 1, 2 or 3; only 3 changes the result.
     */
    private void drawPoints(int status) {

        // Reads the selected order without a bounds check, so an invalid selected index throws
        // here.
        OrderDB curOrder = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());


        // The pickup pin uses the second brand color, while the finish marker uses the icon's own
        // colors.
        Bitmap marker = ViewUtil.bitmapDescriptorFromVector_color(this, R.drawable.ic_mdi_location_on, TaxiService.getInstance().getBrandColor2());


        Bitmap marker_finish = mBitmapUtil.getBitmap(getApplicationContext(), R.drawable.ic_finish_road);

        // Удаляем все предыдущие маркеры
        for (Marker m : mPoints.values()) {
            if (m != null) {
                try {
                    m.remove();
                } catch (Exception e) {
                    // Логирование ошибки для отладки
                    Log.e("MarkerRemove", "Ошибка при удалении маркера", e);
                }
            }
        }
        mPoints.clear();

        // With no addresses, the old markers are still cleared and no new ones are added.
        if (curOrder.getAdress_j().size() > 0) {
            int finalPoint_i = curOrder.getAdress_j().size() - 1;

            // Both icons are scaled to 70 percent; a null descriptor means the marker is skipped.
            BitmapDescriptor bitmapDescriptorMarkerStart = mBitmapUtil.bitmapSizeByScale(marker, 0.7f);
            if (bitmapDescriptorMarkerStart != null) {
                // Anchor 0.85 on the vertical axis places the pin's point, just above the bottom
                // edge of the icon, on the location.
                Marker startMarker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(curOrder.getLocation(0)).anchor(0.5f, 0.85f)
                        .icon(bitmapDescriptorMarkerStart));

                mPoints.put(0, startMarker);
            }

            // Финальный маркер
            if (status == 3 && curOrder.getAdress_j().size() > 1) {
                BitmapDescriptor bitmapDescriptorMarkerFinish = mBitmapUtil.bitmapSizeByScale(marker_finish, 0.7f);
                if (bitmapDescriptorMarkerFinish != null) {
                    // Anchored at the bottom center so the flag's base sits on the final address;
                    // the marker is keyed by that index, for example 2 for a three-address order.
                    Marker endMarker = mGoogleMap.addMarker(new MarkerOptions().position(curOrder.getLocation(finalPoint_i))
                            .anchor(0.5f, 1f)
                            .icon(bitmapDescriptorMarkerFinish));

                    mPoints.put(finalPoint_i, endMarker);
                }
            }
        }
    }


}
