/*
 * Start and sign-in against the stand-in server: the service list and the
 * service for the user's position, and the SMS code that signs the customer in and stores the
 * token (and a wrong code that does not).
 */
package org.ta.easy.queries.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;
import org.ta.easy.queries.api.utils.ServerFails;

/**
 * Checks the start and sign-in queries against the StandIn server. The first test runs
 * TaxiServices once with no position and once with a position, and collects each list through a
 * listener and a latch. The second test builds a real Activity, because CodeAuthorization and
 * CheckCodeGeneral take one. It asks for an SMS code for a fresh phone number, reads that code
 * from the server, and tries a wrong code before the right one. It then checks that MyInfo row 1
 * holds the token and the code, and that the server accepts this token.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceListComesFromTheServerAndNarrowsToThePosition() {
        // With no position the server's whole list comes back, which is two services. The given
        // position narrows the list to the second service only.
        List<TaxiService> all = services(null), around = services(new LatLng(49.84, 24.03));
        assertEquals(2, all.size());
        assertEquals("taxi.example", all.get(0).getIp());
        assertEquals(1, all.get(0).getId());
        assertEquals(1, around.size());
        assertEquals("taxi2.example", around.get(0).getIp());
    }

    /**
     * Only onSuccess counts down the latch, so onError and onCacheRead leave the wait to
     * StandIn.await.
     */
    private List<TaxiService> services(LatLng position) {
        List<TaxiService> list = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        new TaxiServices(app, position, new TaxiServices.OnTaxiServiceTaskListener() {
            @Override
            public void onSuccess(List<TaxiService> taxiServices) {
                list.addAll(taxiServices);
                done.countDown();
            }

            @Override
            public void onCacheRead() {
            }

            @Override
            public void onError(ServerFails fail) {
            }
        });
        StandIn.await(done);
        return list;
    }

    @Test
    public void smsCodeSignsInAndStoresTheToken_wrongCodeDoesNot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.useService();
        // The code request runs with an empty user token, as it would before any sign-in.
        TaxiService.getInstance().set_UserResponseToken("");
        // The number comes without "+". The app calls get it with "+" added, and smsCode takes it
        // bare.
        String phone = StandIn.newPhone();
        CountDownLatch sent = new CountDownLatch(1);
        new CodeAuthorization(new CodeAuthorization.Message(activity, TaxiService.getInstance(), "+" + phone, false),
                new CodeAuthorization.OnGetSMSTaskListener() {
                    @Override
                    public void onSuccess(String p, String code) {
                        sent.countDown();
                    }

                    @Override
                    public void onError(ServerFails fail) {
                    }
                });
        StandIn.await(sent);
        // The expected code is read from the server side, not from a received SMS.
        String code = StandIn.smsCode(phone);

        ServerFails[] failure = new ServerFails[1];
        CountDownLatch refused = new CountDownLatch(1);
        // A fixed code that the test expects the server to refuse.
        new CheckCodeGeneral(activity, "+" + phone, "12345", "", false, new CheckCodeGeneral.OnCheckCodeGeneralTaskListener() {
            @Override
            public void onError(ServerFails fail) {
                failure[0] = fail;
                refused.countDown();
            }

            @Override
            public void onSuccess(String value) {
            }
        });
        StandIn.await(refused);
        assertEquals(ServerFails.SERVER_ERROR, failure[0]);
        // A refused check stores no MyInfo row, so the table stays empty.
        assertTrue(AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty());

        CountDownLatch signedIn = new CountDownLatch(1);
        new CheckCodeGeneral(activity, "+" + phone, code, "", false, new CheckCodeGeneral.OnCheckCodeGeneralTaskListener() {
            @Override
            public void onError(ServerFails fail) {
            }

            @Override
            public void onSuccess(String value) {
                signedIn.countDown();
            }
        });
        StandIn.await(signedIn);
        MyInfo me = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        // A good check stores a 32-character token and keeps the code it accepted in the same row.
        assertEquals(32, me.get_token().length());
        assertEquals(code, me.get_sms());
        // The stored token is the one the service now knows.
        assertTrue(StandIn.call("GET", "/taxi/api/v2/customer/settings", null, me.get_token()).get("status").getAsBoolean());
    }
}
