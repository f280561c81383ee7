/*
 * Fetches details for a single address-autocomplete place by its id, passing the session token in
 * the query string, and returns the raw body through a callback. The constructor only stores the
 * inputs. getAutDetailCompl builds a new client, sends an authenticated GET, and reports on
 * OkHttp's background thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;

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

public class GetNewDetailGeoCode {
    Context context;

    String placeId;
    String sessiontoken;
    String lang;

    public GetNewDetailGeoCode(Context context, String placeId, String sessiontoken, String lang) {
        this.context = context;
        this.lang = lang;
        this.placeId = placeId;
        this.sessiontoken = sessiontoken;
    }

    /**
     * Only MODERN_TLS connections are accepted, so a server limited to older TLS ends in
     * onFailure.
     */
    public void getAutDetailCompl(final CustomCallback customCallback) {
        // /taxi/api/v2/customer/address/autocomplete/{placeId}?sessionToken={sessiontoken}
        ConnectionSpec spec = ConnectionSpec.MODERN_TLS;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(spec))
                .build();

        final String url = "https://" + TaxiService.getInstance().getIp() + "/taxi/api/v2/customer/address/autocomplete/";
        // placeId and sessiontoken are appended as given. For place p1 and token s1, the URL ends
        // in autocomplete/p1?sessionToken=s1.
        final String newString = String.format(url + placeId + "?sessionToken=" + sessiontoken);
        String Lang = "";
        final SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Lang = prefs.getString("lang_app", "_");
        // A stored "_" means no app language was chosen, so the device locale's language code is
        // used for the header.
        if (Lang.equals("_")) {
            Lang = Locale.getDefault().getLanguage();
        }

        // The bearer token comes from the first user row. With an empty table, get(0) throws
        // before the request is sent.
        Request request = new Request.Builder().url(newString)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("Accept-Language", Lang)
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status is not checked, so an error body is also passed to onSucess.
                String mMessage = response.body().string();
                customCallback.onSucess(mMessage);
            }
        });
    }

    public interface CustomCallback {
        void onSucess(String value);
        void onFailure(String ErrorValue);
    }}
