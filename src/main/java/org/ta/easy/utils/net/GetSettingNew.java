/*
 * Asynchronously loads the customer settings from the server and passes the raw response text to a
 * callback. Besides language and bearer token, get sends device headers: a fixed app version, a
 * DeviceId of "-1", the OS API level and the push token from TaxiService. The request is enqueued
 * with OkHttp, so callback methods run on a worker thread and not the main thread.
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

public class GetSettingNew {


    /**
     * onSucess gets the body of every HTTP response, error statuses included; onFailure gets
     * "Failure: " with the IOException message.
     */
    public interface CustomCallback {
        void onSucess(String str);
        void onFailure(String str);
    }

    String token;
    Context context;

    public GetSettingNew(String token, Context context) {
        this.token = token;
        this.context = context;
    }
    public void get( final CustomCallback customCallback){
        OkHttpClient client = new OkHttpClient();
        String url = String.format("https://%s/taxi/api/v2/customer/settings", TaxiService.getInstance().getIp());
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        // The "_" default means no saved choice, so the device language is sent instead.
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // This request names its version header VersionApp rather than AppVersion. VersionOs is
        // the SDK level as text, e.g. "30" on Android 11. OkHttp rejects a null header value, so
        // the push token and a first MyinfoDAO entry must both exist before get runs.
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", lang_app)
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .header("VersionApp", "2.55.321")
                .header("DeviceId", "-1")
                .header("VersionOs", "" + android.os.Build.VERSION.SDK_INT)
                .header("DeviceToken", TaxiService.getInstance().getPushToken())
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full and closed, whatever the status.
                String jsonData = response.body().string();
                customCallback.onSucess(jsonData);

            }
        });

    }



}
