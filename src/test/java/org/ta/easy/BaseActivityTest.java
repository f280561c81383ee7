/*
 * Order changes and events on any screen, here the chat of the selected order, against
 * the stand-in server and the app's socket: a change of another order is shown in a dialog whose
 * button opens that order; a change of the selected order shows none. When the selected trip
 * finishes, the service's trip event is shown before the rating screen opens; once confirmed it is
 * not shown again, and the next finished trip goes straight to the rating.
 */
package org.ta.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.activity.EvaluateActivity;
import org.ta.easy.activity.chat.ChatActivity;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.WebSocket;
import org.ta.easy.utils.parse_json.RespToOrder;

@RunWith(AppRunner.class)
public class BaseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String token;
    private ActivityController<ChatActivity> chat;

    @Before
    public void newProcess() throws Exception {
        StandIn.newProcess();
    }

    @Test
    public void anotherOrdersChangeIsShownInADialog_itsButtonOpensIt() throws Exception {
        token = StandIn.signIn();
        StandIn.settings();
        int mine = StandIn.order(token), other = StandIn.order(token);
        WebSocket socket = StandIn.socket(token);
        onChatOf(mine);

        StandIn.driver("accept", other, null);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdateOrder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. " + AppDB.getInstance().getDatabase().activeJobDAO().getById(other).getAdr_Main(0),
                ((TextView) dialog.findViewById(R.id.information)).getText().toString());
        dialog.findViewById(R.id.okk).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MapPendingOrder.class.getName(), next.getComponent().getClassName());
        assertEquals(RespToOrder.getPositionOrder(other), TaxiService.getInstance().getSelectOrder());

        TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(mine));
        StandIn.driver("accept", mine, null);
        StandIn.waitFor(() -> "confirmed".equals(AppDB.getInstance().getDatabase().activeJobDAO().getById(mine).getStatus()));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        chat.pause().stop().destroy();
        socket.closeBlocking();
    }

    @Test
    public void finishedTripShowsTheTripEventOnce_thenTheRating() throws Exception {
        token = StandIn.signIn();
        StandIn.settings();
        WebSocket socket = StandIn.socket(token);
        int first = onChatOf(trip());
        StandIn.driver("finish", first, null);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Event_AlertDialog);
        Event_AlertDialog event = (Event_AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thank you for the trip", ((TextView) event.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
        event.getBut1().performClick();
        assertRating(first);

        int second = onChatOf(trip());
        StandIn.driver("finish", second, null);
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertSame(event, ShadowDialog.getLatestDialog());
        assertRating(second);
        chat.pause().stop().destroy();
        socket.closeBlocking();
    }

    /** An order on its way: accepted, the car arrived, the trip begun. */
    private int trip() throws Exception {
        int order = StandIn.order(token);
        for (String step : new String[]{"accept", "arrive", "start"}) StandIn.driver(step, order, null);
        StandIn.waitFor(() -> AppDB.getInstance().getDatabase().activeJobDAO().getById(order) != null
                && "active".equals(AppDB.getInstance().getDatabase().activeJobDAO().getById(order).getStatus()));
        return order;
    }

    /** The order selected and its chat open (in place of the last one), as when the customer writes to its driver. */
    private int onChatOf(int order) throws Exception {
        StandIn.waitFor(() -> RespToOrder.getPositionOrder(order) >= 0);
        TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(order));
        int room = StandIn.call("GET", "/taxi/api/v2/customer/order/" + order, null, token)
                .getAsJsonObject("response").get("chatRoomId").getAsInt();
        if (chat != null) chat.pause().stop().destroy();
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("idRoom", room)).setup();
        return order;
    }

    private void assertRating(int order) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getIntExtra("evaluate_order_id", -1));
        assertNull(AppDB.getInstance().getDatabase().activeJobDAO().getById(order));
    }
}
