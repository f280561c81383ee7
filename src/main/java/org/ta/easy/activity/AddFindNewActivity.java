/*
 * Lets the user choose a point on a map for the address text passed in the "address" extra, using
 * Google Maps or Yandex MapKit depending on the map type in TaxiService settings. The selected
 * point lives in centerLatLng. onCreate seeds it from TaxiService, and after that the Google
 * camera-idle listener, the Yandex camera listener and the my-location button overwrite it. Both
 * bottom buttons send a PostUndefined request with the address. On a successful status with a
 * non-null response object, the object is re-serialized into the result intent and the activity
 * finishes. onCreate must set Map_name before onStart and onStop read it.
 */
package org.ta.easy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.autocompleate.undefined.UndefinedAddress;
import org.ta.easy.activity.autocompleate.undefined.UndefinedAddressResponse;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.autocomplete.PostUndefined;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.ViewUtil;

public class AddFindNewActivity extends BaseActivity implements OnMapReadyCallback, CameraListener {
    /**
     * Google map handle, assigned only in onMapReady; it stays null until that asynchronous
     * callback fires, which is why initLocation checks it before moving the camera.
     */
    GoogleMap Map;
    Button btnDontKnowAdress, btnConfirm;
    LinearLayout flContainerToolbar, llContainerBottomButton;
    /**
     * Point sent by the confirm button; the 0,0 start value is replaced in onCreate with the
     * TaxiService location.
     */
    LatLng centerLatLng = new LatLng(0, 0);
    MapView mapview;
    /**
     * Enum constant name of the configured map type; every branch compares it with "YANDEX" to
     * decide which map is active.
     */
    String Map_name;
    ImageView img_my_loc2;
    TextView tvAddress;
    ImageView ivBack;
    /**
     * Extra key under which the JSON of the server's response object is returned to the caller.
     */
    public static final String BUNDLE_RESULT_UNDEFINED_ACTIVITY_TO_AUTOCOMPLETE = "AddFindNewActivity";
    /**
     * Address text from the launching intent; getStringExtra yields null when the extra is absent.
     */
    String addressUndefined = "";
    private Toolbar mToolbar;
    FrameLayout flMainContainer;

    @Override
    public void onBackPressed() {
        // Closes the activity before the default back handling runs, so no result is set on this
        // path.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Map_name was already set in onCreate, which always runs before onStart.
        if (Map_name.equals("YANDEX")) {
            mapview = (MapView) findViewById(R.id.mapview);
            // Yandex MapView and MapKitFactory need these start calls paired with the stop calls
            // in onStop.
            mapview.onStart();
            boolean isDark = ColorStyle.getInstance().isDark();
            if (isDark) {
                // Night mode is only switched on for a dark style; nothing here switches it off.
                mapview.getMap().setNightModeEnabled(true);
            }
            MapKitFactory.getInstance().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Map_name.equals("YANDEX")) {
            mapview = (MapView) findViewById(R.id.mapview);
            mapview.onStop();
            MapKitFactory.getInstance().onStop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaxiService ts = TaxiService.getInstance();
        Map_name = ts.getSettings().getMapType().name();

        // Both layouts must contain every id looked up below, including the R.id.map fragment,
        // because getMapAsync is called in either mode.
        if (Map_name.equals("YANDEX")) {
            setContentView(R.layout.activity_add_find_new_yandex);

        } else {
            setContentView(R.layout.activity_add_find_new);
        }

        mToolbar = findViewById(R.id.toolbar);
        btnDontKnowAdress = findViewById(R.id.btnDontKnowAdress);
        btnConfirm = findViewById(R.id.btnConfirm);
        flContainerToolbar = findViewById(R.id.flContainerToolbar);
        ivBack = findViewById(R.id.ivBack);
        tvAddress = findViewById(R.id.tvAddress);
        llContainerBottomButton = findViewById(R.id.llContainerBottomButton);
        flContainerToolbar.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow());
        llContainerBottomButton.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow());

        VecImage1(ivBack, "arrow_left", ColorStyle.getInstance().getTextMainColor());
        tvAddress.setTextColor(ColorStyle.getInstance().getTextMainColor());

