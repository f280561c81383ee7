/*
 * Creating an order on OrderActivity against the stand-in server: each tariff priced for
 * the route the screen sends, and again when a destination is added; a tariff, an option, a
 * comment, the entrance and a pre-order time chosen in the screen's dialogs, and the order created
 * with them and the route's points before its pending screen opens; a card
 * payment without a card refused, with the button given back; on the auction service a proposed
 * price, which cannot go below the calculated cost, becomes the order's cost.
 */
package org.ta.easy.activity.order_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.ta.easy.queries.StandIn.click;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.autocompleate.AutoCompleteAddress;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;

/**
 * Each test opens the order screen over a draft route and compares what it shows with the server's
 * own calculation for the route the screen sent.
 */
@RunWith(AppRunner.class)
public class OrderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in customer's token, set by open() and used by calculation() and the order
     * lookups.
     */
    private String token;

    /**
     * Runs after each test, failed or not, so a service switched by a test such as the signIn2 one
     * does not carry into the next.
     */
    @After
    public void backToService1() {
        StandIn.useService();
    }

    @Test
    public void pricedPerTariff_tariffOptionCommentEntranceAndTimeChosen_orderCreatedAndPendingOpens() throws Exception {
        OrderActivity screen = open(StandIn.signIn());
        JsonArray quotes = calculation("All", "").getAsJsonArray();
        // The first three rows must show the server's integer cost for the same route, followed by
        // "UAH" with no space.
        for (int i = 0; i < 3; i++) assertEquals(cost(quotes.get(i)) + "UAH", price(screen, i));

        // A second destination picked in the search: the screen sends the longer route, and it is priced.
        String route = TaxiService.getInstance().getId_route();
        // The plus opens the address search; typing "Univ" brings up a "University" row, and
        // tapping it finishes the search.
        click(screen.findViewById(R.id.circle_plus_add_adr));
        AutoCompleteAddress search = StandIn.next(AutoCompleteAddress.class);
        ((EditText) search.findViewById(R.id.autoCompleteTextView1)).setText("Univ");
        StandIn.waitFor(() -> StandIn.row(search.findViewById(R.id.list), "University") != null);
        StandIn.row(search.findViewById(R.id.list), "University").performClick();
        StandIn.waitFor(search::isFinishing);
        // Hands the search's result code and intent back to the order screen, as the system would
        // when the search closes.
        shadowOf(screen).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // A new, non-null route id means the screen has sent the longer route.
        StandIn.waitFor(() -> TaxiService.getInstance().getId_route() != null && !route.equals(TaxiService.getInstance().getId_route()));
        JsonArray longer = calculation("All", "").getAsJsonArray();
        assertTrue(cost(longer.get(0)) > cost(quotes.get(0)));
        StandIn.waitFor(() -> price(screen, 0).equals(cost(longer.get(0)) + "UAH"));
        // The expected cost once the child seat is added: the second tariff on the longer route
        // plus 30, so a quote of 150 becomes 180.
        int comfort = cost(longer.get(1)) + 30;

        // Row 1 picks the second tariff, which the created order later reports as tariff 2.
        click(StandIn.row(screen.rec_trlistinfo, 1).findViewById(R.id.item_tariff_list_linaer));
        click(screen.lin_additional);
        Dialog options = ShadowDialog.getLatestDialog();
        // Checks the first option, which the summary line then shows as "Child seat".
        click(StandIn.row(options.findViewById(R.id.list_add), 0).findViewById(R.id.lan_check));
        click(options.findViewById(R.id.coment_ok));
        assertEquals("Child seat", screen.text_additional.getText().toString());
        // Every tariff is priced again with the child seat (30).
        StandIn.waitFor(() -> price(screen, 1).equals(comfort + "UAH"));

        click(screen.lin_comment);
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.editTextText)).setText("By the gate");
        click(comment.findViewById(R.id.coment_ok));
        assertEquals("By the gate", screen.comment.getText().toString());
        click(screen.text_porch);
        Dialog porch = ShadowDialog.getLatestDialog();
        ((EditText) porch.findViewById(R.id.entrance)).setText("2");
        click(porch.findViewById(R.id.btnContinue));
        // Entrance 2 is shown with the "entr. " prefix.
        assertEquals("entr. 2", screen.text_porch.getText().toString());
        click(screen.pre_but);
        // Choosing the in-an-hour pre-order makes the date line visible, and the created order
        // then carries an advancedAt time.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.inhour));
        assertEquals(View.VISIBLE, screen.text_date.getVisibility());

        TaxiService.getInstance().setFuseTime(0);
        click(screen.create_order_button);
        // The order is created and the pending screen is started.
        assertEquals(MapPendingOrder.class.getName(), StandIn.started().getComponent().getClassName());
        // The selected order is an index into getAll(), not an order id.
        int id = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getId_order();
        JsonObject order = StandIn.call("GET", "/taxi/api/v2/customer/order/" + id, null, token).getAsJsonObject("response");
        assertEquals(2, order.get("tariff").getAsInt());
        // The checked option reaches the server as option id 1, and the cost equals the comfort
        // price worked out above.
        assertEquals(1, order.getAsJsonArray("additionalOptions").get(0).getAsInt());
        assertEquals(comfort, order.get("cost").getAsInt());
        assertNotNull(order.get("advancedAt").getAsString());
        // Pickup, airport, university: the points in their order, the length in metres over both legs.
        JsonObject sent = order.getAsJsonObject("route");
        String[] points = {"Central Street, 1", "City Airport", "University"};
        for (int i = 0; i < 3; i++) assertEquals(points[i], sent.getAsJsonArray("points").get(i).getAsJsonObject().get("main").getAsString());
        // Two legs of the three-point route add up to more than 13000 metres.
        assertTrue(sent.get("distance").getAsInt() > 13000);
    }

    @Test
    public void cardWithoutACard_orderRefused_buttonGivenBack() throws Exception {
        OrderActivity screen = open(StandIn.signIn());
        click(screen.lin_order_type);
        // Row 1 of the payment type list selects card payment, shown as the pay_card label.
        click(StandIn.row(ShadowDialog.getLatestDialog().findViewById(R.id.type_list), 1).findViewById(R.id.radioBut_paytype));
        assertEquals(app.getString(R.string.pay_card), screen.text_type_cash.getText().toString());

        TaxiService.getInstance().setFuseTime(0);
        click(screen.create_order_button);
        // A customer with no card is refused: the server-error toast appears, the create button is
        // clickable again, no screen starts, and the draft row with id -1 stays in the table.
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.create_order_button.isClickable());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(AppDB.getInstance().getDatabase().activeJobDAO().getById(-1));
    }

    @Test
    public void auctionService_proposedPriceNotBelowTheCost_becomesTheOrdersCost() throws Exception {
        OrderActivity screen = open(StandIn.signIn2());
        // On the auction service the row for offering your own price is visible.
        assertEquals(View.VISIBLE, screen.llMainOfferYourPrice.getVisibility());
        // mCalculatedCost is private, so it is read by reflection; the wait ends once the screen
        // holds a cost above 0, and the lambda wraps the checked exception because it cannot throw
        // it.
        Field calculated = OrderActivity.class.getDeclaredField("mCalculatedCost");
        calculated.setAccessible(true);
        StandIn.waitFor(() -> {
            try {
                return calculated.getDouble(screen) > 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // The single-tariff calculation for car type 1; the extra field ends with a comma because
        // calculation() puts it just before paymentType.
        int cost = cost(calculation("", "\"carType\":1,"));

        // It starts at the cost and moves by the auction's step (5).
        click(screen.llMainOfferYourPrice);
        Dialog offer = ShadowDialog.getLatestDialog();
        TextView value = offer.findViewById(R.id.value);
        assertEquals(cost + ".0", value.getText().toString());
        // Minus at the starting value leaves it unchanged, since the offer cannot drop below the
        // calculated cost.
        touch(offer.findViewById(R.id.minus));
        assertEquals(cost + ".0", value.getText().toString());
        touch(offer.findViewById(R.id.plus));
        // Plus adds one auction step of 5: a cost of 120 becomes "125.0".
        assertEquals((cost + 5) + ".0", value.getText().toString());
        // Runs the main looper 2 seconds ahead so work the dialog has posted with a delay has run
        // before OK is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(offer.findViewById(R.id.okk));
        assertEquals((cost + 5) + " UAH", screen.text_proporse_price.getText().toString());

        TaxiService.getInstance().setFuseTime(0);
        click(screen.create_order_button);
        // Waits for any started screen, which shows that the order was created, then looks up its
        // cost on the server.
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        int id = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getId_order();
        assertEquals(cost + 5, StandIn.call("GET", "/taxi/api/v2/customer/order/" + id, null, token)
                .getAsJsonObject("response").get("cost").getAsInt());
    }

    /** The order screen over the route of the signed-in customer, its tariffs priced. */
    private OrderActivity open(String signedIn) throws Exception {
        // Stores the token, loads the settings and saves a draft before the screen is built, then
        // waits until the last tariff row shows a price ending in "UAH".
        token = signedIn;
        StandIn.settings();
        StandIn.draft(token);
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        StandIn.waitFor(() -> price(screen, screen.rec_trlistinfo.getAdapter().getItemCount() - 1).endsWith("UAH"));
        return screen;
    }

    /** The service's calculation (all tariffs, or one) on the route the screen sent. */
    private JsonElement calculation(String which, String fields) throws Exception {
        // which is "All" for every tariff or "" for one; fields must be empty or end with a comma,
        // because the body goes on with cash payment and no options.
        return StandIn.call("POST", "/taxi/api/v2/customer/order/calculation" + which, "{\"routeId\":\"" + TaxiService.getInstance().getId_route()
                + "\"," + fields + "\"paymentType\":\"cash\",\"options\":[]}", token).get("response");
    }

    /** The cost of a tariff's calculation. */
    private static int cost(JsonElement quote) {
        // baseWithModifiers is read as an int, the same whole number the rows show before "UAH".
        return quote.getAsJsonObject().getAsJsonObject("cost").get("baseWithModifiers").getAsInt();
    }

    private static String price(OrderActivity screen, int position) {
        return ((TextView) StandIn.row(screen.rec_trlistinfo, position).findViewById(R.id.item_tarif_list_info_Price)).getText().toString();
    }

    /** A tap the dialog handles on touch (a finger down and up). */
    private static void touch(View view) {
        // A finger down and up at the same point and time, because the plus and minus buttons
        // react to touch events, not to performClick.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
