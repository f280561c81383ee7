/*
 * Choosing a car: from the order screen, ChoiceCar polls the stand-in server for the free
 * drivers of the order's tariff near the pickup and lists them (and draws them on the map); the
 * one tapped and confirmed is set on the order, goes with it to the server, and is the driver who
 * takes it.
 */
package org.ta.easy.activity.choice_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.ta.easy.queries.StandIn.click;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GoogleMapHost;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class ChoiceCarTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nearbyCarsListed_chosenCarSetOnTheOrderAndTakesIt() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        StandIn.draft(token);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        click(order.findViewById(R.id.choose_car_button));
        assertEquals(ChoiceCar.REQUEST_CODE_OK, shadowOf(order).getNextStartedActivityForResult().requestCode);
        ActivityController<ChoiceCar> controller = Robolectric.buildActivity(ChoiceCar.class,
                shadowOf(app).getNextStartedActivity()).create();
        GoogleMapHost host = new GoogleMapHost(new LatLng(0, 0), 14);
        host.ready((SupportMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map));
        ChoiceCar screen = controller.start().postCreate(null).resume().visible().get();
        StandIn.waitFor(() -> screen.mRecyclerView.getAdapter() != null && screen.mRecyclerView.getAdapter().getItemCount() > 0);
        int cars = screen.mRecyclerView.getAdapter().getItemCount();
        assertEquals(cars, host.markers().size());

        // The last car listed (the server's own pick would be the nearest).
        View row = StandIn.row(screen.mRecyclerView, cars - 1);
        String chosen = ((TextView) row.findViewById(R.id.driver)).getText().toString();
        click(row);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okk));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(AppDB.getInstance().getDatabase().activeJobDAO().getById(-1).getId_car() > 0);

        TaxiService.getInstance().setFuseTime(0);
        click(order.findViewById(R.id.create_order_button));
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        int id = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getId_order();
        assertEquals(chosen, StandIn.driver("accept", id, null).getAsJsonObject("response")
                .getAsJsonObject("driver").get("fullName").getAsString());
    }
}
