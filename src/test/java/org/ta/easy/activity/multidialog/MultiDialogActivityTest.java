/*
 * Active orders and the background service: the service's socket loads the customer's
 * orders and follows the driver's changes into its foreground notification; a tap on the
 * notification opens the order list, which shows when each order was made, and a tap on an order
 * opens its pending screen (an unpaid one, the payment screen).
 */
package org.ta.easy.activity.multidialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.PaymentActivity;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.MainService;

/**
 * Each test starts from StandIn.newProcess(); the first test drives the background service and its
 * notification, the second seeds the order table directly.
 */
@RunWith(AppRunner.class)
public class MultiDialogActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.newProcess();
    }

    @Test
    public void notificationFollowsTheOrdersAndATapRoutesToTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = StandIn.signIn();
        StandIn.settings();
        int order = StandIn.order(token);
        // Creates the service and starts it with the app's name as "inputExtra", no flags and
        // start id 1.
        ServiceController<MainService> service = Robolectric.buildService(MainService.class,
                new Intent().putExtra("inputExtra", app.getString(R.string.app_name))).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The order shows up in the local active-job table only after the service has loaded it,
        // so the address is read after this wait.
        StandIn.waitFor(() -> AppDB.getInstance().getDatabase().activeJobDAO().getById(order) != null);
        String address = AppDB.getInstance().getDatabase().activeJobDAO().getById(order).getAdr_Main(0);
        // The notification text pairs the first address with the order's state in brackets; it is
        // polled because the service rewrites it when the order changes.
        StandIn.waitFor(() -> text(manager).contains(address + " (Searching for a car"));

        // Once the driver accepts, the bracketed state changes to the car being on its way.
        StandIn.driver("accept", order, null);
        StandIn.waitFor(() -> text(manager).contains(address + " (The car is on its way"));

        // The saved intent behind notification 1111's content intent is what a tap would launch;
        // building the screen from it reproduces the tap.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1111).contentIntent).getSavedIntent();
        MultiDialogActivity screen = Robolectric.buildActivity(MultiDialogActivity.class, tap).setup().get();
        RecyclerView list = screen.findViewById(R.id.order_list);
        StandIn.waitFor(() -> list.getChildCount() == 1);
        // Tapping the only row starts the pending-order screen and stores the order's index within
        // getAll() as TaxiService's selected order.
        list.getChildAt(0).performClick();
        assertEquals(MapPendingOrder.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(order, (int) AppDB.getInstance().getDatabase().activeJobDAO().getAll()
                .get(TaxiService.getInstance().getSelectOrder()).getId_order());
        StandIn.stop(service);
    }

    @Test
    public void anUnpaidOrderRoutesToPayment() {
        // An order inserted only into the local table, without any server call, with its status
        // set to "unpaid".
        OrderDB unpaid = new OrderDB();
        unpaid.setId_order(7);
        unpaid.setStatus("unpaid");
        unpaid.setActive(true);
        // Addresses are kept as JSON strings, and the first one's "main" is the pickup.
        unpaid.setAdress_j(new ArrayList<>(List.of("{\"main\":\"Central Street, 1\"}")));
        // Ordered at half past three in the afternoon, local time.
        unpaid.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new GregorianCalendar(2026, 11, 17, 15, 30).getTime()));
        AppDB.getInstance().getDatabase().activeJobDAO().insert(unpaid);
        MultiDialogActivity screen = Robolectric.buildActivity(MultiDialogActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.order_list);
        StandIn.waitFor(() -> list.getChildCount() == 1);
        // The row shows day.month.year hours:minutes in local time; the calendar's month 11
        // appears as 12 because GregorianCalendar counts months from 0.
        assertEquals("17.12.2026 15:30", ((TextView) list.getChildAt(0).findViewById(R.id.seconditem)).getText().toString());
        list.getChildAt(0).performClick();
        // An unpaid order opens the payment screen instead of the pending screen.
        assertEquals(PaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns "" while notification 1111 is missing or has no text, so waitFor conditions built on
     * contains() can poll from the start.
     */
    private static String text(NotificationManager manager) {
        Notification shown = shadowOf(manager).getNotification(1111);
        CharSequence text = shown == null ? null : shown.extras.getCharSequence(Notification.EXTRA_TEXT);
        return text == null ? "" : text.toString();
    }
}
