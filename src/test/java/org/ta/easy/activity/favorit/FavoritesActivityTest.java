/*
 * Favourite addresses: the home is added by searching its address (FavAvtocomActivity),
 * stored on the server and listed in place of the "add home" row, also after a favourite was
 * opened, which stays; a favourite is moved by picking its new point on the map (EditFavActivity,
 * with GoogleMapHost playing the map) and deleted by a swipe.
 */
package org.ta.easy.activity.favorit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.EditFavActivity;
import org.ta.easy.instances.map.GoogleMapHost;
import org.ta.easy.queries.StandIn;
import org.ta.easy.queries.api.GetFavoritesAdress;

@RunWith(AppRunner.class)
public class FavoritesActivityTest {

    /**
     * Built by each test before addHome or answer are called; both use it to see the list and to
     * get results back.
     */
    private FavoritesActivity favourites;

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        StandIn.settings();
    }

    /**
     * A favourite of type "favorite" named Gym at Garden Lane, 1; posted before the screen is
     * built, it is listed on the first load.
     */
    private static final String GYM = "{\"type\":\"favorite\",\"name\":\"Gym\",\"address\":{\"main\":\"Garden Lane, 1\",\"coordinate\":{\"lat\":50.46,\"lng\":30.525}}}";

    @Test
    public void homeFoundBySearchIsStoredAndListed() throws Exception {
        favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // With no home stored yet, the home row reads the add_home text.
        assertEquals(favourites.getString(R.string.add_home), ((TextView) favourites.findViewById(R.id.texthome)).getText().toString());
        addHome();
        JSONArray stored = server();
        assertEquals(1, stored.length());
        assertEquals("home", stored.getJSONObject(0).getString("type"));
        // The stored entry is the one found by the search, with the address text the search
        // listed.
        assertEquals("Central Street, 12", stored.getJSONObject(0).getJSONObject("address").getString("main"));
    }

    @Test
    public void homeAddedAfterAFavouriteWasOpenedLeavesTheFavourite() throws Exception {
        StandIn.post("/address/favorite", GYM).body();
        favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        StandIn.waitFor(() -> StandIn.row(favourites.findViewById(R.id.list), "Garden Lane, 1") != null);
        StandIn.row(favourites.findViewById(R.id.list), "Garden Lane, 1").performClick();
        // The user goes back from the search without choosing.
        shadowOf(favourites).receiveResult(StandIn.next(FavAvtocomActivity.class).getIntent(), Activity.RESULT_CANCELED, null);
        addHome();
        JSONArray stored = server();
        assertEquals(2, stored.length());
        // The earlier favourite stays first on the server with its address unchanged, next to the
        // new home.
        assertEquals("Garden Lane, 1", stored.getJSONObject(0).getJSONObject("address").getString("main"));
    }

    /** The home is searched by its address from the "add home" row, picked and listed. */
    private void addHome() {
        // homelin is the "add home" row; a click on it starts the address search.
        favourites.findViewById(R.id.homelin).performClick();

        FavAvtocomActivity search = StandIn.next(FavAvtocomActivity.class);
        ((EditText) search.findViewById(R.id.autoCompleteTextView1)).setText("Central Street 12");
        // The search lists the address with a comma ("Central Street, 12") for the typed "Central
        // Street 12".
        StandIn.waitFor(() -> StandIn.row(search.findViewById(R.id.list), "Central Street, 12") != null);
        StandIn.row(search.findViewById(R.id.list), "Central Street, 12").performClick();
        answer(search);

        // Once a home is stored the "add home" row is hidden and the home is listed in the list
        // instead.
        StandIn.waitFor(() -> favourites.findViewById(R.id.homelin).getVisibility() == View.GONE);
        StandIn.waitFor(() -> StandIn.row(favourites.findViewById(R.id.list), "Central Street, 12") != null);
    }

    @Test
    public void favouriteMovedOnTheMapThenSwipedAway() throws Exception {
        StandIn.post("/address/favorite", GYM).body();
        favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.list);
        StandIn.waitFor(() -> StandIn.row(list, "Garden Lane, 1") != null);
        StandIn.row(list, "Garden Lane, 1").performClick();

        FavAvtocomActivity search = StandIn.next(FavAvtocomActivity.class);
        // Picking on the map finishes the search with OK, and the EditFavActivity that then starts
        // is taken after the result is handed back.
        search.findViewById(R.id.chose_in_map).performClick();
        answer(search);
        // Location is allowed, as the app asks at its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        EditFavActivity edit = StandIn.next(EditFavActivity.class);
        // The map host is centred at 50.4520, 30.5150, zoom 15; the screen turns that centre into
        // the "Park Avenue, 1" the wait expects.
        edit.onMapReady(new GoogleMapHost(new LatLng(50.4520, 30.5150), 15).map);
        StandIn.waitFor(() -> ((TextView) edit.findViewById(R.id.textstart)).getText().toString().equals("Park Avenue, 1"));
        edit.findViewById(R.id.btnAction).performClick();
        answer(edit);

        StandIn.waitFor(() -> StandIn.row(list, "Park Avenue, 1") != null);
        // The moved point is stored on the server as the favourite's new main address.
        assertEquals("Park Avenue, 1", server().getJSONObject(0).getJSONObject("address").getString("main"));

        // A finger swipes the row to the left.
        View row = (View) StandIn.row(list, "Park Avenue, 1").getParent();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, row.getTop() + 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each 30 px further left: at i = 1 x is 270, at i = 10 it is
            // 300 - 300 = 0, where the finger lifts at t + 110.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300 - i * 30, row.getTop() + 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, row.getTop() + 10, 0));
        // Running the main looper for a second lets the swipe's animation and its callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        StandIn.waitFor(() -> {
            try {
                // The server is polled until it keeps no favourite; its checked exceptions become
                // AssertionErrors inside the lambda.
                return server().length() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        StandIn.waitFor(() -> StandIn.row(list, "Park Avenue, 1") == null);
    }

    /** Hands the finished screen's result back to the favourites screen. */
    private void answer(Activity screen) {
        // Waits for the screen to finish, requires RESULT_OK, then passes the screen's own intent
        // and result intent to the favourites screen.
        StandIn.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(favourites).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    /** The customer's favourites as the server keeps them. */
    private static JSONArray server() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        // The server's answer is delivered to the reply, whose JSON "response" array lists the
        // favourites.
        new GetFavoritesAdress(RuntimeEnvironment.getApplication()).getAutFav(reply);
        return reply.json().getJSONArray("response");
    }
}
