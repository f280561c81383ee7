/*
 * Sends an asynchronous GET to the URL the caller supplies and hands the raw body, or the failure
 * text, to a CustomCallback. The request asks for JSON and carries an app version, a fixed Device
 * value and the user's language. The language comes from the "lang_app" key in the "prefs" shared
 * preferences, or from the system locale when that key holds "_" or is absent. Both callbacks run
 * on OkHttp's worker thread, not the main thread.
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

public class GetServiceInfoQuery {

    String url;
    Context context;

    public GetServiceInfoQuery(String url, Context ctx) {
        super();
        this.url = url;
        this.context = ctx;
    }

    /**
     * Receives the result of getSettings on the OkHttp worker thread, so an implementer that
     * touches views must post to the main thread itself.
     */
    public interface CustomCallback {
        void onFailure(String error);

        void onSucess(String dataBlock);

    }

    public void getSettings(final CustomCallback customlistener) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("lang_app", "_");
        // "_" is the default returned when no language was saved, so an unset preference falls
        // back to the device locale, e.g. "ru" on a device set to Russian.
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }
        // Limits connections to the modern TLS spec.
        ConnectionSpec spec = ConnectionSpec.MODERN_TLS;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(spec))
                .build();

// Строим запрос
        //версия
        String v = "2.55.321";
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("AppVersion", v)
                .header("Device", "-1")
                .header("Accept-Language", lang)
                .build();
// Выполняем запрос
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                customlistener.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Every HTTP status ends up here, including 4xx and 5xx error bodies; only
                // transport errors reach onFailure.
                final String body = response.body().string();
                customlistener.onSucess(body);

            }


        });
    }

}