        Button btnDontKnowAdress = findViewById(R.id.btnDontKnowAdress);
        set_buttons(btnDontKnowAdress, TaxiService.getInstance().getBrandColor());

        Button btnConfirm = findViewById(R.id.btnConfirm);
        set_buttons(btnConfirm, TaxiService.getInstance().getBrandColor());

        // Shown to the user and later sent unchanged with both requests.
        addressUndefined = getIntent().getStringExtra("address");
        tvAddress.setText(addressUndefined);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, so Map is null for the rest of onCreate.
        mapFragment.getMapAsync(this);
        img_my_loc2 = (ImageView) findViewById(R.id.img_my_loc2);
        // Pin icon drawn from a vector and tinted with the second brand color, then placed in the
        // fixed location view.
        Bitmap ic_circle = ViewUtil.bitmapDescriptorFromVector_color(this, R.drawable.ic_mdi_location_on, TaxiService.getInstance().getBrandColor2());

        AppCompatImageView location = findViewById(R.id.location);
        location.setImageBitmap(ic_circle);
        flMainContainer=findViewById(R.id.flMainContainer);
        // Android versions above API 34 get edge-to-edge drawing plus view settings and background
        // colors adjusted for it.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.flInnerContainer));
            flMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());

        }
        // Copies the current TaxiService point, so confirming without moving the map sends this
        // value.
        centerLatLng = new LatLng(ts.getLatLng().latitude, ts.getLatLng().longitude);
        // Listeners are registered last, after every view field they use has been found.
        initListeners();
    }

    private void initListeners() {
        // Sends the address with coordinates 0,0, ignoring the map center entirely.
        btnDontKnowAdress.setOnClickListener(view -> {
            new PostUndefined(addressUndefined, 0., 0.).SendPostUndefined(new PostUndefined.OnPostUndefined() {
                @Override
                public void onSuccess(String body, int code) {
                    Log.d("PostUndefinedAddress onSuccess: ", "btnDontKnowAdress " + code);
                    Gson gson = new Gson();
                    try {
                        // Gson returns null for an empty body, hence the null check; malformed
                        // JSON throws and lands in the catch below.
                        UndefinedAddress rs = gson.fromJson(body, UndefinedAddress.class);
                        if (rs != null && rs.isStatus()) {
                            UndefinedAddressResponse undefinedAddressResponse = rs.getUndefinedAddressResponse();
                            if (undefinedAddressResponse != null) {
                                // serializeNulls keeps null fields as explicit JSON nulls, so the
                                // caller receives every key of the response object.
                                setResult(Activity.RESULT_OK,
                                        new Intent().putExtra(BUNDLE_RESULT_UNDEFINED_ACTIVITY_TO_AUTOCOMPLETE, new GsonBuilder().serializeNulls().create().toJson(undefinedAddressResponse)));
                                finish();
                            }
                        }

                    } catch (Exception e) {
                        // A parse failure is only logged and the activity stays open, so the user
                        // can press the button again.
                        Log.d(  "AddFindNewActivity: ", "btnDontKnowAdress onSuccess "+e.getMessage());
                    }
                }

                @Override
                public void onError(ServerFails fail) {
                    // Request errors are only logged; no result is set and the screen stays as it
                    // is.
                    Log.d("PostUndefinedAddress onError: ", "btnDontKnowAdress " + fail);
                }
            });
        });

        btnConfirm.setOnClickListener(view -> {
            // centerLatLng is read at click time, so it holds the last idle camera target or the
            // last located point.
            new PostUndefined(addressUndefined, centerLatLng.latitude, centerLatLng.longitude).SendPostUndefined(new PostUndefined.OnPostUndefined() {
                @Override
                public void onSuccess(String body, int code) {
                    Log.d("PostUndefinedAddress onSuccess: ", "btnConfirm " + code);
                    Gson gson = new Gson();
                    try {
                        UndefinedAddress rs = gson.fromJson(body, UndefinedAddress.class);
                        if (rs != null && rs.isStatus()) {
                            UndefinedAddressResponse undefinedAddressResponse = rs.getUndefinedAddressResponse();
                            if (undefinedAddressResponse != null) {
                                setResult(Activity.RESULT_OK, new Intent().putExtra(BUNDLE_RESULT_UNDEFINED_ACTIVITY_TO_AUTOCOMPLETE, new GsonBuilder().serializeNulls().create().toJson(undefinedAddressResponse)));
                                finish();
                            }
                        }

                    } catch (Exception e) {
                        Log.d("AddFindNewActivity: ", "btnConfirm onSuccess "+e.getMessage());
                    }

                }

                @Override
                public void onError(ServerFails fail) {
                    Log.d("PostUndefinedAddress onError: ", "btnConfirm " + fail);
                }
            });
        });
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // Recenters both the map and centerLatLng on the device's last known position.
        img_my_loc2.setOnClickListener(view -> {
            initLocation();
        });
    }

    private void initLocation() {

        LocationManager locationManager =
                (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // If neither fine nor coarse location is granted, returns silently; no permission request
        // is made here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The passive provider gives a cached fix only; when it is null, nothing moves and
        // centerLatLng keeps its value.
        Location giFastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (giFastLocation != null) {
            LatLng latLng = new LatLng(giFastLocation.getLatitude(), giFastLocation.getLongitude());
            // A Google CameraPosition is built even in Yandex mode, where only its target is
            // reused.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)

                    .zoom(15)
                    .bearing(0)
                    .tilt(0)
                    .build();
            if (Map_name != null) {
                if (Map_name.equals("YANDEX")) {
                    // Moves the Yandex camera to the same target with zoom 15 and azimuth and tilt
                    // 0, matching the Google camera below.
                    mapview.getMap().move(
                            new com.yandex.mapkit.map.CameraPosition(new Point(cameraPosition.target.latitude, cameraPosition.target.longitude),
                                    15,
                                    0.0f,
                                    0.0f)
                    );
                 // Only the Yandex branch writes the located point back to TaxiService.
                 TaxiService.getInstance().setLatLng(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
                }
            }
            // Set directly because a programmatic move may not be reported before the user
            // confirms.
            centerLatLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            // In Yandex mode Map can also be non-null, since the Google fragment is created in
            // both modes.
            if (Map != null) {
                Map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }

    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        Map = googleMap;

        // Picks the dark raw style (style1) or the light one (style2) only when Google is the
        // active map.
        if (!Map_name.equals("YANDEX")) {
            boolean isDark = ColorStyle.getInstance().isDark();
            if (isDark) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                                this, R.raw.style1));
            } else {

                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                                this, R.raw.style2));
            }
        }

        // Starts at the seeded center with zoom 15; the initLocation call at the end of this
        // method may replace this target immediately.
        googleMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition
                        .Builder()
                        .target(new LatLng(centerLatLng.latitude, centerLatLng.longitude))
                        .zoom(15)
                        .bearing(0)
                        .tilt(0)
                        .build()));

        // Reads the Google camera target only after movement stops, so intermediate drag positions
        // never reach centerLatLng.
        googleMap.setOnCameraIdleListener(() -> {
            if (Map != null) {
                centerLatLng = googleMap.getCameraPosition().target;
            }
        });
        if (Map_name.equals("YANDEX")) {
            // Uses mapview as assigned in onStart; Yandex camera changes are tracked only from
            // this point on.
            mapview.getMapWindow().getMap().addCameraListener(this);
        }
        // Called after Map is set, so the Google camera can also jump to the last known location.
        initLocation();
    }

    // Updates the selected point once the Yandex camera has stopped moving
    @Override
    public void onCameraPositionChanged(@NonNull Map map, @NonNull
            com.yandex.mapkit.map.CameraPosition cameraPosition, @NonNull CameraUpdateReason cameraUpdateReason, boolean finished) {
        // Frames reported while the camera is still moving are ignored; only the final target is
        // stored.
        if (finished) {
            LatLng latLng = new LatLng(cameraPosition.getTarget().getLatitude(), cameraPosition.getTarget().getLongitude());
            centerLatLng = new LatLng(latLng.latitude, latLng.longitude);
        }
    }
}
