/*
 * Following a pending order and its auction on MapPendingOrder against the
 * stand-in server, with the app's background service (MainService, started by the screen) keeping
 * the order in step over its websocket: the status panel follows the driver's steps with the car
 * drawn on the Google map, the trip is shared and, once finished, goes on to the rating; while a car
 * is searched for the cost is raised and the options changed, then the order canceled; on the
 * auction service (Yandex map) the search is continued and the price raised when no car came in
 * time, and the drivers' offers are listed, one declined and one accepted.
 */
package org.ta.easy.activity.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.ta.easy.queries.StandIn.click;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.EvaluateActivity;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.auction.auction.adapter.AuctionAdapter;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.instances.map.GoogleMapHost;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.MainService;

@RunWith(AppRunner.class)
public class MapPendingOrderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private GoogleMapHost host;
    private ActivityController<MapPendingOrder> controller;
    private ServiceController<MainService> service;
    private String token;

    @After
    public void stopService() throws Exception {
        System.clearProperty("standin.searchTimeout");
        StandIn.useService();
        if (controller != null) controller.pause().stop().destroy();
        if (service != null) StandIn.stop(service);
    }

    @Test
    public void panelFollowsTheDriver_carOnTheMap_tripShared_ratingWhenFinished() throws Exception {
        token = StandIn.signIn();
        StandIn.settings();
        int id = order();
        MapPendingOrder screen = open();
        assertTrue(status(screen).startsWith(app.getString(R.string.searching_car) + " "));
        assertEquals("Standard", screen.text_tariff.getText().toString());
        assertEquals(View.GONE, screen.driver_layout.getVisibility());

        StandIn.driver("accept", id, "\"driverId\":2");
        StandIn.waitFor(() -> status(screen).startsWith(app.getString(R.string.car_on_theway) + " "));
        assertEquals("Maria Field", screen.namedriver.getText().toString());
        assertEquals("AA 1002 EX", screen.car_number.getText().toString());
        // MainService polls where the driver is; the car is drawn there.
        JsonObject at = StandIn.call("GET", "/taxi/api/v2/customer/order/" + id + "/driver", null, token)
                .getAsJsonObject("response").getAsJsonObject("location");
        LatLng driver = new LatLng(at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
        StandIn.waitFor(() -> host.markers().stream().anyMatch(m -> m.getPosition().equals(driver)));

        StandIn.driver("arrive", id, null);
        StandIn.waitFor(() -> status(screen).equals(app.getString(R.string.car_has_arrived)));
        // The route's 7.3 km in the service's miles; the free wait counts down from the settings' three minutes.
        assertEquals("Route 4.53 mi", screen.textView28.getText().toString());
        StandIn.waitFor(() -> screen.text_tariff.getText().toString().startsWith(app.getString(R.string.free_wait_time) + " 02:5"));
        StandIn.driver("start", id, null);
        StandIn.waitFor(() -> status(screen).equals(app.getString(R.string.nice_trip)));
        assertEquals(View.GONE, screen.cancel.getVisibility());

        click(screen.share);
        Intent shared = StandIn.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://taxi.example/share/"));

        // Finished: the service's "thank you" event first, then the rating of this order.
        StandIn.driver("finish", id, null);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Event_AlertDialog);
        click(((Event_AlertDialog) ShadowDialog.getLatestDialog()).getBut1());
        Intent rating = StandIn.started();
        assertEquals(EvaluateActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals(id, rating.getIntExtra("evaluate_order_id", 0));
    }

    @Test
    public void whileSearching_costRaisedAndOptionsChanged_thenCanceled() throws Exception {
        token = StandIn.signIn();
        StandIn.settings();
        int id = order();
        MapPendingOrder screen = open();
        int cost = server(id).get("cost").getAsInt();
        assertEquals(String.valueOf(cost), screen.price.getText().toString());

        // The first preset (10) is added, and greyed as the order's extra now.
        touch(screen.l_plus_5);
        StandIn.waitFor(() -> screen.price.getText().toString().equals(String.valueOf(cost + 10)) && screen.l_plus_text.isEnabled());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#5C5C5C"), PorterDuff.Mode.MULTIPLY),
                screen.l_plus_5.getBackground().getColorFilter());
        // An amount of one's own: from the current 10, one step (10) up.
        touch(screen.l_plus_text);
        Dialog own = ShadowDialog.getLatestDialog();
        touch(own.findViewById(R.id.plus));
        click(own.findViewById(R.id.okk));
        StandIn.waitFor(() -> screen.price.getText().toString().equals(String.valueOf(cost + 20)) && screen.clicker.isEnabled());

        touch(screen.clicker);
        Dialog options = ShadowDialog.getLatestDialog();
        RecyclerView list = options.findViewById(R.id.list_add);
        click(StandIn.row(list, 0).findViewById(R.id.lan_check));
        click(options.findViewById(R.id.coment_ok));
        // The child seat costs 30.
        StandIn.waitFor(() -> screen.price.getText().toString().equals(String.valueOf(cost + 50)));
        JsonObject order = server(id);
        assertEquals(20, order.get("additionalCost").getAsInt());
        assertEquals(1, order.getAsJsonArray("additionalOptions").get(0).getAsInt());

        click(screen.cancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okk));
        assertEquals(MapAddressPickUp.class.getName(), StandIn.started().getComponent().getClassName());
        assertEquals("canceled", server(id).get("status").getAsString());
    }

    @Test
    public void auction_searchContinuedAndPriceRaised_offersListedDeclinedAndAccepted() throws Exception {
        int id = auctionOrder();
        MapPendingOrder screen = open();
        int cost = server(id).get("cost").getAsInt();
        assertEquals(String.valueOf(cost), screen.price.getText().toString());

        // No car within the search time: search on, and when again none came, one step (5) more.
        DialogFragment first = sheet(screen);
        System.setProperty("standin.searchTimeout", "2");
        click(first.requireView().findViewById(R.id.btnContinueSearch));
        StandIn.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Expanded") == null);
        click(sheet(screen).requireView().findViewById(R.id.btnIncreasePrice));
        Dialog raise = ShadowDialog.getLatestDialog();
        touch(raise.findViewById(R.id.plus));
        click(raise.findViewById(R.id.okk));
        StandIn.waitFor(() -> screen.price.getText().toString().equals(String.valueOf(cost + 5)));
        assertEquals(cost + 5, server(id).get("cost").getAsInt());

        // An offer counts down 30 s (a progress animation that drops it when it ends); Robolectric
        // would run that to its end at the next frame, so frames wait for the clock from here.
        ShadowChoreographer.setPaused(true);
        StandIn.driver("offer", id, "\"driverId\":11,\"cost\":60");
        StandIn.driver("offer", id, "\"driverId\":12,\"cost\":70");
        StandIn.waitFor(() -> screen.rvOffersDriver.getAdapter().getItemCount() == 2);
        View declined = StandIn.row(screen.rvOffersDriver, 1);
        assertEquals("Anna Wood", ((TextView) declined.findViewById(R.id.tvOfferDriverName)).getText().toString());
        assertEquals("70.0 UAH", ((TextView) declined.findViewById(R.id.tvOfferPrice)).getText().toString());
        int declinedId = ((AuctionAdapter) screen.rvOffersDriver.getAdapter()).getDataList().get(1).getId();
        click(declined.findViewById(R.id.btnCancel));
        StandIn.waitFor(() -> screen.rvOffersDriver.getAdapter().getItemCount() == 1);
        // The server has dropped it: it can no longer be taken.
        assertEquals("offer_not_found", StandIn.call("POST", "/taxi/api/v2/customer/offer/" + declinedId, "{}", token)
                .getAsJsonObject("error").get("code").getAsString());

        click(StandIn.row(screen.rvOffersDriver, 0).findViewById(R.id.progress_bar));
        StandIn.waitFor(() -> status(screen).startsWith(app.getString(R.string.car_on_theway)));
        assertEquals("Ivan Lake", screen.namedriver.getText().toString());
        assertEquals("60", screen.price.getText().toString());
        assertFalse(screen.rvOffersDriver.isShown());
    }

    @Test
    public void auction_theNoCarSheetOutlivesARotation() throws Exception {
        int id = auctionOrder();
        sheet(open());
        // The screen is made again (a rotation, a process restore): the framework makes the sheet again.
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        MapPendingOrder screen = open(state);
        click(sheet(screen).requireView().findViewById(R.id.btnCancelOrder));
        assertEquals(MapAddressPickUp.class.getName(), StandIn.started().getComponent().getClassName());
        assertEquals("canceled", server(id).get("status").getAsString());
    }

    /**
     * An order on the auction service; its first search lasts till the screen is up (a continued one
     * is made short by the test).
     */
    private int auctionOrder() throws Exception {
        System.setProperty("standin.searchTimeout", "10");
        token = StandIn.signIn2();
        StandIn.settings();
        // Running already, as an earlier screen started it, so the socket hears the order's first timeout.
        service = Robolectric.buildService(MainService.class, new Intent(app, MainService.class)).create().startCommand(0, 0);
        return order();
    }

    /** The order the order screen makes (the app's OrderQuery): a cash Standard car on the route. */
    private int order() throws Exception {
        OrderDB draft = StandIn.draft(token);
        draft.setTariff_car("1");
        return StandIn.create(draft);
    }

    /** The pending screen as the order screen opens it, its map made ready by the host, and the service it starts. */
    private MapPendingOrder open() throws Exception {
        return open(null);
    }

    /** The same, made again from its saved state. */
    private MapPendingOrder open(Bundle state) throws Exception {
        controller = Robolectric.buildActivity(MapPendingOrder.class).create(state);
        host = new GoogleMapHost(new LatLng(0, 0), 15);
        host.ready((SupportMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map));
        controller.start();
        if (state != null) controller.restoreInstanceState(state);
        controller.postCreate(state).resume().visible();
        if (service == null)
            service = Robolectric.buildService(MainService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 0);
        MapPendingOrder screen = controller.get();
        StandIn.waitFor(() -> screen.mContainer.isShown() && screen.isstarted && !status(screen).isEmpty());
        return screen;
    }

    private static String status(MapPendingOrder screen) {
        return screen.text_searching_start.getText().toString();
    }

    private JsonObject server(int id) throws Exception {
        return StandIn.call("GET", "/taxi/api/v2/customer/order/" + id, null, token).getAsJsonObject("response");
    }

    /** The "no car yet" sheet, once the server's search timeout came. */
    private static DialogFragment sheet(MapPendingOrder screen) {
        StandIn.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Expanded") != null);
        idleFor(2);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Expanded");
    }

    /** A tap the screen handles on touch (a finger down and up). */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's pause before the next tap (the offer and sheet buttons drop taps within 1.5 s). */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
