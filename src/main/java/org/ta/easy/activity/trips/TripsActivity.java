/*
 * Shows one finished trip taken from TaxiService. onCreate picks a Yandex or Google layout by the
 * configured map type, binds and styles the views, and fills addresses, cost, date, durations,
 * distance, photos and car text through InitData. The encoded route is decoded once into road,
 * which the drawing methods share. For the Google map, onMapReady styles the map and hands the
 * start point to the map presenter. When setPlaceMapTitlePoint runs, it centres the camera and
 * calls initMapRoad, which places start and finish markers, fits the camera to the route and draws
 * the route line.
 */
package org.ta.easy.activity.trips;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.mapview.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ta.easy.AppDB;
import org.ta.easy.BaseMapActivity;
import org.ta.easy.R;
import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.iMap;
import org.ta.easy.utils.BitmapUtil;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.ViewUtil;

public class TripsActivity extends BaseMapActivity implements OnMapReadyCallback{

    /**
     * Map presenter obtained from getPresenterMaps; onMapReady uses it for the address lookup of
     * the trip start.
     */
    private iMap.Presenter presenterMaps;

    @BindView(R.id.history_address_start)      TextView history_address_start;
    @BindView(R.id.history_address_finish)      TextView history_address_finish;
    @BindView(R.id.history_address_cost)      TextView history_address_cost;
    @BindView(R.id.history_address_cost_currency)      TextView history_address_cost_currency;
    @BindView(R.id.ride_value)      TextView ride_value;
    @BindView(R.id.order_lenght)      TextView order_lenght;
    @BindView(R.id.waiting_value)      TextView waiting_value;

    @BindView(R.id.driver_title)                    TextView driver_title;
    @BindView(R.id.date_lin)                    LinearLayout date_lin;
    @BindView(R.id.history_time)                 TextView history_time;
    @BindView(R.id.history_date)                 TextView history_date;

    @BindView(R.id.check)                    Button check;
    OrderDB orderDB;
    Toolbar mToolbar;

    @BindView(R.id.mainView)        LinearLayout mainView;
    @BindView(R.id.flMainContainer) FrameLayout flMainContainer;

    @BindView(R.id.photo_car) CircleImageView photo_car;
    @BindView(R.id.photo_driver) CircleImageView photo_driver;

    SupportMapFragment mapFragment;
    /**
     * Set only in onMapReady; the drawing methods use it without a null check, so they must run
     * after the map is ready.
     */
    GoogleMap mMap;
    /**
     * Assigned only when the Yandex layout is used; onStart looks it up again.
     */
    MapView mapview;
    /**
     * Route points, empty until onCreate replaces them with the points decoded from the order's
     * polyline.
     */
    List<LatLng> road = new ArrayList<>();
    /**
     * Last drawn route line, kept so drawRoad_toCar can remove it before drawing again.
     */
    Polyline polyline_toCar;

    /**
     * Finds the Google map fragment and requests the map asynchronously; the map arrives in
     * onMapReady.
     */
    @Override
    protected void getInitializeView() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The trip to show comes from the shared TaxiService; without one the screen closes at
        // once and returns before any layout is set.
        orderDB = TaxiService.getInstance().getTripsOrder();
        if(orderDB == null){
            super.onBackPressed();
            return;
        }

        // PolyUtil expands the encoded polyline into a LatLng list, ready before any drawing
        // method reads road.
        road = PolyUtil.decode(orderDB.getRoute().getPolyline());

        // The layout follows the map type name: the Yandex layout holds a MapView, switched to
        // night mode under a dark style, while any other type uses the layout with the Google map
        // fragment.
        if (TaxiService.getInstance().getSettings().getMapType().name().equals("YANDEX")) {
            DataBindingUtil.setContentView(this, R.layout.activity_history_yandex);
            mapview =  (MapView) findViewById(R.id.mapview);
            if(ColorStyle.getInstance().isDark()){
                mapview.getMap().setNightModeEnabled(true);
            }
        } else {
            DataBindingUtil.setContentView(this, R.layout.activity_history);
        }

        // Binding must follow setContentView, because it looks up the annotated views in the
        // layout just set.
        ButterKnife.bind(this);

