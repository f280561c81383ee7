/*
 * Base of the start and sign-in screens. Authorization() finishes sign-in for the stored customer
 * through queries/api/Authorization: once the settings are loaded it opens the main map screen,
 * or the profile screen while the service still requires profile details. A customer with no
 * stored phone or code is handed to the screen's own baseRegistrationLoad().
 */
package org.ta.easy;

import android.content.Intent;

import org.ta.easy.activity.ProfileEdit;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.queries.api.Authorization;
import org.ta.easy.queries.api.utils.ServerFails;

public abstract class BaseAuthorizationActivity extends BaseActivity {

    /**
     * Called when the stored customer is not signed in.
     */
    public abstract void baseRegistrationLoad();

    public void Authorization() {
        new Authorization(getApplicationContext(), new Authorization.OnAuthorizeTaskListener() {
            @Override
            public void onComplete() {
                runOnUiThread(() -> openStartScreen());
            }

            @Override
            public void onError(ServerFails authorizeFailType) {
                runOnUiThread(() -> authorizeFailType.getWhichOne(getBaseContext()));
            }

            @Override
            public void onSuccess(OrderDB order, boolean iscanceled) {
                runOnUiThread(() -> openStartScreen());
            }

            @Override
            public void onNotAuthorized(String phone, String sms) {
                runOnUiThread(() -> baseRegistrationLoad());
            }
        });
    }

    /**
     * The settings row written by Authorization says whether profile details are still required.
     */
    private void openStartScreen() {
        Class<?> next = getSetALL().getResponse().getRequireProfileInfo() ? ProfileEdit.class : MapAddressPickUp.class;
        Intent intent = new Intent(this, next);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
