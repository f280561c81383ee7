/*
 * Picking the pickup point on the main map, service 1 with the Google map played by
 * GoogleMapHost: a drag on the map's touch overlay moves the camera and the address of its centre
 * becomes the order's first address, the cars around come from the background service's poll; a
 * point outside the service's area shows the error dialog and hides the address panel. On service 2
 * (the Yandex map) each car of the poll is drawn once, where the poll puts it, and a car that left
 * is gone.
 */
package org.ta.easy.activity.map_adress_pick_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.dialog.DialogQueryError;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GoogleMapHost;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.MainService;

@RunWith(AppRunner.class)
public class MapAddressPickUpTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MapAddressPickUp screen;
    private GoogleMapHost host;
    private TextView pickup;

    @Before
    public void allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void openTheMap() throws Exception {
        StandIn.signIn();
        StandIn.settings();
        screen = Robolectric.buildActivity(MapAddressPickUp.class).setup().get();
        host = new GoogleMapHost(new LatLng(50.4501, 30.5200), 17);
        screen.onMapReady(host.map);
        // No last location without Play services: the screen looks up where the map looks (zoom 14).
        pickup = screen.findViewById(R.id.textstart);
        StandIn.waitFor(() -> pickup.getText().toString().equals("Central Street, 1"));
    }

    @Test
    public void draggedMapCentreBecomesThePickup_carsAroundAreDrawn() throws Exception {
        openTheMap();
        // A finger drags the map 100 px to the left: the centre moves east along Central Street.
        View overlay = screen.findViewById(R.id.mapWrapper);
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        for (int i = 1; i <= 10; i++) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200 - i * 10, 200, 0));
        }
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 200, 0));
        assertTrue(host.camera().target.longitude > 30.528);

        StandIn.waitFor(() -> !pickup.getText().toString().equals("Central Street, 1"));
        assertEquals("Central Street, 21", pickup.getText().toString());
        assertEquals("Central Street, 21", AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L).getAdr_Main(0));

        ServiceController<MainService> service = Robolectric.buildService(MainService.class, shadowOf(app).getNextStartedService()).create();
        try {
            StandIn.waitFor(() -> host.markers().size() == 4);
            assertTrue(host.markers().get(0).getTag() instanceof Driver);
        } finally {
            StandIn.stop(service);
        }
    }

    @Test
    public void pointOutsideTheAreaShowsTheErrorDialog() throws Exception {
        openTheMap();
        host.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(51.5, 30.52)));
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = screen.findViewById(R.id.mapWrapper);
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 200, 0));

        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogQueryError && d.isShowing()));
        assertEquals(View.GONE, screen.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void yandexMap_eachCarDrawnOnceWhereThePollPutsIt_aCarThatLeftIsGone() throws Exception {
        String token = StandIn.signIn2();
        StandIn.settings();
        int[] polls = {0};
        TaxiService.getInstance().OnMapDrivers.observeForever(drivers -> polls[0]++);
        screen = Robolectric.buildActivity(MapAddressPickUp.class).setup().get();
        screen.onMapReady(new GoogleMapHost(new LatLng(49.84, 24.03), 17).map);
        MapView map = screen.findViewById(R.id.mapview);
        ServiceController<MainService> service = Robolectric.buildService(MainService.class, shadowOf(app).getNextStartedService()).create();
        try {
            // Both cars drawn, and the next poll keeps them as they are.
            StandIn.waitFor(() -> cars(map).size() == 2);
            List<MapObject> drawn = cars(map);
            int seen = polls[0];
            StandIn.waitFor(() -> polls[0] > seen);
            assertEquals(drawn, cars(map));

            // Anna Wood drives to a pickup at the Town Hall, Ivan Lake to one 6 km north, beyond the poll's 5 km.
            drive(token, 12, StandIn.call("GET", "/taxi/api/v2/customer/address/autocomplete/p0?sessionToken=t", null, token).get("response"));
            drive(token, 11, StandIn.call("POST", "/taxi/api/v2/customer/address/undefined",
                    "{\"address\":\"Depot\",\"lat\":49.895,\"lng\":24.03}", token).get("response"));
            StandIn.waitFor(() -> cars(map).size() == 1 && Math.abs(((PlacemarkMapObject) cars(map).get(0)).getGeometry().getLatitude() - 49.8415) < 1e-4);
            List<MapObject> moved = cars(map);
            int later = polls[0];
            StandIn.waitFor(() -> polls[0] > later + 1);
            assertEquals(moved, cars(map));
        } finally {
            StandIn.stop(service);
            StandIn.useService();
        }
    }

    /** An order of the customer's own to that pickup, which the driver takes and comes to. */
    private static void drive(String token, int driver, JsonElement pickup) throws Exception {
        int order = StandIn.order(token, StandIn.route(token, pickup), "cash");
        StandIn.driver("accept", order, "\"driverId\":" + driver);
        StandIn.driver("arrive", order, null);
    }

    /** What is drawn on the Yandex map. */
    @SuppressWarnings("unchecked")
    private static List<MapObject> cars(MapView map) {
        try {
            Method objects = MapObjectCollection.class.getDeclaredMethod("getObjects");
            objects.setAccessible(true);
            return new ArrayList<>((List<MapObject>) objects.invoke(map.getMap().getMapObjects()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
