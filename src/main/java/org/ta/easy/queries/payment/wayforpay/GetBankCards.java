/*
 * Fetches the customer's saved bank cards from the taxi service's v2 API and hands the raw
 * response text to a caller-supplied callback. OkHttp sends the request asynchronously, so both
 * callback methods run on an OkHttp worker thread rather than the Android main thread. The
 * Authorization header uses the token in the first MyInfo row, and the server host comes from
 * TaxiService.
 */
package org.ta.easy.queries.payment.wayforpay;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public class GetBankCards {
    Context ctx;

    public GetBankCards(Context context) {
        ctx = context;
    }

    public interface CustomCallback {
        void onSuccess(String responseBody);

        void onFailure(String errorMessage);
    }

    public void getBankCards(final CustomCallback customCallback) {
        OkHttpClient client = new OkHttpClient();
        SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // "_" marks an unset app language, and then the device locale's language code, such as
        // "en", is sent instead.
        String lang = prefs.getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }

        String URL = String.format("https://%s/taxi/api/v2/customer/cards", TaxiService.getInstance().getIp());
        Request req = new Request.Builder().url(URL)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Accept-Language", lang)
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .build();

        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP status, including error statuses, ends up here with its body text.
                // onFailure only receives transport errors such as a timeout or no connection.
                String d = response.body().string();
                customCallback.onSuccess(d);
            }
        });
    }
}
