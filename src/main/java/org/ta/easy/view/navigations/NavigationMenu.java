/*
 * Builds the drawer's menu, attaches it to the given RecyclerView through NavAdapter, and decides
 * what each tap opens. When the stored menu table is empty, a fixed default list is built.
 * Otherwise the stored rows are used, filtered by active jobs and by the "services" preference. A
 * tap on a known type string starts the matching activity. Any other type is treated as a link
 * item, and its Options choose whether the link goes to the system viewer or to WebViewDialog.
 */
package org.ta.easy.view.navigations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.Loader;
import org.ta.easy.R;
import org.ta.easy.activity.favorit.FavoritesActivity;
import org.ta.easy.activity.lng.LangActivity;
import org.ta.easy.activity.menu.ActivityPromo;
import org.ta.easy.activity.menu.BonusActivity;
import org.ta.easy.activity.menu.Messages;
import org.ta.easy.activity.menu.PaymentCards;
import org.ta.easy.activity.ProfileEdit;
import org.ta.easy.activity.multidialog.MultiDialogActivity;
import org.ta.easy.activity.trips.TripsListActivity1;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.view.navigations.classses.MenuItemm;
import org.ta.easy.view.navigations.classses.Options;

public class  NavigationMenu {
    /**
     * ctx must be an Activity for link items, because both open methods cast it in order to
     * override the transition.
     */
    public static void addItemMenu(final Context ctx, RecyclerView recyclerView_left, DrawerLayout drawer) {


        NavAdapter adapter;
        // Read from the "settingService" preferences and false when missing; it is applied only to
        // stored lists, where it decides whether the "companies" row is shown.
        boolean services = ctx.getSharedPreferences("settingService", Context.MODE_PRIVATE).getBoolean( "services",false);
        // Default list path: the adapter shows items in the order they are added here, not in
        // order of their ids, so "language" (8) appears above "companies" (7).
        if (AppDB.getInstance().getDatabase().getItemMenuDAO().getAll().isEmpty()) {
            List<MenuItemm> menuItemms = new ArrayList<>();
            // The default list tests activeJobDAO().getAll(), while the stored-list path tests
            // getAllActive(), so the two paths can disagree on whether "orders" is shown.
            if (!AppDB.getInstance().getDatabase().activeJobDAO().getAll().isEmpty()) {
                menuItemms.add(new MenuItemm(0, ctx.getString(R.string.orders), "orders", "format_list_bulleted",null, true));
            }

            menuItemms.add(new MenuItemm(1, ctx.getString(R.string.trip), "history", "taxi",null, true));
            menuItemms.add(new MenuItemm(2, ctx.getString(R.string.bonus), "bonuses", "currency_usd",null, true));
            menuItemms.add(new MenuItemm(3, ctx.getString(R.string.promo_code), "promo", "wallet_giftcard",null, true));
            menuItemms.add(new MenuItemm(4, ctx.getString(R.string.profile), "profile", "account_circle_outline",null, false));
            menuItemms.add(new MenuItemm(5, ctx.getString(R.string.pay_card), "cards", "credit_card_outline",null, true));
            menuItemms.add(new MenuItemm(6, ctx.getString(R.string.favorite), "favorite", "heart_outline",null, false));
            menuItemms.add(new MenuItemm(8, ctx.getString(R.string.language), "language", "translate",null, false));
            menuItemms.add(new MenuItemm(7, ctx.getString(R.string.companies), "companies", "account_multiple_outline.xml",null, false));

            adapter = new NavAdapter(menuItemms,ctx);
        }else {
            List<MenuItemm> menuItemms = new ArrayList<>();
            // The "message" row is added before all stored rows, and only when the app package
            // equals one specific value, so it always comes first in the list.
            if (TaxiService.getInstance().getPacKage().equals("taxi.tranzitmk")) {
                menuItemms.add(new MenuItemm(11, ctx.getString(R.string.messages), "message", "message",null, false));
            }

            // Stored rows keep the table's order. Each row is cast to MenuItemm and then filtered
            // by its type.
            for (int i = 0; i < AppDB.getInstance().getDatabase().getItemMenuDAO().getAll().size(); i++) {
                MenuItemm item = AppDB.getInstance().getDatabase().getItemMenuDAO().getAll().get(i);
                if (item.getType().equals("orders")) {
                    // orders are listed only while there are active jobs
                    if (!AppDB.getInstance().getDatabase().activeJobDAO().getAllActive().isEmpty()) {
                        menuItemms.add(item);
                    }
                } else if (!item.getType().equals("companies") || services) {
                    menuItemms.add(item);
                }
            }
            adapter = new NavAdapter(menuItemms,ctx);
        }

        LinearLayoutManager llm_main_left = new LinearLayoutManager(ctx);
        llm_main_left.setOrientation(RecyclerView.VERTICAL);

        recyclerView_left.setLayoutManager(llm_main_left);
        recyclerView_left.setAdapter(adapter);
        recyclerView_left.setItemAnimator(null);


        // Setting the listener after setAdapter is enough, because NavAdapter reads the listener
        // only when a row is tapped.
        adapter.setOnItemClickListener(new NavAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuItemm data) {
                // Each known type starts its screen and returns. Leaving the switch means the item
                // is a link, and it is handled by the Options check below.
                switch (data.getType()){
                    case "orders":
                        ctx.startActivity(new Intent(ctx, MultiDialogActivity.class));
                        return;

                    case "history":
                        ctx.startActivity(new Intent(ctx, TripsListActivity1.class));
                        return;

                    case "bonuses":
                        ctx.startActivity(new Intent(ctx, BonusActivity.class));
                        return;

                    case "promo":
                        ctx.startActivity(new Intent(ctx, ActivityPromo.class));
                        return;

                    case "cards":
                        ctx.startActivity(new Intent(ctx, PaymentCards.class));
                        return;

                    case "message":
                        ctx.startActivity(new Intent(ctx, Messages.class));
                        return;

                    case "profile":
                        ctx.startActivity(new Intent(ctx, ProfileEdit.class));
                        return;

                    case "favorite":
                        ctx.startActivity(new Intent(ctx, FavoritesActivity.class));
                        return;
                    // Clears the MyinfoDAO table before restarting Loader. CLEAR_TASK together
                    // with NEW_TASK drops the current back stack, so the app starts again from
                    // Loader without that data.
                    case "companies":
                        Intent intent = new Intent(ctx, Loader.class );
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppDB.getInstance().getDatabase().getMyinfoDAO().nukeTable();

                        ctx.startActivity(intent);
                        return;

                    // Also clears the task; the "activity" extra tells LangActivity which screen
                    // the caller names.
                    case "language":
                        Intent intentss = new Intent(ctx, LangActivity.class );
                        intentss.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentss.putExtra("activity","MapAddressPickUp");
                        ctx.startActivity(intentss);
                        return;

                }


                // Routing: isUseBrowser true goes to openINWebview (system ACTION_VIEW), false
                // goes to openINBrouser (WebViewDialog), and null options or a null flag also go
                // to openINWebview. Any exception thrown on this path is caught and dropped, so
                // the tap then does nothing.
                try {
                    if (data.getOptions() != null) {
                        if (data.getOptions().isUseBrowser() != null) {
                            if (data.getOptions().isUseBrowser()) {

                                openINWebview(ctx, data);
                            } else {
                                openINBrouser(ctx, data);
                            }
                        } else {
                            openINWebview(ctx, data);
                        }

                    } else {
                        openINWebview(ctx, data);
                    }
                } catch (Exception e) {
                }

            }
        });

    }

    /**
     * Sends the item's URL to whatever app handles ACTION_VIEW for it.
     */
    public static void openINWebview(Context ctx, MenuItemm data) {


        String url =data.getOptions().getUrl();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        ctx.startActivity(intent);
        ((Activity) ctx).overridePendingTransition(R.anim.left_to_rigth_vis, R.anim.fade);

    }

    /**
     * Puts the whole Options object into the Intent as JSON under the "url" key, along with the
     * item name. WebViewDialog parses it back with the same TypeToken.
     */
    public static void openINBrouser(Context ctx, MenuItemm data) {
        Intent intent = new Intent(ctx, WebViewDialog.class);
        Options options =data.getOptions();
        intent.putExtra("url", new Gson().toJson(options,new TypeToken<Options>(){}.getType()));
        intent.putExtra("name",data.getName());
        ctx.startActivity(intent);
        ((Activity) ctx).overridePendingTransition(R.anim.left_to_rigth_vis, R.anim.fade);
    }
}
