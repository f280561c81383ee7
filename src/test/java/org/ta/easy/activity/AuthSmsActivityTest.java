/*
 * Sign-in by SMS code against the stand-in, on the screen the phone screen opens: the code
 * stores the token, loads the settings and the VoIP account, and a new customer goes on to the
 * profile, one with a name to the map; a wrong code stores nothing. "Call me" asks the service to
 * call the number.
 */
package org.ta.easy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class AuthSmsActivityTest {

    @Test
    public void theCodeSignsInAndLoadsTheSettings_aNewCustomerGoesOnToTheProfile() throws Exception {
        String phone = StandIn.newPhone();
        AuthSmsActivity screen = smsScreen(phone);
        enter(screen, StandIn.smsCode(phone));
        StandIn.next(ProfileEdit.class);
        assertEquals(32, AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L).get_token().length());
        // Exactly one settings row: a second load that added rows would fail here.
        assertEquals(1, AppDB.getInstance().getDatabase().getSettingALL().getAll().size());
        // The VoIP account comes after the screen moved on, so it is polled for rather than read
        // at once.
        StandIn.waitFor(() -> !AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefused_aCustomerWithANameGoesOnToTheMap() throws Exception {
        String phone = StandIn.newPhone();
        AuthSmsActivity screen = smsScreen(phone);
        String code = StandIn.smsCode(phone);
        String token = StandIn.call("POST", "/taxi/api/v2/customer/service/1/auth",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + code + "\"}", null).getAsJsonObject("response").get("token").getAsString();
        // With a first name on the profile, the right code leads to the map instead of
        // ProfileEdit.
        StandIn.call("POST", "/taxi/api/v2/customer/profile", "{\"firstName\":\"Ann\"}", token);

        // A code that surely differs from the real one: "1111" if the real code is "0000", else
        // "0000", so a real code "4821" gets "0000".
        enter(screen, code.equals("0000") ? "1111" : "0000");
        // Next turns enabled again once the refused request is answered; only then are the toast
        // and the row read.
        StandIn.waitFor(() -> screen.findViewById(R.id.btnAction).isEnabled());
        assertEquals(screen.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertNull(AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L).get_token());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        enter(screen, code);
        assertEquals(MapAddressPickUp.class.getName(), StandIn.started().getComponent().getClassName());
    }

    @Test
    public void callMeAsksTheServiceToCallTheNumber() throws Exception {
        String phone = StandIn.newPhone();
        AuthSmsActivity screen = smsScreen(phone);
        // Thirty seconds of main-looper time run the screen's delayed steps, after which the call
        // option is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(screen.findViewById(R.id.web_request).isShown());
        screen.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.counter).getVisibility());
        StandIn.waitFor(() -> call(phone) == 1);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static int call(String phone) {
        try {
            return StandIn.call("GET", "/stub/sms?phone=" + phone, null, null).getAsJsonObject("response").get("calls").getAsInt();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new number signed up on the phone screen; the SMS screen it opens. */
    private static AuthSmsActivity smsScreen(String phone) {
        AuthPhoneActivity phoneScreen = AuthPhoneActivityTest.open();
        AuthPhoneActivityTest.signUp(phoneScreen, phone);
        return StandIn.next(AuthSmsActivity.class);
    }

    private static void enter(AuthSmsActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.smsField)).setText(code);
        screen.findViewById(R.id.btnAction).performClick();
    }
}
