/*
 * Searching an address, opened from the main map's pickup field: the customer's
 * favourites and history are listed first; a typed street is found, its details asked for and,
 * confirmed, it becomes the order's pickup shown on the map; an address the search does not know
 * is pinned on a map (AddFindNewActivity) and stored the same way.
 */
package org.ta.easy.activity.autocompleate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.AddFindNewActivity;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.instances.map.GoogleMapHost;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class AutoCompleteAddressTest {

    private MapAddressPickUp map;
    private AutoCompleteAddress search;

    @Before
    public void openTheSearchFromTheMap() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        StandIn.post("/address/favorite", "{\"type\":\"home\",\"name\":\"Home\",\"address\":{\"main\":\"Garden Lane, 1\",\"coordinate\":{\"lat\":50.46,\"lng\":30.525}}}").body();
        StandIn.order(token);
        map = Robolectric.buildActivity(MapAddressPickUp.class).setup().get();
        // Clicking the satrtlin view of the freshly built map is what starts the search;
        // StandIn.next then yields that started AutoCompleteAddress as the screen every test
        // drives.
        map.findViewById(R.id.satrtlin).performClick();
        search = StandIn.next(AutoCompleteAddress.class);
    }

    @Test
    public void favouritesAndHistoryThenAFoundStreetBecomesThePickup() {
        // The list is filled before any typing: "Garden Lane, 1" is the favourite posted in the
        // set-up, and both rows must be listed before the test goes on.
        StandIn.waitFor(() -> row("Garden Lane, 1") != null && row("City Airport") != null);

        ((EditText) search.findViewById(R.id.autoCompleteTextView1)).setText("Park");
        // row returns null until a row with that text is listed, so the wait ends once the search
        // answer for "Park" is shown.
        StandIn.waitFor(() -> row("Park Avenue") != null);
        row("Park Avenue").performClick();
        // A street has no house yet: its details come back and wait to be confirmed.
        StandIn.waitFor(() -> search.findViewById(R.id.ready).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.ready).performClick();

        assertTrue(search.isFinishing());
        // The confirmed street is written to the active job stored under id -1, as its first
        // address (index 0), before the screen finishes.
        assertEquals("Park Avenue", AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L).getAdr_Main(0));
        // The map only changes on the search's result, so the finished screen's result code and
        // intent are handed back by hand before textstart is checked.
        shadowOf(map).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Park Avenue", ((TextView) map.findViewById(R.id.textstart)).getText().toString());
    }

    @Test
    public void unknownAddressIsPinnedOnTheMap() {
        ((EditText) search.findViewById(R.id.autoCompleteTextView1)).setText("Gate 4 of the depot");
        StandIn.waitFor(() -> row("Gate 4 of the depot") != null);
        row("Gate 4 of the depot").performClick();

        AddFindNewActivity pin = StandIn.next(AddFindNewActivity.class);
        // GoogleMapHost plays the map, starting at 0,0 and zoom 15; it must be given to the pin
        // screen through onMapReady.
        GoogleMapHost host = new GoogleMapHost(new LatLng(0, 0), 15);
        pin.onMapReady(host.map);
        host.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(50.448, 30.517)));
        // Idling the main looper lets the camera move reach the pin screen before confirming, so
        // the confirmed point is 50.448, 30.517 and not the starting 0,0.
        shadowOf(Looper.getMainLooper()).idle();
        pin.findViewById(R.id.btnConfirm).performClick();
        // The confirm finishes the pin screen asynchronously, so the test waits for it.
        StandIn.waitFor(pin::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // Handing the pin's OK result to the search screen makes the search finish in turn.
        shadowOf(search).receiveResult(pin.getIntent(), Activity.RESULT_OK, shadowOf(pin).getResultIntent());
        assertTrue(search.isFinishing());
        String stored = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L).getAdress_j().get(0);
        // The stored first address is JSON text; the check needs both its main name and the pinned
        // latitude, and the stored text is the failure message.
        assertTrue(stored, stored.contains("\"main\":\"Gate 4 of the depot\"") && stored.contains("50.448"));
    }

    /**
     * Finds the row of the search screen's list that shows the text, or null while it is not
     * listed.
     */
    private View row(String text) {
        return StandIn.row(search.findViewById(R.id.list), text);
    }
}
