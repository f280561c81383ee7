/*
 * Lets the user pick a car for the stored order selected in TaxiService. The layout is chosen for
 * a Google or Yandex map, and a background thread posts a GetNearDriver request to the main thread
 * every five seconds. Results become Driver markers through MarkerDrawer and rows in a
 * RecyclerView. Tapping a marker or a row opens DialogCar; confirm saves the driver id into the
 * order and finishes with RESULT_OK. Polling starts in onMapReady, restarts in onStart once the
 * marker drawer exists, and stops when onStop clears mContinue and interrupts the thread.
 */
package org.ta.easy.activity.choice_car;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.gson.Gson;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.choice_car.classs.NearDriver;
import org.ta.easy.activity.choice_car.classs.Response;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.ChooserMap;
import org.ta.easy.instances.map.CompatMapViewSetting;
import org.ta.easy.instances.map.MarkerDrawer;
import org.ta.easy.queries.api.GetNearDriver;
import org.ta.easy.utils.BitmapUtil;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.recycler.DividerItemDecoration;
import org.ta.easy.view.recycler.RecyclerCarsListAdapter;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ChoiceCar extends BaseActivity implements OnMapReadyCallback, DialogCar.Listener {

    public static final String BUNDLE_ORDER = "THIS_IS_OUR_ORDER";
    public static final String BUNDLE_POSITION = "THIS_IS_BEGIN_PLACE";
    /**
     * Key for the result extra set by both confirm and back navigation.
     */
    public static final String BUNDLE_RESULT = "ChoiceCarActivityResult";

    private BitmapUtil mBitmapUtil;
    private MarkerDrawer mMarkerDrawer;
    private GoogleMapView mGoogleMapView;
    /**
     * Replaced in onCreate by the order's first location; it is the center for both polling and
     * the initial camera.
     */
    private LatLng mCurrentPosition = new LatLng(0, 0);
    private Thread mThread;
    private final long delay = 5000;
    /**
     * Volatile because the main thread writes it while the polling thread reads it on each loop
     * pass.
     */
    private volatile boolean mContinue = true;
    private AlertDialog mDialog;
    /**
     * Id of the driver whose dialog was opened last, or -1 after cancel.
     */
    private int mIdCar = -1;


    @BindView(R.id.cars)
    StatefulRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    LinearLayout empty_view;


    private RecyclerCarsListAdapter mAdapter;

    public static final int REQUEST_CODE_OK = 999;
    String Map_name;
    OrderDB orderDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The order is taken by the TaxiService index into the list from getAll(), so that index
        // must be in range. confirm fetches the order again before saving the chosen car.
        orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        orderDB.setId_car(null);


        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        // MapKit is stopped and re-initialized with this activity before the Yandex layout is
        // inflated, because its MapView needs an initialized MapKit.
        if (Map_name.equals("YANDEX")) {
            MapKitFactory.getInstance().onStop();
            MapKitFactory.initialize(this);
            DataBindingUtil.setContentView(this, R.layout.activity_choice_car_yandex);
        } else {
            DataBindingUtil.setContentView(this, R.layout.activity_choice_car);
        }

        // Binding must follow setContentView so the annotated views exist in whichever layout was
        // chosen.
        ButterKnife.bind(this);

        this.mBitmapUtil = new BitmapUtil();
        // An unstarted Thread keeps mThread non-null, so onStop and onStart can check or interrupt
        // it before onMapReady starts real polling.
        this.mThread = new Thread();
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        mCurrentPosition = orderDB.getLocation(0);

        this.mGoogleMapView = new GoogleMapView(getBaseContext());

        // Both layouts must contain the R.id.map fragment, since onMapReady creates the marker
        // drawer and starts polling for either map type.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        getToolbar().getNavigationIcon().setColorFilter(ColorStyle.getInstance()._BcGroundWindowAlt(), PorterDuff.Mode.SRC_IN);


        // SDK above 34 means Android 15 or later, where the activity is drawn edge to edge and
        // insets are applied to the inner container.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.llInnerContainer));

            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag ends the loop at its next check, and the interrupt wakes it from sleep
        // so it breaks at once.
        mContinue = false;
        if (mThread != null && mThread.isAlive() && !mThread.isInterrupted())
            mThread.interrupt();
        mGoogleMapView.setGoogleApiDisconnect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGoogleMapView.setGoogleApiDisconnect();
    }

    @Override
    protected void onResume() {

        super.onResume();

        mGoogleMapView.setGoogleApiConnect();
    }

    /**
     * Re-enables the loop flag and, once the map is ready, starts a new polling thread.
     */
    @Override
    protected void onStart() {
        super.onStart();
        this.mContinue = true;
        if (this.mMarkerDrawer != null) {
            // The previous thread is interrupted before being replaced so two loops do not poll
            // together. On the first start mMarkerDrawer is still null and onMapReady starts the
            // thread instead.
            this.mThread.interrupt();
            this.mThread = new Thread(getAvailableCars());
            this.mThread.start();
        }
        this.mGoogleMapView.setGoogleApiConnect();
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        // This local copy shadows the field and is used only to center the Yandex map.
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());

        if (Map_name.equals("YANDEX")) {
            mapview = findViewById(R.id.mapview);
            // Zoom 16 with azimuth and tilt 0 on the order's first location.
            mapview.getMap().move(new CameraPosition(new Point(orderDB.getLocation(0).latitude,
                            orderDB.getLocation(0).longitude), 16, 0, 0));
            if (ColorStyle.getInstance().isDark()) {
                mapview.getMap().setNightModeEnabled(true);
            }
        } else {
            if (ColorStyle.getInstance().isDark())
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style1));
            else
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style2));
        }

        // Created before the thread starts, because every poll result calls showCarsInRadius on
        // it.
        this.mMarkerDrawer = new MarkerDrawer(this, map, true);


        this.mThread = new Thread(getAvailableCars());
        this.mThread.start();

        // Markers without a Driver tag are ignored. Returning false leaves the map's default
        // marker handling in place.
        map.setOnMarkerClickListener(marker -> {
            Driver driver = (Driver) marker.getTag();

            if (driver != null) {
                mIdCar = driver.getId();
                aboutDriver_Dialog(driver);
            }
            return false;
        });
        this.mGoogleMapView.setSettingsCamera(map, mCurrentPosition, 14.0F);

        new ChooserMap(map).chooserMap();
    }

    /**
     * Each pass posts one getCarsInRadius call to the main looper and then sleeps five seconds, so
     * the first request goes out immediately. An interrupt during sleep ends the loop even if
     * mContinue is still true.
     */
    private Runnable getAvailableCars() {
        return () -> {
            while (mContinue) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable runnable = () -> getCarsInRadius(mCurrentPosition);
                mainHandler.post(runnable);
                try {
                    //Let the thread sleep for a while.

                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }

            }
        };
    }


    /**
     * A new adapter is built on every poll, and the empty view replaces the list when no drivers
     * came back. The divider is added only while none exists, so repeated polls do not stack
     * decorations.
     */
    public void UpdateDrivers(List<Response> list2) {

        runOnUiThread(() -> {

            if (list2.size() > 0) {
                empty_view.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

            mAdapter = new RecyclerCarsListAdapter(this, list2);

            mAdapter.setDataChanged(list2);
            mRecyclerView.setEmptyView(findViewById(R.id.empty_view));

            if (mRecyclerView.getItemDecorationCount() == 0)
                mRecyclerView.addItemDecoration(new DividerItemDecoration(this, android.R.drawable.divider_horizontal_bright));
            mRecyclerView.setLayoutManager(mAdapter.getLayoutManager());
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnRecyclerViewClickListener((view, position) -> {
                // Row clicks convert the adapter's Response into a Driver the same way marker data
                // is built.
                Driver driver = ResponeToDriver(mAdapter.getData().get(position));
                if (driver != null) {
                    mIdCar = driver.getId();
                    aboutDriver_Dialog(driver);
                }
            });
        });
    }

    /**
     * Copies only non-null fields onto a fresh Driver with status 1, so absent fields keep
     * Driver's defaults. The azimuth goes through its string form to a float; for example 90
     * becomes 90.0f.
     */
    public Driver ResponeToDriver(org.ta.easy.activity.choice_car.classs.Response response) {
        Driver driver = new Driver();
        driver.set_status(1);
        if (response.getFullName() != null)
            driver.set_driverName(response.getFullName());

        if (response.getImg() != null)
            driver.set_imageDriver(response.getImg());

        if (response.getPhone() != null)
            driver.set_phone(response.getPhone());

        if (response.getId() != null)
            driver.setId(response.getId());

        if (response.getCall() != null)
            driver.set_call_sign(response.getCall());

        if (response.getLat() != null)
            driver.setLat(response.getLat());

        if (response.getLng() != null)
            driver.setLng(response.getLng());

        if (response.getAzimuth() != null)
            driver.setVector(Float.parseFloat(String.valueOf(response.getAzimuth())));


        if (response.getCar() != null) {
            if (response.getCar().getModel() != null)
                driver.set_modelCar(response.getCar().getModel());

            if (response.getCar().getColor() != null)
                driver.set_colorCar(response.getCar().getColor());

            if (response.getCar().getPlateNumber() != null)
                driver.set_numberCar(response.getCar().getPlateNumber());

            if (response.getCar().getImg() != null)
                driver.set_imageCar(response.getCar().getImg());
        }

        return driver;
    }


    /**
     * tariff_car must be a decimal integer string for parseInt. Any parse error or null response
     * list in the callback is swallowed, so one bad poll does not stop later ones.
     */
    private void getCarsInRadius(LatLng initial) {
        new GetNearDriver(initial, Integer.parseInt(orderDB.getTariff_car()), this).GetNearDriver(new GetNearDriver.CustomCallback() {
            @Override
            public void onSucess(String value) {
                try {
                    NearDriver nearDriver = new Gson().fromJson(value, NearDriver.class);
                    List<Driver> carsList = new ArrayList<>();
                    for (int i = 0; i < nearDriver.getResponse().size(); i++) carsList.add(ResponeToDriver(nearDriver.getResponse().get(i)));
                    // Marker drawing is marshalled to the UI thread because the callback's thread
                    // is not known here; UpdateDrivers' own runOnUiThread then runs immediately.
                    ChoiceCar.this.runOnUiThread(() -> {
                        ChoiceCar.this.mMarkerDrawer.showCarsInRadius(carsList);
                        UpdateDrivers(nearDriver.getResponse());
                    });
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(String ErrorValue) {
            }
        });
    }

    private void aboutDriver_Dialog(final Driver driver) {
        new DialogCar(this, driver, this).show();
    }

    @Override
    public void confirm(Driver driver) {
        // Re-reads the selected order, stores the chosen driver id and writes it back with insert
        // before returning.
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        orderDB.setId_car(driver.getId());
        AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);

        setResult(RESULT_OK, new Intent().putExtra(BUNDLE_RESULT, "Order.getInstance()"));
        finish();
    }

    @Override
    public void cancel() {
        // Clears the remembered driver when the dialog is dismissed without choosing.
        mIdCar = -1;
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK with the same extra but writes no car id to the order.
        setResult(RESULT_OK, new Intent().putExtra(BUNDLE_RESULT, "Order.getInstance()"));
        finish();
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Set only in the Yandex branch of onMapReady; it stays null for Google maps.
     */
    MapView mapview;

    /**
     * Each override passes straight to CompatMapViewSetting; redeclaring them in this nested class
     * makes the protected methods callable from the activity.
     */
    private class GoogleMapView extends CompatMapViewSetting {
        public GoogleMapView(Context context) {
            super(context);
        }

        @Override
        public GoogleMap setSettingsMap(GoogleMap googleMap, GoogleApiClient.ConnectionCallbacks cnn) {
            return super.setSettingsMap(googleMap, cnn);
        }

        @Override
        protected void setSettingsCamera(GoogleMap googleMap, LatLng latLng, float zoomLevel) {
            super.setSettingsCamera(googleMap, latLng, zoomLevel);
        }

        @Override
        protected void setGoogleApiConnect() {
            super.setGoogleApiConnect();
        }

        @Override
        protected void setGoogleApiDisconnect() {
            super.setGoogleApiDisconnect();
        }
    }
}