        history_date.setTextColor(ColorStyle.getInstance().getTextMainColor());
        history_time.setTextColor(ColorStyle.getInstance().getTextMainColor());

        // Light and dark styles get different item backgrounds for the date row.
        if(! ColorStyle.getInstance().isDark()){
            date_lin.setBackgroundResource(R.drawable.background_item_style);
        } else {
            date_lin.setBackgroundResource(R.drawable.background_item_style_2);
        }

        Button btnAction = findViewById(R.id.btnAction);
        // btnActionCheck is the same view as the bound check field; both buttons go to set_buttons
        // with the brand colour.
        Button btnActionCheck = findViewById(R.id.check);

        set_buttons(btnAction, TaxiService.getInstance().getBrandColor());
        set_buttons(btnActionCheck, TaxiService.getInstance().getBrandColor());

        // Without a receipt link the receipt button is hidden, so check() is reachable only when a
        // link exists.
        if(orderDB.getReceiptLink()== null){
            check.setVisibility(View.GONE);
        }

        // Edge-to-edge drawing and the matching container and navigation bar colours apply only on
        // API levels above 34.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.enable(this);

            UtilsForAndroid15.setSettingsOnView(mainView);
            flMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        // Repeat the trip: store it as a new, not yet active order and open the order screen
        btnAction.setOnClickListener(view -> {
            // The same order object is reset to inactive, order id -1 and an empty status before
            // it goes into the active-job table, and OrderActivity receives isrepeat=true.
            Intent intent = new Intent(this, OrderActivity.class);
            orderDB.setActive(false);
            orderDB.setId_order(-1);
            orderDB.setStatus("");
            AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
            intent.putExtra("isrepeat", true);
            startActivity(intent);
        });

        setTitle(getString(R.string.trip));

        presenterMaps = getPresenterMaps();

        // Tints the toolbar's navigation icon with the main text colour; the layout's toolbar is
        // expected to have a navigation icon.
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.getNavigationIcon().setColorFilter(
                ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);

