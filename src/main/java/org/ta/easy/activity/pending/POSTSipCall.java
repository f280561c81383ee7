/*
 * Asks the service to connect the customer and the driver of an order by a call it places itself
 * (used when the driver has no VoIP login of their own). A refusal is shown with the service's
 * message.
 */
package org.ta.easy.activity.pending;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.R;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class POSTSipCall extends OkAsyncRequest {

    private POSTSipCall(Activity activity) {
        super(activity);
    }

    public static void call(final Activity activity, Integer orderId) {
        new POSTSipCall(activity).send("POST", "/order/" + orderId + "/call", "{}", new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {
                try {
                    JSONObject reply = new JSONObject(value);
                    if (!reply.optBoolean("status", false)) {
                        JSONObject error = reply.optJSONObject("error");
                        String message = error != null ? error.optString("message", activity.getString(R.string.server_error)) : activity.getString(R.string.server_error);
                        activity.runOnUiThread(() -> Toasty.error(activity, message, Toast.LENGTH_LONG).show());
                    }
                } catch (JSONException e) {
                    Log.d("POSTSipCall", "call " + e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                activity.runOnUiThread(() -> Toasty.error(activity, error, Toast.LENGTH_LONG).show());
            }
        });
    }
}
