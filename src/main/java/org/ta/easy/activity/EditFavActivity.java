/*
 * A map screen where the user picks a point and sends its address back to the caller under the
 * "EDITMAP" extra. onCreate picks a Yandex or Google layout from the configured map type.
 * getInitializeView wires the action button and tints the pin and toolbar. onMapReady places the
 * camera on the selected order's stored point or on the device's last location, then routes
 * touches on an overlay image to gesture detectors that move the maps. setPlaceMapTitlePoint and
 * OutOfArea receive lookup results and update currentTxt, isArea and the address panel; Map_name
 * is set in onCreate, and onMapReady and the lifecycle methods read it afterwards.
 */
package org.ta.easy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.gson.Gson;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import org.ta.easy.AppDB;
import org.ta.easy.BaseMapActivity;
import org.ta.easy.R;
import org.ta.easy.activity.autocompleate.old.AddressPush;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.dialog.DialogQueryError;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GestureListener;
import org.ta.easy.instances.map.PinchListener;
import org.ta.easy.instances.map.iMap;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.parse_json.SuperParser;
import org.ta.easy.view.ViewUtil;

public class EditFavActivity extends BaseMapActivity implements OnMapReadyCallback {

    public static final String BUNDLE_RESULT = "MapsActivityEditableResult";
    public static final int REQUEST_CODE_OK = 888;

    private Button mAction;
    AddressPush address;
    FrameLayout flMainContainer;

    MapView mapview;
    /**
     * Enum name of the configured map type; "YANDEX" makes onCreate, onMapReady and the lifecycle
     * methods also drive the Yandex MapView, while any other value leaves only the Google map.
     */
    String Map_name;
    TextView textstart, startrcity;
    ImageView img_my_loc2;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Raw address payload last passed to setPlaceMapTitlePoint; while it is blank the action
     * button returns nothing.
     */
    String currentTxt = "";
    /**
     * True after an address lookup succeeds and false after OutOfArea; decides whether lifting a
     * finger brings the address panel back.
     */
    boolean isArea = false;

    private iMap.Presenter presenterMaps;
    /**
     * Touch routing state: 0 sends moves to the gesture detector, 1 (a second finger is down)
     * sends them to the scale detector, and 2 (after any finger lifts) ignores moves until the
     * next ACTION_DOWN.
     */
    int moveMode = 0;
    /**
     * Camera target of the last lookup made on finger release; starting at (0,0) means the first
     * release on any other target triggers a lookup.
     */
    LatLng previos_ltlg = new LatLng(0, 0);
    DialogQueryError dialogQueryError;