        // InitData writes into the bound views, so it runs after binding and styling.
        InitData();
    }

    @Override
    protected int getActivityIndex() {
        return -1;
    }

    /**
     * Fills the trip details: addresses, cost, date, durations, distance, photos and car description
     */
    public void InitData() {
        // Distation counts the order's addresses. The finish line shows the last address only when
        // there are at least two; for example, 3 addresses show index 2, and a single address
        // leaves the finish text as the layout has it. Each line joins the main and secondary
        // parts with a comma.
        int Distation = orderDB.getAdress_j().size();
        history_address_start.setText(orderDB.getAdr_Main(0) + "," + orderDB.getAdr_Secondary(0));
        if(Distation > 1) history_address_finish.setText(orderDB.getAdr_Main(Distation-1) + "," + orderDB.getAdr_Secondary(Distation-1));

        history_address_cost.setText(String.valueOf(orderDB.getCost()));

        history_address_cost_currency.setText(""+TaxiService.getInstance().getCurrency());

        // The creation time is parsed with a numeric zone suffix. It is shown as dd.MM.yyyy plus a
        // time in h:mm a or HH:mm form, following the device's 24-hour setting. A null creation
        // time leaves both fields untouched.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
        if(orderDB.getCreatedAt()!= null){
            Date dateTimedata = null;
            try {
                dateTimedata = inputFormat.parse(orderDB.getCreatedAt());

                String dataDate = new SimpleDateFormat("dd.MM.yyyy").format(dateTimedata);

                String dataTime = "";
                if (!DateFormat.is24HourFormat(this)){
                    dataTime = new SimpleDateFormat("h:mm a").format(dateTimedata);
                } else {
                    dataTime = new SimpleDateFormat("HH:mm").format(dateTimedata);
                }

                history_date.setText(dataDate);
                history_time.setText(dataTime);

            } catch (ParseException e) {
                // An unparseable creation time leaves the date and time blank.
                history_date.setText("");
                history_time.setText("");
            }
        }

        // The general time is split as seconds into h, m and s: 3725 gives 1h 2m 5s. Hours wrap at
        // 24, so 90000 shows 1h 0m 0s. A zero hour part is dropped, giving for example 2m 5s.
        int second = (int) (orderDB.getGeneral_time() % 60);
        int minute = (int) ((orderDB.getGeneral_time() / 60) % 60);
        int hour = (int) ((orderDB.getGeneral_time() / 3600) % 24);

        String data = String.valueOf(hour + "h " + minute + "m " + second + "s ");

        if(hour==0){
            data = String.valueOf(minute + "m " + second + "s ");
        }

        ride_value.setText(data);
        // The distance is shown as stored, with an m suffix.
        order_lenght.setText(String.valueOf(orderDB.getDistance())+"m");

        // The waiting time goes through the same split after truncation to an int.
        second = orderDB.getWaitTime().intValue() % 60;
        minute = (orderDB.getWaitTime().intValue() / 60) % 60;
        hour = (orderDB.getWaitTime().intValue() / 3600) % 24;

        data = String.valueOf(hour + "h " + minute + "m " + second + "s ");

        if(hour==0){
            data = String.valueOf(minute + "m " + second + "s ");
        }

        waiting_value.setText(data);

        // Each photo loads through Glide from https plus the service address and the image path,
        // with a placeholder while loading and an error image on failure. An exception while
        // starting the load is ignored so the rest of the screen still fills.
        try {
            if(orderDB.getDriver()!=null && orderDB.getDriver().getImg() != null) {
                Glide.with(this)
                        .load("https://" + TaxiService.getInstance().getIp() + orderDB.getDriver().getImg())
                        .apply(new RequestOptions().placeholder(R.drawable.brand_background))
                        .centerCrop()
                        .error(R.drawable.ic_user)
                        .into(photo_driver);
            }
        }catch (Exception e){}

        try {
            if(orderDB.getCar()!=null && orderDB.getCar().getImg() != null) {
                Glide.with(this)
                        .load("https://" + TaxiService.getInstance().getIp() + orderDB.getCar().getImg())
                        .apply(new RequestOptions().placeholder(R.drawable.brand_background))
                        .centerCrop()
                        .error(R.drawable.title_car_taxi_list)
                        .into(photo_car);
            }
        }catch (Exception e){}

        // The car line joins colour, model and plate, skipping each that is null. Colour is
        // followed by one space and model by three, so all three give "colour model   plate".
        String driver_title_text = "";

        if(orderDB.getCar() != null){
            if (orderDB.getCar().getColor() != null){
                driver_title_text = driver_title_text +orderDB.getCar().getColor()+" ";
            }

            if (orderDB.getCar().getModel() != null){
                driver_title_text = driver_title_text +orderDB.getCar().getModel()+"   ";
            }

            if (orderDB.getCar().getPlateNumber() != null){
                driver_title_text = driver_title_text +orderDB.getCar().getPlateNumber();
            }
        }

        driver_title.setText(driver_title_text);
    }

    /**
     * Draws the route once the map and the start camera are set.
     */
    public void initMapRoad() {
        drawPoints();
    }

    /**
     * Places a brand-coloured start pin at the first route point and a finish flag at the last,
     * each scaled to 0.7 and skipped if scaling returns null. The start icon is anchored at 85% of
     * its height and the flag at its bottom edge. It then fits the camera and draws the line; road
     * must hold at least one point.
     */
    private void drawPoints() {

        BitmapUtil icons = new BitmapUtil();

        Bitmap bitmapStart = ViewUtil.bitmapDescriptorFromVector_color(this, R.drawable.ic_mdi_location_on, TaxiService.getInstance().getBrandColor2());
        Bitmap bitmapFinish = icons.getBitmap(getApplicationContext(), R.drawable.ic_finish_road);

        int size = road.size();

        BitmapDescriptor finalBitmapEnd;

        BitmapDescriptor finalBitmapStart = icons.bitmapSizeByScale(bitmapStart, 0.7f);
        if (finalBitmapStart != null) {
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(road.get(0).latitude, road.get(0).longitude))
                    .anchor(0.5f, 0.85f)
                    .icon(finalBitmapStart));
        }

        finalBitmapEnd = icons.bitmapSizeByScale(bitmapFinish, 0.7f);
        if (finalBitmapEnd != null) {
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(road.get(size-1).latitude, road.get(size-1).longitude))
                    .anchor(0.5f, 1f)
                    .icon(finalBitmapEnd));
        }

        carConfirmTrack();
    }

    /**
     * Builds bounds over every route point and moves the camera to fit them with 50 px padding.
     * The map padding is 50 on all sides only for that move; afterwards it stays at left 0, top
     * 50, right 50, bottom 0.
     */
    public void carConfirmTrack() {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (road.size() > 0) {
            for (LatLng position : road) {
                builder.include(new LatLng(position.latitude, position.longitude));
            }
        }

        CameraUpdate camUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);

        // A bounds move can throw when the map has no size yet; the exception is swallowed so the
        // route line is still drawn.
        try {
            mMap.setPadding(50, 50, 50, 50);
            mMap.moveCamera(camUpdate);
            mMap.setPadding(0, 50, 50, 0);

        } catch (Exception ex) {}

        drawRoad_toCar(road);
    }

    /**
     * Removes any earlier route line so repeated calls leave a single line, then draws the points
     * in the brand colour with z-index 5000, above overlays with lower z-index.
     */
    private void drawRoad_toCar(List<LatLng> points) {
        if (polyline_toCar != null) polyline_toCar.remove();

        final PolylineOptions polylineOptions = new PolylineOptions();
        for (LatLng position : points) {
            polylineOptions.add(new LatLng(position.latitude, position.longitude));
        }
        polyline_toCar = mMap.addPolyline(polylineOptions);
        polyline_toCar.setZIndex(5000);
        polyline_toCar.setColor(TaxiService.getInstance().getBrandColor());
    }

    /**
     * With the Yandex layout, both the MapView and MapKitFactory get onStart so the map can run;
     * the view is looked up again here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (TaxiService.getInstance().getSettings().getMapType().name().equals("YANDEX")) {
            mapview =  (MapView) findViewById(R.id.mapview);
            mapview.onStart();
            MapKitFactory.getInstance().onStart();
        }
    }

    /**
     * These map callbacks do nothing on this screen.
     */
    @Override
    public void showGpsButton(boolean show) { }

    @Override
    public void OutOfArea(String title) { }

    @Override
    protected int getActivityToolbarMenu() { return 0; }

    /**
     * The geocode text is unused. The work runs on the UI thread, where GoogleMap calls belong: it
     * enables gestures, hides the my-location button, centres on the trip start at zoom 17, then
     * draws the route. When the route's camera fit succeeds, it replaces that view.
     */
    @Override
    public void setPlaceMapTitlePoint(String geocode) {

        runOnUiThread(() -> {
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.getUiSettings().setAllGesturesEnabled(true);

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(orderDB.getLocation(0).latitude, orderDB.getLocation(0).longitude)) // Sets the center of the map to the trip start
                    .zoom(17) // Sets the zoom
                    .bearing(0) // Sets the orientation of the camera to north
                    .tilt(0) // Sets no camera tilt
                    .build(); // Creates a CameraPosition from the builder

            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            initMapRoad();
        });
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void useConfirmButton(boolean use) {
    }

    /**
     * Stores the map and applies the dark or light raw style to match ColorStyle. It then passes
     * the trip's start point and this activity to the presenter's address lookup.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (mMap != null) {
            if(ColorStyle.getInstance().isDark()){
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style1));
            } else {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style2));
            }

            presenterMaps.detectAddress(new LatLng(orderDB.getLocation(0).latitude, orderDB.getLocation(0).longitude), this);
        }
    }

    /**
     * Opens the receipt link in the web screen with an empty method and the order id as text; the
     * binding class attaches it to the button.
     */
    @OnClick(R.id.check) public void check(){
        Intent intent = new Intent(this, Cr_WebActivity.class);
        intent.putExtra("url", orderDB.getReceiptLink());
        intent.putExtra("method", "");
        intent.putExtra("idOrder", String.valueOf(orderDB.getId_order()));
        startActivity(intent);
    }

}
