/*
 * The settings after sign-in against the stand-in server: they fill TaxiService, the
 * settings row and the VoIP account; a token the service no longer knows sends the app back to
 * its start; settings that are no JSON are an error.
 */
package org.ta.easy.queries.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppDB;
import org.ta.easy.Loader;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;
import org.ta.easy.queries.api.utils.ServerFails;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsFillTheServiceAndTheSettingsRow_unknownTokenRestartsTheApp() throws Exception {
        StandIn.signIn();
        StandIn.settings();

        assertEquals(1, AppDB.getInstance().getDatabase().getSettingALL().getAll().size());
        assertEquals(3, TaxiService.getInstance().getTariffList().getTariffList().size());
        assertEquals("UAH", TaxiService.getInstance().getCurrency());
        assertNotNull(TaxiService.getInstance().getSettings());
        assertTrue(TaxiService.getInstance().getChatUserId() > 100000);
        // The VoIP account is asked for beside the settings.
        StandIn.waitFor(() -> !AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().isEmpty());
        assertEquals("true", AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().get(0).getStatus());

        MyInfo me = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        me.set_token("0000");
        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(me);
        new Authorization(app, StandIn.completes(new CountDownLatch(1)));
        StandIn.waitFor(() -> app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstrun_old", false));
        Intent next = shadowOf(AppDB.getInstance()).getNextStartedActivity();
        assertEquals(Loader.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsThatAreNoJsonAreAnError() throws Exception {
        StandIn.signIn();
        // The settings host answers with a web page, as a proxy's error page would be.
        TaxiService.getInstance().setIp(StandIn.HOST + "/about#");
        CountDownLatch failed = new CountDownLatch(1);
        new Authorization(app, new Authorization.OnAuthorizeTaskListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(ServerFails fail) {
                failed.countDown();
            }

            @Override
            public void onSuccess(OrderDB order, boolean canceled) {
            }

            @Override
            public void onNotAuthorized(String phone, String sms) {
            }
        });
        StandIn.await(failed);
    }
}
