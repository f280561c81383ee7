/*
 * Fetches Google Pay data from the server with an asynchronous GET to the customer googlePay
 * endpoint on the host from TaxiService. The request carries a language header and the bearer
 * token of the first stored user record. The raw response body goes to CustomCallback unparsed,
 * and network errors are reduced to a message string.
 */
package org.ta.easy.activity.payment.gpay.request;

import android.content.Context;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public class GetDataForPayment {

    Context ctx;

    public GetDataForPayment(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * OkHttp invokes both methods on its own background thread, so callers must switch to the main
     * thread before touching views.
     */
    public interface CustomCallback {
        void onSuccess(String result);
        void onFailure(String message);
    }


    public void get(CustomCallback callback) {


        final CustomCallback customCallback = callback;
        // MODERN_TLS is the only spec the client may use.
        ConnectionSpec modernTLS = ConnectionSpec.MODERN_TLS;

        // Configure the OkHttpClient with the custom ConnectionSpecs.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(modernTLS))
                .build();


        // format has no arguments here, so the URL is just the host concatenated into the fixed
        // path.
        String url = String.format("https://" + TaxiService.getInstance().getIp() + "/taxi/api/v2/customer/googlePay");


        // "_" means no app language was chosen, so the device language, such as "en", is sent
        // instead.
        String lang = ctx.getSharedPreferences("prefs", 0).getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }


        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", lang)
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read for every HTTP status, so error responses reach onSuccess too.
                String responseData = response.body().string();
                customCallback.onSuccess(responseData);

            }
        });

    }



}
