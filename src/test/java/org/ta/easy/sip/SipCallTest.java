/*
 * Calls over SIP against the stand-in server and the SIP SDK's stand-in, whose licence
 * server refuses every licence. The driver calls (pushed on the socket) while the customer is in
 * the chat: without the SIP permission the permission dialog asks for it, and leads to the app's
 * settings; with it the call's SIP start runs up to the refused licence and ends in ERROR. In the
 * background without the permission a notification asks for it. The customer calls the driver
 * from the pending order: a denied permission is explained by the same dialog; granted, the
 * waiting dialog shows until the SIP start ends at the refused licence.
 */
package org.ta.easy.sip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.chat.ChatActivity;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GoogleMapHost;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.WebSocket;
import org.ta.easy.sip.dialog.PermissionSettingsSipDialog;
import org.ta.easy.sip.sample.sip.SipManager;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.utils.parse_json.RespToOrder;

@RunWith(AppRunner.class)
public class SipCallTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        StandIn.newProcess();
    }

    @Test
    public void driversCallRunsUpToTheRefusedLicence_withoutPermissionItIsAskedFor() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        int order = StandIn.order(token);
        JsonObject accepted = StandIn.driver("accept", order, null).getAsJsonObject("response");
        WebSocket socket = StandIn.socket(token);

        StandIn.driver("call", order, null);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        StandIn.waitFor(() -> shadowOf(notifications).getNotification(75) != null);
        assertEquals(app.getString(R.string.permission_need),
                shadowOf(shadowOf(notifications).getNotification(75)).getContentTitle().toString());

        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("idRoom", accepted.get("chatRoomId").getAsInt())).setup();
        StandIn.driver("call", order, null);
        PermissionSettingsSipDialog dialog = StandIn.next(PermissionSettingsSipDialog.class);
        assertEquals(app.getString(R.string.call_incoming_call_settings_new),
                ((TextView) dialog.findViewById(R.id.body)).getText().toString());
        dialog.findViewById(R.id.btnGoToSettings).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
        assertTrue(dialog.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.USE_SIP);
        StandIn.driver("call", order, null);
        StandIn.waitFor(() -> SipManager.getInstance().getStatusData().getValue() == SipStatus.ERROR);
        assertTrue(SipStatus.ERROR.error, SipStatus.ERROR.error.contains("License"));
        assertEquals(accepted.getAsJsonObject("driver").getAsJsonObject("voip").get("login").getAsString(),
                app.getSharedPreferences("DriverData", 0).getString("driver_name", ""));
        chat.pause().stop().destroy();
        socket.closeBlocking();
    }

    @Test
    public void customersCallRunsUpToTheRefusedLicence_deniedPermissionIsExplained() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        int order = StandIn.order(token);
        StandIn.driver("accept", order, null);
        WebSocket socket = StandIn.socket(token);
        StandIn.waitFor(() -> RespToOrder.getPositionOrder(order) >= 0);
        TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(order));
        ActivityController<MapPendingOrder> controller = Robolectric.buildActivity(MapPendingOrder.class).create();
        new GoogleMapHost(new LatLng(0, 0), 15).ready((SupportMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map));
        MapPendingOrder screen = controller.start().resume().visible().get();

        tap(screen.findViewById(R.id.l_ring));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        PermissionSettingsSipDialog dialog = StandIn.next(PermissionSettingsSipDialog.class);
        assertEquals(app.getString(R.string.if_want_to_make_call), ((TextView) dialog.findViewById(R.id.body)).getText().toString());

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        tap(screen.findViewById(R.id.l_ring));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        StandIn.waitFor(() -> SipManager.getInstance().getStatusData().getValue() == SipStatus.ERROR);
        assertTrue(SipStatus.ERROR.error, SipStatus.ERROR.error.contains("License"));
        assertFalse(waiting.isShowing());
        controller.pause().stop().destroy();
        socket.closeBlocking();
    }

    /** A tap a moment after the last one (the call button drops taps within 1.5 s of each other). */
    private static void tap(View button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        button.performClick();
    }
}
