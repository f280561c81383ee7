/*
 * Startup screen that prepares app state and decides where the user goes next. onCreate records
 * the first install, chooses the permission set for the OS level, requests the push token and
 * resets database tables. It then either refreshes the stored customer's auth token through
 * GetTokens, which calls InputApp when the check answers or fails, or calls InputApp directly.
 * InputApp shows the language screen on first run or asks for permissions; once they are granted
 * and the network is up, it runs detectPosition and then completeLoad. completeLoad fetches the
 * service list, or replays the cached copy, and opens either Authorization for a single matching
 * service or the service list screen.
 */
package org.ta.easy;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ta.easy.activity.AuthPhoneActivity;
import org.ta.easy.activity.NetControl;
import org.ta.easy.activity.lng.LangActivity;
import org.ta.easy.activity.menu.ActivityTaxiServiceList;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.Customer;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.code.TokenCheckCodeBase;
import org.ta.easy.queries.api.CheckCodeGeneral;
import org.ta.easy.queries.api.TaxiServices;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.CheckNetwork;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.base.BaseHelper;
import org.ta.easy.utils.net.GetSettingNew;
import org.ta.easy.view.FullScreenVideo;
import org.ta.easy.view.widget.SnackBarMod;

public class Loader extends BaseAuthorizationActivity {

    private static final Log log = LogFactory.getLog(Loader.class);
    /**
     * Replaced in onCreate; checkPermission and detectPosition read only indices 0 and 1, and
     * every array assigned here keeps the two location permissions in those slots.
     */
    private String[] mPermissions = { ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION };

    /**
     * Stays true for network results; onCacheRead sets it false before replaying the cached list,
     * so that list is not written back to the cache.
     */
    boolean saveCache=true;

