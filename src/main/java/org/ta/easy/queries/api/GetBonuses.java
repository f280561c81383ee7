/*
 * Fetches the customer's bonus list with an authenticated GET and hands the raw body to a
 * callback. Each call builds its own OkHttp client, and the result arrives on OkHttp's background
 * callback thread rather than the main thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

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

public class GetBonuses {
    Context context;

    public GetBonuses(Context context) {
        this.context = context;
    }

    public void getBonuses(final CustomCallback customCallback) {
        // Only the MODERN_TLS connection spec is allowed, so a server that offers only older TLS
        // versions ends in onFailure.
        ConnectionSpec spec = ConnectionSpec.MODERN_TLS;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(spec))
                .build();

        final SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String Lang = prefs.getString("lang_app", "_");
        if (Lang.equals("_")) {
            // A stored "_" means no app language was chosen, so the device locale's language code
            // is sent.
            Lang = Locale.getDefault().getLanguage();
        }

        // Unlike the auth and registration calls, this path carries no service id.
        final String newString = String.format("https://" + TaxiService.getInstance().getIp() + "/taxi/api/v2/customer/bonusesList");
        // The bearer token comes from the first user row. With an empty table, get(0) throws
        // before any request is sent.
        Request request = new Request.Builder().url(newString)
                .header("Accept", "application/json")
                .header("Accept-Language", Lang)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())

                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes an empty string. The status is not checked, so error
                // replies also reach onSuccess.
                String mMessage = response.body() != null ? response.body().string() : "";
                try {
                    // An exception thrown by the callback is logged and swallowed so that it does
                    // not propagate into OkHttp's thread.
                    customCallback.onSuccess(mMessage);
                } catch (Exception es) {
                    Log.d("getBonuses: ", "onResponse " + es.getMessage());
                }
            }
        });
    }

    public interface CustomCallback {
        void onSuccess(String value);
        void onFailure(String ErrorValue);
    }
}
