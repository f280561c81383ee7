/*
 * Base for the app's screens: setContentView works out dark or light colours and the UI language
 * from the "prefs" file, paints the window, inflates the layout, sets up the toolbar and starts
 * watching TaxiService for order updates. When the top activity is OrderActivity or
 * MapAddressPickUp it also wires the navigation drawer. onCreate stores the application context in
 * the static ctx, which the static helpers need for resources and sp-to-pixel conversion. The
 * app-bar listener is added in onStart and onResume and removed in onPause and onDestroy; onResume
 * also subscribes to network changes and onPause disposes of that subscription. The static helpers
 * colour vector paths named a0..a19 and b0..b19, render them to bitmaps, and build
 * GradientDrawable backgrounds.
 */
package org.ta.easy;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ta.easy.activity.EvaluateActivity;
import org.ta.easy.activity.dialog.PushMessage;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.ProfileEdit;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.Profile;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.dialog.DialogAbout;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Message;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceInfo;
import org.ta.easy.instances.TaxiServiceTariffs;
import org.ta.easy.queries.api.utils.Utility;
import org.ta.easy.service.MainService;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.base.BaseHelper;
import org.ta.easy.utils.parse_json.RespToOrder;
import org.ta.easy.view.AppBarStateChangeListener;
import org.ta.easy.view.CustomViewHelper;
import org.ta.easy.view.ViewUtil;
import org.ta.easy.view.navigations.NavigationMenu;

public abstract class BaseActivity extends AppCompatActivity implements DialogUpdateOrder.DialogUpdateOrderListener {
    /**
     * Permission set passed to getQueryPermission before the drawer's operator item dials a
     * support number.
     */
    public static final String[] PERMISSION_PHONE_CALL = new String[]{Manifest.permission.CALL_PHONE};
    public static final String SHOW_BACK_ARROW_KEY = "initialize_toolbar_back_arrow";
    public static final String CURRENT_LATLNG_KEY = "GoogleMapLatLngCoordinates";

    /**
     * Holds the most recent PermissionApplication built by getQueryPermission, so
     * onRequestPermissionsResult can pass results to it; each new request replaces it.
     */
    private PermissionApplication mPermission;
    /**
     * Preference key in the "settingService" file under which addSettingsPush stores the full
     * class name of the screen in front.
     */
    private final String CURRENT_ACTIVITY = "activity";
    /**
     * Set in onCreate to the runtime simple class name, so each subclass logs under its own name.
     */
    protected String TAG;
    /**
     * Created in onCreate; onStart, onSaveInstanceState, onNewIntent and
     * removeActivityForCallInPush dereference it, so they rely on onCreate having run first.
     */
    private CatchNotificationMessage mCatchNotificationMessage;
    /**
     * Looked up by R.id.appbar after inflation; null when the layout has no such view, and every
     * use checks for that.
     */
    private AppBarLayout mAppBarLayout;
    /**
     * Looked up by R.id.toolbar after inflation; null when the layout has none, in which case no
     * action bar is set up.
     */
    private Toolbar mToolbar;
    /**
     * Connectivity subscription created in each onResume and disposed in onPause.
     */
    private Disposable mNetworkDisposable;
    /**
     * Top, right and bottom padding in sp for the getStyleEditText helpers; it is static, so a
     * change affects every later call.
     */
    static int padding = 13;

    /**
     * Each subclass decides whether the toolbar shows the up arrow; setContentView reads it once,
     * after setSupportActionBar.
     */
    public abstract boolean setDisplayHomeAsUpEnabled();

    /**
     * Defaults to showing the toolbar title; override to return false and hide it.
     */
    public boolean setDisplayShowTitleEnabled() {
        return true;
    }

    /**
     * Application context captured in onCreate. The static helpers resolve drawables and convert
     * sp through it, so they throw a NullPointerException if called before any BaseActivity has
     * been created. It refers to the application rather than an activity, so it lives as long as
     * the process.
     */
    static Context ctx;