    /**
     * Null until the fused client reports a last location; it is read by completeLoad and passed
     * to the list screen. detectPosition runs completeLoad once the location request has ended,
     * so completeLoad sees null only when no location was had.
     */
    private LatLng mClientCurrentPosition = null;
    PermissionListener  permissionlistener;
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }
    LinearLayout main;
    ImageView imageView6;
    TextView brand_name;
    FullScreenVideo vvSplashVideo; // контрол твоего видео


    @Override
    public void baseRegistrationLoad(){
        Intent i_base = new Intent(Loader.this, AuthPhoneActivity.class);
        i_base.putExtra(AuthPhoneActivity.BUNDLE_KEY, TaxiService.getInstance());
        i_base.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i_base);
    }

    /**
     * Does nothing unless MyInfo has a first row with a non-null token: a database exception, an
     * empty table, a null row or a null token each return early after logging. Otherwise it sends
     * newToken through GetSettingNew, and both callbacks only log the response.
     */
    private void updateTokenWithHelpSettings(String newToken) {
        List<MyInfo> m = null;
        try{
            m = AppDB.getInstance().getDatabase().getMyinfoDAO().getAll();
        }
        catch (Exception e){
            android.util.Log.e("DB","Ошибка при получении данных Myinfo",e);
            return;
        }
        if (m == null || m.isEmpty()) {
            android.util.Log.d("DB","Таблица Myinfo пуста, нет токена");
            return;
        }
        if (m.get(0) == null || m.get(0).get_token() == null) {
            android.util.Log.d("DB","Таблица Myinfo пуста, нет токена");
            return;
        }
        else{
            android.util.Log.d("DB","Таблица Myinfo не пуста, есть токен");
        }

        new GetSettingNew(newToken, ctx).get(new GetSettingNew.CustomCallback() {
            @Override public void onSucess(final String myResponse) {
                android.util.Log.d("Loader: ", "updateTokenWithHelpSettings " + myResponse);
            }
            @Override public void onFailure(String ErrorValue) {
                android.util.Log.d("Loader: ", "updateTokenWithHelpSettings " + ErrorValue);
            }});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The flag defaults to false, so the install analytics event fires once per preferences
        // store and is then suppressed.
        if (!prefs.getBoolean("app_install",false))
        {
            // запишем в настройках
            prefs.edit().putBoolean("app_install", true).apply();
            SendAnalytics.sendGoogleEvent(this,"app_install");
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is appended only
        // there, after the two location entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissions = new String[]{
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            mPermissions = new String[]{
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
            };
        }



        // The push token arrives asynchronously. getResult throws when the task failed, which is
        // caught and logged, so the token is then simply left unset.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                try {
                    String newToken = task.getResult();
                    TaxiService.getInstance().setPushToken(newToken);
                }
                catch (Exception e) {
                    android.util.Log.d("Loader: ", "FirebaseMessaging " + e.getMessage());
                }
            }
        });
        TaxiService.getInstance().is_inet.set(true);

        DataBindingUtil.setContentView(this, R.layout.activity_preloader);
        ButterKnife.bind(this);

        // Stored before the branding checks below, which all compare against this package name.
        TaxiService.getInstance().setPacKage(getPackageName());

        // When rows exist but none has id 1, the first row is re-inserted as id 1 after the table
        // is cleared. Example: a single row with id 5 becomes id 1, so the later getById(1) calls
        // in GetTokens and completeLoad find it.
        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1) == null && !AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
            MyInfo m= AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0);
            m.setId(1);
            AppDB.getInstance().getDatabase().getMyinfoDAO().nukeTable();
            AppDB.getInstance().getDatabase().getMyinfoDAO().insert(m);
        }

        // Active jobs are cleared on every launch.
        AppDB.getInstance().getDatabase().activeJobDAO().nukeTable();
        imageView6=findViewById(R.id.imageView6);
        main=findViewById(R.id.main);
        brand_name=findViewById(R.id.brand_name);
        // загрузка бекграунда

        try{
            // The background image is loaded for every package except the two listed; a failure,
            // such as an oversized drawable, is logged and the view is left as it is.
            if (!TaxiService.getInstance().getPacKage().equals("vivacy.taxi") && !TaxiService.getInstance().getPacKage().equals("taxi.samplename") && imageView6!=null) {
                Glide.with(Loader.this)
                        .load(R.drawable.brand_background)
                        .apply(new RequestOptions().placeholder(R.drawable.brand_background))
                        .centerCrop()
                        .into(imageView6);
            }
        }
        catch (Exception e){
            android.util.Log.d("Loader: ", "DRAWABLE BIG SIZE " + e.getMessage());
        }

        SharedPreferences pref = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Glide requires clearDiskCache to run off the main thread, hence the separate thread.
        new Thread(() -> { Glide.get(this).clearDiskCache(); }).start();
        // The customer is looked up by the stored service id (0 when absent); its code decides the
        // branch below.
        String customer_code=new BaseHelper(this).getCustomer(getPreferences().getInt("id",0)).getCode();

        // Token refresh runs only when a customer code exists and neither migration flag is set.
        // GetTokens reaches InputApp from its success and error callbacks, while every other case
        // goes to InputApp at once.
        if(!customer_code.equals("")  && !pref.getBoolean("firstrun_old",false) && !pref.getBoolean("firstrun_newApi",false))
        {
            GetTokens();
        }
        else InputApp();

        // Per-package branding: these checks hide or blank the logo or brand name for specific
        // package names.
        if (TaxiService.getInstance().getPacKage().equals("ttaxi.nikolaev")) {
            findViewById(R.id.ivLogo).setVisibility(View.GONE);
        }

        if (TaxiService.getInstance().getPacKage().equals("vibe.taxi")) {
            findViewById(R.id.brand_name).setVisibility(View.INVISIBLE);
        }

        // The splash video is used only for this package; it loops from the moment it is prepared.
        if (TaxiService.getInstance().getPacKage().equals("taxi.movify")) {
            vvSplashVideo = (FullScreenVideo) findViewById(R.id.vvSplashVideo);
            try {
                // Создаём Uri к raw-ресурсу
                final Uri videoUri = Uri.parse(
                        "android.resource://" + getPackageName() + "/" + R.raw.splash_video
                );

                // Привязываем источник видео к VideoView и запускаем воспроизведение
                vvSplashVideo.setVideoURI(videoUri);

                vvSplashVideo.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                });
                vvSplashVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Alpha is raised to 1 only when the first video frame renders, so the
                        // view is not shown before there is a picture.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // первая прорисовка ролика — теперь можно включить alpha
                            vvSplashVideo.setAlpha(1f);
                            // Returning true marks this info event as handled; all other events
                            // return false.
                            return true;
                        }
                        return false;
                    }});
            } catch (Exception e) {
                android.util.Log.d("movify: ", "vvSplashVideo " + e.getMessage());
            }

        }


    }

    /**
     * Wrapped in runOnUiThread so it can be called from onCreate or from a network callback and
     * still touch views.
     */
    public void InputApp(){
        runOnUiThread(()->{
            //Объявление преференсов и их получение
            SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            //Если приложение запускается в первый раз и если надо спрашивать язык
            if(prefs.getBoolean("firstrunn", true) && getString(R.string.start_lang).equals("true"))
            {
                // первый запуск
                // запишем в настройках, что приложение уже не в первый раз
                prefs.edit().putBoolean("firstrunn", false).commit();

                //Инициализируем основную активити
                Intent start = new Intent(Loader.this, LangActivity.class);
                // The "activity" extra is set to "Loader" for the language screen.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                start.putExtra("activity","Loader");
                startActivity(start);

                // если false, то просто запускается главный экран

                finish();
            } else{

                if (TaxiService.getInstance().getPacKage().equals("taxi.tranzitmk") ) {
                    findViewById(R.id.brand_name).setVisibility(View.INVISIBLE);
                }
                if (TaxiService.getInstance().getPacKage().equals("vaven.taxi"))
                    ((TextView)findViewById(R.id.brand_name)).setText("Remises");

                if (TaxiService.getInstance().getPacKage().equals("baroguam.taxi"))
                    brand_name.setText("SampleCab");

                if (TaxiService.getInstance().getPacKage().equals("prslv7788.taxi"))
                    brand_name.setText("Demo Cabs");

                ((TextView)findViewById(R.id.build)).setText(String.format("ver %s","2.55.321"));
                // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations,
                // under the system bars.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // After a grant, CheckNetwork reports twice. When there is no network, NetControl
                // opens with request code 111, which onActivityResult handles. When internet is
                // reachable, detectPosition then completeLoad run. Otherwise a red snackbar shows
                // the no-internet message for 5000 ms.
                permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CheckNetwork checkNetwork = new CheckNetwork(Loader.this);
                        checkNetwork.isNetworkAvailable(false, new CheckNetwork.OnCheckNetwork() {
                            @Override
                            public void onNetwork(boolean isNetworkAvailable) {
                                if (!isNetworkAvailable)
                                    startActivityForResult(new Intent(getBaseContext(), NetControl.class), 111);
                            }

                            @Override
                            public void onInternet(boolean isNetworkAvailable) {
                                if (isNetworkAvailable) {
                                    detectPosition();
                                }
                                else {
                                    SnackBarMod snackBar = new SnackBarMod(Loader.this);

                                    snackBar.setDismissible()
                                            .setBackground(Color.RED).setMessage(R.string.no_internet_connection)
                                            .setDuration(5000)
                                            .build()
                                            .show(500);
                                }
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        // Any denial, including notifications alone, falls back to
                        // checkPermission, which looks only at the location pair.
                        runOnUiThread(()->checkPermission());
                    }
                };
                TedPermission.create()
                        .setPermissionListener(permissionlistener)
                        .setPermissions(mPermissions)
                        .check();
            }
        });

    }

    private void checkPermission() {
        // Both location permissions must be granted to continue; otherwise the activity finishes.
        // Example: on API 33 with location granted and notifications denied, loading still
        // proceeds.
        if (ActivityCompat.checkSelfPermission(this, mPermissions[0]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, mPermissions[1]) == PackageManager.PERMISSION_GRANTED) {
            detectPosition();
        } else {
            finish();
        }
    }

    /**
     * Builds the MyInfo row with id 1, or reuses the existing one, from the stored service id, ip
     * and the customer's phone and code. It saves that row, then re-checks the code with the
     * server; on success the returned token is stored and InputApp runs.
     */
    public void GetTokens(){
        MyInfo myInfo=new MyInfo(); myInfo.setId(1);
        // getById(1) is reliable here because onCreate guarantees a row with id 1 whenever the
        // table is not empty.
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) myInfo=AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1);

        BaseHelper db = new BaseHelper(this);
        SharedPreferences settings = getPreferences();

        int service_id = settings.getInt("id", 0);
        Customer currentCustomer = db.getCustomer(service_id);
        // The singleton gets the stored ip and service id before the request, so later calls use
        // that service.
        TaxiService.getInstance().setIp(settings.getString("ip",""));
        TaxiService.getInstance().setId(service_id);

        myInfo.setId(1); if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) myInfo=AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1);
        myInfo.setService_id(service_id);
        // A blank stored ip leaves the row's previous service ip in place.
        if(!settings.getString("ip","").trim().equals("")) myInfo.setService_ip(settings.getString("ip",""));
        myInfo.set_phone(currentCustomer.getPhone());
        myInfo.set_sms(currentCustomer.getCode());
        // The row is written before the request, so phone, code and service survive even if the
        // check fails.
        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);
        MyInfo finalMyInfo = myInfo;

        new CheckCodeGeneral(Loader.this, currentCustomer.getPhone(), currentCustomer.getCode(), TaxiService.getInstance().get_UserResponseToken(), true, new CheckCodeGeneral.OnCheckCodeGeneralTaskListener() {
            @Override
            public void onSuccess(String value) {
                // The JSON is parsed into TokenCheckCodeBase, and the nested token, when the reply
                // has one, is saved to the same row on the UI thread before moving on.
                runOnUiThread(()->{
                    Gson gson = new Gson();
                    TokenCheckCodeBase tokenCheckCodeBase = gson.fromJson(value,TokenCheckCodeBase.class);
                    if (tokenCheckCodeBase != null && tokenCheckCodeBase.getTokenCheckCode() != null) {
                        String token=tokenCheckCodeBase.getTokenCheckCode().getToken();
                        finalMyInfo.set_token(token);
                        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(finalMyInfo);
                    }
                    InputApp();});
            }

            @Override
            public void onError(ServerFails fail) {
                InputApp();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the network screen (request 111) is handled. A true
        // "InternetControlActivityCancel" extra closes every activity in the task and exits the
        // process. Any other result, including null extras, re-runs the permission check with
        // getListener.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    if ((extras.containsKey(NetControl.BUNDLE_RESULT)) && extras.getBoolean(NetControl.BUNDLE_RESULT)) {
                        ActivityCompat.finishAffinity(this);
                        System.exit(0);
                    } else {
                        getQueryPermission(mPermissions).getCheckPermission(this, getListener());
                    }
                } else {
                    getQueryPermission(mPermissions).getCheckPermission(this, getListener());
                }
            }
        }
    }

    /**
     * Permission callback used after returning from the network screen; a grant continues with the
     * same detectPosition and completeLoad sequence as the first launch.
     */
    private PermissionApplication.OnPermissionListener getListener() {
        return new PermissionApplication.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                detectPosition();
            }

            @Override
            public void onPermissionDenied(String[] permission) {
                getQueryPermission(mPermissions);
            }

        };
    }

    private void completeLoad() {
        // Loads the service list for the current position. onSuccess handles both network results
        // and replayed cache; with no cache the network screen opens to retry. onError does
        // nothing.
        new TaxiServices(Loader.this, mClientCurrentPosition, new TaxiServices.OnTaxiServiceTaskListener() {
            @Override public void onSuccess(final List<TaxiService> taxiServices) //Подключиться к конкретному сервису
            {
                // The list is serialized as JSON so onCacheRead can rebuild it with Gson.
                if (saveCache)
                {
                    String jsonArray = new Gson().toJson(taxiServices);
                    new BaseHelper(getApplicationContext()).SaveServiceListJson(jsonArray);
                }
                SharedPreferences.Editor editor = getPreferences().edit();
                // "services" is true only for more than one service; phoneFormat is stored only
                // when exactly one is returned.
                boolean exists = taxiServices.size() > 1;
                editor.putBoolean("services", exists);
                if (taxiServices.size() == 1) {
                    TaxiService taxiService = taxiServices.get(0);
                    String phoneFormat = taxiService.getPhoneFormat();
                    editor.putString("phoneFormat", phoneFormat);
                }

                MyInfo myInfo = new MyInfo(); myInfo.setId(1);
                // Falls back to a fresh MyInfo with id 1 and default fields when no row with id 1
                // exists.
                if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size()>0) if(AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1)!=null) myInfo=AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1);
                // A previously chosen service matches only when both id and ip are equal. Example:
                // stored id 7 with ip A and a listed id 7 with ip B is no match, which opens the
                // list screen.
                if(myInfo.getService_id()>0)
                {
                    int taxi_index=-1;
                    for(int i=0;i<taxiServices.size();i++)
                    {
                        TaxiService service =taxiServices.get(i);

                        if(service.getId()==myInfo.getService_id() && service.getIp().equals(myInfo.getService_ip()))
                        {
                            taxi_index=i;
                            // The matched service's protocol and ip are copied into preferences
                            // before commit.
                            editor.putString("protocol",service.getProtocol()); editor.putString("ip",service.getIp());
                            break;
                        }
                    }
                    // commit writes synchronously, so the next screen reads the updated
                    // preferences.
                    editor.commit();
                    if(taxi_index>=0)
                    {
                        TaxiService taxiService = taxiServices.get(taxi_index);
                        // The singleton switches to the matched service before Authorization runs.
                        TaxiService.getInstance().changeTaxi(taxiService);
                        Authorization();
                    } else {
                        Intent i_taxi_list = new Intent(Loader.this, ActivityTaxiServiceList.class);
                        i_taxi_list.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i_taxi_list.putExtra(SHOW_BACK_ARROW_KEY, false);
                        i_taxi_list.putExtra(CURRENT_LATLNG_KEY, mClientCurrentPosition);
                        TaxiService.getInstance().setServiceList(taxiServices);
                        startActivity(i_taxi_list);
                    }
                } else {
                    // With no stored choice, a single service is selected automatically and
                    // several open the list screen. An empty list opens nothing.
                    editor.commit();
                    if (taxiServices.size() == 1) {
                        TaxiService taxiService = taxiServices.get(0);
                        TaxiService.getInstance().changeTaxi(taxiService);
                        Authorization();
                    }
                    else if (taxiServices.size() > 1) {
                        Intent i_taxi_list = new Intent(Loader.this, ActivityTaxiServiceList.class);
                        i_taxi_list.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i_taxi_list.putExtra(SHOW_BACK_ARROW_KEY, false);
                        i_taxi_list.putExtra(CURRENT_LATLNG_KEY, mClientCurrentPosition);
                        // The full list goes into the singleton for the list screen, and the
                        // position goes as an extra, possibly null.
                        TaxiService.getInstance().setServiceList(taxiServices);
                        startActivity(i_taxi_list);
                    }
                }
            }
            @Override
            public void onCacheRead() //Считать из кэша
            {
                // OpenServiceListJson returns "-1" when nothing is cached. A cached list is replayed
                // through onSuccess with saveCache false, so the same routing runs without
                // rewriting the cache. A missing or empty cache opens the network screen (111).
                Type listType = new TypeToken<List<TaxiService>>() { }.getType();
                BaseHelper db = new BaseHelper(Loader.this);
                String json_arr= db.OpenServiceListJson();
                if(!json_arr.equals("-1"))
                {
                    List<TaxiService> lst= new ArrayList<>();
                    lst.addAll(new Gson().fromJson(json_arr,listType));
                    if(!lst.isEmpty())
                    {
                        saveCache=false;
                        onSuccess(lst);
                        return;
                    }
                }
                startActivityForResult(new Intent(getBaseContext(), NetControl.class), 111);
            }
            @Override public void onError(ServerFails fail) { }
        });
    }

    private void detectPosition() {

        // This returns only when both location permissions are missing, so either coarse or fine
        // alone is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, mPermissions[0]) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, mPermissions[1]) != PackageManager.PERMISSION_GRANTED) {
            completeLoad();
            return;
        }
        // The fused location client is skipped for the one map type named here. getLastLocation
        // can yield null or fail, and in that case the position stays unchanged; completeLoad
        // runs once the request has ended either way.
        if (!TaxiService.getInstance().getSettings().getMapType().name().equals("YANDEX")) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationProviderClient.getLastLocation()
                    .addOnCompleteListener(task -> {
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location != null) {
                            mClientCurrentPosition = new LatLng(location.getLatitude(), location.getLongitude());
                        }
                        completeLoad();
                    });
        } else completeLoad();
    }
}
