/*
 * Bonuses: the balance, the limits of paying with bonuses and the history of a customer
 * who finished a trip and used a promo code; the invite link shared carries the customer's code.
 */
package org.ta.easy.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.queries.StandIn;

/**
 * A customer with one finished trip and one applied promo code, so the bonus history has the two
 * entries the test waits for.
 */
@RunWith(AppRunner.class)
public class BonusActivityTest {

    @Test
    public void balanceLimitsAndHistoryShown_inviteLinkShared() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        int order = StandIn.order(token);
        // Drives the order through the driver's steps in order: accept, arrive, start, finish.
        for (String step : new String[]{"accept", "arrive", "start", "finish"}) StandIn.driver(step, order, null);
        StandIn.call("POST", "/taxi/api/v2/customer/promo", "{\"promo\":\"WELCOME\"}", token);
        // The balance and the invite code are read from the server, so the screen is checked
        // against those values rather than fixed numbers.
        JsonObject bonuses = StandIn.call("GET", "/taxi/api/v2/customer/bonusesList", null, token).getAsJsonObject("response");
        JsonObject profile = StandIn.call("GET", "/taxi/api/v2/customer/settings", null, token)
                .getAsJsonObject("response").getAsJsonObject("profile");

        BonusActivity screen = Robolectric.buildActivity(BonusActivity.class).setup().get();
        RecyclerView history = screen.findViewById(R.id.bonus_list);
        StandIn.waitFor(() -> history.getChildCount() == 2);
        // The expected balance drops a trailing zero fraction: "50.00" parses to 50.0, and the
        // regex strips ".0", leaving "50"; "12.5" stays "12.5".
        assertEquals(String.valueOf(Double.parseDouble(bonuses.get("summ").getAsString())).replaceAll("\\.?0+$", ""),
                ((TextView) screen.findViewById(R.id.bonus_all)).getText().toString());
        // The smallest and largest share of a trip's cost that bonuses may pay, as percentages.
        assertEquals("*Minimum bonus payment: 10.0% of the cost\n*Maximum bonus payment: 50.0% of the cost",
                ((TextView) screen.findViewById(R.id.bonus_explain)).getText().toString());

        // The invite button starts a send intent; its text must begin with the bonus link that
        // carries the invite code and taxi id 1, and the assertion message prints the whole text
        // when it does not.
        screen.findViewById(R.id.btnAction).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT),
                share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://" + StandIn.HOST + "/taxi/bonus/?promo="
                        + profile.get("inviteCode").getAsString() + "&id_taxi=1"));
    }
}