    @Override
    protected void getInitializeView() {
        TaxiService.getInstance().setUpdateMap(true);
        textstart = findViewById(R.id.textstart);
        startrcity = findViewById(R.id.startrcity);
        mAction = findViewById(R.id.btnAction);
        set_buttons(findViewById(R.id.btnAction), TaxiService.getInstance().getBrandColor());
        mAction.setText(R.string.save);
        mAction.setText(getString(R.string.ready));
        // Returns currentTxt with RESULT_OK and closes the screen; a blank address makes the press
        // do nothing, so the screen stays open.
        mAction.setOnClickListener(view -> {
            if (!currentTxt.trim().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("EDITMAP", currentTxt);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Both layouts must contain R.id.map, because the Google fragment is always requested and
        // onMapReady runs only after getMapAsync delivers the map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        img_my_loc2 = findViewById(R.id.img_my_loc2);

        // The pin is a fixed image tinted with the second brand colour, not a map marker; the
        // chosen point is read from the camera target when a finger lifts.
        Bitmap bmpMarker = ViewUtil.bitmapDescriptorFromVector_color(EditFavActivity.this, R.drawable.ic_mdi_location_on, TaxiService.getInstance().getBrandColor2());
        AppCompatImageView mImageView = findViewById(R.id.location);
        mImageView.setImageBitmap(bmpMarker);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);
        toolbar.getOverflowIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any layout is set, because the layout choice and every later Yandex branch
        // depend on it.
        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        if (Map_name.equals("YANDEX")) {
            DataBindingUtil.setContentView(this, R.layout.activity_edit_new_yandex);
            mapview = findViewById(R.id.mapview);
            TaxiService I = TaxiService.getInstance();
            // Yandex CameraPosition takes point, zoom, azimuth and tilt, so this opens at the
            // service's stored LatLng at zoom 15, facing north, with no tilt.
            mapview.getMap().move(new CameraPosition(new com.yandex.mapkit.geometry.Point(I.getLatLng().latitude, I.getLatLng().longitude), 15, 0, 0));
            if (ColorStyle.getInstance().isDark())
                mapview.getMap().setNightModeEnabled(true);
        }else {
            DataBindingUtil.setContentView(this, R.layout.activity_edit_new);
        }

        flMainContainer = findViewById(R.id.flMainContainer);
        // An SDK above 34 means API 35 or newer, where the content is drawn edge to edge and needs
        // the insets and colours set below.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            //установка нижнего отступа для навигации
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.flInnerContainer));//flInnerContainer- id контейнера, содержащий основой контент Activity
            //задаем цвет фона, используя имеющийся класс для этого
            flMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));//flMainContainer- id контейнера, во весь этран теста которого должен быть отсуп под навигацию
            //можно при желании задать цвет под системную навигацию
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());//цвет подложки под панель навигации
        }
        // Obtained after the content view is set, so it exists before the asynchronous onMapReady
        // uses it.
        presenterMaps = getPresenterMaps();
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {

        OrderDB orderDB;
        // The selected order index counts only when it is not -1 and lies within the active job
        // list; for example, index 2 with three jobs picks the third job, and otherwise a blank
        // OrderDB with id -1 is used.
        if ((TaxiService.getInstance().getSelectOrder() != -1) &&
                AppDB.getInstance().getDatabase().activeJobDAO().getAll().size() > TaxiService.getInstance().getSelectOrder())
            orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        else {
            orderDB = new OrderDB();
            orderDB.setId_order(-1);
        }
        // Dark themes load raw style1 and light themes load style2, both applied as JSON map
        // styles.
        if (ColorStyle.getInstance().isDark()){
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style1));
        }else{
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style2));
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // getAutoC_roads is the index of the address being edited, so the list must hold at least
        // index + 1 entries; index 1 needs two entries.
        if (orderDB.getAdress_j().size() >= (TaxiService.getInstance().getAutoC_roads() + 1)) {
            LatLng mess = orderDB.getLocation(TaxiService.getInstance().getAutoC_roads());

            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new com.google.android.gms.maps.model.CameraPosition.Builder()
                    .target(mess)
                    .zoom(15)
                    .bearing(0)
                    .tilt(0)
                    .build()));
            if (Map_name.equals("YANDEX")) {
                mapview.getMap().move(new CameraPosition(new com.yandex.mapkit.geometry.Point(mess.latitude, mess.longitude), 15, 0, 0));
            }

            // The stored point takes precedence, so no device location is requested in this
            // branch.
            presenterMaps.detectAddress(mess, this);
        }
        else {
            // Without either location permission the last-location request is skipped.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A last location, when available, moves the camera there. A failed request falls
            // back to the map's current target at zoom 15 and looks up that address.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    LatLng mess = new LatLng(location.getLatitude(), location.getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mess, 15));
                    if (Map_name.equals("YANDEX")) {
                        mapview.getMap().move(new CameraPosition(new com.yandex.mapkit.geometry.Point(mess.latitude, mess.longitude), 15, 0, 0));
                    }
                    presenterMaps.detectAddress(mess, this);
                }
            }).addOnFailureListener(e -> {
                com.google.android.gms.maps.model.LatLng mess = googleMap.getCameraPosition().target;
                googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(mess, 14));
                presenterMaps.doDetectPosition(this);
                presenterMaps.detectAddress(mess, this);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new com.google.android.gms.maps.model.CameraPosition.Builder()
                        .target(mess)
                        .zoom(15)
                        .bearing(0)
                        .tilt(0)
                        .build()));

                if (Map_name.equals("YANDEX")) {
                    mapview.getMap().move(new CameraPosition(new com.yandex.mapkit.geometry.Point(mess.latitude, mess.longitude), 15, 0, 0));
                }

                presenterMaps.detectAddress(mess, this);
            });
            }
        }

        // Uses only the passive provider's last fix, so no new location request is made; without
        // permission or with no cached fix, the tap does nothing.
        img_my_loc2.setOnClickListener(view -> {

            com.google.android.gms.maps.model.CameraPosition mapCamera2 = null;
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Location currentLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (currentLocation != null) {
                LatLng latlong = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                mapCamera2 = new com.google.android.gms.maps.model.CameraPosition.Builder()
                        .target(latlong)
                        .zoom(15)
                        .bearing(0)
                        .tilt(0)
                        .build();
                if (Map_name != null) {
                    if (Map_name.equals("YANDEX")) {
                        mapview.getMap().move(new CameraPosition(new com.yandex.mapkit.geometry.Point(mapCamera2.target.latitude, mapCamera2.target.longitude), 15, 0, 0));
                        // Storing the point in TaxiService also sets where onStart recentres the
                        // Yandex camera the next time the screen starts.
                        TaxiService.getInstance().setLatLng(new LatLng(mapCamera2.target.latitude, mapCamera2.target.longitude));
                    }
                }
                if (googleMap != null)
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(mapCamera2));
            }
        });

        // Both detectors get the Google map, the Yandex view and a flag that is true for Yandex,
        // so one touch pipeline serves either map type.
        ScaleGestureDetector detector;
        android.view.GestureDetector gestureDetector;
        if (Map_name.equals("YANDEX")) {
            detector = new ScaleGestureDetector(this, new PinchListener(googleMap, true, mapview));
            gestureDetector = new android.view.GestureDetector(this, new GestureListener(googleMap, true, mapview));
        } else {
            detector = new ScaleGestureDetector(this, new PinchListener(googleMap, false, mapview));
            gestureDetector = new android.view.GestureDetector(this, new GestureListener(googleMap, false, mapview));
        }

        ImageView snap = findViewById(R.id.mapWrapper);
        // The overlay consumes every event by returning true, so the maps move only through the
        // detectors below.
        snap.setOnTouchListener((v, event) -> {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // A new gesture resets to single-finger mode and feeds both detectors, so
                    // either a drag or a pinch can begin.
                    moveMode = 0;
                    gestureDetector.onTouchEvent(event);
                    detector.onTouchEvent(event);
                    break;
                // Событие от второй(и более) руки
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Once a second finger touches, moves go only to the scale detector for the
                    // rest of the gesture, even if that finger lifts.
                    moveMode = 1;
                    detector.onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (moveMode == 0) {
                        gestureDetector.onTouchEvent(event);
                    } else if (moveMode == 1) {
                        detector.onTouchEvent(event);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Targets are compared by their Gson JSON, so releasing without moving the
                    // camera produces identical strings and repeats no lookup.
                    if (!new Gson().toJson(previos_ltlg).equals(new Gson().toJson(googleMap.getCameraPosition().target))) {
                        previos_ltlg = googleMap.getCameraPosition().target;
                        presenterMaps.detectAddress(googleMap.getCameraPosition().target, this);
                    }

                    moveMode = 2;
                    if (isArea)
                        adressLinearVisible(View.VISIBLE);
                    // falls through to the pointer-up handling
                case MotionEvent.ACTION_POINTER_UP:
                    // Reached after ACTION_UP as well, so both single and multi-finger releases
                    // end in mode 2 and give the gesture detector the up event.
                    moveMode = 2;
                    gestureDetector.onTouchEvent(event);
                    break;
            }
            return true;
        });
        // Runs after the branches above start their work, so a lookup for the map's current target
        // can be sent before the asynchronous last-location lookup.
        presenterMaps.detectAddress(googleMap.getCameraPosition().target, this);
    }

    @Override
    public void setPlaceMapTitlePoint(String adrl1) {
        // State is set on the calling thread; only the text views are updated on the UI thread.
        isArea = true;
        adressLinearVisible(View.VISIBLE);
        currentTxt = adrl1;
        TextView endrcity = findViewById(R.id.startrcity);
        runOnUiThread(() -> {
            // The payload is parsed for its "main" and "secondary" fields; a blank main field
            // shows the generic map-point label instead.
            textstart.setText(SuperParser.getTypePoleString(adrl1, "main"));
            if (SuperParser.getTypePoleString(adrl1, "main").trim().equals("")) {
                textstart.setText(getString(R.string.map_point));
            }
            endrcity.setText(SuperParser.getTypePoleString(adrl1, "secondary"));
        });
    }

    @Override
    public void OutOfArea(String adress) {
        isArea = false;
        runOnUiThread(() -> {
            adressLinearVisible(View.GONE);
            if (dialogQueryError == null) {
                dialogQueryError = new DialogQueryError(this);
                dialogQueryError.setText(adress);
                dialogQueryError.show();
            } else if (!dialogQueryError.isShowing()) {
                dialogQueryError = new DialogQueryError(this);
                dialogQueryError.setText(adress);
                dialogQueryError.show();
            }
        });
    }

    @Override
    public void useConfirmButton(boolean enable) {
        // Enabling only controls whether the button can be pressed; the click handler still checks
        // for a blank currentTxt itself.
        mAction.setEnabled(enable);
    }

    @Override
    public void showGpsButton(boolean show) {
    }

    /**
     * Both changes are posted to the UI thread so callbacks from any thread can use this. The
     * parent of the tagged Google watermark view is hidden or shown along with the panel; if the
     * tag is not found, the resulting exception is swallowed and only the container changes.
     */
    public void adressLinearVisible(int visible) {
        runOnUiThread(() -> {
            findViewById(R.id.container).setVisibility(visible);
            try {

                View rb = findViewById(R.id.map).findViewWithTag("GoogleWatermark");
                ViewGroup rl = (ViewGroup) rb.getParent();

                if (rl != null)
                    rl.setVisibility(visible);

            } catch (Exception ignored) {
            }

        });
    }


    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getActivityToolbarMenu() {
        return R.menu.menu_search;
    }

    @Override
    protected int getActivityIndex() {
        return -1;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mapview is looked up again and recentred on the stored service LatLng on every start, so
        // returning to the screen resets the Yandex camera. The MapView and MapKit start calls
        // here are matched by the stop calls in onStop.
        if (Map_name.equals("YANDEX")) {
            mapview = findViewById(R.id.mapview);
            TaxiService I = TaxiService.getInstance();
            mapview.getMap().move(new CameraPosition(new com.yandex.mapkit.geometry.Point(I.getLatLng().latitude, I.getLatLng().longitude), 15, 0, 0));
            mapview.onStart();
            MapKitFactory.getInstance().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Map_name.equals("YANDEX")) {
            mapview.onStop();
            MapKitFactory.getInstance().onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
