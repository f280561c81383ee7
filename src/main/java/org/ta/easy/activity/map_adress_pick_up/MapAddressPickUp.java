/*
 * Lets a rider choose a pickup point on a map, either a Google map or a Yandex MapKit view, picked
 * at creation from the configured map type. The order being drafted is a single OrderDB row with
 * id -1 in the local database, and address slot 0 of that row holds the pickup point. Map touches,
 * the autocomplete screen, favorite and recent-address buttons and the address presenter all write
 * that row, and this activity mirrors it in the start and finish text views. Network callbacks for
 * favorites, history and bank cards post their UI work to the main thread. A background thread
 * polls for pending events once per second from the first layout until onDestroy interrupts it.
 */
package org.ta.easy.activity.map_adress_pick_up;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ta.easy.AppDB;
import org.ta.easy.BaseMapActivity;
import org.ta.easy.PermissionApplication;
import org.ta.easy.R;
import org.ta.easy.activity.MapAddressEdit;
import org.ta.easy.activity.autocompleate.AutoCompleteAddress;
import org.ta.easy.activity.favorit.FavoritesActivity;
import org.ta.easy.activity.menu.BonusActivity;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.activity.order_activity.dialogs.AdressInfoDialog;
import org.ta.easy.activity.order_activity.dialogs.AdressInfoInterface;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.Profile;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.dialog.DialogDontHaveMoney;
import org.ta.easy.dialog.DialogQueryError;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GestureListener;
import org.ta.easy.instances.map.MarkerDrawer;
import org.ta.easy.instances.map.PinchListener;
import org.ta.easy.instances.map.iMap;
import org.ta.easy.queries.api.GetFavHistory;
import org.ta.easy.queries.api.GetFavoritesAdress;
import org.ta.easy.queries.payment.data.AllBankCards;
import org.ta.easy.queries.payment.data.BankCard;
import org.ta.easy.queries.payment.wayforpay.GetBankCards;
import org.ta.easy.utils.InAppUpdate;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.parse_json.SuperParser;
import org.ta.easy.view.CustomViewHelper;
import org.ta.easy.view.ViewUtil;

/**
 * Screen where the rider picks the pickup point. Implements the Google map-ready callback and the
 * address-info dialog callback, which returns the entered details through setContata.
 */
