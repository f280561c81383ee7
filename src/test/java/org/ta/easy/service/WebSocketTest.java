/*
 * The app's websocket client against the stand-in server: on opening it loads
 * the active orders; the driver's acceptance pushed on the socket changes the stored order; an
 * auction offer is stored; a canceled order leaves the active ones; a token the service does not
 * know is refused.
 */
package org.ta.easy.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.queries.StandIn;

@RunWith(RobolectricTestRunner.class)
public class WebSocketTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pushedChangesReachTheStoredOrders_unknownTokenIsRefused() throws Exception {
        String token = StandIn.signIn();
        int order = StandIn.order(token);
        WebSocket socket = StandIn.socket(token);
        StandIn.waitFor(() -> stored(order) != null);
        assertEquals("new", stored(order).getStatus());

        StandIn.driver("accept", order, null);
        StandIn.waitFor(() -> "confirmed".equals(stored(order).getStatus()));
        assertEquals("confirmed", stored(order).getStatus());

        int auction = StandIn.order(token);
        StandIn.waitFor(() -> stored(auction) != null);
        StandIn.driver("offer", auction, "\"cost\":150");
        StandIn.waitFor(() -> !AppDB.getInstance().getDatabase().getOffers().getAll().isEmpty());
        assertEquals(150.0, AppDB.getInstance().getDatabase().getOffers().getAll().get(0).getCost(), 0.001);

        StandIn.call("DELETE", "/taxi/api/v2/customer/order/" + auction, null, token);
        // A canceled order leaves the active ones.
        StandIn.waitFor(() -> stored(auction) == null);
        socket.closeBlocking();

        WebSocket stranger = new WebSocket(new URI("wss://" + StandIn.HOST + "/wss/customer?token=0000&lang=en"));
        stranger.setCtx(app);
        stranger.connectBlocking();
        StandIn.waitFor(() -> stranger.isClosed());
        assertFalse(stranger.isOpen());
    }

    private static OrderDB stored(int id) {
        return AppDB.getInstance().getDatabase().activeJobDAO().getById(id);
    }
}
