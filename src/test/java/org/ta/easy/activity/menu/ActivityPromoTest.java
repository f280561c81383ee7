/*
 * Promo code: a valid code is sent and the bonuses it gave are shown; a code used twice, an
 * unknown code and a malformed one each get their own failure message.
 */
package org.ta.easy.activity.menu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.queries.StandIn;

/**
 * Both tests sign in and load the settings first; every screen reply arrives later, so each check
 * waits on the view's text or a toast instead of reading it at once.
 */
@RunWith(AppRunner.class)
public class ActivityPromoTest {

    @Test
    public void validCodeGivesBonuses_usedUnknownAndMalformedCodesAreRefused() throws Exception {
        StandIn.signIn();
        StandIn.settings();
        ActivityPromo screen = send("welcome");
        TextView text = screen.findViewById(R.id.promoText);
        // Waits on the prefix, so the check passes only once the answer has replaced the field's
        // earlier text.
        StandIn.waitFor(() -> text.getText().toString().startsWith("You got"));
        assertEquals("You got Bonuses:  50.0", text.getText().toString());
        // The send button is hidden after a successful code, which is why send() builds a new
        // screen for each later code.
        assertEquals(View.GONE, screen.findViewById(R.id.btnAction).getVisibility());

        // The upper-case form of the code just applied counts as the same code and is refused as
        // already used; the other two codes each get their own message.
        String[][] refused = {
                {"WELCOME", "This promo code is already used"},
                {"NOSUCHCODE", "This promo code does not exist"},
                {"?", "The promo code could not be applied"}};
        for (String[] code : refused) {
            // Reset for each code, so the wait below sees this code's toast and not the previous
            // one.
            ShadowToast.reset();
            send(code[0]);
            StandIn.waitFor(() -> ShadowToast.shownToastCount() > 0);
            assertEquals(code[1], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Builds and sets up a fresh screen, types the code into the field and taps send, returning
     * without waiting for the reply.
     */
    private static ActivityPromo send(String code) {
        ActivityPromo screen = Robolectric.buildActivity(ActivityPromo.class).setup().get();
        ((EditText) screen.findViewById(R.id.promoField)).setText(code);
        screen.findViewById(R.id.btnAction).performClick();
        return screen;
    }
}
