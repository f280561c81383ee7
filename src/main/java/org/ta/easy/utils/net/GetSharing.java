/*
 * Fetches the share data for one order from the taxi API and passes the raw response text to a
 * callback supplied by the caller. The host comes from TaxiService, the language from saved prefs
 * or the device locale, and the bearer token from the first stored user-info row. The request runs
 * asynchronously through OkHttp, so both callback methods are called on OkHttp's background
 * thread.
 */
package org.ta.easy.utils.net;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Request;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public class GetSharing {
    Context ctx;
    int orderId;
    public GetSharing(int orderId, Context ctx) {
        this.orderId = orderId;
        this.ctx = ctx;
    }

    public interface CustomCallback {
        void onFailure(String err);

        void onSuccess(String result);

    }

    public void getOrders(CustomCallback customCallback) {
        okhttp3.OkHttpClient client =  new okhttp3.OkHttpClient();
        // "_" is the default when no language was saved; it then falls back to the device language
        // code, such as "en".
        String langvalue = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("lang_app","_");
        if(langvalue.equals("_")) langvalue = Locale.getDefault().getLanguage();
        String url = String.format("https://%s/taxi/api/v2/customer/order/"+orderId+"/share", TaxiService.getInstance().getIp());
        // The token lookup runs on the calling thread and needs at least one user-info row,
        // because get(0) on an empty list throws.
        okhttp3.Call call = client.newCall(new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", langvalue)
                .header("Authorization","Bearer "+ AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Only transport errors reach onFailure; an HTTP error status still arrives in
                // onResponse and goes to onSuccess.
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response)
                    throws IOException {
                String result = response.body().string();
                // The callback gets the text before logging starts. The text is then logged in
                // 1000-character pieces: 2500 characters give i = 0..2, which logs [0,1000),
                // [1000,2000) and [2000,2500).
                customCallback.onSuccess(result);
                int chunkSize = 1000;
                for (int i = 0; i <= result.length()/1000; i++) {
                    String chunk = result.substring(i * chunkSize, Math.min((i + 1) * chunkSize, result.length()));
                    Log.i("update_get_orders", chunk);
                }
            }
        });
    }
}
