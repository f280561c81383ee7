/*
 * Picking the pickup point on the main map (job 7), service 1 with the Google map played by
 * GoogleMapHost: a drag on the map's touch overlay moves the camera and the address of its centre
 * becomes the order's first address, the cars around come from the background service's poll; a
 * point outside the service's area shows the error dialog and hides the address panel.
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
    public void openTheMap() throws Exception {
        StandIn.signIn();
        StandIn.settings();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen = Robolectric.buildActivity(MapAddressPickUp.class).setup().get();
        host = new GoogleMapHost(new LatLng(50.4501, 30.5200), 17);
        screen.onMapReady(host.map);
        // No last location without Play services: the screen looks up where the map looks (zoom 14).
        pickup = screen.findViewById(R.id.textstart);
        StandIn.waitFor(() -> pickup.getText().toString().equals("Central Street, 1"));
    }

    @Test
    public void draggedMapCentreBecomesThePickup_carsAroundAreDrawn() throws Exception {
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
    public void pointOutsideTheAreaShowsTheErrorDialog() {
        host.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(51.5, 30.52)));
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = screen.findViewById(R.id.mapWrapper);
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 200, 0));

        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogQueryError && d.isShowing()));
        assertEquals(View.GONE, screen.findViewById(R.id.container).getVisibility());
    }
}
