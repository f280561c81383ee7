/*
 * The service list item and the current service: the list as Loader caches and replays it, the
 * item as an Intent extra, and which event notifications are still to show.
 */
package org.ta.easy.instances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.EventNotifications;
import org.ta.easy.queries.api.utils.Utility;

/**
 * Each test works on the TaxiService singleton and resets it in a finally block, so a failing
 * assertion still leaves an empty service with no event notifications for the next test.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiServiceTest {

    /**
     * Because of erasure, List.class cannot tell Gson the element type, so the anonymous TypeToken
     * subclass captures List<TaxiService> for both parsing and replaying.
     */
    private static final Type LIST = new TypeToken<List<TaxiService>>() { }.getType();

    @Test
    public void serviceListSurvivesTheCacheAndTheChosenServiceTravelsAsAnExtra() {
        String reply = "[{\"id\":1,\"name\":\"Easy\",\"ip\":\"srv1.example\",\"protocol\":\"https\","
                + "\"phoneFormat\":\"+38 (0##) ###-##-##\",\"country\":\"UA\",\"city\":\"Kyiv\"},"
                + "{\"id\":2,\"name\":\"Other\",\"ip\":\"srv2.example\",\"protocol\":\"https\",\"phoneFormat\":\"\",\"country\":\"UA\",\"city\":\"Lviv\"}]";
        List<TaxiService> services = new Gson().fromJson(reply, LIST);
        // Loader caches the list with toJson and replays it with the same TypeToken.
        String cached = new Gson().toJson(services);
        // The cached JSON must carry no is_inet key; whatever that field holds stays out of the
        // cache.
        assertFalse(cached.contains("is_inet"));
        List<TaxiService> replayed = new Gson().fromJson(cached, LIST);
        assertEquals(2, replayed.size());
        assertEquals(2, replayed.get(1).getId());
        assertEquals("srv2.example", replayed.get(1).getIp());
        // The phone format goes through the cache as text, unchanged, and so does the empty format
        // of the second service.
        assertEquals("+38 (0##) ###-##-##", replayed.get(0).getPhoneFormat());
        assertEquals("Lviv", replayed.get(1).getCity());

        TaxiService current = TaxiService.getInstance();
        try {
            // changeTaxi copies the chosen list item into the singleton, which is what the rest of
            // the app reads as the current service.
            current.changeTaxi(replayed.get(0));
            assertFalse(current.isEmpty());
            // getUrlString puts the service's protocol, "://" and its ip in front of the path.
            assertEquals("https://srv1.example/img/a.png", current.getUrlString("/img/a.png"));
            // Loader and ProfileEdit put the current service into an Intent as a Serializable.
            Intent intent = new Intent().putExtra("NUMBER_PARAMS", current);
            // Reading the extra straight from the same Intent would return the object that was put
            // in, so the Intent goes through a Parcel and back to make the extra pass through Java
            // serialization.
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent read = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            assertEquals("srv1.example", ((TaxiService) read.getSerializableExtra("NUMBER_PARAMS")).getIp());
        } finally {
            // A new TaxiService has no ip, so isEmpty holds again afterwards.
            current.changeTaxi(new TaxiService());
        }
        assertTrue(current.isEmpty());
    }

    @Test
    public void eventNotificationsStayPendingUntilConfirmedUnlessReusableOrUpdated() {
        // The later replace swaps this text for a new time, so it may appear only in the updatedAt
        // fields.
        String updatedAt = "2024-05-01T10:00:00+0300";
        String events = "{\"eventNotifications\":["
                + "{\"id\":5,\"typeId\":1,\"reusable\":false,\"updatedAt\":\"" + updatedAt + "\"},"
                + "{\"id\":6,\"typeId\":1,\"reusable\":true,\"updatedAt\":\"" + updatedAt + "\"},"
                + "{\"id\":7,\"typeId\":3,\"reusable\":false,\"updatedAt\":\"" + updatedAt + "\"}]}";
        Context context = RuntimeEnvironment.getApplication();
        TaxiService service = TaxiService.getInstance();
        try {
            service.setEventNotifications(null); // the singleton outlives a test that loaded settings
            assertTrue(service.getES(1, context).isEmpty());
            service.setEventNotifications(new Gson().fromJson(events, EventNotifications.class));
            // getES keeps only the notifications of the given type, in server order: 5 and 6 are
            // type 1 and 7 is type 3.
            assertEquals(List.of(5, 6), ids(service.getES(1, context)));
            assertEquals(List.of(7), ids(service.getES(3, context)));

            // What the screens record when the customer confirms a notification.
            SharedPreferences.Editor editor = context.getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE).edit();
            for (EventNotification event : service.getES(1, context)) {
                // The stored flag is the notification's reusable value, so 5 is stored as false
                // and 6 as true, each next to its update time.
                editor.putBoolean("event_" + event.getId(), event.getReusable());
                editor.putLong("event_data" + event.getId(), Utility.getDate(event.getUpdatedAt()));
            }
            // commit writes before returning, so the getES call that follows reads the stored
            // values.
            editor.commit();
            // Notification 5 is hidden because its flag is false and its stored time matches.
            // Notification 6 stays because its flag is true.
            assertEquals(List.of(6), ids(service.getES(1, context)));

            // A notification changed on the server shows again.
            service.setEventNotifications(new Gson().fromJson(events.replace(updatedAt, "2024-06-01T10:00:00+0300"), EventNotifications.class));
            // The stored time of 5 no longer matches its new updatedAt, so it is pending again.
            // Type 3 is still left out.
            assertEquals(List.of(5, 6), ids(service.getES(1, context)));
        } finally {
            service.setEventNotifications(null);
        }
    }

    /**
     * Keeps the list's order, so the assertions also check the order that getES returns.
     */
    private static List<Integer> ids(List<EventNotification> events) {
        List<Integer> ids = new ArrayList<>();
        for (EventNotification event : events) {
            ids.add(event.getId());
        }
        return ids;
    }
}
