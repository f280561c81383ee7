/*
 * Paying for a trip against the stand-in server and the app's socket. A card trip whose
 * card was removed during the ride ends unpaid, and the payment screen opens by itself. Paid on the
 * service's payment page, the order is completed and, after the trip event, the rating opens. With
 * a card added from the payment screen, the payment goes through at once and the rating opens.
 */
package org.ta.easy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.WebSocket;

/**
 * Both tests start from the same unpaid card trip and differ only in how it is paid.
 */
@RunWith(AppRunner.class)
public class PaymentActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * token and order are set by unpaidTrip and read by assertRating, so unpaidTrip must run first
     * in each test.
     */
    private String token;
    private int order;

    @Before
    public void newProcess() throws Exception {
        StandIn.newProcess();
    }

    @Test
    public void unpaidTripPaidOnThePaymentPage_thenTheRating() throws Exception {
        // unpaidTrip returns with the payment screen's start still pending, which StandIn.next
        // takes.
        WebSocket socket = unpaidTrip();
        PaymentActivity screen = StandIn.next(PaymentActivity.class);
        assertTrue(screen.findViewById(R.id.btnAction).isEnabled());
        screen.findViewById(R.id.btnAction).performClick();
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The page gets the order id as a String extra, not an int.
        assertEquals(String.valueOf(order), page.getStringExtra("idOrder"));
        // StandIn.pay completes the page with a test card number, for the page's intent.
        StandIn.pay(page, "4111111111111111");

        // The trip event dialog comes before the rating; its first button confirms it and lets the
        // rating start.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Event_AlertDialog);
        ((Event_AlertDialog) ShadowDialog.getLatestDialog()).getBut1().performClick();
        assertRating(StandIn.call("GET", "/taxi/api/v2/customer/order/" + order, null, token)
                .getAsJsonObject("response").get("status").getAsString());
        socket.closeBlocking();
    }

    @Test
    public void cardAddedOnThePaymentScreenPaysAtOnce() throws Exception {
        WebSocket socket = unpaidTrip();
        // Built from the pending start by hand rather than with StandIn.next, so the controller
        // can drive the screen's lifecycle.
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        PaymentActivity screen = controller.get();
        screen.findViewById(R.id.btn_Cardadd).performClick();
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The screen is stopped while the card page runs and restarted after, as when that page
        // covers it and closes; the card list is then awaited with one card.
        controller.pause().stop();
        StandIn.pay(shadowOf(screen).getNextStartedActivity(), "5555555555554444");
        controller.restart().resume();
        RecyclerView cards = screen.findViewById(R.id.list);
        StandIn.waitFor(() -> cards.getAdapter().getItemCount() == 1);

        // With the saved card, Next pays at once and the rating is started without the payment
        // page.
        screen.findViewById(R.id.btnAction).performClick();
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertRating(StandIn.call("GET", "/taxi/api/v2/customer/order/" + order, null, token)
                .getAsJsonObject("response").get("status").getAsString());
        controller.pause().stop().destroy();
        socket.closeBlocking();
    }

    /** A card trip whose card is removed during the ride: it ends unpaid and the payment screen is started. */
    private WebSocket unpaidTrip() throws Exception {
        token = StandIn.signIn();
        StandIn.settings();
        WebSocket socket = StandIn.socket(token);
        // A card is bound first by submitting a number to the bind URL, so the order can be a card
        // order.
        String bind = StandIn.call("GET", "/taxi/api/v2/customer/card/bind", null, token).getAsJsonObject("response").get("url").getAsString();
        StandIn.submit(bind, "number=4111111111111111");
        order = StandIn.order(token, StandIn.route(token), "card");
        for (String step : new String[]{"accept", "arrive", "start"}) StandIn.driver(step, order, null);
        // The card's id is looked up and the card deleted while the trip runs, so finishing leaves
        // the order unpaid.
        int card = StandIn.call("GET", "/taxi/api/v2/customer/cards", null, token).getAsJsonArray("response")
                .get(0).getAsJsonObject().get("id").getAsInt();
        StandIn.call("DELETE", "/taxi/api/v2/customer/card/" + card, null, token);
        StandIn.driver("finish", order, null);
        // The payment screen's start is awaited and left pending for the test to take.
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return socket;
    }

    /**
     * Takes the order's server status, read after paying, and checks it together with the rating
     * screen started for this order.
     */
    private void assertRating(String status) {
        assertEquals("completed", status);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getIntExtra("evaluate_order_id", -1));
    }
}
