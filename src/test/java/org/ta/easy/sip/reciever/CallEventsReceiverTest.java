/*
 * The receiver of the SIP phone's call broadcasts. An incoming call in the background
 * posts the call notification; its "hang up" action rejects the call and takes the notification
 * away. Without the microphone permission the notification's "audio" action opens the permission
 * dialog, which also takes it away. In the foreground the call screen opens at once, and its SIP
 * start runs up to the refused licence; with no call it could take up, the screen closes.
 */
package org.ta.easy.sip.reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.EvaluateActivity;
import org.ta.easy.queries.StandIn;
import org.ta.easy.sip.dialog.PermissionSettingsSipDialog;
import org.ta.easy.sip.sample.sip.SipManager;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.sip.ui.CallSipActivity;

@RunWith(AppRunner.class)
public class CallEventsReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void newProcess() throws Exception {
        StandIn.newProcess();
        app.getSharedPreferences("DriverData", 0).edit().putString("driver_name", "d1").apply();
    }

    @Test
    public void incomingCallIsNotifiedAndHungUp_withoutMicrophoneTheDialogTakesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO);
        ring(7);
        Notification call = shadowOf(notifications).getNotification(1007);
        assertEquals(app.getString(R.string.incoming_call) + " " + app.getString(R.string.app_name),
                shadowOf(call).getContentTitle().toString());
        assertEquals("d1", shadowOf(call).getContentText().toString());
        assertEquals(app.getString(R.string.hang_up), call.actions[0].title.toString());
        call.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(1007));

        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ring(8);
        shadowOf(notifications).getNotification(1008).actions[1].actionIntent.send();
        PermissionSettingsSipDialog dialog = StandIn.next(PermissionSettingsSipDialog.class);
        assertEquals(app.getString(R.string.call_incoming_call_settings_new),
                ((android.widget.TextView) dialog.findViewById(R.id.body)).getText().toString());
        assertNull(shadowOf(notifications).getNotification(1008));

        shadowOf(app).denyPermissions(Manifest.permission.USE_SIP);
        ring(9);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void inTheForegroundTheCallScreenRunsUpToTheRefusedLicence() {
        shadowOf(app).grantPermissions(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO);
        ActivityController<EvaluateActivity> foreground = Robolectric.buildActivity(EvaluateActivity.class).setup();
        ring(7);
        CallSipActivity screen = StandIn.next(CallSipActivity.class);
        StandIn.waitFor(() -> SipManager.getInstance().getStatusData().getValue() == SipStatus.ERROR);
        assertTrue(SipStatus.ERROR.error, SipStatus.ERROR.error.contains("License"));
        assertEquals("d1", ((android.widget.TextView) screen.findViewById(R.id.tvName)).getText().toString());
        assertTrue(screen.isFinishing());
        foreground.pause().stop().destroy();
    }

    /** The phone's broadcast of an incoming call from the driver. */
    private void ring(int callId) {
        app.sendBroadcast(new Intent("welrivel.intent.VOIP.call").setPackage(app.getPackageName())
                .putExtra("isIncoming", true).putExtra("call_id", callId).putExtra("remote_contact", "sip:d1@sip.taxi.example"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
