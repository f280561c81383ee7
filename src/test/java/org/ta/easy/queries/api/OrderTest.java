/*
 * Orders against the stand-in server: a price asked for, the order created and
 * read back with its route, and a tariff the service does not have refused; an order canceled and
 * found in the trip history, and a finished trip that can no longer be canceled.
 */
package org.ta.easy.queries.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.PreOrderTime;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.AddOneOrderGET;

/**
 * Checks order requests against the StandIn server through the app's own query classes. Before
 * each test a customer is signed in and given a route, and TaxiService then holds that route's id
 * for the price request. Each order starts as a draft row in the active jobs under id -1, and
 * StandIn.create sends it and returns the id the server assigns. The helper get reads an order
 * back through AddOneOrderGET, and delete returns the HTTP code of DelOrder. The price, the stored
 * row and the server's view of the order are compared for one car type, and an order's status
 * decides whether cancelling it is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The sign-in token from the setup method, reused by StandIn.order in the tests.
     */
    private String token;

    @Before
    public void signInWithARoute() throws Exception {
        // Sign-in must come first because StandIn.route needs the token it returns.
        token = StandIn.signIn();
        StandIn.route(token);
    }

    @Test
    public void orderIsPricedCreatedAndReadBack_unknownTariffIsRefused() throws Exception {
        // The price as PresenterOrderConfirm asks for it.
        double estimated = StandIn.post("/order/calculation",
                "{\"routeId\":\"" + TaxiService.getInstance().getId_route() + "\",\"carType\":1,\"paymentType\":\"cash\",\"additionalCost\":0,\"useBonuses\":false,\"options\":[1]}")
                .json().getJSONObject("response").getJSONObject("cost").getDouble("estimated");
        // Airport run: more than the tariff's minimum (60) and the child seat (30).
        assertTrue(estimated > 90);

        // Car type "1", cash, no bonuses and option 1 match the calculation body above, so the
        // stored cost is expected to equal the quoted estimate.
        int id = create("1");
        OrderDB stored = AppDB.getInstance().getDatabase().activeJobDAO().getById(id);
        assertEquals("new_", stored.getStatus());
        // Two addresses: the route's start and its destination, which is the airport at index 1.
        assertEquals(2, stored.getAdress_j().size());
        assertTrue(stored.getAdress_j().get(1).contains("City Airport"));
        assertEquals(estimated, stored.getCost(), 0.001);

        JSONObject read = get(id);
        // The server reports "new" while the local row holds "new_", so each side keeps its own
        // status string.
        assertEquals("new", read.getString("status"));
        assertEquals(1, read.getInt("tariff"));

        TaxiService.getInstance().setFuseTime(0);
        // A one-element array lets the anonymous listener hand the failure back to the test, and
        // the latch holds the test until the asynchronous callback runs.
        ServerFails[] failure = new ServerFails[1];
        CountDownLatch refused = new CountDownLatch(1);
        new OrderQuery(app, draft("9"), 0.0, new OrderQuery.OnCreateOrderListener() {
            @Override
            public void onSuccess(int orderId) {
            }

            @Override
            public void onError(ServerFails val) {
                failure[0] = val;
                refused.countDown();
            }
        });
        StandIn.await(refused);
        // Car type "9" is refused and comes back as SERVER_ERROR through onError, not through
        // onSuccess.
        assertEquals(ServerFails.SERVER_ERROR, failure[0]);
    }

    @Test
    public void canceledOrderIsInTheHistory_finishedTripCannotBeCanceled() throws Exception {
        int canceled = create("1");
        // Cancelling a new order answers 204, and the server then reports it as "canceled".
        assertEquals(204, delete(canceled));
        assertEquals("canceled", get(canceled).getString("status"));

        int finished = StandIn.order(token);
        // Driving the steps in the order accept, arrive, start, finish completes the trip, and a
        // completed trip's DELETE is answered with 422.
        for (String step : new String[]{"accept", "arrive", "start", "finish"}) StandIn.driver(step, finished, null);
        assertEquals(422, delete(finished));

        List<OrderDB> history = new ArrayList<>();
        CountDownLatch listed = new CountDownLatch(1);
        new HistoryListQuery(new HistoryListQuery.OnHistoryListListener() {
            @Override
            public void onSuccess(List<OrderDB> list) {
                history.addAll(list);
                listed.countDown();
            }

            @Override
            public void onError(ServerFails serverFails) {
            }
        }, app);
        StandIn.await(listed);
        // Only these two orders are in the history, and the completed one, created later, is
        // listed first.
        assertEquals(2, history.size());
        assertEquals(finished, (int) history.get(0).getId_order());
        assertEquals("completed", history.get(0).getStatus());
        assertEquals("canceled", history.get(1).getStatus());
    }

    /** The order being made, as the order screen leaves it in the active jobs under id -1. */
    private static OrderDB draft(String carType) {
        OrderDB order = new OrderDB();
        order.setId_order(-1);
        order.setTariff_car(carType);
        order.setPayment_type("cash");
        order.setUse_bonus(false);
        List<Integer> options = new ArrayList<>();
        options.add(1);
        order.setAdd_tariff(options);
        order.setPre_order_time(new PreOrderTime());
        order.setComment("By the gate");
        order.setCustomerId(-1);
        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
        return order;
    }

    private int create(String carType) {
        return StandIn.create(draft(carType));
    }

    private JSONObject get(int id) throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        new AddOneOrderGET(id, app).get(reply);
        return reply.json().getJSONObject("response");
    }

    /**
     * Only the HTTP status is returned. The body of the reply is ignored.
     */
    private int delete(int id) {
        StandIn.Reply reply = new StandIn.Reply();
        new DelOrder(id).delete(reply);
        return reply.code();
    }
}
