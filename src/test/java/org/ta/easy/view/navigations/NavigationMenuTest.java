/*
 * The drawer of the main map: its rows are the menu items of the service's settings
 * ("My orders" only while an order is active); a row opens its screen, a link opens in the in-app
 * web view (WebViewDialog) or, when the service says so, in the browser. Its fixed parts: the
 * about dialog with the service's text, the call to the operator once the phone permission is
 * given, the dark theme switch, the profile.
 */
package org.ta.easy.view.navigations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.ProfileEdit;
import org.ta.easy.activity.favorit.FavoritesActivity;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.dialog.DialogAbout;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.queries.StandIn;
import org.ta.easy.view.navigations.classses.MenuItemm;

@RunWith(AppRunner.class)
public class NavigationMenuTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MapAddressPickUp map;

    @Before
    public void openTheMap() throws Exception {
        StandIn.signIn();
        StandIn.settings();
    }

    private void open() {
        map = Robolectric.buildActivity(MapAddressPickUp.class).setup().get();
        map.findViewById(R.id.menu_open).performClick();
        StandIn.waitFor(() -> true);
    }

    @Test
    public void rowsComeFromTheSettingsAndOpenTheirScreensAndLinks() {
        // A link the service wants shown in the browser, beside its "Rules" page for the in-app view.
        AppDB.getInstance().getDatabase().getItemMenuDAO().insert(new Gson().fromJson("{\"id\":20,\"index\":10,\"name\":\"Website\","
                + "\"type\":\"other\",\"icon\":\"ic_menu_other\",\"options\":{\"url\":\"https://taxi.example/\",\"method\":\"GET\",\"useBrowser\":true}}", MenuItemm.class));
        open();
        assertNull(row("My orders"));
        assertTrue(row("Trips") != null && row("Bonuses") != null && row("Language") != null);

        row("Favourite addresses").performClick();
        assertEquals(FavoritesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row("Profile").performClick();
        assertEquals(ProfileEdit.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row("Website").performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://taxi.example/", browser.getDataString());

        row("Rules").performClick();
        WebViewDialog page = StandIn.next(WebViewDialog.class);
        assertEquals("https://taxi.example/about", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("text/html", shadowOf(page.webView).getLastAdditionalHttpHeaders().get("Accept"));
    }

    @Test
    public void aboutOperatorAndDarkTheme() {
        // The device reports the main map as the top of the app's task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MapAddressPickUp.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        open();

        map.findViewById(R.id.about).performClick();
        DialogAbout about = (DialogAbout) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogAbout).findFirst().get();
        WebView text = about.findViewById(R.id.textView2);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("<strong>Example Taxi</strong>"));

        map.findViewById(R.id.operator).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        map.onRequestPermissionsResult(shadowOf(map).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+380440000000", call.getData().getSchemeSpecificPart());

        boolean dark = ColorStyle.getInstance().isDark();
        map.findViewById(R.id.theme_icons).performClick();
        assertEquals(!dark, ColorStyle.getInstance().isDark());
        assertEquals(!dark, app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("isDark", false));
        assertEquals(MapAddressPickUp.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer row with the name, scrolled to; null when the menu has none (or hides it). */
    private View row(String name) {
        RecyclerView menu = map.findViewById(R.id.recycler_menu);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (row.getVisibility() == View.VISIBLE && ((TextView) row.findViewById(R.id.item_name)).getText().toString().equals(name)) return row;
        }
        return null;
    }
}
