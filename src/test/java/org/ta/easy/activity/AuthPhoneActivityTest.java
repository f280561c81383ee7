/*
 * Sign-in by phone against the stand-in: the service's info gives the screen its brand
 * colour and the privacy policy to agree to; a number of the service's length gets a code and the
 * SMS screen opens; a number of another length is refused on the screen; without the info Next is
 * off.
 */
package org.ta.easy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class AuthPhoneActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theServiceInfoIsShown_theNumberGetsACodeAndTheSmsScreenOpens() throws Exception {
        AuthPhoneActivity screen = open();
        // Next is drawn in the brand colour: no theme tint covers the background the screen gives it.
        View next = screen.findViewById(R.id.action);
        Bitmap drawn = Bitmap.createBitmap(next.getWidth(), next.getHeight(), Bitmap.Config.ARGB_8888);
        next.draw(new Canvas(drawn));
        assertEquals(Color.parseColor("#1E88E5"), drawn.getPixel(next.getWidth() / 10, next.getHeight() / 2));
        TextView policy = screen.findViewById(R.id.privacy);
        assertEquals("https://taxi.example/privacy", ((Spanned) policy.getText()).getSpans(0, policy.length(), URLSpan.class)[0].getURL());
        assertFalse(screen.findViewById(R.id.action).isEnabled());

        String phone = StandIn.newPhone();
        signUp(screen, phone);
        StandIn.next(AuthSmsActivity.class);
        assertEquals("+" + phone, AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L).get_phone());
        assertEquals(4, StandIn.smsCode(phone).length());
    }

    @Test
    public void aNumberOfAnotherLengthIsRefused() {
        AuthPhoneActivity screen = open();
        signUp(screen, "38050123");
        assertEquals(screen.getString(R.string.phone_valid_error, "+38050123"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutTheServiceInfoNextIsOff() {
        StandIn.useService();
        TaxiService.getInstance().setId(99);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthPhoneActivity.class)
                .putExtra(AuthPhoneActivity.BUNDLE_KEY, TaxiService.getInstance());
        AuthPhoneActivity screen = Robolectric.buildActivity(AuthPhoneActivity.class, intent).setup().get();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.action).isEnabled());
    }

    /** The phone screen of service 1 as the list screen opens it, once the service's info came. */
    static AuthPhoneActivity open() {
        StandIn.useService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthPhoneActivity.class)
                .putExtra(AuthPhoneActivity.BUNDLE_KEY, TaxiService.getInstance());
        AuthPhoneActivity screen = Robolectric.buildActivity(AuthPhoneActivity.class, intent).setup().get();
        StandIn.waitFor(() -> screen.findViewById(R.id.action).hasOnClickListeners());
        return screen;
    }

    /** The user agrees to the policy, picks the country code, types the rest of the number and presses Next. */
    static void signUp(AuthPhoneActivity screen, String phone) {
        screen.findViewById(R.id.agree).performClick();
        assertTrue("Next waits for the agreement", screen.findViewById(R.id.action).isEnabled());
        ((CountryCodePicker) screen.findViewById(R.id.ccp)).setCountryForPhoneCode(380);
        ((EditText) screen.findViewById(R.id.numberField)).setText(phone.substring(3));
        screen.findViewById(R.id.action).performClick();
    }
}
