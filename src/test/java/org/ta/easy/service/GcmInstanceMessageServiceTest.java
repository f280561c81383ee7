/*
 * Messages and push: a push is shown as a notification that opens the app and is stored;
 * the message screen lists it and the next map screen opens it once in the push dialog.
 */
package org.ta.easy.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppRunner;
import org.ta.easy.Loader;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.PushMessage;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.menu.Messages;
import org.ta.easy.queries.StandIn;

/**
 * Checks one push message through the notification, the stored message list and the push dialog,
 * and runs under AppRunner. After sign-in and settings, the message is handed straight to the
 * service's onMessageReceived. The test then reads the posted notification and opens the Messages
 * screen. It creates the map screen twice: the first one starts the PushMessage dialog and the
 * second starts nothing. The stored push is the state these steps share.
 */
@RunWith(AppRunner.class)
public class GcmInstanceMessageServiceTest {

    @Test
    public void pushIsNotifiedStoredListedAndOpenedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.signIn();
        StandIn.settings();
        // The message carries its text as data under "title" and "body".
        Robolectric.setupService(GcmInstanceMessageService.class).onMessageReceived(new RemoteMessage.Builder("service")
                .addData("title", "Weekend").addData("body", "Rides are cheaper until Sunday").build());

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Weekend", shown.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification starts Loader.
        assertEquals(Loader.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Messages messages = Robolectric.buildActivity(Messages.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.list);
        // The list is filled asynchronously, so the test waits until it has its one row.
        StandIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Rides are cheaper until Sunday", ((TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());

        // Location permissions are granted before the map screen is created, so its creation runs
        // with them held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(MapAddressPickUp.class).create();
        // getNextStartedActivity removes the intent it returns, so the null check at the end sees
        // only starts made after this call.
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(PushMessage.class.getName(), dialog.getComponent().getClassName());
        // The dialog is built from the captured intent, so it shows the same push's title and
        // body.
        PushMessage push = Robolectric.buildActivity(PushMessage.class, dialog).setup().get();
        assertEquals("Weekend", ((TextView) push.findViewById(R.id.title3342)).getText().toString());
        assertEquals("Rides are cheaper until Sunday", ((TextView) push.findViewById(R.id.message)).getText().toString());

        // Opened once: the next map screen shows no dialog.
        Robolectric.buildActivity(MapAddressPickUp.class).create();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
