/*
 * Addresses against the stand-in server: the map point turned into an address and
 * the point outside the service's area; a search that finds a house and its details, and an
 * address the search does not know pinned on the map; a favourite added, listed and deleted, and
 * a second home address refused.
 */
package org.ta.easy.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.queries.api.GetDelFavor;
import org.ta.easy.queries.api.GetFavoritesAdress;
import org.ta.easy.queries.api.GetNewDetailGeoCode;
import org.ta.easy.queries.api.GetNewGeoCode;
import org.ta.easy.queries.api.autocomplete.PostUndefined;
import org.ta.easy.queries.api.utils.ServerFails;

/**
 * Each test runs against service 1 as a new customer: StandIn.signIn registers a random phone and
 * stores its token as MyInfo row 1, which the request classes then send.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * A fixed session token shared by the search and the details request.
     */
    private static final String SESSION = "0123456789abcdef0123456789abcdef";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // A new customer for each test means the favourite count below starts at zero, because the
        // server keeps its customers for the whole run.
        StandIn.signIn();
    }

    @Test
    public void mapPointBecomesAnAddress_outsideTheAreaIsSaidSo() throws Exception {
        String[] found = new String[2];
        // The latch counts two because both lookups run at once and each answers once, one through
        // onSuccess and one through OutOfArea. The empty onError leaves the count up, so a server
        // failure ends in the timeout.
        CountDownLatch done = new CountDownLatch(2);
        GeoCoding.GeoCodingListener listener = new GeoCoding.GeoCodingListener() {
            @Override
            public void onSuccess(String addr) {
                found[0] = addr;
                done.countDown();
            }

            @Override
            public void onError(ServerFails serverFail) {
            }

            @Override
            public void OutOfArea(String message) {
                found[1] = message;
                done.countDown();
            }
        };
        new GeoCoding(app, new LatLng(50.4501, 30.5230), listener);
        // The same longitude as the first point but further north, past the service's area.
        new GeoCoding(app, new LatLng(51.5, 30.52), listener);
        // Runs the main looper until both answers arrive, or fails with "timed out" after about 20
        // s.
        StandIn.await(done);

        // onSuccess hands over the address as JSON text.
        JSONObject address = new JSONObject(found[0]);
        assertEquals("Central Street, 8", address.getString("main"));
        assertEquals(50.4501, address.getJSONObject("coordinate").getDouble("lat"), 1e-9);
        assertTrue(found[1].contains("outside"));
    }

    @Test
    public void searchFindsAHouseWithItsDetails_unknownAddressIsPinned() throws Exception {
        StandIn.Reply search = new StandIn.Reply();
        // Reply catches the callback, and json() waits for the body and fails if the request
        // failed.
        new GetNewGeoCode(app, "Central Street 12", SESSION, "en_US").getAutCompl(search);
        JSONArray entries = search.json().getJSONArray("response");
        assertEquals(1, entries.length());

        StandIn.Reply details = new StandIn.Reply();
        // The placeId of the single search entry is the key for the details request.
        new GetNewDetailGeoCode(app, entries.getJSONObject(0).getString("placeId"), SESSION, "en_US").getAutDetailCompl(details);
        JSONObject house = details.json().getJSONObject("response");
        assertEquals("Central Street, 12", house.getString("main"));
        assertEquals("house", house.getJSONObject("geocode").getString("type"));
        assertFalse(house.isNull("coordinate"));

        String[] body = new String[1];
        CountDownLatch pinned = new CountDownLatch(1);
        // PostUndefined has its own callback interface, which Reply does not implement, so this
        // call gets its own latch.
        new PostUndefined("Gate 4 of the depot", 50.4480, 30.5170).SendPostUndefined(new PostUndefined.OnPostUndefined() {
            @Override
            public void onSuccess(String value, int httpCode) {
                body[0] = value;
                pinned.countDown();
            }

            @Override
            public void onError(ServerFails fail) {
            }
        });
        StandIn.await(pinned);
        JSONObject manual = new JSONObject(body[0]).getJSONObject("response");
        assertEquals("Gate 4 of the depot", manual.getString("main"));
        assertEquals("manual", manual.getJSONObject("geocode").getString("type"));
    }

    @Test
    public void favouriteIsAddedListedAndDeleted_secondHomeIsRefused() throws Exception {
        // As FavoritesActivity saves one.
        String home = "{\"type\":\"home\",\"name\":\"Home\",\"address\":{\"main\":\"Park Avenue, 3\",\"coordinate\":{\"lat\":50.4522,\"lng\":30.515}}}";
        // StandIn.post sends the body with the screens' headers and the token of the stored
        // customer.
        int id = StandIn.post("/address/favorite", home).json().getJSONObject("response").getInt("id");
        // The same type, home, with another address: the server answers with status false and the
        // error code favorite_exists.
        JSONObject again = StandIn.post("/address/favorite", home.replace("Park Avenue, 3", "Garden Lane, 1")).json();
        assertFalse(again.getBoolean("status"));
        assertEquals("favorite_exists", again.getJSONObject("error").getString("code"));

        JSONArray list = favourites();
        assertEquals(1, list.length());
        assertEquals("Park Avenue, 3", list.getJSONObject(0).getJSONObject("address").getString("main"));

        StandIn.Reply deleted = new StandIn.Reply();
        new GetDelFavor(app, id).Get_Del_In_Line(deleted);
        // Waits for the delete reply and asserts it did not fail, so the list that follows cannot
        // come back before the delete is done.
        deleted.body();
        assertEquals(0, favourites().length());
    }

    /**
     * Fetches the favourites of the signed-in customer and waits for them, failing if the request
     * fails.
     */
    private JSONArray favourites() throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        new GetFavoritesAdress(app).getAutFav(reply);
        return reply.json().getJSONArray("response");
    }
}
