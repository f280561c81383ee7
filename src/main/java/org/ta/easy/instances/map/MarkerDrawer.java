/*
 * Draws and animates taxi car markers on either a Google map or a Yandex MapKit map, depending on
 * the map type in the app settings. Every public entry point builds a list of Driver objects and
 * hands it to getMoveCarMarker. That method reconciles the list with the markers already on the
 * map: it removes cars that are gone, adds new ones, and animates the ones that moved. Google
 * markers are tracked in mMarkers and moved by Handler loops. Yandex placemarks are tracked in
 * several id-keyed maps and moved by ValueAnimator, with the call counter yandexCallCount
 * choosing first-call or later-call behaviour. On the Yandex path inside the ChoiceCar activity,
 * tapping a car opens a dialog that assigns that car to the selected order.
 */
package org.ta.easy.instances.map;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.RotationType;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.service.classes.todriver.ToDriver;
import org.ta.easy.utils.BitmapUtil;
import org.ta.easy.view.DriverView;

public final class MarkerDrawer {

    private static final String TAG = "MarkerDrawer";
    public static final int REQUEST_CODE_OK = 999;
    /**
     * Google markers keyed by driver id. Only the Google branch and its animation loops write
     * here, so it stays empty when the map type is YANDEX.
     */
    private final HashMap<Integer, Marker> mMarkers = new HashMap<>();
    private final GoogleMap mGoogleMap;
    private final BitmapDescriptor car_free;

    private final BitmapDescriptor car_work;

    private final BitmapDescriptor car_rest;
    /**
     * When false, showCarsInRadius does nothing. showCarOrder and CleaRcARS still draw or clear.
     */
    private boolean isNeedCarShow = true;
    private Timer myTimer;

    /**
     * Does nothing on a null list. Otherwise it reconciles the map with the given drivers and
     * keeps the list in drivers_save_to_error.
     */
    public void showCarsInRadius(List<Driver> drivers){

        if (drivers != null) {
            if (isNeedCarShow) {
                getMoveCarMarker(drivers);
                drivers_save_to_error = drivers;
            }
        }


    }
    /**
     * Builds one synthetic Driver from the order's reported location and azimuth, with id -1 and
     * status 3 (work icon). It passes a one-element list, so on Google every marker whose id is
     * not -1 is removed and only this car stays.
     */
    public void showCarOrder(ToDriver toDriver){
        Driver driver = new Driver();
        driver.setLng(toDriver.getResponse().getLocation().getLng());
        driver.setLat(toDriver.getResponse().getLocation().getLat());
        driver.setVector(toDriver.getResponse().getLocation().getAzimuth().intValue());
        driver.setId(-1);
        driver.setStatus(3);
        List<Driver> Allcars = new ArrayList<>();
        Allcars.add(driver);
        getMoveCarMarker(Allcars);
    }

    /**
     * On Google it removes every marker directly, iterating a copy of the key set so the map can
     * be changed safely. The call with an empty list then does the Yandex cleanup: no stored
     * driver matches, so every tracked placemark is removed unless the activity is ChoiceCar.
     */
    public void CleaRcARS(){
        List<Driver> Allcars = new ArrayList<>();
        if (!Map_name.equals("YANDEX")) {
            // Copying mMarkers before iterating avoids modifying the map during its own key-set
            // iteration.
            for (int id : new HashMap<>(mMarkers).keySet()) {
                mMarkers.get(id).remove();
                mMarkers.remove(id);
            }
        }
        getMoveCarMarker(Allcars);

    }

    List<Driver> Allcars = new ArrayList<>();
    /**
     * Last non-null list accepted by showCarsInRadius; nothing in this class reads it back.
     */
    List <Driver> drivers_save_to_error;
    private MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Marker animation duration, in milliseconds
     */
    static int TimeANIMATE = 5000;
    Context context;
    Bitmap bm;
    int bm_int;
    PlacemarkMapObject markerr;
    /**
     * Name of the map-type enum from settings; "YANDEX" selects the MapKit path, and any other
     * value selects Google.
     */
    String Map_name;
    /**
     * Counts calls to the Yandex branch of getMoveCarMarker. It starts at -1, so the first call
     * sees 0, which triggers a full redraw. Any exception resets it to -1, so the next call
     * redraws from scratch.
     */
    int yandexCallCount = -1;
    MapView mapview;
    /**
     * Last known Driver per id on Yandex. A car is kept or dropped by comparing its toString()
     * with the incoming drivers.
     */
    Map<Integer, Driver> oldMarkers_yandex = new HashMap<>();
    /**
     * Placemark currently on the Yandex map for each driver id. Removal from the map and from this
     * map happen together.
     */
    Map<Integer, PlacemarkMapObject> listMarker_yandex = new HashMap<>();
    Map<Integer, Bitmap> list_bitmap = new HashMap<>();
    /**
     * Last heading per driver id, passed to animateMarker as the old vector.
     */
    Map<Integer, Double> list_vector = new HashMap<>();
    AlertDialog.Builder mDialog;
    Activity act;