public class MapAddressPickUp extends BaseMapActivity implements OnMapReadyCallback, AdressInfoInterface {

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.portfolio)
    ImageView portfolio;
    /**
     * Links the navigation drawer to the toolbar hamburger icon; onResume, onOptionsItemSelected
     * and onConfigurationChanged all null-check it before use.
     */
    ActionBarDrawerToggle mToggle;
    @BindView(R.id.operator)
    LinearLayout operator;
    @BindView(R.id.llInnerContainer)
    FrameLayout llInnerContainer;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.search_lin)
    LinearLayout search_lin;
    @BindView(R.id.textstart)
    TextView textstart;
    @BindView(R.id.startrcity)
    TextView startrcity;
    @BindView(R.id.textfinish)
    TextView textfinish;
    @BindView(R.id.finish_city)
    TextView finish_city;
    @BindView(R.id.adress1)
    Button Adress1;
    @BindView(R.id.adress2)
    Button Adress2;
    /**
     * Kept so that OutOfArea can tell whether an error dialog is already on screen and avoid
     * stacking a second one.
     */
    DialogQueryError dialogQueryError;
    @BindView(R.id.img_my_loc)
    ImageView img_my_loc;
    @BindView(R.id.but_add_adress_info2)
    Button but_add_adress_info2;
    /**
     * Favorites JSON read from the activity preferences under the key "favor", falling back to an
     * empty favorites list.
     */
    String json_favor;
    @BindView(R.id.about)
    LinearLayout about;
    /**
     * Set by initFavorites when the favorites list contains an entry of type "home"; the home
     * button either uses that entry or opens the favorites editor.
     */
    boolean finalIs_have_home = false;
    /**
     * Same as finalIs_have_home, for an entry of type "work".
     */
    boolean finalIs_have_work = false;
    @BindView(R.id.lin_drop_off)
    LinearLayout lin_drop_off;
    @BindView(R.id.lin_drop_off2)
    LinearLayout lin_drop_off2;
    /**
     * Google map handle, null until onMapReady runs; every use outside that callback checks it
     * first.
     */
    GoogleMap Map;
    /**
     * Recent-history entries from GetHistory; Adress1 and Adress2 read indexes 0 and 1 and are
     * only made visible when those indexes exist.
     */
    List<String> current_list = new ArrayList<>();
    @BindView(R.id.satrtlin)
    LinearLayout satrtlin;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.copyright)
    TextView copyright;
    String PACKAGE_NAME;
    SharedPreferences activityPreferences;
    /**
     * True when the confirm dialog was opened from the main action button, so that setContata goes
     * on to place the order once details are entered.
     */
    boolean fin_unsinfo = false;
    List<String> favor_list = new ArrayList<>();
    PresenterPickUp presenterPickUp;
    /**
     * Shared live list of nearby drivers; Live() observes it with this activity as lifecycle
     * owner, so updates stop when the activity is destroyed.
     */
    LiveData<List<Driver>> driverRX;
    Observer observerDr;
    /**
     * True after the presenter resolves an address inside the service area and false after
     * OutOfArea; it decides whether the address panel comes back on resume and after a touch that
     * did not move the camera.
     */
    boolean isArea = false;
    String home_favor = "";
    String work_favor = "";
    MyInfo myInfo;
    /**
     * Armed by the first back press and reset by a delayed handler 2000 ms later, giving the
     * double-press-to-exit behavior.
     */
    boolean doubleBackToExitPressedOnce = false;
    SupportMapFragment mapFragment;
    /**
     * Touch state for the map overlay: 0 while one finger drags, 1 once a second finger pinches, 2
     * after a finger lifts.
     */
    int moveMode = 0;
    /**
     * Camera target at which address detection last ran; it starts at (0,0), so the first release
     * after the camera moves away triggers detection.
     */
    LatLng previos_ltlg = new LatLng(0, 0);
    String Map_name;
    Profile profile;
    private iMap.Presenter presenterMaps;
    private InAppUpdate inAppUpdate;

    @BindView(R.id.btnAction)
    Button mAction;

    /**
     * Shared by all instances; the Play update check in onCreate runs only while it is below 1.
     */
    public static int countRequestUpdateFromGooglePlay = 0;

    private MapView mapview;

    /**
     * Event polling thread started on first layout; kept so onDestroy can interrupt it.
     */
    private Thread eventTimer;

    /**
     * Draws nearby cars on the Google map; created in onMapReady, so Live() must not run before
     * then.
     */
    MarkerDrawer markerDrawer;
    /**
     * Result-bundle key from the autocomplete screen that asks to open MapAddressEdit for the
     * selected address slot.
     */
    public static final String GOTOEDIT = "EDIT";

    /**
     * Subscribes to the driver list and redraws cars through markerDrawer on each emission, so it
     * is only called after markerDrawer exists.
     */
    public void Live() {
        driverRX = TaxiService.getInstance().OnMapDrivers;
        observerDr = (Observer<List<Driver>>) integer -> {
            markerDrawer.showCarsInRadius(integer);
        };
        driverRX.observe(this, (Observer<? super List<Driver>>) observerDr);
    }

    /**
     * Setup order matters: the layout depends on the map type and must be set before
     * ButterKnife.bind, the bound views must exist before the drawer toggle and the button
     * styling, and the Google map fragment is then asked for its map asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the base-class service and clears any payment thread kept from an earlier screen.
        StartService();
        TaxiService.getInstance().setPayThread(null);

        // For "YANDEX" the Yandex layout is inflated and its MapView is started at once, with
        // night mode when the dark color style is on; any other value uses the Google-only layout.
        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        if (Map_name.equals("YANDEX")) {
            DataBindingUtil.setContentView(this, R.layout.activity_main_map_pick_new_yandex);
            mapview = findViewById(R.id.mapview);
            if (ColorStyle.getInstance().isDark()) {
                mapview.getMap().setNightModeEnabled(true);
            }
            mapview.onStart();
            MapKitFactory.getInstance().onStart();
        } else {
            DataBindingUtil.setContentView(this, R.layout.activity_main_map_pick_new);
        }
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
        setSupportActionBar(getToolbar());

        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, getToolbar(), R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();

        // Profile from the stored settings and the user record with id 1; GetHistory needs myInfo
        // for phone and SMS values, so these loads come before it.
        profile = getSetALL().getResponse().getProfile();
        myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        textfinish.setText("");
        finish_city.setText("");
        // presenterMaps comes from the base class and runs address detection; presenterPickUp is
        // created for this screen.
        presenterMaps = getPresenterMaps();
        presenterPickUp = new PresenterPickUp(this, this);


        PACKAGE_NAME = getApplicationContext().getPackageName();

        // For one particular application package, the drop-off shortcuts row is hidden.
        if (PACKAGE_NAME.equals("taxi.svoek")) {
            lin_drop_off.setVisibility(View.GONE);
        }


        // Above API level 34 the window is drawn edge to edge, and the inner container and
        // navigation bar are colored to match the theme.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(mDrawerLayout);
            llInnerContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        setSomePackageInfo();


        set_buttons(mAction, TaxiService.getInstance().getBrandColor());
        set_buttons(Adress1, TaxiService.getInstance().getBrandColor());
        set_buttons(Adress2, TaxiService.getInstance().getBrandColor());

        // Loads recent addresses for the two quick destination buttons; the callback fills
        // current_list asynchronously.
        GetHistory();

        // Loads cards only when stored settings enable card payment; an empty settings table makes
        // get(0) throw, which is caught and logged.
        SettingsAn setting = null;
        try {
            setting = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0);
            if (setting != null) {
                if (setting.getResponse().getService().getUsePaymentCard()) {
                    getBankCards();
                }
            }
        } catch (Exception e) {
            Log.d("MapAddressPickUp: ", "getBankCards " + e.getMessage());
        }

        copyright.setVisibility(getResources().getBoolean(R.bool.copyright_visible) ? View.VISIBLE : View.INVISIBLE);
        copyright.setMovementMethod(LinkMovementMethod.getInstance());

        if (getResources().getBoolean(R.bool.copyright_text_visible)) {
            String s = String.format("%s: %s", getString(R.string.copyright_title), getString(R.string.copyright_title_company));
            copyright.setText(Html.fromHtml(s));
        } else {
            copyright.setText(Html.fromHtml(getString(R.string.copyright_title_company)));
        }


        setSomePackageInfo();


        company_name.setText(AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getInfo().getName());

        // Activity-private preferences that GetFavAdrAll also uses to cache the favorites JSON.
        activityPreferences = getPreferences(0);
        mAction.setText(R.string.next);


        // Seeds the shared favorites JSON with the cached copy only if nothing has set it yet, so
        // other screens have a value before the network refresh returns.
        json_favor = activityPreferences.getString("favor", "{\"get_favorite_addresses\":[],\"api\":\"0.5.4\"}");
        if (TaxiService.getInstance().getJson_favorite() == null) {
            TaxiService.getInstance().setJson_favorite(json_favor);
        }


        // The centered pin is tinted with the secondary brand color; it stays fixed on screen
        // while the map moves under it.
        Bitmap locationIcon = ViewUtil.bitmapDescriptorFromVector_color(this, R.drawable.ic_mdi_location_on, TaxiService.getInstance().getBrandColor2());
        AppCompatImageView locationView = findViewById(R.id.location);
        locationView.setImageBitmap(locationIcon);


        // onMapReady is called back later; everything that needs the Google map waits for it.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // When the service requires an end address, the "next" button stays hidden and the rider
        // must pick a destination through the search row or the shortcuts.
        if (TaxiService.getInstance().getSettings().isRequireEndAddress()) {
            mAction.setVisibility(View.GONE);
        } else {
            mAction.setVisibility(View.VISIBLE);
        }

        // Records that the first run is over for the startup and preference checks that read these
        // flags.
        SharedPreferences pref = getSharedPreferences("FirstStart", MODE_PRIVATE);
        pref.edit().putBoolean("firstrun", false).commit();

        SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
        settings.edit().putBoolean("firstrun_old", true).apply();
        settings.edit().putBoolean("firstrun_newApi", true).apply();

        // When the launching intent asks for it, the app review flow starts.
        if (getIntent().getBooleanExtra("isRewiew", false)) {
            RewiewApp();
        }

        // Waits for the first global layout before starting the event poller, so StartEvent cannot
        // run before the views are measured.
        ViewTreeObserver vto = mAction.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Loops every 1000 ms, posting StartEvent to the UI thread, until the thread is
                // interrupted; the InterruptedException ends the loop.
                final Thread timer = new Thread() {
                    @Override
                    public void run() {
                        try {
                            while (true) {
                                sleep(1000);
                                runOnUiThread(() -> StartEvent());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                timer.start();
                eventTimer = timer;
                // Removing the listener here keeps later layout passes from starting more poller
                // threads.
                mAction.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // An intent extra cancelReason of 7 opens the DialogDontHaveMoney dialog as soon as the
        // screen is created.
        if (getIntent().getIntExtra("cancelReason", 0) == 7) {
            callDialogDontHaveMoney();
        }

        // The update check runs once per process while the shared counter is below 1; onResume,
        // onActivityResult and onDestroy forward to the same inAppUpdate.
        if (inAppUpdate == null) {
            inAppUpdate = new InAppUpdate(this);
        }
        if (countRequestUpdateFromGooglePlay < 1) {
            inAppUpdate.checkForAppUpdate();
        }
    }

    /**
     * Closes the drawer first so the dialog is not shown above an open side menu.
     */
    private void callDialogDontHaveMoney() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        new DialogDontHaveMoney(this).show();
    }


    /**
     * Fetches the saved bank cards and stores in TaxiService the default card number and the total
     * card count; parsing runs on the UI thread and errors are only logged.
     */
    private void getBankCards() {
        new GetBankCards(this).getBankCards(new GetBankCards.CustomCallback() {
            @Override
            public void onSuccess(String value) {

                runOnUiThread(() -> {
                    try {
                        AllBankCards allBankCards = new Gson().fromJson(value, AllBankCards.class);
                        // A null status counts as failure; only an explicit true is used.
                        if (allBankCards.getStatus() != null && allBankCards.getStatus()) {
                            List<BankCard> bankCardList = allBankCards.getBankCardList();
                            // If several cards are flagged default, the last one in the list wins,
                            // since each match overwrites the previous value.
                            for (int i = 0; i < bankCardList.size(); i++) {
                                if (bankCardList.get(i).isDefault()) {
                                    TaxiService.getInstance().setCard_default(bankCardList.get(i).getNumber());
                                }
                            }
                            TaxiService.getInstance().setCards_counts(bankCardList.size());
                        } else {
                            Log.d("", "getBankCards status false");
                        }
                    } catch (Exception e) {
                        Log.d("", "getBankCards " + e.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(String ErrorValue) {
                Log.d("", "getBankCards " + ErrorValue);
            }
        });
    }

    @Override
    protected int getActivityToolbarMenu() {
        return -1;
    }

    @Override
    protected int getActivityIndex() {
        return 0;
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }


    /**
     * Called once per second by the poller; pending events are shown only while TaxiService's
     * start flag is set, and the flag is cleared after one display.
     */
    private void StartEvent() {
        if (!isFinishing()) runOnUiThread(() -> {
            try {
                // getES is called twice, once for the emptiness check and again for the list
                // actually used.
                if (!TaxiService.getInstance().getES(1, this).isEmpty() && TaxiService.getInstance().isIsstart()) {
                    List<EventNotification> list = TaxiService.getInstance().getES(1, this);
                    List<Event_AlertDialog> listAD = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        EventNotification obj = list.get(i);
                        listAD.add(new Event_AlertDialog(this, obj));
                    }
                    // Every event becomes its own alert dialog, and the list goes to CreateAlert1
                    // starting at index 0.
                    CreateAlert1(listAD, 0, list);
                    // Clearing the flag stops the one-second poller from showing the same events
                    // again.
                    TaxiService.getInstance().setIsstart(false);
                }
            } catch (Exception e) {
                Log.d("MapAddressPickUp", "StartEvent" + e.getMessage());
            }
        });
    }

    /**
     * Restarts MapKit when the base class asks this view to initialize.
     */
    @Override
    public void getInitializeView() {
        MapKitFactory.getInstance().onStart();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Each resume rebuilds the drawer menu, restores the address panel according to isArea and
     * refetches favorites, so changes made on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inAppUpdate.onResume();
        if (mToggle != null) {
            initNewNavigation();
            mToggle.syncState();
        }
        // Example: if the last touch ended out of the service area, isArea is false and the panel
        // and "next" button stay hidden.
        if (isArea) {
            adressLinearVisible(View.VISIBLE);
        } else {
            adressLinearVisible(View.GONE);
        }

        GetFavAdrAll(false);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Interrupting the poller ends its loop; the drawer listener and the navigation callback are
     * also removed from the views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inAppUpdate != null) inAppUpdate.onDestroy();
        if (eventTimer != null) eventTimer.interrupt();
        if (mDrawerLayout != null && mNavigationView != null) {
            mDrawerLayout.removeDrawerListener(mToggle);
            mNavigationView.setNavigationItemSelectedListener(null);
        }
    }

    /**
     * Lets the drawer toggle consume the home or hamburger tap before the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mToggle != null && mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mToggle != null) {
            mToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Closes the drawer before opening the chosen menu screen in a new task.
     */
    @Override
    public void openMenuActivityItem(Class cls) {
        mDrawerLayout.closeDrawers();

        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles results from the autocomplete screen and from MapAddressEdit, using
     * TaxiService.getEditAdress() to know which slot was edited: 0 is pickup, above 0 is a
     * destination.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reinstalls the touch overlay, since the returning screen may have changed the map and
        // its camera.
        initMoveMap();
        // Draft order row with id -1; a new one is made in memory when none is stored and is
        // written back at the end of this method.
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        inAppUpdate.onActivityResult(requestCode, resultCode);

        // Pairs with the insert at the end of the method, so a draft exists in the database
        // afterwards even when this result carried nothing.
        if (orderDB == null) {
            orderDB = new OrderDB();
            orderDB.setId_order(-1);
        }
        final OrderDB finalOrderDB = orderDB;
        // -1 is Activity.RESULT_OK; canceled results skip straight to the favorites refresh and
        // the final save.
        if (resultCode == -1) {
            // An autocomplete result with BUNDLE_RESULT means the draft slot was already updated
            // by that screen, and this copies it into the labels.
            if (requestCode == AutoCompleteAddress.REQUEST_CODE_OK) {
                Bundle bundle = data != null ? data.getExtras() : null;
                if (bundle != null && bundle.containsKey(AutoCompleteAddress.BUNDLE_RESULT)) {
                    // A blank main line falls back to the generic map-point text, and a secondary
                    // line that is empty or the literal "null" hides the city label.
                    if (TaxiService.getInstance().getEditAdress() > 0) {
                        textfinish.setText(finalOrderDB.getAdr_Main(TaxiService.getInstance().getEditAdress()));
                        finish_city.setText((finalOrderDB.getAdr_Secondary(TaxiService.getInstance().getEditAdress())));
                        if (textfinish.getText().toString().trim().equals("")) {
                            textfinish.setText(getString(R.string.map_point));
                        }
                        // Example: getAdr_Secondary returning null shows as "null" in a TextView,
                        // so that string is tested alongside the empty one.
                        if (finish_city.getText().toString().trim().equals("null") || finish_city.getText().toString().trim().equals("")) {
                            finish_city.setVisibility(View.GONE);
                        } else {
                            finish_city.setVisibility(View.VISIBLE);
                        }
                    }
                    // Picking a new pickup clears housing, entrance and room, since those details
                    // belong to the previous address.
                    if (TaxiService.getInstance().getEditAdress() == 0) {
                        textstart.setText(finalOrderDB.getAdr_Main(0));
                        startrcity.setText(finalOrderDB.getAdr_Secondary(0));
                        // These clears change only the in-memory draft, which is saved by the
                        // insert at the end of the method.
                        finalOrderDB.setHousing("");
                        finalOrderDB.setEntrance("");
                        finalOrderDB.setRoom("");
                        if (textstart.getText().toString().trim().equals("")) {
                            textstart.setText(getString(R.string.map_point));
                        }
                        if (startrcity.getText().toString().trim().equals("null") || startrcity.getText().toString().trim().equals("")) {
                            startrcity.setVisibility(View.INVISIBLE);
                        } else {
                            startrcity.setVisibility(View.VISIBLE);
                        }
                    }
                    // Once a destination is chosen, the flow moves on to OrderActivity with
                    // CLEAR_TOP and this screen finishes.
                    if (TaxiService.getInstance().getEditAdress() > 0) {
                        Intent intent = new Intent(this, OrderActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    // Recenters whichever map is in use on the pickup location: zoom 16 for
                    // Yandex, zoom 17 with no bearing or tilt for Google.
                    if (Map_name.equals("YANDEX")) {
                        if (finalOrderDB.getLocation(0) != null) {
                            mapview.getMap().move(new CameraPosition(new Point(finalOrderDB.getLocation(0).latitude, finalOrderDB.getLocation(0).longitude), 16.0f, 0, 0));
                        }
                    }

                    if (!Map_name.equals("YANDEX")) {
                        if (finalOrderDB.getLocation(0) != null) {
                            com.google.android.gms.maps.model.CameraPosition cameraPosition = new com.google.android.gms.maps.model.CameraPosition
                                    .Builder()
                                    .target(new LatLng(finalOrderDB.getLocation(0).latitude, finalOrderDB.getLocation(0).longitude))
                                    .zoom(17f)
                                    .bearing(0f)
                                    .tilt(0f)
                                    .build();
                            if (Map != null) {
                                Map.moveCamera(CameraUpdateFactory
                                        .newCameraPosition(cameraPosition));
                            }
                        }
                    }
                }

                // The GOTOEDIT key opens MapAddressEdit for pickup (index 0) or, for any other
                // edit slot, index 1.
                if (bundle != null && bundle.containsKey(GOTOEDIT)) {
                    Intent intent = new Intent(MapAddressPickUp.this, MapAddressEdit.class);
                    if (TaxiService.getInstance().getEditAdress() == 0) {
                        intent.putExtra("index", 0);
                    } else {
                        intent.putExtra("index", 1);
                    }
                    startActivityForResult(intent, MapAddressEdit.REQUEST_CODE_OK);
                }

            }

            // Results from MapAddressEdit arrive here; data may be null, and getExtras may also
            // return null, hence both checks.
            Bundle bundle = new Bundle();
            if (data != null) {
                bundle = data.getExtras();
            }
            // After MapAddressEdit, the destination labels update only for slot 1, while the
            // pickup labels are always refreshed from slot 0.
            if (bundle != null && bundle.containsKey(MapAddressEdit.BUNDLE_RESULT)) {
                if (TaxiService.getInstance().getEditAdress() == 1) {
                    textfinish.setText(finalOrderDB.getAdr_Main(TaxiService.getInstance().getEditAdress()));
                    finish_city.setText((finalOrderDB.getAdr_Secondary(TaxiService.getInstance().getEditAdress())));
                    if (finish_city.getText().toString().trim().equals("null") || finish_city.getText().toString().trim().equals("")) {
                        finish_city.setVisibility(View.GONE);
                    } else {
                        finish_city.setVisibility(View.VISIBLE);
                    }
                }
                // The pickup labels are set for every edit slot, but the map-point and city
                // visibility fallbacks below apply only when slot 0 was edited.
                textstart.setText(finalOrderDB.getAdr_Main(0));
                startrcity.setText(finalOrderDB.getAdr_Secondary(0));
                if (TaxiService.getInstance().getEditAdress() == 0) {
                    finalOrderDB.setHousing("");
                    finalOrderDB.setEntrance("");
                    finalOrderDB.setRoom("");
                    if (textstart.getText().toString().trim().equals("")) {
                        textstart.setText(getString(R.string.map_point));
                    }
                    if (startrcity.getText().toString().trim().equals("null") || startrcity.getText().toString().trim().equals("")) {
                        startrcity.setVisibility(View.INVISIBLE);
                    } else {
                        startrcity.setVisibility(View.VISIBLE);
                    }
                }
                // As with autocomplete, finishing a destination edit jumps to OrderActivity and
                // closes this screen.
                if (TaxiService.getInstance().getEditAdress() > 0) {
                    Intent intent = new Intent(this, OrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

                // Only the Google camera is moved after MapAddressEdit; the Yandex view is left
                // where it was.
                if (finalOrderDB != null && !Map_name.equals("YANDEX")) {
                    if (finalOrderDB.getLocation(0) != null) {
                        com.google.android.gms.maps.model.CameraPosition cameraPosition = new com.google.android.gms.maps.model.CameraPosition
                                .Builder()
                                .target(new LatLng(finalOrderDB.getLocation(0).latitude, finalOrderDB.getLocation(0).longitude))
                                .zoom(17f)
                                .bearing(0f)
                                .tilt(0f)
                                .build();
                        if (Map != null) {
                            Map.moveCamera(CameraUpdateFactory
                                    .newCameraPosition(cameraPosition));
                        }
                    }
                }
            }
            // Clears the map-update flag for every OK result, whichever screen returned it.
            TaxiService.getInstance().setUpdateMap(false);
        }

        // Refetches favorites when either home or work is still missing, in case one was just
        // added elsewhere.
        if (!finalIs_have_home || !finalIs_have_work) {

            GetFavAdrAll(false);
        }
        // The address panel is shown after every result, whatever the value of isArea.
        adressLinearVisible(View.VISIBLE);
        // Persists the draft, including the cleared housing fields and any draft created in memory
        // above.
        AppDB.getInstance().getDatabase().activeJobDAO().insert(finalOrderDB);
    }

    /**
     * Downloads favorite addresses, caches them in TaxiService and in the activity preferences,
     * and refreshes the home and work icons; with is_go true it then opens the autocomplete screen
     * for the pickup, even when the download fails.
     */
    public void GetFavAdrAll(boolean is_go) {
        new GetFavoritesAdress(this).getAutFav(new GetFavoritesAdress.CustomCallback() {
            @Override
            public void onSucess(String value) {
                // Runs on the callback thread before the UI post, so other readers see the new
                // JSON right away.
                TaxiService.getInstance().setJson_favorite(value);

                MapAddressPickUp.this.runOnUiThread(() -> {
                    favor_list = SuperParser.getAdreesFromResponse(value);
                    // commit writes synchronously, so the cached copy is on disk before
                    // initFavorites runs.
                    getPreferences(0).edit().putString("favor", value).commit();
                    initFavorites();

                    if (PACKAGE_NAME.equals("vaven.taxi")) {
                        portfolio.setVisibility(View.GONE);
                        home.setVisibility(View.GONE);
                    }

                    // The shared JSON was already set above, so this null check only matters if
                    // another component cleared it in between.
                    if (is_go) {
                        if (TaxiService.getInstance().getJson_favorite() == null) {
                            TaxiService.getInstance().setJson_favorite(value);
                        }
                        TaxiService.getInstance().setEditAdress(0);
                        setAddressByAutoComplete(false);
                    }


                });
            }

            // On failure with is_go, the cached JSON (or the empty default) is loaded so the
            // autocomplete screen still has favorites to offer.
            @Override
            public void onFailure(String ErrorValue) {
                if (is_go == true) {

                    json_favor = getPreferences(0).getString("favor", "{\"get_favorite_addresses\":[],\"api\":\"0.5.4\"}");
                    if (TaxiService.getInstance().getJson_favorite() == null) {
                        TaxiService.getInstance().setJson_favorite(json_favor);
                    }
                    TaxiService.getInstance().setEditAdress(0);
                    setAddressByAutoComplete(false);

                }
            }
        });

    }

    /**
     * Presenter callback with the resolved address: marks the point as inside the area, writes it
     * into pickup slot 0 and saves the draft. The labels are set on the UI thread, while the
     * database write runs on the calling thread.
     */
    @Override
    public void setPlaceMapTitlePoint(String subThoroghfare) {
        isArea = true;
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        if (orderDB == null) {
            orderDB = new OrderDB();
            orderDB.setId_order(-1);
        }

        adressLinearVisible(View.VISIBLE);
        // Replacing slot 0 keeps any destinations already in the draft.
        orderDB.replaceAdress_j(0, subThoroghfare);
        final OrderDB finalOrderDB = orderDB;

        // When the secondary part is null or blank, the city label is hidden and keeps its
        // previous text.
        runOnUiThread(() -> {
            textstart.setText(finalOrderDB.getAdr_Main(0));

            if (finalOrderDB.getAdr_Secondary(0) == null || finalOrderDB.getAdr_Secondary(0).trim().equals("")) {
                startrcity.setVisibility(View.INVISIBLE);
            } else {
                startrcity.setText(finalOrderDB.getAdr_Secondary(0));
                startrcity.setVisibility(View.VISIBLE);
            }

        });
        AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);

    }

    /**
     * Presenter callback for a point outside the service area: hides the address panel and shows
     * the reason.
     */
    @Override
    public void OutOfArea(String fails) {
        isArea = false;

        if (!isFinishing()) runOnUiThread(() -> {
            adressLinearVisible(View.GONE);

            // A new dialog is created only when none exists or the last one was dismissed, so
            // repeated detections do not stack dialogs.
            if (dialogQueryError == null) {
                dialogQueryError = new DialogQueryError(this);
                dialogQueryError.setText(fails);
                dialogQueryError.show();
            } else {
                if (!dialogQueryError.isShowing()) {
                    dialogQueryError = new DialogQueryError(this);
                    dialogQueryError.setText(fails);
                    dialogQueryError.show();
                }
            }
        });

    }

    /**
     * Scans the favorites for entries typed "home" and "work", with the last match of each type
     * winning, then sets the two icons: an accented icon when the favorite is missing, a plain one
     * when it exists.
     */
    public void initFavorites() {
        boolean is_have_home = false;
        boolean is_have_work = false;

        // Example: a list of [work A, home B, work C] leaves home_favor = B and work_favor = C.
        for (int i = 0; i < favor_list.size(); i++) {
            if (SuperParser.getTypePoleString(favor_list.get(i), "type").equals("home")) {
                home_favor = favor_list.get(i);
                is_have_home = true;
            }
            if (SuperParser.getTypePoleString(favor_list.get(i), "type").equals("work")) {
                work_favor = favor_list.get(i);
                is_have_work = true;
            }
        }

        // The old home_favor or work_favor text is kept when no match is found, but the flags
        // below stop click handlers from using it.
        if (is_have_home == false) {

            VecImage2(home, "ic_home_vector", ColorStyle.getInstance()._BcGroundWindowAlt(), ColorStyle.getInstance().BrandColor());

        } else {
            VecImage1(home, "ic_home2_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
        }
        // The flags are written after the scan, so click handlers never see a half-scanned state.
        finalIs_have_home = is_have_home;
        portfolio.setImageResource(R.drawable.ic_work2_vector);


        if (is_have_work == false) {
            VecImage2(portfolio, "ic_portfwlio_vector", ColorStyle.getInstance()._BcGroundWindowAlt(), ColorStyle.getInstance().BrandColor());
        } else {
            VecImage1(portfolio, "ic_work2_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
        }

        finalIs_have_work = is_have_work;

        if (PACKAGE_NAME.equals("vaven.taxi")) {
            portfolio.setVisibility(View.GONE);
            home.setVisibility(View.GONE);
        }
    }


    /**
     * Presenter hook that enables or disables the main action button while an address is
     * resolving.
     */
    @Override
    public void useConfirmButton(boolean enable) {
        mAction.setEnabled(enable);
    }

    @Override
    public void showGpsButton(boolean isTab) {

    }



    /**
     * A first back press shows a toast and arms the flag; a second press within 2000 ms leaves the
     * screen. An open drawer is closed instead.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toasty.info(MapAddressPickUp.this, R.string.back_button_press_for_exit, Toast.LENGTH_SHORT).show();

            // The handler is bound to the main looper here, so the flag reset runs on the UI
            // thread.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    /**
     * Opens the address-details dialog for the pickup, but only if the draft already has at least
     * one address.
     */
    private void getConfirmation() {

        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        if (orderDB == null) {
            orderDB = new OrderDB();
            orderDB.setId_order(-1);
        }
        // A null address list and an empty one get the same "please add address" toast.
        if (orderDB.getAdress_j() == null) {
            Toasty.info(this.getBaseContext(), R.string.please_add_address, Toast.LENGTH_LONG).show();
            return;
        } else if (orderDB.getAdress_j().isEmpty()) {
            Toasty.info(this.getBaseContext(), R.string.please_add_address, Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog gets the pickup text shown on screen and reports back through setContata.
        AdressInfoDialog adressInfoDialog = new AdressInfoDialog(this, this, textstart.getText().toString());

        adressInfoDialog.show();
    }

    /**
     * Dialog callback: shows the entered details on the info button and, when the dialog came from
     * the main action button, continues to order placement.
     */
    @Override
    public void setContata(String text, OrderDB orderDB) {
        but_add_adress_info2.setText(text);

        if (fin_unsinfo) {
            getButtonAction(false);
        }
    }

    @OnClick(R.id.bonusess)
    public void bonusess() {

        Intent intent = new Intent(this, BonusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Moves the Google camera to the device location at zoom 17 and resolves its address, and
     * mirrors the move on the Yandex view when that map is active.
     */
    @OnClick(R.id.img_my_loc)
    public void img_my_loc() {
        if (Map != null) {

            // Either fine or coarse location permission is enough; without both, nothing happens.
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {

                // getMyLocation may return null before a fix exists, in which case the camera is
                // left in place.
                Location location = Map.getMyLocation();
                if (location != null) {
                    LatLng mLtln = new LatLng(location.getLatitude(), location.getLongitude());
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLtln, 17f);
                    Map.moveCamera(cameraUpdate);
                    presenterMaps.detectAddress(mLtln, this);

                    if (Map_name.equals("YANDEX")) {
                        mapview.getMap().move(new CameraPosition(new Point(mLtln.latitude, mLtln.longitude), 17.0f, 0, 0));
                    }
                }
            }
        }
    }

    /**
     * Styles the Google map for dark or light mode, starts driver markers, and when location
     * permission is granted places the camera: on the device location for an empty pickup,
     * otherwise on the stored pickup.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        if (ColorStyle.getInstance().isDark()) {
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style1));
        } else {
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style2));
        }


        // Draft row read here to recenter on a pickup that was already chosen.
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        if (orderDB == null) {
            orderDB = new OrderDB();
            orderDB.setId_order(-1);
        }
        Map = googleMap;

        final OrderDB finalOrderDB1 = orderDB;

        // markerDrawer must exist before Live(), whose observer calls it on each driver update.
        markerDrawer = new MarkerDrawer(this, Map, true);
        Live();


        // Without location permission the map keeps its default camera and no touch overlay is
        // installed here.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {


            // The built-in button is disabled because img_my_loc provides the same action.
            Map.getUiSettings().setMyLocationButtonEnabled(false);


            initMoveMap();


            // An empty pickup label means no address yet, so the last known device location is
            // asked for.
            if (textstart.getText().toString().isEmpty()) {


                FusedLocationProviderClient fusedLocationProviderClient
                        = LocationServices.getFusedLocationProviderClient(this);
                // On failure, and when the last location is null (location.getLatitude then throws
                // and is caught), the current camera center is used at zoom 14 and resolved to an
                // address.
                Task<Location> Tasks = fusedLocationProviderClient.getLastLocation();
                Tasks.addOnFailureListener(e -> {
                    LatLng center = googleMap.getCameraPosition().target;
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14f));
                    presenterMaps.doDetectPosition(this);
                    presenterMaps.detectAddress(center, this);
                });

                // Bound to this activity, so the success listener is dropped if the activity stops
                // first.
                Tasks.addOnSuccessListener(this, location -> {


                            try {

                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
                                presenterMaps.doDetectPosition(this);
                                presenterMaps.detectAddress(latLng, this);

                            } catch (Exception e) {
                                LatLng center = googleMap.getCameraPosition().target;
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14f));
                                presenterMaps.doDetectPosition(this);
                                presenterMaps.detectAddress(center, this);

                            }
                        }
                );


            } else {
                // A pickup already chosen is reopened at zoom 17 with no bearing or tilt.
                if (finalOrderDB1 != null && !Map_name.equals("YANDEX")) {
                    if (finalOrderDB1.getLocation(0) != null) {
                        com.google.android.gms.maps.model.CameraPosition cameraPosition = new com.google.android.gms.maps.model.CameraPosition
                                .Builder()
                                .target(new LatLng(finalOrderDB1.getLocation(0).latitude, finalOrderDB1.getLocation(0).longitude))
                                .zoom(17f)
                                .bearing(0f)
                                .tilt(0f)
                                .build();
                        if (Map != null) {
                            Map.moveCamera(CameraUpdateFactory
                                    .newCameraPosition(cameraPosition));
                        }
                    }
                }
            }


            // Called after the camera placement above; when the map has a location fix it
            // recenters at zoom 17 and resolves that address.
            img_my_loc();
            presenterMaps.doDetectPosition(this);

        }
    }



    /**
     * Installs the touch handler on the transparent mapWrapper overlay, which drives panning and
     * pinching through GestureListener and PinchListener and resolves the address under the pin
     * when a gesture ends. The flag passed to each listener tells it whether the Yandex view is in
     * use.
     */
    public void initMoveMap() {
        moveMode = 0;

        ScaleGestureDetector scaleGestureDetector;
        GestureDetector gestureDetector;
        if (Map_name.equals("YANDEX")) {
            // Both maps are passed to the listeners; the boolean picks which one they move.
            scaleGestureDetector = new ScaleGestureDetector(this, new PinchListener(Map, true, mapview));
            gestureDetector = new GestureDetector(this, new GestureListener(Map, true, mapview));
        } else {
            scaleGestureDetector = new ScaleGestureDetector(this, new PinchListener(Map, false, mapview));
            gestureDetector = new GestureDetector(this, new GestureListener(Map, false, mapview));
        }


        final ScaleGestureDetector finalScaleGestureDetector = scaleGestureDetector;

        // The overlay swallows every event (the handler returns true), so the map widgets never
        // get raw touches.
        ImageView im = findViewById(R.id.mapWrapper);

        im.setOnTouchListener((v, event) -> {
            // Masking with ACTION_MASK strips the pointer index, so the multi-touch actions match
            // their cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    adressLinearVisible(View.GONE);
                    moveMode = 0;
                    gestureDetector.onTouchEvent(event);
                    finalScaleGestureDetector.onTouchEvent(event);
                    break;
                // A second finger switches MOVE events to the scale detector until a finger lifts.
                case MotionEvent.ACTION_POINTER_DOWN:
                    moveMode = 1;
                    finalScaleGestureDetector.onTouchEvent(event);
                    break;
                // On release, the camera target is compared with the last detected target by its
                // Gson JSON form; a change starts address detection, and no change restores the
                // panel if the point was inside the area.
                case MotionEvent.ACTION_UP:
                    // Example: previos_ltlg (0,0) and a target (50.45,30.52) give different JSON,
                    // so detection runs and the new target is stored.
                    if (!(new Gson().toJson(previos_ltlg).equals(new Gson().toJson(Map.getCameraPosition().target)))) {
                        previos_ltlg = Map.getCameraPosition().target;
                        presenterMaps.detectAddress(Map.getCameraPosition().target, this);
                    } else {
                        if (isArea) adressLinearVisible(View.VISIBLE);

                    }
                    // Execution continues into the pointer-up case, so moveMode is 2 whichever
                    // finger lifts.
                    moveMode = 2;
                    gestureDetector.onTouchEvent(event);
                    // falls through
                case MotionEvent.ACTION_POINTER_UP:
                    moveMode = 2;
                    gestureDetector.onTouchEvent(event);
                    break;
                // Single-finger drags go to the gesture detector and pinches to the scale
                // detector; after a lift (mode 2), MOVE events are ignored.
                case MotionEvent.ACTION_MOVE:
                    if (moveMode == 0) {
                        gestureDetector.onTouchEvent(event);
                    } else if (moveMode == 1) {
                        finalScaleGestureDetector.onTouchEvent(event);
                    }
                    break;
            }

            return true;
        });
    }

    /**
     * Shows or hides the address panel, and the main button unless an end address is required, on
     * the UI thread; the button is re-enabled in both cases.
     */
    public void adressLinearVisible(int vis) {
        runOnUiThread(() -> {
            container.setVisibility(vis);
            if (!TaxiService.getInstance().getSettings().isRequireEndAddress()) {
                mAction.setVisibility(vis);
            }
            // Enabled and clickable are set true even when hiding, so useConfirmButton(false) does
            // not persist past the next toggle.
            mAction.setEnabled(true);
            mAction.setClickable(true);

            // Also toggles the Google watermark container, found by its tag inside the map view;
            // when the tag or the view is missing, the exception is swallowed.
            try {
                ViewGroup parent = (ViewGroup) findViewById(R.id.map).findViewWithTag("GoogleWatermark").getParent();
                if (parent != null) {
                    parent.setVisibility(vis);
                }
            } catch (Exception ig) {

            }

        });

    }

    /**
     * Fetches the rider's recent addresses with the user id, phone, SMS value and current locale,
     * and shows up to two of them as destination buttons.
     */
    public void GetHistory() {


        // myInfo must already be loaded, since its phone and SMS values go into the request.
        new GetFavHistory(this, TaxiService.getInstance().getId(), myInfo.get_phone(), myInfo.get_sms(), Locale.getDefault().toString()).getHis(new GetFavHistory.CustomCallback() {
            @Override
            public void onSucess(String value) {

                MapAddressPickUp.this.runOnUiThread(() -> {

                    // Both buttons are hidden first and shown again only for entries that exist,
                    // so a shorter list hides stale buttons.
                    Adress1.setVisibility(View.GONE);
                    Adress2.setVisibility(View.GONE);
                    if (TaxiService.getInstance().getSettings().isRequireEndAddress()) {
                        mAction.setVisibility(View.GONE);
                        lin_drop_off2.setVisibility(View.GONE);
                    }
                    // Entries stay raw JSON strings; the buttons show each one's "main" field.
                    current_list = (List<String>) SuperParser.getAdreesFromResponse(value);

                    // The drop-off rows appear only when the server setting allows top addresses
                    // and the history is non-empty.
                    if (AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getShowTopAddressInMainView() && current_list.size() != 0) {
                        lin_drop_off2.setVisibility(View.VISIBLE);
                        lin_drop_off.setVisibility(View.VISIBLE);
                    }
                    // Example: one history entry shows Adress1 only; two or more show both
                    // buttons, and entries past index 1 are ignored.
                    if (!current_list.isEmpty()) {
                        Adress1.setVisibility(View.VISIBLE);
                        Adress1.setText(SuperParser.getTypePoleString(current_list.get(0), "main"));
                    }
                    if (current_list.size() > 1) {
                        Adress2.setVisibility(View.VISIBLE);
                        Adress2.setText(SuperParser.getTypePoleString(current_list.get(1), "main"));
                    }
                });
            }

            @Override
            public void onFailure(String ErrorValue) {
                MapAddressPickUp.this.runOnUiThread(() -> {

                    if (!TaxiService.getInstance().getSettings().isRequireEndAddress()) {
                        lin_drop_off.setVisibility(View.GONE);
                    }
                    Adress1.setVisibility(View.GONE);
                    Adress2.setVisibility(View.GONE);
                });

            }
        });
    }

    /**
     * Sets the first recent address as the destination in slot 1 and goes to OrderActivity.
     */
    @OnClick(R.id.adress1)
    public void Click_adress1() {

        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
        // Without a draft row this tap does nothing; the pickup must be set first.
        if (orderDB == null) return;

        textfinish.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(current_list.get(0)), "main"));

        finish_city.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(current_list.get(0)), "secondary"));


        // replaceAdress_j stores the parsed address string, then set(1, …) overwrites the same
        // slot with the raw history entry, so slot 1 ends up holding the raw entry.
        orderDB.replaceAdress_j(1, SuperParser.getAdressString(current_list.get(0)));
        // Assumes the list already has a slot 1, which replaceAdress_j on the line above provides.
        orderDB.getAdress_j().set(1, current_list.get(0));

        AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
        startActivity(new Intent(this, OrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Same as Click_adress1 for the second recent address, but it also requires a non-null,
     * non-empty address list.
     */
    @OnClick(R.id.adress2)
    public void Click_adress2() {

        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        // A non-empty list means a pickup exists before a destination is added.
        if (orderDB != null && orderDB.getAdress_j() != null && !orderDB.getAdress_j().isEmpty()) {


            textfinish.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(current_list.get(1)), "main"));

            finish_city.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(current_list.get(1)), "secondary"));


            orderDB.replaceAdress_j(1, SuperParser.getAdressString(current_list.get(1)));
            orderDB.getAdress_j().set(1, current_list.get(1));


            AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
            startActivity(new Intent(this, OrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    public void setSomePackageInfo() {


        if (PACKAGE_NAME.equals("taxi.recovery_truck_near_me")) {
            mAction.setText("Pick up the car here");
        }


        if (PACKAGE_NAME.equals("vaven.taxi")) {

            mAction.setText("Confirmar origen");
        }
        if (PACKAGE_NAME.equals("vaven.taxi")) {

            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"https://northwind-rides.example/\">Northwind Rides</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("alianza.taxi")) {

            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"https://www.harbor-cabs.example/\">harborcabs</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("taxi.atlanta")) {

            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"https://www.lakeside-cabs.example/homepage.php\">lakeside</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("taxi.nika")) {

            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"http://www.maple-rides.example/\">MapleRides</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("vaven.taxi")) {

            but_add_adress_info2.setVisibility(View.GONE);
        }
        if (PACKAGE_NAME.equals("taxi.pro1229")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a>METRO CAB 42</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("taxi.pro1229")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a>METRO CAB 42</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("taxi.ashgabad")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a>Desert Rides</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("m10.taxi")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"https://steppe-cabs.example/\">Steppe Cabs</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("mobitur.taxi")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"http://www.river-transit.example\"\">River Transit</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("qaiyrymdy.taxi")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"https://www.instagram.com/example_cab_account/\"\">Summit Cabs</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("tiana.taxi")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"http://coastline-cars.example\"\">Coastline Cars</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("taxi.vamos")) {
            String str = String.format("%s: %s", getString(R.string.copyright_title), "<a href=\"https://pronto-rides.example/\"\">Pronto Rides</a>");
            copyright.setText(Html.fromHtml(str));
        }
        if (PACKAGE_NAME.equals("zipzip.taxi")) {
            String str = String.format("%s %s", getString(R.string.menu_powered_by), "<a href=\"https://swift-tech.example/\"\">Swift Technology</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("good.taxi")) {
            String str = String.format("%s %s", getString(R.string.copyright_title), "<a href=\"https://bright-journey.example/\"\">Bright Journey</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("alianza.taxi")) {
            String str = String.format("%s %s", getString(R.string.copyright_title), "<a href=\"https://www.harbor-rides.example/rider\"\">Harbor Cabs Inc.</a>");
            copyright.setText(Html.fromHtml(str));
        }

        if (PACKAGE_NAME.equals("taxi.atlanta")) {
            String str = String.format("%s %s", getString(R.string.copyright_title), "<a href=\"https://www.lakeside-cabs.example/\"\">Lakeside Cabs Inc.</a>");
            copyright.setText(Html.fromHtml(str));
        }


        if (PACKAGE_NAME.equals("dragobrat.taxi")) {
            copyright.setVisibility(View.GONE);
        }
    }

    /**
     * Search row: opens autocomplete for destination slot 1, only when a pickup address already
     * exists.
     */
    @OnClick(R.id.search_lin)
    public void Clicksearch_lin() {
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        // A null draft is caught by the first check; a draft whose address list is null is not.
        if (orderDB != null && !orderDB.getAdress_j().isEmpty()) {

            TaxiService.getInstance().setEditAdress(1);

            setAddressByAutoComplete(false);

        }

    }


    /**
     * Pickup row: sets the edit slot to 0 and refreshes favorites with is_go true, which then
     * opens autocomplete whether the refresh succeeds or fails.
     */
    @OnClick(R.id.satrtlin)
    public void ClickSatrtlin() {
        TaxiService.getInstance().setEditAdress(0);
        GetFavAdrAll(true);
    }

    /**
     * Main action: with a pickup set, it either collects extra address details first (when the
     * base class says extra options are visible) or goes straight to getButtonAction.
     */
    @OnClick(R.id.btnAction)
    public void ClickBtnAction() {
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);

        if (orderDB != null && orderDB.getAdress_j() != null && !orderDB.getAdress_j().isEmpty()) {
            // fin_unsinfo = true makes the dialog's setContata callback carry on to
            // getButtonAction after the details are entered.
            if (isExtraOptionsVisible()) {
                fin_unsinfo = true;
                getConfirmation();
            } else {
                getButtonAction(false);
            }
        }
    }

    /**
     * Closes the drawer and, after the phone-call permission is granted, dials the support numbers
     * from the stored settings; a denial does nothing.
     */
    @OnClick(R.id.operator)
    public void ClickOperator() {
        mDrawerLayout.closeDrawers();
        // Settings are read only after the grant, when the call is about to be made.
        getQueryPermission(PERMISSION_PHONE_CALL).getCheckPermission(this, new PermissionApplication.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                SettingsAn setting = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0);
                CustomViewHelper helper = new CustomViewHelper(MapAddressPickUp.this);
                helper.getCallTo(setting.getResponse().getInfo().getSupportPhones());
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions) {

            }
        });
    }

    /**
     * Opens the details dialog on its own; fin_unsinfo false means entering details only updates
     * this button's text.
     */
    @OnClick(R.id.but_add_adress_info2)
    public void ClickBut_add_adress_info2() {
        fin_unsinfo = false;
        getConfirmation();
    }

    /**
     * Home shortcut: with a pickup set, it uses the saved home favorite as destination slot 1 and
     * opens OrderActivity, or opens the favorites editor for home when none is saved.
     */
    @OnClick(R.id.home_v)
    public void Clickhome_v() {
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
        if (orderDB != null && orderDB.getAdress_j() != null && !orderDB.getAdress_j().isEmpty()) {

            // The flag comes from the last initFavorites run, so a home added elsewhere is seen
            // only after a favorites refresh.
            if (finalIs_have_home == true) {

                textfinish.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(home_favor), "main"));

                finish_city.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(home_favor), "secondary"));


                orderDB.replaceAdress_j(1, SuperParser.getAdressString(home_favor));

                AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
                startActivity(new Intent(this, OrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                Intent intent = new Intent(this, FavoritesActivity.class);
                intent.putExtra("fromMapPick", "goto_edit_home");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        }
    }

    /**
     * Work shortcut: the same flow as home, using work_favor and the "goto_edit_work" request.
     */
    @OnClick(R.id.portfolio_v)
    public void Click_portfolio() {
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
        if (orderDB != null && orderDB.getAdress_j() != null && !orderDB.getAdress_j().isEmpty()) {

            // Only replaceAdress_j is used here, so slot 1 holds the parsed address string rather
            // than the raw entry used by the history buttons.
            if (finalIs_have_work == true) {

                OrderDB orderDB1 = orderDB;

                textfinish.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(work_favor), "main"));

                finish_city.setText(SuperParser.getTypePoleString(SuperParser.getAdressString(work_favor), "secondary"));


                orderDB1.replaceAdress_j(1, SuperParser.getAdressString(work_favor));
                AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB1);
                startActivity(new Intent(this, OrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                Intent intent = new Intent(this, FavoritesActivity.class);
                intent.putExtra("fromMapPick", "goto_edit_work");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
}
