/*
 * Trip history: a finished trip is listed; its details show its addresses and draw its
 * route on the map, the receipt opens in the web screen, and "repeat" opens the order screen with
 * the trip stored as a new order.
 */
package org.ta.easy.activity.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GoogleMapHost;
import org.ta.easy.queries.StandIn;

/**
 * The single test needs a token from StandIn.signIn and loaded settings before StandIn.order can
 * create the trip, so these three calls keep their order.
 */
@RunWith(AppRunner.class)
public class TripsListActivity1Test {

    @Test
    public void finishedTripIsListedShownWithItsRouteAndReceiptAndRepeated() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        int order = StandIn.order(token);
        // Driving the order through all four driver steps leaves it finished, so the history list
        // built next has exactly one row.
        for (String step : new String[]{"accept", "arrive", "start", "finish"}) StandIn.driver(step, order, null);

        TripsListActivity1 list = Robolectric.buildActivity(TripsListActivity1.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.order_history_list);
        // The list fills after the activity is set up, so the test polls until its one row exists;
        // reading child 0 earlier would fail.
        StandIn.waitFor(() -> rows.getChildCount() == 1);
        String date = ((TextView) rows.getChildAt(0).findViewById(R.id.date)).getText().toString();
        // The date must read as two-digit day and month, a four-digit year, then hours and
        // minutes; the text itself is the failure message.
        assertTrue(date, date.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d"));
        rows.getChildAt(0).performClick();

        // The details screen is built from the intent the row tap started.
        TripsActivity trip = Robolectric.buildActivity(TripsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The details screen reads its order from the TaxiService singleton, and matching its id
        // to the driven order ties the screen to that trip.
        OrderDB shown = TaxiService.getInstance().getTripsOrder();
        assertEquals(order, (int) shown.getId_order());
        String last = shown.getAdr_Main(shown.getAdress_j().size() - 1);
        // The finish field joins the last address's main and secondary parts with a bare comma and
        // no space.
        assertEquals(last + "," + shown.getAdr_Secondary(shown.getAdress_j().size() - 1),
                ((TextView) trip.findViewById(R.id.history_address_finish)).getText().toString());
        // The route: a marker at its start and one at its end.
        GoogleMapHost host = new GoogleMapHost(shown.getLocation(0), 17);
        // The host's map is handed to onMapReady directly; the markers come later, hence the wait
        // for both.
        trip.onMapReady(host.map);
        StandIn.waitFor(() -> host.markers().size() == 2);
        assertNear(shown.getLocation(0), host.markers().get(0).getPosition());
        assertNear(shown.getLocation(shown.getAdress_j().size() - 1), host.markers().get(1).getPosition());

        trip.findViewById(R.id.check).performClick();
        Intent receipt = shadowOf(trip).getNextStartedActivity();
        assertEquals(Cr_WebActivity.class.getName(), receipt.getComponent().getClassName());
        // The receipt link is built on StandIn.HOST's https address.
        assertTrue(receipt.getStringExtra("url").startsWith("https://" + StandIn.HOST + "/receipt/"));

        trip.findViewById(R.id.btnAction).performClick();
        Intent repeat = shadowOf(trip).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), repeat.getComponent().getClassName());
        assertTrue(repeat.getBooleanExtra("isrepeat", false));
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class, repeat).setup().get();
        // The repeated order shows the trip's last address as its stop.
        assertEquals(last, ((TextView) again.findViewById(R.id.stop_position_order)).getText().toString());
    }

    /** Equal to the precision of an encoded route (1e-5 degrees). */
    private static void assertNear(LatLng expected, LatLng actual) {
        // Each axis is checked on its own, within 1e-5 degrees.
        assertEquals(expected.latitude, actual.latitude, 1e-5);
        assertEquals(expected.longitude, actual.longitude, 1e-5);
    }
}
