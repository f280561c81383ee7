/*
 * Payment cards: the stored cards are listed with the default one marked; a card is added
 * on the binding page the service gives, another is made default, and one is deleted after the
 * confirmation dialog.
 */
package org.ta.easy.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.queries.StandIn;
import org.ta.easy.queries.api.bankcard.GetFormBindCardV2;

@RunWith(AppRunner.class)
public class PaymentCardsTest {

    @Test
    public void cardsAreListedAddedOnTheBindingPageMadeDefaultAndDeleted() throws Exception {
        StandIn.signIn();
        StandIn.settings();
        StandIn.Reply form = new StandIn.Reply();
        new GetFormBindCardV2(RuntimeEnvironment.getApplication()).getFormBindCardV2(form);
        StandIn.submit(form.json().getJSONObject("response").getString("url"), "number=4111111111111111");

        ActivityController<PaymentCards> controller = Robolectric.buildActivity(PaymentCards.class).setup();
        PaymentCards screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.cards_list);
        StandIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.marker).getVisibility());

        // Add a card: the binding page opens in the web screen; the card is entered there and the
        // page closes the screen through the app's script interface.
        screen.findViewById(R.id.btnAddCard).performClick();
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
        controller.pause().stop();
        StandIn.pay(page, "5555555555554444");
        controller.restart().resume();
        StandIn.waitFor(() -> list.getChildCount() == 2);
        assertEquals("**** **** **** 4444", number(list, 1));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.marker).getVisibility());

        menu(list, 1, R.id.menu_default);
        StandIn.waitFor(() -> list.getChildAt(1).findViewById(R.id.marker).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.marker).getVisibility());

        menu(list, 0, R.id.menu_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals("**** **** **** 4444", number(list, 0));
    }

    private static String number(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.card_number)).getText().toString();
    }

    /** Opens the row's menu and picks the item, as the user does. */
    private static void menu(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.address_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }
}
