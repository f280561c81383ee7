/*
 * Asynchronously fetches the customer's VoIP account data from the server and passes the raw
 * response text to a callback. The request carries the same device headers as the settings
 * request: language, bearer token, fixed app version, a DeviceId of "-1", the OS API level and the
 * push token. The call is enqueued with OkHttp, so results arrive on a worker thread.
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

public class GetSettingsServerVoip {

    /**
     * onFailure gets "Failure: " plus the IOException message; HTTP error bodies go to onSuccess.
     */
    public interface CustomCallback {
        void onSuccess(String str);
        void onFailure(String str);
    }


    Context context;

    public GetSettingsServerVoip(Context context) {
        this.context = context;
    }
    public void get( final CustomCallback customCallback){

        OkHttpClient client = new OkHttpClient();
        String url = String.format("https://%s/taxi/api/v2/customer/voip/account", TaxiService.getInstance().getIp());
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        // If the saved value is still the "_" default, the device language is used.
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // OkHttp rejects null header values, so getPushToken must return a value and the MyinfoDAO
        // list needs at least one entry.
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
                // When the body is null, neither callback method is called, so a caller waiting on
                // a result receives nothing.
                if (response.body() != null) {
                    String jsonData = response.body().string();
                    customCallback.onSuccess(jsonData);
                }

            }
        });
    }


}
