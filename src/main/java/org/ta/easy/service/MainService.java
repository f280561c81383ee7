/*
 * Keeps a foreground service alive for the customer app: it holds a WebSocket to the taxi server,
 * sends the device's GPS position over it, and polls for nearby drivers and for the driver of the
 * selected order. onCreate opens the socket, starts the location loop and then startQuery, which
 * attaches observers to the active-order table and to the tariff flag. Every order change rewrites
 * the one foreground notification (id 1111), and every tariff change restarts the driver polling.
 * Messages posted on the EventBus reach the socket through onServiceDataEvent. When the task is
 * removed with no server-side order, killService tells the server the app went to the background
 * and tears everything down.
 */
package org.ta.easy.service;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.favorit.fav_adapter.newdiver.NewDriverList;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.GetDriverActOrder;
import org.ta.easy.queries.api.GetDriverAll;
import org.ta.easy.service.classes.todriver.ToDriver;
import org.ta.easy.view.ViewUtil;

public class MainService extends Service {
    /**
     * Shared by the EventBus handler, the location loop and onDestroy; each checks isClosed before
     * sending.
     */
    WebSocket websocket;
    /**
     * Gate so that the setup code in createWebSocketClients and in sendLocator opens a socket only
     * while it is false.
     */
    boolean isStartwebSocket = false;
    NotificationCompat.Builder notification;
    /**
     * The LiveData and its observer are kept as a pair so onDestroy can remove exactly the
     * observer that startQuery added with observeForever.
     */
    LiveData<List<OrderDB>> orderRX;
    Observer<List<OrderDB>> orders;
    int cartype = -1;
    NotificationManager manager;
    /**
     * Single-thread schedule that sends the location and reconnects the socket every 5 seconds;
     * created once, and a non-null value keeps sendLocator from scheduling it twice.
     */
    ScheduledExecutorService locator;
    /**
     * Driver polling schedule; RestartDriverListener replaces it, so at most one is held in this
     * field.
     */
    ScheduledExecutorService startLocatorExecut;
    LocationManager locationManager;
    Observer<Boolean> obs_tariff;
    LiveData<Boolean> uptariff;
    public static final String CHANNEL_ID = "FrgndTaxiServiceChannel";
    public MainService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground notification is raised only when an intent is delivered.
        if (intent != null) {
            myNotification();
        }
        return 3;
    }
    public void createWebSocketClients() {
        // Opens the socket only when a server address is set and no earlier call has marked it
        // started.
        if (!TaxiService.getInstance().getIp().trim().isEmpty() && !isStartwebSocket) {
            isStartwebSocket = true;
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            String language = prefs.getString("lang_app", "_");
            // "_" is the stored default meaning no app language was chosen, so the system locale's
            // language is used.
            if (language.equals("_")) {
                language = Resources.getSystem().getConfiguration().locale.getLanguage();
            }
            isStartwebSocket = true;
            URI uri = null;
            try {
                // The address uses the wss scheme and the /wss/customer path, with the token of
                // the first stored user row and the language as query parameters; a table with no
                // user row throws here rather than being caught.
                uri = new URI("wss://" + TaxiService.getInstance().getIp() + "/wss/customer?token=" + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token() + "&lang=" + language);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                // A malformed address returns before sendLocator, so no location loop is started
                // by this call.
                return;
            }

            websocket = new WebSocket(uri);
            websocket.setCtx(getApplicationContext());
            websocket.setUri(uri);
            websocket.connect();
        }else {
            isStartwebSocket = false;
        }
        // Runs on both branches, so the location loop is scheduled even when no socket was opened
        // here.
        sendLocator();
    }
    private void RunService() {


        // A fresh socket is created when none exists or the old one is closed; an open socket is
        // kept.
        if (websocket != null) {
            if (websocket.isClosed()) {
                createWebSocketClients();
            }
        } else {
            createWebSocketClients();

        }
        // Runs unconditionally, so the order and tariff observers are attached on each call.
        startQuery();
    }

    // При создании Service
    @Override
    public void onCreate() {
        RunService();
        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
    }

    /**
     * MAIN mode delivers on the main thread; a post made on the main thread is delivered at once,
     * before post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceDataEvent(ServiceDataEvent event) {
        Log.d("MainService - ", "Получение Intent in Service: "+event.getMessage());
        try {
            if (websocket != null && !websocket.isClosed()) {
                websocket.send(event.getMessage());
            }
        }catch (Exception e){
            Log.d("MainService: ", "onCreate onReceive"+ e.getMessage());
        }
    }
    public void myNotification(){
        try {
            // Low importance and a null channel sound keep order updates silent; the channel must
            // exist before a notification can be posted to it on Android O and above.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null); // Отключить звук
            // Register the channel with the system.
            manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);

            Intent notificationIntent = new Intent(this, org.ta.easy.activity.multidialog.MultiDialogActivity.class);
            // FLAG_IMMUTABLE is needed for PendingIntents on newer Android releases; tapping the
            // notification opens MultiDialogActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentText("")
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.icon_taxi)
                    .setSound(Uri.parse(""))
                    .setContentIntent(pendingIntent);
            // The service-type argument is used from Android Q on, so older releases pass 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Id 1111 is reused by startQuery's notify call, which replaces this
                // notification's text rather than adding a second one.
                ServiceCompat.startForeground(this, 1111, notification.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            }else{
                ServiceCompat.startForeground(this, 1111, notification.build(), 0);
            }



        }catch (Exception e){
            Log.d("MainService ", "myNotification "+e.getMessage());
        }
    }
    /**
     * Returns the active job at the index TaxiService reports as selected, or null when that index
     * is -1, past the end of the table, or the lookup throws. For example, with 2 stored jobs and
     * index 1 it returns the second job; with index 2 it returns null.
     */
    public OrderDB ORDER(){
        try {
            if (TaxiService.getInstance().getSelectOrder() != -1) {
                if (AppDB.getInstance().getDatabase().activeJobDAO().getAll().size() > TaxiService.getInstance().getSelectOrder()) {
                    return AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
                }
            }
        }catch (Exception e){
            Log.d("MainService", "ORDER"+e.getMessage());
        }
        return null;
    }
    public void startQuery() {

        orderRX =  AppDB.getInstance().getDatabase().activeJobDAO().getAllRx();
        // Called with the full active-order list each time the table changes, on the main thread
        // as LiveData observers are.
        orders = rx_otrders -> {
            try {
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // Reads the simple class name of the top activity of the front task, e.g. the last
                // dot-separated part of a fully qualified name.
                String[] classNameParts = am.getRunningTasks(1).get(0).topActivity.getClassName().split("\\.");
                // If the pending-order map is on screen but no order is selected any more, the app
                // is sent back to pickup selection and the ON_RESTART marker is saved.
                if (classNameParts[classNameParts.length - 1].equals("MapPendingOrder") && ORDER() == null) {
                    SharedPreferences pref = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("app_life", "ON_RESTART");
                    editor.apply();
                    Intent intent = new Intent(this, org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp.class);
                    // NEW_TASK is required when starting an activity from a service context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }catch (Exception e){
                Log.d("MainService","ORDER"+e.getMessage());
            }
            String Adress_main = "";
            // Numbering uses the list index, so rows with a null status are skipped but still use
            // up a number. For three orders where the second has no status, lines start "1." and
            // "3.". An address list that is not empty shows its first address; otherwise the line
            // reads "-----".
            for (int i = 0; i < rx_otrders.size(); i++) {
                OrderDB order = rx_otrders.get(i);
                if (order.getStatus()!=null) {
                    String Status_ord = "";
                    // A status other than these four leaves the parentheses empty.
                    switch (order.getStatus()) {
                        case "new":
                            Status_ord = ViewUtil.SearchTextTime(this,order);
                            break;
                        case "confirmed":
                            Status_ord = ViewUtil.ConfirmedTextTime(this,order);
                            break;
                        case "arrived":
                            Status_ord = getString(R.string.car_has_arrived);
                            break;
                        case "active":
                            Status_ord = getString(R.string.nice_trip);
                            break;
                    }

                    if (!order.getAdress_j().isEmpty()) {
                        Adress_main = Adress_main + (i+1) +"."+ order.getAdr_Main(0) + " (" + Status_ord + ")\n";
                    }else{
                        Adress_main = Adress_main + (i+1) +". ----- (" + Status_ord + ")\n";
                    }
                }
            }

            if (Adress_main.trim().isEmpty()) {
                Adress_main = getString(R.string.no_orders);
            }

            // An empty order list leaves the notification as it was; the "no orders" text is used
            // only when orders exist but none produced a line.
            if (!rx_otrders.isEmpty()) {
                // myNotification may have failed earlier and left the builder null, so it is built
                // here on demand.
                if (notification == null) {
                    myNotification();
                }
                notification.setContentText(Adress_main);
                notification.setSubText(getString(R.string.orders) + ": " + rx_otrders.size());
                if (Adress_main.trim().isEmpty()) {
                    notification.setSubText(getString(R.string.orders) + ": 0");
                }
                notification.build().sound = null;

                try {
                    manager.notify(1111, notification.build());
                }catch (Exception e){
                    Log.d("MainService", "startQuery"+e.getMessage());
                }
            }
        };
        // observeForever has no lifecycle owner, so the observer stays attached until onDestroy
        // removes it.
        orderRX.observeForever(orders);



        // The polling starts once here, and again whenever the tariff LiveData emits, whatever
        // value it carries.
        RestartDriverListener();
        uptariff = TaxiService.getInstance().UpTarif;
        obs_tariff = tariffUp -> {
            RestartDriverListener();
        };
        uptariff.observeForever(obs_tariff);
    }

    public void sendLocator() {
        // Runs only once per service instance, until onDestroy or killService clear locator.
        if (locator == null) {
            if (!TaxiService.getInstance().getIp().trim().isEmpty() && !isStartwebSocket) {
                isStartwebSocket = true;
                SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
                String language = prefs.getString("lang_app", "_");
                if (language.equals("_")) {
                    language = Resources.getSystem().getConfiguration().locale.getLanguage();
                }
                isStartwebSocket = true;
                URI uri = null;
                try {
                    uri = new URI("wss://" + TaxiService.getInstance().getIp() + "/wss/customer?token=" + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token() + "&lang=" + language);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return;
                }

                websocket = new WebSocket(uri);
                websocket.setCtx(getApplicationContext());
                websocket.setUri(uri);
                websocket.connect();
            }else {
                isStartwebSocket = false;
            }
            // Tasks run with a 5-second gap after each finishes, the first one immediately.
            locator = Executors.newScheduledThreadPool(1);
            locator.scheduleWithFixedDelay(() -> {
                try{
                    // The first tick only fetches the LocationManager, so positions are sent from
                    // the second tick, about 5 seconds later.
                    if (locationManager!=null) {
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            if ( ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                                // Uses the last cached GPS fix without asking for a new one; null
                                // until some app has received a GPS fix.
                                Location locat = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (locat != null) {
                                    double longitude = locat.getLongitude(); // долгота
                                    double latitude = locat.getLatitude(); // широта
                                    // Builds a message like {"action": "location",
                                    // "data":{"lat":50.45,"lng":30.52}} by string concatenation of
                                    // the doubles.
                                    String loc = "{\"action\": \"location\", \"data\":{\"lat\":" + latitude + ",\"lng\":" + longitude + "}}";
                                    if (websocket != null && !websocket.isClosed()) {
                                        websocket.send(loc);
                                    }
                                }


                            }
                        }
                    }else{
                        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    }
                }catch (Exception e){
                }

                // Doubles as the reconnect timer: a closed socket is retried every 5 seconds.
                if (websocket != null && websocket.isClosed()) {
                    websocket.reconnect();
                }
            }, 0, 5, TimeUnit.SECONDS);

        }
    }
    public void RestartDriverListener(){
        // shutdown lets a run already in progress finish but starts no new runs, so the old and
        // new schedules may overlap once.
        if (startLocatorExecut != null) {
            startLocatorExecut.shutdown();
            startLocatorExecut = null;
        }
        if (startLocatorExecut == null) {
            startLocatorExecut = Executors.newScheduledThreadPool(1);
            startLocatorExecut.scheduleWithFixedDelay(() -> {
                OrderDB Order = null;
                // ORDER is consulted only when the table has rows; with no rows Order stays null
                // and no active-order query is made.
                if (!AppDB.getInstance().getDatabase().activeJobDAO().getAll().isEmpty()) {
                    Order = ORDER();
                }
                // An id of -1 marks an order the server has not numbered yet, so there is no
                // driver to ask about.
                if (Order != null&&Order.getId_order()!=-1) {
                    UpdateActOrdDriver(Order.getId_order());
                }
                // The driver search point defaults to TaxiService's location and moves to the
                // selected order's first address when it has one; a failure reading it keeps the
                // default.
                LatLng WhereToFind = TaxiService.getInstance().getLatLng();
                if (Order != null) {
                    try {
                        if (!Order.getAdress_j().isEmpty()) {
                            WhereToFind = new LatLng(Order.getLocation(0).latitude, Order.getLocation(0).longitude);
                        }
                    }catch (Exception e1){
                    }
                }
                // Values below -1 turn the map query off; -1 always uses cartype; any other value
                // prefers the selected order's tariff, parsed from text, and falls back to
                // cartype.
                if (TaxiService.getInstance().isUpdateMaoCars > -2) {
                    if (TaxiService.getInstance().isUpdateMaoCars == -1) {
                        UpdateMapDriver(WhereToFind, cartype);
                    } else {
                        if (Order != null) {
                            if (Order.getTariff_car() != null) {
                                UpdateMapDriver(WhereToFind,Integer.valueOf(Order.getTariff_car()));
                            }else {
                                UpdateMapDriver(WhereToFind, cartype);
                            }
                        }else{
                            UpdateMapDriver(WhereToFind, cartype);
                        }
                    }
                }


            }, 0, 5, TimeUnit.SECONDS);



        }



    }
    public void UpdateMapDriver(LatLng latLng,Integer tariff){
        new GetDriverAll(getApplicationContext(),latLng,tariff).get(new GetDriverAll.CustomCallback() {
            @Override
            public void onSucess(String value) {


                JSONObject object = null;
                try {
                    object = new JSONObject(value);
                    // Only a response with "status": true is used; its "response" field is a JSON
                    // array string parsed into NewDriverList items.
                    if (object.optBoolean("status", false)) {
                        String response = object.optString("response", "");
                        Type listType = new TypeToken<List<NewDriverList>>() {}.getType();
                        List<NewDriverList> DriverList = new Gson().fromJson(response, listType);
                        List<Driver> driverList = new ArrayList<>();
                        for (int i = 0; i < DriverList.size(); i++) {
                            Driver driver = new Driver();
                            driver.setId(DriverList.get(i).getId());
                            driver.setLat(DriverList.get(i).getLat());
                            driver.setLng(DriverList.get(i).getLng());
                            // The azimuth is truncated to an int, e.g. 123.9 becomes 123.
                            driver.setVector(DriverList.get(i).getAzimuth().intValue());

                            // Status text maps to codes: free 1, pause 2, busy 3, and anything
                            // else also 1.
                            switch (DriverList.get(i).getStatus()) {
                                case "free":
                                    driver.setStatus(1);
                                    break;
                                case "pause":
                                    driver.setStatus(2);
                                    break;
                                case "busy":
                                    driver.setStatus(3);
                                    break;
                                default:
                                    driver.setStatus(1);
                            }

                            driverList.add(driver);
                        }
                        // postValue is thread-safe already; the list is handed to TaxiService for
                        // map observers.
                        new Handler(Looper.getMainLooper()).post(() -> TaxiService.getInstance().OnMapDrivers.postValue(driverList));
                    }

                } catch (JSONException ignored) {

                }

            }

            @Override
            public void onFailure(String ErrorValue) {

            }
        });
    }
    public void UpdateActOrdDriver(int id_order){
        new GetDriverActOrder(id_order, MainService.this).getAutCompl(new GetDriverActOrder.CustomCallback() {
            @Override
            public void onSucess(String value) {
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(value);
                    boolean status = jsonObj.optBoolean("status",false);
                    if (status) {
                        // The whole body, not just a sub-field, is deserialized into ToDriver.
                        ToDriver toDriver = new Gson().fromJson(value,ToDriver.class);
                        // LiveData.setValue must run on the main thread, hence the post through
                        // the main Looper.
                        new Handler(Looper.getMainLooper()).post(() -> TaxiService.getInstance().toDriverMutableLiveData.setValue(toDriver));
                    }
                } catch (JSONException e) {
                    // A body that isn't a JSON object is logged and ignored.
                    Log.d("MainService", "UpdateActOrdDriver " + e.getMessage());
                }

            }

            @Override
            public void onFailure(String ErrorValue) {

            }
        });
    }
    @Override
    public void onDestroy() {
        // The tariff observer is on TaxiService, which outlives this service: left there, a later
        // tariff change would start the driver polling of a destroyed service again.
        if (uptariff != null) {
            uptariff.removeObserver(obs_tariff);
        }
        if (orderRX != null) {
            orderRX.removeObserver(orders);
        }
        if (locator != null) {
            locator.shutdown();
            locator = null;
        }
        if (websocket != null && !websocket.isClosed()) {
            websocket.close();
        }
        if (startLocatorExecut != null) {
            startLocatorExecut.shutdown();
            startLocatorExecut = null;
        }
        try {
            // Wrapped because unregistering a subscriber that is no longer registered can throw.
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            Log.d("MainService: ", "onDestroy EventBus"+ e.getMessage());
        }
        super.onDestroy();
    }
    private void cleanOfferTable(){
        try {
            // Deletes every row of the offers table; errors are logged and ignored.
            AppDB.getInstance().getDatabase().getOffers().nukeTable();
        }catch (Exception e){
            Log.d("MainService: ", "cleanOfferTable "+ e.getMessage());
        }
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        stopSelf();
    }

    private void killService() {
        try {//onAppBackgrounded
            Log.d("MainService", "Отправка Intent onAppBackgrounded");
            // Must come before the socket is closed below: this service's own subscriber forwards
            // the message, and when posted from the main thread the delivery happens
            // synchronously, while the socket is still open.
            EventBus.getDefault().post(new ServiceDataEvent("{\"action\": \"background\"}",1));
        }catch (Exception e){
            Log.d("MainService: ", "onAppBackgrounded"+ e.getMessage());
        }
        try {
            cleanOfferTable();
            if (websocket != null && !websocket.isClosed()) {
                websocket.close();
            }
            if (locator != null) {
                locator.shutdown();
                locator = null;
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Removes every notification of the app, not only the foreground one.
                notificationManager.cancelAll();
            }
            // true also removes the foreground notification; the driver polling is shut down later
            // by onDestroy.
            stopForeground(true);
            stopSelf();
        }catch (Exception e){
            Log.d("MainService: ", "killService "+ e.getMessage());
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
         // Queries the database on the calling thread.
         List<OrderDB> Orders = AppDB.getInstance().getDatabase().activeJobDAO().getAll();

         if (!Orders.isEmpty()) {
             for (OrderDB order:Orders) {
                 // Any order with a server id keeps the service running, e.g. jobs with ids -1 and
                 // 42 return here; a list holding only -1 ids falls through to killService below.
                 if (order.getId_order() != -1) {
                     return;
                 }
             }
         }else{
             killService();
             return;
         }

        killService();

    }
}
