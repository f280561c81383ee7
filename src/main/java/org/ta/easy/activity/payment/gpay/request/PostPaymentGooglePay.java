/*
 * Sends a Google Pay token to the server: the constructor itself builds and fires a POST of
 * {"token": ...} to the customer googlePay endpoint. The request carries JSON, language and
 * bearer-token headers. The listener receives the raw body on success or SERVER_ERROR on failure,
 * and after that the response's status flag is only logged.
 */
package org.ta.easy.activity.payment.gpay.request;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.OkAsyncPost;

public class PostPaymentGooglePay {

    public interface onPostPaymentGooglePay {
        void onSuccess(String json);

        void onError(ServerFails fails);
    }

    public PostPaymentGooglePay(String token, final onPostPaymentGooglePay listener, Context ctx) {


        // As in GetDataForPayment, "_" falls back to the device language.
        String lang = ctx.getSharedPreferences("prefs", 0).getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }

        String url = String.format(String.format("https://%s/taxi/api/v2/customer/googlePay", TaxiService.getInstance().getIp()));
        OkAsyncPost postData = new OkAsyncPost(url);
        postData.addHeader("Content-Type", "application/json");
        postData.addHeader("Accept-Language", lang);
        postData.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());




        // If put throws, the exception is only logged and the body sent is "{}".
        JSONObject data = new JSONObject();
        try {

            data.put("token", token);

        } catch (JSONException e) {
            Log.d("OrderActivity", "sendPaymentData");
        }
        postData.addBodyString(data.toString());

        postData.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String json) {
                // The listener is told before the body is inspected, so it receives every
                // successful response whatever its status.
                listener.onSuccess(json);
                try {

                    JSONObject jObj = new JSONObject(json);
                    // A missing or non-boolean "status" counts as false.
                    boolean status = jObj.optBoolean("status", false);
                    if (status) {

                        Log.d("PostPaymentGooglePay", "onSuccess" + status);
                    } else {

                        Log.d("PostPaymentGooglePay", "onSuccess but maybe problem" + status);
                    }

                }  catch (JSONException exc) {
                    // A body that is not JSON is only logged; the listener has already run.
                    Log.d("PostPaymentGooglePay", "onSuccess but body is not JSON " + exc.getMessage());
                }
            }

            @Override
            public void onFailure(final String json) {
                // The failure text is only logged; the listener always receives the fixed
                // SERVER_ERROR value.
                listener.onError(ServerFails.SERVER_ERROR);
                Log.d("PostPaymentGooglePay", "onFailure " + json);

            }
        });
    }

}