    /**
     * Returns the active job at the index stored by TaxiService.getSelectOrder. It returns null
     * when the index is -1, when the index is not below the row count, or when any exception
     * occurs. Example: with 2 stored jobs, index 1 gives the second job and index 2 gives null.
     */
    public OrderDB ORDER() {
        try {
            // -1 is the "no order selected" marker.
            if (TaxiService.getInstance().getSelectOrder() == -1) {
                return null;
            }
            // The size check guards the get below; the DAO list is fetched a second time for the
            // get itself.
            if (AppDB.getInstance().getDatabase().activeJobDAO().getAll().size() > TaxiService.getInstance().getSelectOrder())
                return AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Inserts through activeJobDAO; what happens on a duplicate key is up to the DAO.
     */
    public void INSERT_ORDER(OrderDB orderDB) {
        AppDB.getInstance().getDatabase()
                .activeJobDAO().insert(orderDB);
    }

    /**
     * Compares the given class name with the class name of every running service.
     * Integer.MAX_VALUE asks for the whole list. On current Android versions this call returns
     * only the caller's own services, which is enough for checking MainService.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    LiveData<List<SocketMessageAuctionData>> liveData2;
    Observer observer2;
    /**
     * False while the first replayed LiveData value must be ignored; see the initial assignment in
     * UpdateMessage.
     */
    boolean isStart = false;

    /**
     * Observes TaxiService.orderToUpIdDialog for the lifetime of this activity. The isStart flag
     * makes the replayed first delivery a no-op. LiveData replays its current value on observe, and
     * without the flag an old id would open a dialog each time a screen is inflated.
     */
    public void UpdateMessage() {
        liveData2 = TaxiService.getInstance().offersFromDriverList;
        observer2 = (Observer<List<SocketMessageAuctionData>>) integer -> {
            System.out.println("asdasd");
        };
        // Carries the order id for which an update dialog should be offered.
        liveData = TaxiService.getInstance().orderToUpIdDialog;
        observer = (Observer<Integer>) integer -> {
            // While isStart is false the body is skipped, but isStart is set to true at the end,
            // so only one delivery is ever swallowed.
            if (isStart) {
                OrderDB orderDB = ORDER();
                // With no selected order (ORDER() returns null) this delivery does nothing.
                if (orderDB != null) {
                    // Rows with id -1, such as the one inserted by the theme toggle in
                    // initNewNavigation, never trigger the update dialog.
                    if (orderDB.getId_order() != -1) {
                        // The dialog appears only for an order other than the one on screen.
                        // Example: selected order 501, posted id 502, so order 502 is loaded by id
                        // and offered in DialogUpdateOrder.
                        if (!integer.equals(orderDB.getId_order())) {
                            runOnUiThread(() -> {
                                // A failed DAO lookup or dialog construction is dropped silently,
                                // so no dialog appears.
                                try {
                                    OrderDB orderDB1 = AppDB.getInstance().getDatabase().activeJobDAO().getById(integer);
                                    DialogUpdateOrder dialogUpdateOrder = new DialogUpdateOrder(BaseActivity.this, BaseActivity.this, orderDB1);
                                    dialogUpdateOrder.show();
                                } catch (Exception e) {

                                }
                            });

                        }
                    }
                    // This status check runs on every handled delivery, whether or not a dialog
                    // was opened above.
                    try {
                        if (orderDB.getStatus() != null)
                            if (orderDB.getStatus().equals("completed")) {
                                runOnUiThread(() -> {
                                    // When TaxiService returns events for this key, each one is
                                    // wrapped in an Event_AlertDialog and CreateAlert14 shows them
                                    // in turn; navigation then happens after the last dialog
                                    // instead of here. getES is called twice, once for the size
                                    // test and once for the list.
                                    if (TaxiService.getInstance().getES(14, this).size() != 0) {
                                        List<EventNotification> list_ev = TaxiService.getInstance().getES(14, this);
                                        List<Event_AlertDialog> listAlert = new ArrayList<>();
                                        for (int i = 0; i < list_ev.size(); i++) {
                                            EventNotification event = list_ev.get(i);
                                            Event_AlertDialog alertDialog1 = new Event_AlertDialog(this, event);
                                            listAlert.add(alertDialog1);
                                        }
                                        CreateAlert14(listAlert, 0, list_ev, orderDB);
                                        // Cleared as soon as the chain of dialogs starts, before
                                        // the user has answered any of them.
                                        TaxiService.getInstance().setIsstart(false);

                                    } else {


                                        // Reads the first stored settings row. With driver reviews
                                        // off, the user goes to MapAddressPickUp; otherwise to
                                        // EvaluateActivity with the finished order id. NEW_TASK
                                        // together with CLEAR_TASK empties the back stack, so Back
                                        // cannot return to the finished order.
                                        if (!AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getAllowDriverReviews()) {
                                            Intent intent = new Intent(this, MapAddressPickUp.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(this, EvaluateActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.putExtra("evaluate_order_id", orderDB.getId_order());
                                            startActivity(intent);
                                        }
                                        // The completed order is removed from the active jobs, so
                                        // ORDER() no longer returns it.
                                        AppDB.getInstance()
                                                .getDatabase().activeJobDAO().delete(orderDB);
                                    }
                                });

                            }
                    } catch (Exception e) {

                        // LiveData calls observers on the main thread, where runOnUiThread runs
                        // its action at once, so exceptions thrown inside those lambdas also
                        // arrive here. The fallback does the same navigation and delete as the
                        // branch with no events.
                        if (!AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getAllowDriverReviews()) {
                            Intent intent = new Intent(this, MapAddressPickUp.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, EvaluateActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("evaluate_order_id", orderDB.getId_order());
                            startActivity(intent);
                        }
                        AppDB.getInstance()
                                .getDatabase().activeJobDAO().delete(orderDB);
                    }
                }

            }
            // Set after every delivery, so from the second delivery on the body always runs.
            isStart = true;
        };
        // With no value yet, the first real posting must be handled, so isStart starts true. With
        // a value already present, observe replays it immediately; isStart starts false to skip
        // that replay.
        isStart = liveData.getValue() == null;
        // Bound to this activity's lifecycle: callbacks arrive only while it is at least started,
        // and the observer is removed on destroy. onDestroy also removes it explicitly.
        liveData.observe(this, observer);
    }

    /**
     * Written by UpdateMessage; every setContentView call assigns new values, and onDestroy
     * removes the current observer.
     */
    LiveData<Integer> liveData;
    Observer observer;

    /**
     * Shows listAlert[index] and, on its button, records that event and recurses to the next
     * index. listAlert and list_ev must be parallel and non-empty, and index must be within range.
     */
    public void CreateAlert14(List<Event_AlertDialog> listAlert, int index, List<EventNotification> list_ev, OrderDB o) {
        // The whole chain runs on the UI thread because it shows dialogs and sets click listeners.
        runOnUiThread(() -> {
            listAlert.get(index).show();
            listAlert.get(index).getBut1().setOnClickListener(view14 -> {
                listAlert.get(index).close();
                // Stores event_<id> = the event's reusable flag and event_data<id> = its updatedAt
                // converted by Utility.getDate, in the "PERSISTANT_STORAGE_NAME" file. Each apply
                // saves the edits pending at that point.
                String ev = "event_" + list_ev.get(index).getId();
                SharedPreferences sp = getSharedPreferences("PERSISTANT_STORAGE_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editorm = sp.edit();
                editorm.putBoolean(ev, list_ev.get(index).getReusable());
                editorm.apply();
                editorm.putLong("event_data" + list_ev.get(index).getId(), Utility.getDate(list_ev.get(index).getUpdatedAt()));
                editorm.apply();
                listAlert.get(index).close();
                // Recursion walks indices 0..n-1. Example: with 3 dialogs, closing 0 opens 1,
                // closing 1 opens 2, and closing 2 navigates.
                if (index < listAlert.size() - 1) {
                    CreateAlert14(listAlert, index + 1, list_ev, o);
                } else {
                    // Re-reads the selected job from activeJobDAO instead of using o, so the
                    // selected index must still be in range. The choice between screens here comes
                    // from TaxiService settings isUseDriverRate, not the stored settings row used
                    // in UpdateMessage.
                    int id_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getId_order();
                    if (!TaxiService.getInstance().getSettings().isUseDriverRate()) {
                        Intent intent = new Intent(BaseActivity.this, MapAddressPickUp.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(BaseActivity.this, EvaluateActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("evaluate_order_id", id_order);
                        startActivity(intent);
                    }
                    // Deletes the order passed in, after navigation has been started.
                    AppDB.getInstance().getDatabase().activeJobDAO().delete(o);
                }
            });
        });

    }

    /**
     * DialogUpdateOrder callback. RespToOrder turns the order id into its position, which becomes
     * the selected index so ORDER() returns this order. Then MapPendingOrder starts with the back
     * stack cleared.
     */
    @Override
    public void GoToOrderUpdate(OrderDB orderDB) {
        TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(orderDB.getId_order()));
        Intent intent = new Intent(BaseActivity.this, MapPendingOrder.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Tests only the system configuration's night bit; it ignores the app's own isDark preference
     * held in ColorStyle.
     */
    public boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * Theme and locale are set before super.setContentView so the inflated layout loads strings
     * with the chosen language. The toolbar, app bar, update observer and drawer are set up after
     * inflation because they need the views.
     */
    @Override
    public void setContentView(int layoutResID) {
        // "isDark" holds an explicit app choice (default light). "isDark_phone_setting" means
        // follow the system (default true). The theme toggle in initNewNavigation writes both.
        SharedPreferences shared = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        boolean isDark = shared.getBoolean("isDark", false);
        boolean isDark_phone_setting = shared.getBoolean("isDark_phone_setting", true);

        // AppCompat's own day/night switching is pinned to day; darkness is carried by ColorStyle
        // instead.
        AppCompatDelegate
                .setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO);

        // Following the system: night gives dark; day or undefined gives light.
        if (isDark_phone_setting) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    ColorStyle.getInstance().setDark(true);
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    ColorStyle.getInstance().setDark(false);
                    break;

                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    ColorStyle.getInstance().setDark(false);
                    break;
            }

        } else {
            // The user's explicit choice wins when following the system is turned off.
            ColorStyle.getInstance().setDark(isDark);
        }

        // Status and navigation bars take ColorStyle's window background, which has just been set
        // for the chosen theme.
        getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow());
        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());

        // Clearing the flags to 0 gives light status-bar icons for the dark theme. The light theme
        // sets LIGHT_STATUS_BAR for dark icons and, on Android Q and later, asks the system to
        // keep the navigation bar contrast.
        if (ColorStyle.getInstance().isDark()) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                getWindow().setNavigationBarContrastEnforced(true);
        }

        String current_lang = "";
        String lang_by_phone_setting = Locale.getDefault().toString();

        // "_" is the marker for "no language chosen in the app".
        current_lang = shared.getString("lang_app", "_");

        if (current_lang.equals("_")) {
            // With no country the code is the bare language. With country GB it is language_GB
            // (en-GB gives "en_GB"). Any other country is dropped (de-AT gives "de").
            current_lang = Locale.getDefault().getCountry().isEmpty() ? Locale.getDefault().getLanguage() : Locale.getDefault().getCountry().equals("GB") ? Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry() : Locale.getDefault().getLanguage();
        }
        // changeLocale, the setLocale call below and the default-locale update all apply the same
        // code. This covers this activity's resources, the JVM default used by Locale.getDefault,
        // and the application context's resources.
        changeLocale(BaseActivity.this, current_lang);

        final Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        android.content.res.Configuration configuration = resources.getConfiguration();

        configuration.setLocale(localeFromTag(current_lang));
        resources.updateConfiguration(configuration, displayMetrics);

        Locale locale = localeFromTag(current_lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
        super.setContentView(layoutResID);
        // findViewById works only now, after super.setContentView has inflated the layout.
        mAppBarLayout = findViewById(R.id.appbar);
        mToolbar = findViewById(R.id.toolbar);

        // Every screen that goes through this setContentView starts observing order updates.
        UpdateMessage();

        if (mToolbar != null) {
            mToolbar.setTitleTextColor(ColorStyle.getInstance().getTextMainColor());
            mToolbar.setSubtitleTextColor(ColorStyle.getInstance().getTextMainColor());
        }

        // getRunningTasks(1) gives the top task. On current Android versions it reports only the
        // caller's own tasks. The last segment after splitting on dots is the simple name, e.g.
        // "org.ta.easy.activity.order_activity.OrderActivity" gives "OrderActivity".
        ActivityManager manager2 = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTask2 = manager2.getRunningTasks(1);
        if (!runningTask2.isEmpty()) {

            String cmpNameTemp2[] = runningTask2.get(0).topActivity.getClassName().split("\\.");
            switch (cmpNameTemp2[cmpNameTemp2.length - 1]) {
                case "OrderActivity":
                case "MapPendingOrder":
                    // Codes written to TaxiService: 0 for OrderActivity or MapPendingOrder, -1 for
                    // MapAddressPickUp, -2 for anything else. The value is left unchanged when the
                    // task list is empty.
                    TaxiService.getInstance().isUpdateMaoCars = 0;
                    break;
                case "MapAddressPickUp":
                    TaxiService.getInstance().isUpdateMaoCars = -1;
                    break;
                default:
                    TaxiService.getInstance().isUpdateMaoCars = -2;
                    break;
            }
        }
        if (mToolbar != null) {
            // setSupportActionBar must come before getSupportActionBar, which returns the
            // toolbar-backed bar only after this call.
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(setDisplayHomeAsUpEnabled());
                getSupportActionBar().setDisplayShowTitleEnabled(setDisplayShowTitleEnabled());
            }
            mToolbar.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow());
            if (!runningTask2.isEmpty()) {
                String cmpNameTemp2[] = runningTask2.get(0).topActivity.getClassName().split("\\.");
                // The toolbar's navigation icon acts as Back, except when the top activity is
                // MultiDialogActivity.
                if (!cmpNameTemp2[cmpNameTemp2.length - 1].equals("MultiDialogActivity"))
                    mToolbar.setNavigationOnClickListener(v -> onBackPressed());
            }
        }
        if (!runningTask2.isEmpty()) {
            String cmpNameTemp2[] = runningTask2.get(0).topActivity.getClassName().split("\\.");

            // The drawer is built only for these two screens, whose layouts hold the drawer views
            // that initNewNavigation dereferences.
            if (cmpNameTemp2[cmpNameTemp2.length - 1].equals("OrderActivity") || cmpNameTemp2[cmpNameTemp2.length - 1].equals("MapAddressPickUp")) {
                initNewNavigation();
            }
        }
        // Pins font scale to 1 whatever the system text size. Example: a user scale of 1.3 still
        // renders text at 1.0.
        adjustFontScale(getResources().getConfiguration(), 1F);
    }

    /**
     * Changes the passed configuration in place. It refreshes the resource metrics from the
     * default display and sets scaledDensity to fontScale times density (scale 1 at density 2.75
     * gives 2.75). Then it pushes both back to the base context's resources.
     */
    public void adjustFontScale(Configuration configuration, float scale) {
        configuration.fontScale = scale;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }


    /**
     * Expects the drawer layout. header_number_phone, profile_image, menu_open, about, operator
     * and the two map image views are used without null checks, so the layout must contain them.
     */
    public void initNewNavigation() {
        RecyclerView mRecyclerView = findViewById(R.id.recycler_menu);
        DrawerLayout layout = findViewById(R.id.drawerLayout);
        // The menu is filled when either the list or the drawer is present.
        if (mRecyclerView != null || layout != null)
            NavigationMenu.addItemMenu(BaseActivity.this, mRecyclerView, layout);
        // Uses the static ctx, so onCreate must already have run.
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = null;
        if (manager != null)
            tasks = manager.getRunningTasks(1);
        final ImageView dark_theme = findViewById(R.id.theme_icons);
        if (dark_theme != null) {
            if (tasks != null)
                if (!tasks.isEmpty() && tasks.get(0).topActivity != null) {
                    String cmpNameTemp2[] = tasks.get(0).topActivity.getClassName().split("\\.");
                    // On OrderActivity the theme icon moves down 45 sp and the zero_head header 30
                    // sp. Both views must sit in a FrameLayout because their LayoutParams are cast
                    // to FrameLayout.LayoutParams.
                    if (cmpNameTemp2[cmpNameTemp2.length - 1].equals("OrderActivity")) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dark_theme.getLayoutParams();
                        params.setMargins(params.leftMargin, spToPx(45, this), params.rightMargin, params.bottomMargin);
                        dark_theme.setLayoutParams(params);
                        LinearLayout linearLayout = findViewById(R.id.zero_head);
                        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                        params2.setMargins(params2.leftMargin, spToPx(30, this), params2.rightMargin, params2.bottomMargin);
                        linearLayout.setLayoutParams(params2);

                        if (ColorStyle.getInstance().isDark()) {
                            dark_theme.setImageResource(R.drawable.dark_icon);
                        } else {
                            dark_theme.setImageResource(R.drawable.light_light);
                        }
                        // Flips the stored isDark value, not the current ColorStyle state, and
                        // turns off following the system. Then OrderActivity restarts with the
                        // task cleared so every screen is inflated again in the new colours.
                        // Example: following a dark system with isDark false stores true, so the
                        // screen stays dark.
                        dark_theme.setOnClickListener(view -> {
                            SharedPreferences shared = getSharedPreferences("prefs", Context.MODE_PRIVATE);
                            boolean isDark = shared.getBoolean("isDark", false);
                            isDark = !isDark;
                            ColorStyle.getInstance().setDark(isDark);
                            // Two separate edits, each saved with its own apply.
                            shared.edit().putBoolean("isDark_phone_setting", false).apply();
                            shared.edit().putBoolean("isDark", isDark).apply();
                            if (ColorStyle.getInstance().isDark()) {
                                dark_theme.setImageResource(R.drawable.dark_icon);
                            } else {
                                dark_theme.setImageResource(R.drawable.light_light);
                            }
                            startActivity(new Intent(this, OrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            overridePendingTransition(R.anim.outfade, R.anim.fade);
                        });
                    } else {
                        if (ColorStyle.getInstance().isDark()) {
                            dark_theme.setImageResource(R.drawable.dark_icon);
                        } else {
                            dark_theme.setImageResource(R.drawable.light_light);
                        }
                        dark_theme.setOnClickListener(view -> {
                            SharedPreferences shared = getSharedPreferences("prefs", Context.MODE_PRIVATE);
                            boolean isDark = shared.getBoolean("isDark", false);
                            isDark = !isDark;
                            ColorStyle.getInstance().setDark(isDark);
                            shared.edit().putBoolean("isDark_phone_setting", false).apply();
                            shared.edit().putBoolean("isDark", isDark).apply();
                            if (ColorStyle.getInstance().isDark()) {
                                dark_theme.setImageResource(R.drawable.dark_icon);
                            } else {
                                dark_theme.setImageResource(R.drawable.light_light);
                            }
                            // Before MapAddressPickUp restarts, a job row with id -1 is inserted;
                            // the update observer skips rows with that id.
                            OrderDB orderDB = new OrderDB();
                            orderDB.setId_order(-1);
                            AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
                            startActivity(new Intent(this, MapAddressPickUp.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            overridePendingTransition(R.anim.outfade, R.anim.fade);
                        });
                    }
                }
        }
        // The feedback block swaps backgrounds by theme: _2 for light, the plain one for dark.
        final LinearLayout helpful = findViewById(R.id.helpful);
        if (helpful != null) {
            if (!ColorStyle.getInstance().isDark()) {
                helpful.setBackgroundResource(R.drawable.background_drawer_feedback_2);
            } else {
                helpful.setBackgroundResource(R.drawable.background_drawer_feedback);
            }
        }
        // Requires at least one settings row; get(0) throws on an empty table.
        Profile profile = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getProfile();
        // Default MyInfo with id 1, replaced by stored row 1 whenever the table has any rows.
        MyInfo myinfo = new MyInfo();
        myinfo.setId(1);
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty())
            myinfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        TextView name = findViewById(R.id.header_name);
        TextView phone = findViewById(R.id.header_number_phone);
        if (name != null) {
            name.setText(profile.getFirstName());
            // A blank first name hides the name line instead of showing an empty row.
            if (name.getText().toString().trim().equals("")) name.setVisibility(View.GONE);
        }
        phone.setText(myinfo.get_phone());


        ImageView user = findViewById(R.id.profile_image);
        // Tapping the avatar closes the drawer and opens ProfileEdit in a new task, above this
        // screen.
        user.setOnClickListener(view -> {
            layout.close();
            openMenuActivityItem(ProfileEdit.class);
        });
        // The placeholder avatar is outlined in light gray and serves as Glide's error image.
        int img = ViewUtil.get_int_Drawable("ic_user_2", ctx);
        Bitmap bitmap = Vector_color_Stroke(ctx, img, ColorStyle.getInstance().getLightGray());
        if (profile.getImg() != null)
            Glide.with(this).load("https://" + TaxiService.getInstance().getIp() + profile.getImg()).circleCrop().error(bitmap).into(user);

        ImageView menu_open = findViewById(R.id.menu_open);
        // Toggles the drawer open or closed on each tap.
        menu_open.setOnClickListener(view -> {
            if (layout.isOpen()) {
                layout.close();
            } else {
                layout.open();
            }
        });
        findViewById(R.id.about).setOnClickListener(view -> {
            layout.closeDrawers();
            new DialogAbout(this).show();
        });

        // getQueryPermission also stores the request in mPermission so onRequestPermissionsResult
        // can pass the result on. When granted, the support phones from the first settings row are
        // dialled through CustomViewHelper; denial does nothing.
        findViewById(R.id.operator).setOnClickListener(view -> getQueryPermission(PERMISSION_PHONE_CALL)
                .getCheckPermission(BaseActivity.this, new PermissionApplication.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        SettingsAn settingsAn = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0);
                        CustomViewHelper customViewHelper = new CustomViewHelper(BaseActivity.this);
                        customViewHelper.getCallTo(settingsAn.getResponse().getInfo().getSupportPhones());
                    }

                    @Override
                    public void onPermissionDenied(String[] permissions) {

                    }
                }));
        ImageView map_go_to_my = findViewById(R.id.noparentimageview);
        // SRC_IN keeps each icon's shape and alpha but replaces its colour with the brand colour;
        // both map buttons are tinted the same way.
        map_go_to_my.setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.SRC_IN);

        ImageView map_go_to_car = findViewById(R.id.noparentimageview2);
        map_go_to_car.setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.SRC_IN);

    }


    /**
     * Closes the drawer when the layout has one, then starts cls with NEW_TASK only, without
     * CLEAR_TASK, so the current screen stays underneath.
     */
    public void openMenuActivityItem(Class cls) {
        DrawerLayout mDrawerLayout = findViewById(R.id.drawerLayout);
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawers();
        }
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Replaces the locale in the context's current configuration object in place through the older
     * locale field, then pushes the configuration back to its resources.
     */
    public static void changeLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = localeFromTag(language);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Splits at the first underscore only: "en_GB" gives Locale("en","GB"), "uk" gives
     * Locale("uk"), and "a_b_c" gives language "a" with country "b_c".
     */
    private static Locale localeFromTag(String tag) {
        String[] parts = tag.split("_", 2);
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(tag);
    }


    /**
     * ctx is set first so the static helpers work for anything that follows.
     * CatchNotificationMessage's constructor may open a stored push straight away on the map
     * screens; then addSettingsPush records this class as the current screen.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ctx = getApplicationContext();
        MapsInitializer.initialize(getApplicationContext());
        TAG = getClass().getSimpleName();
        mCatchNotificationMessage = new CatchNotificationMessage(this);
        mCatchNotificationMessage.addSettingsPush(this);
    }

    /**
     * Starts MainService only when it is not already running and a MyInfo row exists. It uses
     * startForegroundService, so the service must call startForeground soon after it starts.
     */
    public void StartService() {
        if (!isMyServiceRunning(MainService.class)) {
            if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
                Intent intent = new Intent(this, MainService.class);
                intent.putExtra("inputExtra", getString(R.string.app_name));
                getApplicationContext().startForegroundService(intent);
            }
        }
    }


    /**
     * Puts back into the TaxiService singleton the server addresses and api string saved in
     * onSaveInstanceState, which matters when the process was recreated.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        TaxiService.getInstance().setIp(savedInstanceState.getString("ip1"));
        TaxiService.getInstance().setIp2(savedInstanceState.getString("ip2"));
        TaxiService.getInstance().setApi(savedInstanceState.getString("api"));
    }

    /**
     * While state is saved, the stored current-screen name becomes the Loader class; onStart
     * writes the real class name back. The TaxiService ip, ip2 and api values go into the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCatchNotificationMessage.removeSettingsPush();
        getPreferences().edit().putString(CURRENT_ACTIVITY, "org.ta.easy.Loader").apply();
        outState.putString("ip1", TaxiService.getInstance().getIp());
        outState.putString("ip2", TaxiService.getInstance().getIp2());
        outState.putString("api", TaxiService.getInstance().getApiString());
    }

    /**
     * Returns the first settings row; throws when the settings table is empty.
     */
    public SettingsAn getSetALL() {
        return AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0);
    }

    /**
     * The last list passed to CreateAlert1; onDestroy dismisses any of its dialogs still showing.
     */
    List<Event_AlertDialog> listAlert;

    /**
     * Same dialog chain as CreateAlert14 but without navigation or deletion at the end. It does
     * nothing once the activity is finishing, and it logs exceptions instead of throwing them.
     */
    public void CreateAlert1(List<Event_AlertDialog> listAlert, int index, List<EventNotification> list_ev) {
        this.listAlert = listAlert;
        if (!isFinishing()) {
            try {
                listAlert.get(index).show();
                listAlert.get(index).getBut1().setOnClickListener(view14 -> {
                    listAlert.get(index).close();
                    String ev = "event_" + list_ev.get(index).getId();
                    SharedPreferences sp = getSharedPreferences("PERSISTANT_STORAGE_NAME", MODE_PRIVATE);
                    SharedPreferences.Editor editorm = sp.edit();
                    editorm.putBoolean(ev, list_ev.get(index).getReusable());
                    editorm.apply();
                    String d = "event_data" + list_ev.get(index).getId();
                    try {
                        // If the date cannot be parsed, the reusable flag has already been saved
                        // and only the timestamp is missing.
                        editorm.putLong(d, Utility.getDate(list_ev.get(index).getUpdatedAt()));

                    } catch (Exception e) {
                        Log.d("BaseActivity: ", "CreateAlert1 " + e.getMessage());
                    }
                    editorm.apply();
                    // The last dialog just closes; the chain ends there.
                    if (index < listAlert.size() - 1) {
                        CreateAlert1(listAlert, index + 1, list_ev);
                    }
                });
            } catch (Exception e) {
                Log.d("BaseActivity: ", "CreateAlert1 " + e.getMessage());
            }
        }
    }

    /**
     * Records this class as the current screen again, which undoes the Loader value written in
     * onSaveInstanceState, and listens to app-bar offsets.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mCatchNotificationMessage.addSettingsPush(this);
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(listener);
        }
    }

    /**
     * Stops app-bar and network callbacks while hidden and resets TaxiService's current order data
     * to "_".
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mAppBarLayout != null) {
            mAppBarLayout.removeOnOffsetChangedListener(listener);
        }
        if (mNetworkDisposable != null) mNetworkDisposable.dispose();
        TaxiService.getInstance().setCurrent_data_order("_");
    }

    /**
     * The app-bar listener is removed before super. The observer is removed, and open event
     * dialogs are dismissed so they are not left on a destroyed window.
     */
    @Override
    protected void onDestroy() {
        if (mAppBarLayout != null) mAppBarLayout.removeOnOffsetChangedListener(listener);
        super.onDestroy();
        TaxiService.getInstance().setCurrent_data_order("_");
        if (liveData != null && observer != null) liveData.removeObserver(observer);
        if (listAlert != null) {
            for (int i = 0; i < listAlert.size(); i++) {
                Event_AlertDialog dialog = listAlert.get(i);
                if (dialog.isShowing()) dialog.dismiss();
            }
        }
    }

    /**
     * Only onState acts. It uses state as a percentage for content_image's alpha (state 40 gives
     * 0.4f) and tints that image light gray.
     */
    private final AppBarStateChangeListener listener = new AppBarStateChangeListener() {

        @Override
        public void onStateExpanded(AppBarLayout appBarLayout) {

        }

        @Override
        public void onStateCollapsed(AppBarLayout appBarLayout) {

        }


        @Override
        public void onState(AppBarLayout appBarLayout, int state) {
            ImageView content_image = findViewById(R.id.content_image);
            if (content_image != null) {
                content_image.setAlpha(BaseActivity.this.getAlpha(state));
                content_image.setColorFilter(ColorStyle.getInstance().getLightGray(), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }
    };

    /**
     * Passes results to the last PermissionApplication created, if there is one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermission != null) {
            mPermission.getRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Final so every permission request is also stored in mPermission, which
     * onRequestPermissionsResult depends on.
     */
    public final PermissionApplication getQueryPermission(String[] manifestPermission) {
        return mPermission = new PermissionApplication(manifestPermission);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Asynchronous: tokenListener is called only on success; failures never reach the caller.
     */
    public void getGCMToken(OnSuccessListener<String> tokenListener) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(tokenListener);
    }

    /**
     * True only for SUCCESS; any other status, such as an update being needed, returns false.
     */
    protected boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * An overload of Activity.getPreferences(int), not an override. It always opens the
     * "settingService" file, which also holds "id", "pushid" and the current-screen key.
     */
    public SharedPreferences getPreferences() {
        return getSharedPreferences("settingService", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public int getCurrentIdTaxi() {
        return getPreferences().getInt("id", 0);
    }

    /**
     * Builds a new BaseHelper on the application context for each call.
     */
    public TaxiServiceInfo getCurrentInfo() {
        return new BaseHelper(getApplicationContext()).getInfo();
    }

    protected TaxiServiceTariffs getCurrentTariffs() {
        return TaxiService.getInstance().getTariffList();
    }

    /**
     * Only an intent with action ACTION_PUSH_NOTIFICATION opens the stored push; any failure is
     * printed and ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getAction() != null && intent.getAction().equals("ACTION_PUSH_NOTIFICATION")) {
            try {
                mCatchNotificationMessage.openLastPush(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the stored current-screen name.
     */
    protected void removeActivityForCallInPush() {
        mCatchNotificationMessage.removeSettingsPush();
    }

    /**
     * Wraps the application context and reads preferences through the outer activity's
     * settingService file. Activities it starts therefore need NEW_TASK.
     */
    private class CatchNotificationMessage extends ContextWrapper {

        public CatchNotificationMessage(Activity activityContext) {
            super(activityContext.getApplicationContext());
            // The two map screens open any stored push as soon as they are created.
            if (activityContext instanceof MapAddressPickUp || activityContext instanceof MapPendingOrder) {
                openLastPush(activityContext);
            }
        }

        /**
         * Reads "pushid" and removes it, so each push opens once. Example: stored 42 returns 42,
         * and the next call returns -1.
         */
        private long getPush() {
            SharedPreferences preference = getPreferences();
            long lastPush = preference.getLong("pushid", -1);
            preference.edit().remove("pushid").apply();
            return lastPush;
        }

        protected void addSettingsPush(Activity activity) {
            Class<? extends Activity> clz = activity.getClass();
            getPreferences().edit().putString(CURRENT_ACTIVITY, clz.getName()).apply();
        }

        protected void removeSettingsPush() {
            getPreferences().edit().remove(CURRENT_ACTIVITY).apply();
        }

        /**
         * Only positive ids count; -1 (nothing stored) and 0 are ignored. It records an analytics
         * event, loads the Message from BaseHelper and opens PushMessage with that message as an
         * extra.
         */
        public void openLastPush(Activity activity) {
            long lastPush = getPush();
            if (lastPush > 0) {
                SendAnalytics.sendFacebookEvent(getApplicationContext(), "push_notification_clicked");
                Message message = new BaseHelper(getApplicationContext()).getMessage(lastPush);
                startActivity(new Intent(getApplicationContext(), PushMessage.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(PushMessage.BUNDLE_MESSAGE_KEY, message));
            }
        }
    }

    /**
     * Asks Play for a review flow and launches it on success. Play decides whether the sheet
     * appears, and completion does not say whether it was shown. All listeners are empty.
     */
    public void RewiewApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {

                });
                flow.addOnCanceledListener(() -> {
                });
                flow.addOnSuccessListener((Void result) -> {

                });
                flow.addOnFailureListener((Exception e) -> {

                });

            } else {
                ((ReviewException) task.getException()).getErrorCode();
            }
        });
    }

    /**
     * Adds the app-bar listener and watches connectivity: checks run on the io scheduler and
     * results arrive on the main thread. Exceptions while subscribing are ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(listener);
        }
        try {
            mNetworkDisposable = ReactiveNetwork.observeNetworkConnectivity(getApplicationContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(connectivity -> {
                                TextView view1 = findViewById(R.id.textInternet);
                                if (view1 != null) {
                                    // Matches the enum name as text. DISCONNECTED shows
                                    // textInternet; any other state, such as CONNECTED or
                                    // CONNECTING, makes it INVISIBLE, so it keeps its space in the
                                    // layout.
                                    if (connectivity.state().name().equals("DISCONNECTED")) {
                                        view1.setVisibility(View.VISIBLE);
                                    } else {
                                        view1.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                    );
        } catch (Exception e) {

        }
    }

    /**
     * Every state entry has the same colour, so pressed, focused and activated look the same; the
     * empty state last matches everything else. The corner radius is 10 px, not dp.
     */
    public void set_buttons(Button t, int color_idd) {
        GradientDrawable shape24 = new GradientDrawable();
        int[][] states22 = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };

        int[] colors22 = new int[]{
                color_idd,
                color_idd,
                color_idd,
                color_idd
        };
        ColorStateList myList2 = new ColorStateList(states22, colors22);

        shape24.setColor(myList2);
        shape24.setCornerRadius(10);
        t.setBackground(shape24);
    }

    /**
     * Same background as set_buttons, for an ImageButton.
     */
    public void set_buttons_img(ImageButton t, int color_idd) {
        GradientDrawable shape24 = new GradientDrawable();
        int[][] states22 = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };

        int[] colors22 = new int[]{
                color_idd,
                color_idd,
                color_idd,
                color_idd
        };
        ColorStateList myList2 = new ColorStateList(states22, colors22);

        shape24.setColor(myList2);
        shape24.setCornerRadius(10);
        t.setBackground(shape24);
    }

    /**
     * Fills every existing path named a0..a19, then draws at intrinsic size into an ARGB_8888
     * bitmap. Paths with other names, or a20 and above, are left unchanged. Any exception gives
     * null.
     */
    public static Bitmap Vector_color_1(Context context,
                                        @DrawableRes int drawableId,
                                        @ColorInt int color) {
        Bitmap bitmap = null;
        try {
            VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);


            for (int i = 0; i < 20; i++) {
                PathModel path_data = drawable.getPathModelByName("a" + i);
                if (path_data != null)
                    path_data.setFillColor(color);
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
        } catch (Exception e) {

        }
        return bitmap;
    }

    /**
     * Colours only the strokes of a0..a19. There is no try here, so errors propagate to the
     * caller; VecImage1Stroke catches RuntimeException.
     */
    public static Bitmap Vector_color_1Stroke
            (Context context,
             @DrawableRes int drawableId,
             @ColorInt int Strokecolor) {
        Bitmap bitmap = null;
        VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);

        for (int i = 0; i < 20; i++) {
            PathModel path_data = drawable.getPathModelByName("a" + i);
            if (path_data != null)
                path_data.setStrokeColor(Strokecolor);
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Strokes a0..a19 and fills them with ColorStyle's window background, so the result depends on
     * the theme at the time of the call.
     */
    public static Bitmap Vector_color_1Stroke2
            (Context context,
             @DrawableRes int drawableId,
             @ColorInt int Strokecolor) {
        Bitmap bitmap = null;
        VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);

        for (int i = 0; i < 20; i++) {
            PathModel path_data = drawable.getPathModelByName("a" + i);
            if (path_data != null) {
                path_data.setStrokeColor(Strokecolor);
                path_data.setFillColor(ColorStyle.getInstance()._BcGroundWindow());
            }
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * a paths get fill and stroke color1; b paths get fill color2 and stroke color1. Returns null
     * on any exception.
     */
    public static Bitmap Vector_color_2(Context context,
                                        @DrawableRes int drawableId,
                                        @ColorInt int color1,
                                        @ColorInt int color2) {
        Bitmap bitmap = null;
        try {
            VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);

            for (int i = 0; i < 20; i++) {
                PathModel path_data = drawable.getPathModelByName("a" + i);
                if (path_data != null) {

                    path_data.setStrokeColor(color1);
                    path_data.setFillColor(color1);
                }
                path_data = drawable.getPathModelByName("b" + i);
                if (path_data != null) {
                    path_data.setFillColor(color2);
                    path_data.setStrokeColor(color1);
                }
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /**
     * a paths get fill color1 and stroke width 5 in the vector's own units, stroked with stroke; b
     * paths get fill color2.
     */
    public static Bitmap Vector_color_22(Context context,
                                         @DrawableRes int drawableId,
                                         @ColorInt int color1,
                                         @ColorInt int color2,
                                         @ColorInt int stroke) {
        Bitmap bitmap = null;

        try {
            VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);

            for (int i = 0; i < 20; i++) {
                PathModel path_data = drawable.getPathModelByName("a" + i);
                if (path_data != null) {
                    path_data.setFillColor(color1);
                    path_data.setStrokeWidth(5f);
                    path_data.setStrokeColor(stroke);
                }
                path_data = drawable.getPathModelByName("b" + i);
                if (path_data != null)
                    path_data.setFillColor(color2);
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /**
     * Like Vector_color_22 but keeps each path's own stroke width.
     */
    public static Bitmap Vector_color_221(Context context,
                                          @DrawableRes int drawableId,
                                          @ColorInt int color1,
                                          @ColorInt int color2,
                                          @ColorInt int stroke) {
        Bitmap bitmap = null;

        try {
            VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);

            for (int i = 0; i < 20; i++) {
                PathModel path_data = drawable.getPathModelByName("a" + i);
                if (path_data != null) {
                    path_data.setFillColor(color1);
                    path_data.setStrokeColor(stroke);
                }
                path_data = drawable.getPathModelByName("b" + i);
                if (path_data != null)
                    path_data.setFillColor(color2);
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /**
     * Only the a paths' stroke colour changes; fills stay as defined. Returns null on failure.
     */
    public static Bitmap Vector_color_Stroke(Context context,
                                             @DrawableRes int drawableId,
                                             @ColorInt int stroke) {
        Bitmap bitmap = null;

        try {
            VectorMasterDrawable drawable = new VectorMasterDrawable(context, drawableId);

            for (int i = 0; i < 20; i++) {
                PathModel path_data = drawable.getPathModelByName("a" + i);
                if (path_data != null) {
                    path_data.setStrokeColor(stroke);
                }
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    // method Stroke and Fill image
    public static void VecImage2(ImageView imageView, String name, @ColorInt int color1, @ColorInt int color2) {
        // The drawable is resolved by name through the static ctx. A null bitmap from
        // Vector_color_2 clears the image. RuntimeExceptions go to logcat and the Crashlytics log
        // without crashing.
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_2(ctx, id, color1, color2);
            imageView.setImageBitmap(bitmap);
        } catch (RuntimeException r) {
            Log.d("VecImage2", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImage2" + " name image: " + name + " " + r.getMessage());
        }
    }

    // method Stroke
    public static void VecImageStroke_only(ImageView imageView, String name, @ColorInt int color2) {
        // Same lookup as VecImage2; a null bitmap clears the image, and failures are only logged.
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_Stroke(ctx, id, color2);
            imageView.setImageBitmap(bitmap);
        } catch (RuntimeException r) {
            Log.d("VecImageStroke_only", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImageStroke_only" + " name image: " + name + " " + r.getMessage());
        }
    }

    // method Stroke and Fill image 2
    public static void VecImageStroke2(ImageView imageView, String name, @ColorInt int color1, @ColorInt int color2, @ColorInt int color3) {
        // Uses Vector_color_22, whose a paths get a stroke width of 5; failures are only logged.
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_22(ctx, id, color1, color2, color3);
            imageView.setImageBitmap(bitmap);
        } catch (RuntimeException r) {
            Log.d("VecImageStroke2", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImageStroke2" + " name image: " + name + " " + r.getMessage());
        }
    }

    /**
     * Like VecImageStroke2 but uses Vector_color_221, which keeps the drawable's stroke widths.
     */
    public static void VecImageStroke211(ImageView imageView, String name, @ColorInt int color1, @ColorInt int color2, @ColorInt int color3) {
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_221(ctx, id, color1, color2, color3);
            imageView.setImageBitmap(bitmap);

        } catch (RuntimeException r) {
            Log.d("VecImageStroke211", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImageStroke211" + " name image: " + name + " " + r.getMessage());
        }
    }

    //method Fill image
    public static void VecImage1(ImageView imageView, String name, @ColorInt int color1) {
        // Fill-only colouring; a null bitmap from a failed render clears the view.
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_1(ctx, id, color1);
            imageView.setImageBitmap(bitmap);
        } catch (RuntimeException r) {
            Log.d("VecImage1", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImage1" + " name image: " + name + " " + r.getMessage());
        }
    }

    //method Stroke image with window background fill
    public static void VecImage1Stroke2(ImageView imageView, String name, @ColorInt int color1) {
        // The result depends on the current theme, because Vector_color_1Stroke2 fills with the
        // window background.
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_1Stroke2(ctx, id, color1);
            imageView.setImageBitmap(null);
            imageView.setImageBitmap(bitmap);
        } catch (RuntimeException r) {
            Log.d("VecImage1Stroke2", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImage1Stroke2" + " name image: " + name + " " + r.getMessage());
        }
    }

    //method Stroke image
    public static void VecImage1Stroke(ImageView imageView, String name, @ColorInt int color1) {
        // A render exception here is thrown from Vector_color_1Stroke and caught below as a
        // RuntimeException.
        try {
            int id = ViewUtil.get_int_Drawable(name, ctx);
            Bitmap bitmap = Vector_color_1Stroke(ctx, id, color1);
            imageView.setImageBitmap(bitmap);
        } catch (RuntimeException r) {
            Log.d("VecImage1Stroke", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("VecImage1Stroke" + " name image: " + name + " " + r.getMessage());
        }
    }

    /**
     * Adds a theme suffix to the name: "check" becomes "check_black" in dark and "check_white" in
     * light; both drawables must exist.
     */
    public static void ImgCheckBox(ImageView imageView, String name) {
        try {
            if (ColorStyle.getInstance().isDark()) {
                name = name + "_black";
            } else {
                name = name + "_white";
            }
            int id = ViewUtil.get_int_Drawable(name, ctx);
            imageView.setImageResource(id);
        } catch (RuntimeException r) {
            Log.d("ImgCheckBox", "name image: " + name + " " + r.getMessage());
            FirebaseCrashlytics.getInstance().log("ImgCheckBox" + " name image: " + name + " " + r.getMessage());
        }
    }

    /**
     * Outline only: the fill is always transparent, with a 3 px stroke and 4 sp corners.
     */
    public static void RectButton(Button butview, @ColorInt int ColorFill, @ColorInt int ColorStroke) {
        GradientDrawable b = new GradientDrawable();
        b.setShape(GradientDrawable.RECTANGLE);
        b.setCornerRadii(new float[]{spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx),
                spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx)});
        b.setColor(Color.TRANSPARENT);
        b.setStroke(3, ColorStroke);
        butview.setBackground(b);
    }

    /**
     * Fills with ColorFill. Because Button extends TextView, an argument statically typed as
     * Button picks the transparent overload above.
     */
    public static void RectButton(TextView butview, @ColorInt int ColorFill, @ColorInt int ColorStroke) {
        GradientDrawable b = new GradientDrawable();
        b.setShape(GradientDrawable.RECTANGLE);
        b.setCornerRadii(new float[]{spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx),
                spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx), spToPx(4, ctx)});
        b.setColor(ColorFill);
        b.setStroke(3, ColorStroke);
        butview.setBackground(b);
    }

    /**
     * Truncates toward zero. Example: 45 sp at scaledDensity 2.75 is 123.75, giving 123 px.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * A fixed 24 dp estimate, not read from the system: density 3.0 gives 72 px.
     */
    public static int statusBarHeight(Resources res) {
        return (int) (24 * res.getDisplayMetrics().density);
    }

    /**
     * Corner pairs go top-left, top-right, bottom-right, bottom-left, so only the top-right corner
     * is square and the other three are rounded 15 sp.
     */
    public static void customViewmini3(View view, @ColorInt int ColorFill, @ColorInt int ColorStroke) {
        GradientDrawable b = new GradientDrawable();
        b.setShape(GradientDrawable.RECTANGLE);
        b.setCornerRadii(new float[]{spToPx(15, ctx), spToPx(15, ctx), spToPx(0, ctx), spToPx(0, ctx),
                spToPx(15, ctx), spToPx(15, ctx), spToPx(15, ctx), spToPx(15, ctx)});
        b.setColor(ColorFill);
        b.setStroke(3, ColorStroke);
        view.setBackground(b);
    }

    /**
     * A pad of 0 becomes 16. The left padding is pad sp and the other three are padding sp.
     * Example at scaledDensity 2 with pad 0: left 32 px, others 26 px.
     */
    public static void getStyleEditText(AppCompatEditText editText, int pad) {
        if (ColorStyle.getInstance().isDark()) {
            editText.setTextAppearance(R.style.EditTextCustomBlack);
            editText.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        } else {
            editText.setTextAppearance(R.style.EditTextCustom);
            editText.setBackgroundResource(R.drawable.background_edit_text_normal);
        }
        if (pad == 0) pad = 16;
        editText.setPadding(spToPx(pad, ctx), spToPx(padding, ctx), spToPx(padding, ctx), spToPx(padding, ctx));
    }

    /**
     * Same as getStyleEditText except the light theme uses the _2 background.
     */
    public static void getStyleEditText2(AppCompatEditText editText, int pad) {
        if (ColorStyle.getInstance().isDark()) {
            editText.setTextAppearance(R.style.EditTextCustomBlack);
            editText.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        } else {
            editText.setTextAppearance(R.style.EditTextCustom);
            editText.setBackgroundResource(R.drawable.background_edit_text_normal_2);
        }
        if (pad == 0) pad = 16;
        editText.setPadding(spToPx(pad, ctx), spToPx(padding, ctx), spToPx(padding, ctx), spToPx(padding, ctx));
    }

    /**
     * For a LinearLayout only the background and vertical centring are set; no padding is applied.
     */
    public static void getStyleEditText(LinearLayout editText, int pad) {
        if (ColorStyle.getInstance().isDark()) {
            editText.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        } else {
            editText.setBackgroundResource(R.drawable.background_edit_text_normal_2);
        }
        editText.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Maps 0..100 to 0..1, e.g. 50 gives 0.5f.
     */
    public float getAlpha(int percent) {
        return percent / 100.0F;
    }


}