    /**
     * Private, so the public three-argument constructor is the only way in. The Yandex-only fields
     * (mapview, mDialog) are set only when the map type is YANDEX, and the Yandex code assumes
     * they are non-null.
     */
    private MarkerDrawer(Activity activity, final GoogleMap googleMap) {
        context = activity.getBaseContext();

        // The map type is read once here. Changing the setting later has no effect on an existing
        // instance.
        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        act = activity;

        if (Map_name.equals("YANDEX")) {
            act = activity;
            mapview = activity.findViewById(R.id.mapview);

            mDialog = new AlertDialog.Builder(act);

        }
        mGoogleMap = googleMap;
        BitmapUtil bitmapUtil = new BitmapUtil();
        String packagetype = TaxiService.getInstance().getPacKage();
        // For two specific package names, all three statuses share one drawable, so car state is
        // not shown by colour. Every icon is scaled to half size.
        if (packagetype.equals("zipzip.taxi")) {

            car_free = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_zip_zip, 0.5f);
            car_work = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_zip_zip, 0.5f);
            car_rest = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_zip_zip, 0.5f);
        } else if (packagetype.equals("taxi.movify")) {
            car_free = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_ubi_movify, 0.5f);
            car_work = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_ubi_movify, 0.5f);
            car_rest = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_ubi_movify, 0.5f);
        } else {

            car_free = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_free, 0.5f);
            car_work = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_work, 0.5f);
            car_rest = bitmapUtil.bitmapSizeByScale(context, R.drawable.car_rest, 0.5f);
        }
    }

    /**
     * Runs the private constructor first, so the icons and map objects exist before the flag is
     * stored.
     */
    public MarkerDrawer(Activity activity, final GoogleMap googleMap, boolean isNeedCarShow) {
        this(activity, googleMap);
        this.isNeedCarShow = isNeedCarShow;

    }


    /**
     * Reconciles the drawn cars with Allcars. On Google it does this in one pass: remove, then
     * update or add. On Yandex the call counter yandexCallCount decides between drawing every car
     * fresh (yandexCallCount == 0) and updating only what changed (yandexCallCount >= 1).
     */
    private void getMoveCarMarker(final List<Driver> Allcars) {

        if (!Map_name.equals("YANDEX")) {
            // made job for google
            Map<Integer, Marker> deleteIds = new HashMap<>(mMarkers);
            // A marker survives only if some driver in Allcars has the same id; a duplicate id in
            // the list still keeps just one marker.
            for (int Ids : deleteIds.keySet()) {
                boolean isdelete = true;
                for (Driver marker : Allcars) {
                    if (Ids == marker.getId()) {
                        isdelete = false;
                    }

                }
                if (isdelete) {
                    mMarkers.get(Ids).remove();
                    mMarkers.remove(Ids);
                }
            }
            deleteIds.clear();


            for (final Driver driver : Allcars) {
                //get existing marker for this driver
                Marker marker = mMarkers.get(driver.getId());
                BitmapDescriptor bitmapDescriptor = getCarImageByStatus(driver.getStatus());

                // A marker that exists but is hidden falls to the else branch. A new marker then
                // replaces it under the same id, and the old marker object is left where it is.
                if (marker != null && marker.isVisible()) {
                    try {
                        marker.setIcon(bitmapDescriptor);
                    } catch (Exception e) {
                    }

                    // Moves the marker to the new position and starts turning it toward the
                    // driver's vector, over TimeANIMATE - 10 ms.
                    animateMarker2_1(marker, driver.getId(), driver.getLatLng(), driver.getVector(), false);

                } else {

                    markerOptions = new MarkerOptions();

                    markerOptions.icon(bitmapDescriptor);
                    markerOptions.rotation(driver.getVector());
                    markerOptions.position(driver.getLatLng());
                    // Anchoring at the centre (0.5, 0.5) keeps the car centred on its coordinate
                    // while it rotates.
                    markerOptions.anchor(0.5f, 0.5f);
                    // The driver id doubles as z-index, so higher ids draw on top. The order car
                    // with id -1 draws below all others.
                    markerOptions.zIndex(driver.getId());

                    marker = mGoogleMap.addMarker(markerOptions);

                    // A flat marker lies on the map and turns with it, so rotation stays a compass
                    // bearing.
                    marker.setFlat(true);
                    marker.setTag(driver);
                    mMarkers.put(driver.getId(), marker);
                }
            }
        } else {

            // The first call after construction or after an exception gives yandexCallCount == 0,
            // and later calls give 1, 2 and so on.
            yandexCallCount = yandexCallCount + 1;

            try {
                if (mapview.getMap().getMapObjects() != null) {
                    // Only on the first call, outside the ChoiceCar activity, are the placemarks
                    // tracked in listMarker_yandex removed and the driver history cleared.
                    if (yandexCallCount == 0) {


                        // The activity's simple class name is taken from the last dot-separated
                        // part of its full class name.
                        String[] simpleName2 = act.getClass().getName().split("\\.");
                        if (!simpleName2[simpleName2.length - 1].equals("ChoiceCar")) {


                            oldMarkers_yandex.clear();

                            for (Integer Ids : listMarker_yandex.keySet()) {
                                PlacemarkMapObject marker = listMarker_yandex.get(Ids);
                                if (marker.isValid()) mapview.getMap().getMapObjects().remove(marker);
                            }
                            listMarker_yandex.clear();
                        }
                    }
                }

                // A stored car is dropped when no incoming driver has an identical toString().
                // Inside ChoiceCar nothing is ever removed, so chosen cars stay visible.
                for (int OldId : new ArrayList<>(oldMarkers_yandex.keySet())) {
                    boolean isdelete = true;
                    for (Driver marker : Allcars) {

                        if (oldMarkers_yandex.get(OldId).toString().equals(marker.toString())) {
                            isdelete = false;
                        }
                    }
                    if (isdelete) {
                        String[] simpleName2 = act.getClass().getName().split("\\.");
                        if (!simpleName2[simpleName2.length - 1].equals("ChoiceCar")) {
                            oldMarkers_yandex.remove(OldId);
                            mapview.getMap().getMapObjects().remove(listMarker_yandex.get(OldId));
                            listMarker_yandex.remove(OldId);
                            list_vector.remove(OldId);
                        }
                    }
                }

                // Incoming drivers overwrite stored ones by id. The loop below therefore walks the
                // union of this call's drivers and cars kept from earlier calls.
                for (Driver driver : Allcars) {
                    oldMarkers_yandex.put(driver.getId(), driver);
                }

                String packagetype = TaxiService.getInstance().getPacKage();
                for (final int drv_int : oldMarkers_yandex.keySet()) {

                    // On the first pass every car gets a new placemark, pointing in its reported
                    // vector.
                    if (yandexCallCount < 1) {


                        bm_int = 1;

                        // The status-to-drawable mapping matches getCarImageByStatus: 1 free, 2
                        // rest, 3 and anything else work. The two special packages always use
                        // their single car drawable.
                        switch (oldMarkers_yandex.get(drv_int).getStatus()) {
                            case 1:
                                if (packagetype.equals("zipzip.taxi")) {
                                    bm_int = R.drawable.car_zip_zip;
                                } else if (packagetype.equals("taxi.movify")) {
                                    bm_int = R.drawable.car_ubi_movify;
                                } else
                                    bm_int = R.drawable.car_free;
                                break;
                            case 2:
                                if (packagetype.equals("zipzip.taxi")) {
                                    bm_int = R.drawable.car_zip_zip;
                                } else if (packagetype.equals("taxi.movify")) {
                                    bm_int = R.drawable.car_ubi_movify;
                                } else
                                    bm_int = R.drawable.car_rest;
                                break;
                            case 3:
                                if (packagetype.equals("zipzip.taxi")) {
                                    bm_int = R.drawable.car_zip_zip;
                                } else if (packagetype.equals("taxi.movify")) {
                                    bm_int = R.drawable.car_ubi_movify;
                                } else
                                    bm_int = R.drawable.car_work;
                                break;
                            default:
                                if (packagetype.equals("zipzip.taxi")) {
                                    bm_int = R.drawable.car_zip_zip;
                                } else if (packagetype.equals("taxi.movify")) {
                                    bm_int = R.drawable.car_ubi_movify;
                                } else
                                    bm_int = R.drawable.car_work;

                        }


                        bm = BitmapFactory.decodeResource(context.getResources(), bm_int);
                        list_bitmap.put(drv_int, bm);

                        // The icon is centred, drawn at 0.45 scale, and rotates with the
                        // placemark's direction.
                        markerr = mapview.getMap().getMapObjects().addPlacemark(new Point(oldMarkers_yandex.get(drv_int).getLatLng().latitude, oldMarkers_yandex.get(drv_int).getLatLng().longitude),
                                ImageProvider.fromBitmap(list_bitmap.get(drv_int)),
                                new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setScale(0.45f).setRotationType(RotationType.ROTATE));
                        markerr.setDirection(oldMarkers_yandex.get(drv_int).getVector());

                        listMarker_yandex.put(drv_int, markerr);
                        list_vector.put(drv_int, Double.valueOf(oldMarkers_yandex.get(drv_int).getVector()));

                    } else {

                        // On later passes only ids without a placemark get one. A new car starts
                        // pointing in its reported vector.
                        if (Map_name.equals("YANDEX") && !listMarker_yandex.containsKey(drv_int)) {


                            bm_int = 1;

                            switch (oldMarkers_yandex.get(drv_int).getStatus()) {
                                case 1:
                                    if (packagetype.equals("zipzip.taxi")) {
                                        bm_int = R.drawable.car_zip_zip;
                                    } else if (packagetype.equals("taxi.movify")) {
                                        bm_int = R.drawable.car_ubi_movify;
                                    } else
                                        bm_int = R.drawable.car_free;
                                    break;
                                case 2:
                                    if (packagetype.equals("zipzip.taxi")) {
                                        bm_int = R.drawable.car_zip_zip;
                                    } else if (packagetype.equals("taxi.movify")) {
                                        bm_int = R.drawable.car_ubi_movify;
                                    } else
                                        bm_int = R.drawable.car_rest;
                                    break;
                                case 3:
                                    if (packagetype.equals("zipzip.taxi")) {
                                        bm_int = R.drawable.car_zip_zip;
                                    } else if (packagetype.equals("taxi.movify")) {
                                        bm_int = R.drawable.car_ubi_movify;
                                    } else
                                        bm_int = R.drawable.car_work;
                                    break;
                                default:
                                    if (packagetype.equals("zipzip.taxi")) {
                                        bm_int = R.drawable.car_zip_zip;
                                    } else if (packagetype.equals("taxi.movify")) {
                                        bm_int = R.drawable.car_ubi_movify;
                                    } else
                                        bm_int = R.drawable.car_work;

                            }


                            bm = BitmapFactory.decodeResource(context.getResources(), bm_int);
                            list_bitmap.put(drv_int, bm);

                            markerr = mapview.getMap().getMapObjects().addPlacemark(new Point(oldMarkers_yandex.get(drv_int).getLatLng().latitude, oldMarkers_yandex.get(drv_int).getLatLng().longitude),
                                    ImageProvider.fromBitmap(list_bitmap.get(drv_int)),
                                    new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setScale(0.45f).setRotationType(RotationType.ROTATE));
                            markerr.setDirection(oldMarkers_yandex.get(drv_int).getVector());

                            listMarker_yandex.put(drv_int, markerr);
                            list_vector.put(drv_int, Double.valueOf(oldMarkers_yandex.get(drv_int).getVector()));

                        }

                        // Existing placemarks, and ones just created above, get their icon
                        // refreshed from the current status. They animate only if they moved.
                        if (listMarker_yandex.get(drv_int) != null) {

                            new Thread(new Runnable() {
                                @Override
                                public void run() {


                                    bm_int = 1;


                                    switch (oldMarkers_yandex.get(drv_int).getStatus()) {
                                        case 1:
                                            if (packagetype.equals("zipzip.taxi")) {
                                                bm_int = R.drawable.car_zip_zip;
                                            } else if (packagetype.equals("taxi.movify")) {
                                                bm_int = R.drawable.car_ubi_movify;
                                            } else
                                                bm_int = R.drawable.car_free;
                                            break;
                                        case 2:
                                            if (packagetype.equals("zipzip.taxi")) {
                                                bm_int = R.drawable.car_zip_zip;
                                            } else if (packagetype.equals("taxi.movify")) {
                                                bm_int = R.drawable.car_ubi_movify;
                                            } else
                                                bm_int = R.drawable.car_rest;
                                            break;
                                        case 3:
                                            if (packagetype.equals("zipzip.taxi")) {
                                                bm_int = R.drawable.car_zip_zip;
                                            } else if (packagetype.equals("taxi.movify")) {
                                                bm_int = R.drawable.car_ubi_movify;
                                            } else
                                                bm_int = R.drawable.car_work;
                                            break;
                                        default:
                                            if (packagetype.equals("zipzip.taxi")) {
                                                bm_int = R.drawable.car_zip_zip;
                                            } else if (packagetype.equals("taxi.movify")) {
                                                bm_int = R.drawable.car_ubi_movify;
                                            } else
                                                bm_int = R.drawable.car_work;

                                    }

                                    bm = BitmapFactory.decodeResource(context.getResources(), bm_int);
                                    list_bitmap.put(drv_int, bm);

                                    // The icon is reset every update, so a status change (free,
                                    // rest, work) shows on the next call.
                                    listMarker_yandex.get(drv_int).setIcon(
                                            ImageProvider.fromBitmap(list_bitmap.get(drv_int)),
                                            new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setScale(0.45f).setRotationType(RotationType.ROTATE));


                                    String[] simpleName2 = act.getClass().getName().split("\\.");
                                    // Only the ChoiceCar activity makes cars tappable. A tap opens
                                    // the assign-car dialog for the driver stored under that id
                                    // when the tap happens. The tap listener is added once per
                                    // placemark.
                                    if (simpleName2[simpleName2.length - 1].equals("ChoiceCar") && listMarker_yandex.get(drv_int).getUserData() == null) {

                                        MapObjectTapListener tapListener = new MapObjectTapListener() {
                                            @Override
                                            public boolean onMapObjectTap(MapObject mapObject, Point point) {

                                                showWarningAlert(act, oldMarkers_yandex.get(drv_int));

                                                return true;
                                            }
                                        };
                                        listMarker_yandex.get(drv_int).setUserData(tapListener);
                                        listMarker_yandex.get(drv_int).addTapListener(tapListener);

                                    }

                                    // Animation starts only when the placemark is more than
                                    // 0.00001 degrees from the new position on either axis. For
                                    // example, a latitude change of 0.000005 alone leaves the car
                                    // where it is.
                                    if (Math.abs(listMarker_yandex.get(drv_int).getGeometry().getLatitude() - oldMarkers_yandex.get(drv_int).getLatLng().latitude) > 0.00001 ||
                                            Math.abs(listMarker_yandex.get(drv_int).getGeometry().getLongitude() - oldMarkers_yandex.get(drv_int).getLatLng().longitude) > 0.00001) {

                                        list_vector.put(drv_int, Double.valueOf(oldMarkers_yandex.get(drv_int).getVector()));

                                        animateMarker(new LatLng(oldMarkers_yandex.get(drv_int).getLatLng().latitude, oldMarkers_yandex.get(drv_int).getLatLng().longitude), listMarker_yandex.get(drv_int), list_vector.get(drv_int), oldMarkers_yandex.get(drv_int).getVector());
                                    }

                                }
                            }).run();
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure in the Yandex path resets the counter, so the next call takes the
                // full-redraw route.
                Log.e(TAG, "Yandex marker update failed", e);
                yandexCallCount = -1;
            }
        }

    }

    /**
     * Status 1 gives the free icon, 2 the rest icon, and 3 or any other value the work icon.
     */
    private BitmapDescriptor getCarImageByStatus(int status) {
        switch (status) {
            case 1:
                return car_free;
            case 2:
                return car_rest;
            case 3:
                return car_work;

            default:
                return car_work;
        }
    }

    /**
     * Moves a Google marker in a straight line over TimeANIMATE - 10 ms and points it along the
     * start-to-current bearing on every frame. At the end, the marker is hidden if hideMarker is
     * true.
     */
    private void animateByBearing(final Marker markers, final int id, final LatLng destination, final boolean hideMarker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Projection proj = mGoogleMap.getProjection();
        // Converting to screen pixels and back snaps the start to the map's current pixel grid.
        final LatLng startLatLng = proj.fromScreenLocation(proj.toScreenLocation(markers.getPosition()));
        final long duration = TimeANIMATE - 10;
        final LinearInterpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // skip animation if the position barely changed
                if (Math.abs(startLatLng.latitude - destination.latitude) < 0.00003 && Math.abs(startLatLng.longitude - destination.longitude) < 0.00003) {
                    return;
                }
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * destination.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * destination.latitude + (1 - t)
                        * startLatLng.latitude;
                LatLng newPosition = new LatLng(lat, lng);
                markers.setPosition(newPosition);
                markers.setRotation(UtilPosition.calculateBearing(startLatLng, newPosition));
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                    mMarkers.put(id, markers);
                } else {
                    markers.setVisible(!hideMarker);
                }
            }
        });
    }

    /**
     * Same straight-line move as animateByBearing, but the heading is eased toward the fixed
     * target bearing by rotateMarker instead of following the path.
     */
    private void animateMarker2_1(final Marker markers, final int id, final LatLng destination, float bearingg, final boolean hideMarker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Projection proj = mGoogleMap.getProjection();
        final LatLng startLatLng = proj.fromScreenLocation(proj.toScreenLocation(markers.getPosition()));

        final long duration = TimeANIMATE - 10;

        final LinearInterpolator interpolator = new LinearInterpolator();
        final float bearings = bearingg;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If the target is within 0.00003 degrees on both axes of the snapped start, the
                // whole animation, rotation included, is skipped.
                if (Math.abs(startLatLng.latitude - destination.latitude) < 0.00003 && Math.abs(startLatLng.longitude - destination.longitude) < 0.00003) {
                    return;
                }

                // t is elapsed / 4990 ms. At 2495 ms, t = 0.5 and the marker sits halfway between
                // start and destination.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * destination.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * destination.latitude + (1 - t)
                        * startLatLng.latitude;
                LatLng newPosition = new LatLng(lat, lng);
                markers.setPosition(newPosition);

                // rotateMarker is asked to start on every frame, but its flag lets only one
                // rotation run at a time.
                if (t < 1.0) {
                    // rotate Marker in Start Position

                    rotateMarker(markers, id, bearings);
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    markers.setVisible(!hideMarker);

                }
            }
        });
    }

    /**
     * One flag for all markers: while any rotation loop is running, rotation requests for every
     * other marker are ignored.
     */
    private boolean isMarkerRotating = false;

    /**
     * Use Handler to rotate car
     */
    private void rotateMarker(final Marker marker, final int id, final float toRotation) {
        // The flag is set inside the first posted frame, not here.
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = TimeANIMATE - 10;

            final LinearInterpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed /
                            duration);

                    // Linear blend from the marker's rotation at start toward toRotation. From 90
                    // to 180, t = 0.5 gives 135.
                    float rot = t * toRotation + (1 - t) * startRotation;

                    // Only rotations below -180 are changed, and they are wrapped by 360. For
                    // example, rot = -200 is set as 160, while rot = 170 is used as is.
                    float bearing = -rot > 180 ? rot + 360 : rot;

                    marker.setRotation(bearing);


                    // Frames repeat every 10 ms until t reaches 1. Then the flag clears and the
                    // next request can start a rotation.
                    if (t < 1.0) {
                        // Post again 10ms later.
                        handler.postDelayed(this, 10);
                        mMarkers.put(id, marker);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    /**
     * Shows a DriverView dialog for the tapped car. Only the ChoiceCar tap listener on the Yandex
     * path calls it, which is also the only path where mDialog is built.
     */
    private void showWarningAlert(Context _this, Driver driver) {
        final AlertDialog dialog = new AlertDialog.Builder(_this).create();
        DriverView dv = new DriverView(_this);
        dv.setDriverInfo(driver);

        // A photo is loaded only when the path is not empty, not the literal "null", and not
        // blank. Otherwise the view keeps its own default image.
        if (!driver.getImageCar().isEmpty() && !driver.getImageCar().equals("null") && !driver.getImageCar().trim().equals("")) {
            Glide.with(_this).load(TaxiService.getInstance().getUrlString(driver.getImageCar()))
                    .apply(new RequestOptions().placeholder(R.drawable.title_car_taxi_list))
                    .into(dv.viewCarPhoto());
        }

        if (!driver.getImageDriver().isEmpty() && !driver.getImageDriver().equals("null") && !driver.getImageDriver().trim().equals("")) {
            Glide.with(_this).load(TaxiService.getInstance().getUrlString(driver.getImageDriver()))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user))
                    .into(dv.viewDriverPhoto());
        }

        dialog.setView(dv);
        dialog.show();

        mDialog.setOnCancelListener(dialog1 -> Log.i(TAG, "this is canceled"));

        // Continue assigns this driver's id to the active job at the selected-order index, writes
        // it back, returns RESULT_OK with the "ChoiceCarActivityResult" extra, and finishes the
        // activity.
        dv.findViewById(R.id.btnContinue).setOnClickListener(v -> {
            AppDB appDB = AppDB.getInstance();
            OrderDB order = appDB.getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
            order.setId_car(driver.getId());
            appDB.getDatabase().activeJobDAO().insert(order);
            act.setResult(Activity.RESULT_OK, new Intent().putExtra("ChoiceCarActivityResult", "mOrder"));
            if (dialog.isShowing()) dialog.dismiss();
            act.finish();
        });

    }

    /**
     * Moves a Yandex placemark from its current geometry to the destination over TimeANIMATE - 10
     * ms with a linear ValueAnimator. The direction is turned toward new_vector along the shorter
     * arc. A null marker does nothing.
     */
    public static void animateMarker(final LatLng destination, final PlacemarkMapObject marker, final Double old_vector, final float new_vector) {
        if (marker != null) {

            final LatLng startPosition = new LatLng(marker.getGeometry().getLatitude(), marker.getGeometry().getLongitude());
            final LatLng endPosition = new LatLng(destination.latitude, destination.longitude);

            final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(TimeANIMATE - 10);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Errors in a frame are swallowed, so one bad update does not stop the
                    // animator.
                    try {
                        float v = animation.getAnimatedFraction();

                        LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);

                        latLngInterpolator.interpolate(v, new LatLng(old_vector, 0), new LatLng(new_vector, 0));

                        marker.setGeometry(new com.yandex.mapkit.geometry.Point(newPosition.latitude, newPosition.longitude));
                        // The start angle is the placemark's current direction, re-read each
                        // frame, so each frame turns by the fraction v of the remaining gap.
                        marker.setDirection(computeRotation(v, marker.getDirection(), new_vector));

                    } catch (Exception ex) {

                    }
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Interpolates from start toward end along the shorter way round and returns a value in [0,
     * 360). From start 350 to end 10: the offset is (10 - 350 + 360) % 360 = 20, turning
     * clockwise, and fraction 1 gives (20 + 350 + 360) % 360 = 10. From 10 to 350: the offset is
     * 340, which is over 180, so the rotation is -20 and fraction 1 gives (-20 + 10 + 360) % 360 =
     * 350.
     */
    private static float computeRotation(float fraction, float start, float end) {
        float normalizeEnd = end - start; // rotate start to 0
        // Adding 360 before the modulo makes negative differences positive, since Java's % keeps
        // the sign of the dividend.
        float normalizedEndAbs = (normalizeEnd + 360) % 360;

        // Offsets above 180 are reached faster by turning anticlockwise, so the rotation becomes
        // offset - 360.
        float direction = (normalizedEndAbs > 180) ? -1 : 1; // -1 = anticlockwise, 1 = clockwise
        float rotation;
        if (direction > 0) {
            rotation = normalizedEndAbs;
        } else {
            rotation = normalizedEndAbs - 360;
        }

        float result = fraction * rotation + start;
        return (result + 360) % 360;
    }

    /**
     * Counts only Google markers. On the Yandex path mMarkers is never filled, so this returns 0
     * there.
     */
    public int getDriverSize() {
        return mMarkers.size();
    }

}
