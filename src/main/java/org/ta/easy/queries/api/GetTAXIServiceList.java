/*
 * Fetches the list of taxi services from a fixed host as JSON, optionally filtered by the user's
 * coordinates. The connect, read and write timeouts are all set to the constructor's sec value.
 * get builds the query URL, adds the user's language and enqueues the call. A 200 response passes
 * its body to the CustomCallback on the OkHttp thread, while any other status asks the task
 * listener, on the main thread, to read its cache instead. Transport failures go to the callback
 * and also show an error toast on the main thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Загружаем список такси-сервисов
 */

public class GetTAXIServiceList {
    /**
     * Optional; when null, lat and lng are left out of the query.
     */
    LatLng position = null;
    /**
     * Timeout in seconds applied to each of connect, read and write, so a value of 10 allows up to
     * 10 s for each phase.
     */
    int sec;
    Context ctx;

    private TaxiServices.OnTaxiServiceTaskListener mListener;


    public GetTAXIServiceList(LatLng position, int sec, Context ctx, TaxiServices.OnTaxiServiceTaskListener mListener) {
        this.position = position;
        this.sec = sec;
        this.ctx = ctx;
        this.mListener = mListener;
    }

    public interface CustomCallback {
        void onFailure(String error);

        void onSucess(String dataBlock);

    }

    /**
     * The mListener parameter shadows the field of the same name, so the non-200 path notifies the
     * listener passed to this method.
     */
    public void get(final CustomCallback customlistener, TaxiServices.OnTaxiServiceTaskListener mListener) {

        ConnectionSpec spec = ConnectionSpec.MODERN_TLS;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(sec, TimeUnit.SECONDS)
                .readTimeout(sec, TimeUnit.SECONDS)
                .writeTimeout(sec, TimeUnit.SECONDS)
                .connectionSpecs(Collections.singletonList(spec))
                .build();
        String url = "https://service-list.example";

        // encodedPath replaces any path on the base URL, so the request goes to
        // /taxi_list/taxi_list_app.php with get_taxi_list=1 and json_view=1, followed by lat and
        // lng when a position is known.
        Uri.Builder builder = Uri.parse(url)
                .buildUpon()
                .encodedPath(String.format("/taxi_list/%s", "taxi_list_app.php"))
                .appendQueryParameter("get_taxi_list", "1")
                .appendQueryParameter("json_view", "1");

        if (position != null) {
            builder.appendQueryParameter("lat", String.valueOf(position.latitude));
            builder.appendQueryParameter("lng", String.valueOf(position.longitude));
        }

        url = builder.build().toString();

        SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }

// Строим запрос
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", lang)
                .build();
// Выполняем запрос
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                customlistener.onFailure(String.format("Failure: %s", e.getMessage()));

                // Toasts must be shown on the UI thread while OkHttp callbacks run on a worker
                // thread, hence the post to the main looper.
                new Handler(Looper.getMainLooper()).post(
                        () ->
                                Toasty.error(ctx, "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show()

                );
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {

                System.out.println(response.code());
                // Only status 200 counts as success; a 304 or 500, for example, takes the cache
                // path and its body is never read.
                if (response.code() == 200) {
                    final String body = response.body().string();
                    customlistener.onSucess(body);
                } else {
                    response.close();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onCacheRead();
                        }
                    });
                }
            }

        });
    }

}
