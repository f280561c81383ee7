/*
 * Payment cards against the stand-in server: a card bound on the page the service gives
 * for it, listed and deleted; a card number that fails its check is refused on the page.
 */
package org.ta.easy.queries.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.queries.StandIn;
import org.ta.easy.queries.api.bankcard.GetFormBindCardV2;
import org.ta.easy.queries.payment.wayforpay.DeleteBankCard;
import org.ta.easy.queries.payment.wayforpay.GetBankCards;

/**
 * Checks card binding against the StandIn server. GetFormBindCardV2 returns the URL of a binding
 * page, and StandIn.submit posts form data to that page and returns its body. GetBankCards lists
 * the cards and DeleteBankCard removes one. The list is read after each step, so each submit's
 * effect shows on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void cardIsBoundOnItsPageListedAndDeleted_badNumberIsRefused() throws Exception {
        StandIn.signIn();
        StandIn.Reply form = new StandIn.Reply();
        new GetFormBindCardV2(app).getFormBindCardV2(form);
        String url = form.json().getJSONObject("response").getString("url");

        // The refused number leaves the card list empty.
        assertTrue(StandIn.submit(url, "number=4111111111111112").contains("Check the card number"));
        assertEquals(0, cards().length());
        // In form encoding each "+" decodes to a space. The spaced number is accepted, and the
        // page answers with a call that closes the payment screen.
        assertTrue(StandIn.submit(url, "number=4111+1111+1111+1111").contains("TaxiAdminWFP.closeActivity()"));
        JSONArray cards = cards();
        assertEquals(1, cards.length());
        // The listed card shows only its last four digits. As the only card, it is the default.
        assertEquals("**** **** **** 1111", cards.getJSONObject(0).getString("number"));
        assertTrue(cards.getJSONObject(0).getBoolean("isDefault"));

        StandIn.Reply deleted = new StandIn.Reply();
        new DeleteBankCard(cards.getJSONObject(0).getInt("id")).delete(deleted);
        // Deleting answers 204 and the card is gone from the list.
        assertEquals(204, deleted.code());
        assertEquals(0, cards().length());
    }

    private JSONArray cards() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        new GetBankCards(app).getBankCards(reply);
        return reply.json().getJSONArray("response");
    }
}
