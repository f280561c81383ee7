/*
 * Asynchronously fetches up to 200 messages of one chat room from the server's customer chat API
 * and hands the raw response text to a caller-supplied callback. get combines three shared
 * sources: the language saved in the "prefs" preferences, the host from TaxiService, and the
 * bearer token of the first record in the local database. The call is enqueued with OkHttp, so
 * both callback methods run on an OkHttp worker thread, not the Android main thread.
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

public class GetAllMessRoom {


    /**
     * onSucess receives the body of any HTTP response, error statuses included. onFailure receives
     * "Failure: " plus the IOException message.
     */
    public interface CustomCallback {
        void onSucess(String str);

        void onFailure(String str);
    }

    Integer idRoom;
    Context context;

    public GetAllMessRoom(Integer idRoom, Context context) {
        this.idRoom = idRoom;
        this.context = context;

    }

    public void get(final CustomCallback customCallback) {
        OkHttpClient client = new OkHttpClient();
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        // The "_" default means no language was saved; in that case the device language, such as
        // "en", is sent instead.
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // idRoom is concatenated into the pattern and only the host fills %s. Room 5 gives
        // .../chat/room/5/messages?limit=200, and a null idRoom puts the text null in the path.
        String url = String.format("https://%s/taxi/api/v2/customer/chat/room/" + idRoom + "/messages?limit=200", TaxiService.getInstance().getIp());
        // The bearer token is read from the first entry of the MyinfoDAO list, so at least one
        // entry must exist before get is called.
        Request request = new Request.Builder()
                .url(url)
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
                // string() reads the whole body into memory and closes it. The status code is not
                // checked here.
                String jsonData = response.body().string();
                customCallback.onSucess(jsonData);

            }
        });

    }

}
