/*
 * The start from the launcher activity that the manifest names, run as a user runs it
 * against the stand-in server: a first run (splash, language screen, permissions, the service
 * list), a later run with a service chosen before (on to sign-in; notifications may be refused,
 * location may not), and a run without network (NetControl, then "try again"). start() is also README's start command
 * (`mvn -B test -Dtest=StartTest#start`): it prints the class and the visible texts of each screen
 * the start passes and draws the last one to target/start.png.
 */
package org.ta.easy;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.activity.AuthPhoneActivity;
import org.ta.easy.activity.NetControl;
import org.ta.easy.activity.lng.LangActivity;
import org.ta.easy.activity.menu.ActivityTaxiServiceList;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;
import org.ta.easy.utils.base.BaseHelper;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A first run: splash, the language screen (kept as it is), permissions allowed, the stand-in's services listed. */
    @Test
    public void start() throws Exception {
        Activity splash = launch();
        print(splash);
        assertTrue(texts(splash).contains(app.getString(R.string.app_name)));
        LangActivity lang = StandIn.next(LangActivity.class);
        print(lang);
        lang.findViewById(R.id.btnAction).performClick();
        print(StandIn.next(Loader.class));
        grant();
        ActivityTaxiServiceList list = StandIn.next(ActivityTaxiServiceList.class);
        print(list);
        draw(list, "target/start.png");
        assertEquals(2, TaxiService.getInstance().getServiceList().size());
        assertTrue(texts(list).contains("Example Taxi"));
    }

    @Test
    public void laterRunWithTheServiceChosenBeforeGoesOnToSignIn() throws Exception {
        chosenBefore();
        launch();
        grant();
        StandIn.next(AuthPhoneActivity.class);
        assertEquals("taxi.example", TaxiService.getInstance().getIp());
        // The fetched list is kept for a run that cannot fetch it.
        assertTrue(new BaseHelper(app).OpenServiceListJson().contains("taxi2.example"));
    }

    @Test
    public void notificationsRefusedTheStartGoesOn_locationRefusedItEnds() throws Exception {
        chosenBefore();
        launch();
        refuseNotifications(true);
        StandIn.next(AuthPhoneActivity.class);

        Activity loader = launch();
        refuseNotifications(false);
        assertTrue(loader.isFinishing());
    }

    @Test
    public void withoutNetworkNetControlOpens_tryAgainGoesOn() throws Exception {
        chosenBefore();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity loader = launch();
        grant();
        NetControl netControl = StandIn.next(NetControl.class);
        netControl.findViewById(R.id.accept).performClick();
        assertEquals(app.getString(R.string.no_network_available), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        netControl.findViewById(R.id.accept).performClick();
        assertTrue(netControl.isFinishing());
        shadowOf(loader).receiveResult(netControl.getIntent(), shadowOf(netControl).getResultCode(), shadowOf(netControl).getResultIntent());
        StandIn.next(AuthPhoneActivity.class);
    }

    /** The launcher activity of the manifest (MAIN/LAUNCHER), started as a launcher starts it. */
    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        main.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), main).setup().get();
    }

    /** The user allows what the start asks for: location and notifications. */
    private void grant() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS);
        Intent asked = StandIn.next(TedPermissionActivity.class).getIntent();
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS},
                asked.getStringArrayExtra(TedPermissionActivity.EXTRA_PERMISSIONS));
    }

    /** The user refuses notifications on the permission screen, and allows location or not. */
    private void refuseNotifications(boolean location) {
        if (location) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        else shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS);
        TedPermissionActivity ask = StandIn.next(TedPermissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        shadowOf(app).getNextStartedActivity(); // the system's permission dialog
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A run after the first: the language screen was seen and service 1 chosen, as the list screen stores it. */
    private void chosenBefore() {
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("firstrunn", false).commit();
        MyInfo me = new MyInfo();
        me.setId(1);
        me.setService_id(1);
        me.setService_ip(StandIn.HOST);
        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(me);
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts(screen)) System.out.println("  " + text);
    }

    /** The texts of the screen's shown views, in layout order. */
    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private static void draw(Activity screen, String path) throws Exception {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Picture: " + path);
    }
}
