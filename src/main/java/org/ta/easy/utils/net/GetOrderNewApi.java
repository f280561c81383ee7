/*
 * Asynchronously fetches one order by id from the server's customer order API and passes the raw
 * response text to a callback. getOrder sends the saved app language or the device language, the
 * host from TaxiService and the bearer token from the first local database record. The request is
 * enqueued with OkHttp, so the callback runs on a worker thread.
 */
package org.ta.easy.utils.net;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public class GetOrderNewApi {

    /**
     * onSuccess receives the body of any HTTP response, including error statuses; onFailure
     * receives "Failure: " plus the IOException message.
     */
    public interface CustomCallback {
        void onSuccess(String str);

        void onFailure(String str);
    }

    Integer idOrder;
    Context context;

    /**
     * The parameter order here is context first, then idOrder.
     */
    public GetOrderNewApi(Context context, Integer idOrder) {
        this.idOrder = idOrder;
        this.context = context;
    }

    public void getOrder(final CustomCallback customCallback) {
        OkHttpClient client = new OkHttpClient();
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        // "_" is the default that marks no saved language; the device language such as "en" is
        // used instead.
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // The order id is concatenated into the path, so order 17 gives .../customer/order/17.
        String url = String.format("https://%s/taxi/api/v2/customer/order/" + idOrder, TaxiService.getInstance().getIp());
        // The Content-Type header is sent although this GET has no body. The bearer token requires
        // at least one stored MyinfoDAO entry.
        Request request = new Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("AppVersion", "2.55.321")
                .header("Accept-Language", lang_app)
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() loads and closes the whole body.
                String jsonData = response.body().string();
                customCallback.onSuccess(jsonData);

            }
        });

    }


}
