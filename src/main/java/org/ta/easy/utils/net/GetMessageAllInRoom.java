/*
 * Asynchronously requests one chat room resource by its id from the server's customer chat API and
 * forwards the raw response text to a callback. The request carries the language saved in the
 * "prefs" preferences, the host from TaxiService and the bearer token of the first local database
 * record. Because the call is enqueued with OkHttp, callback methods run on a worker thread.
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

public class GetMessageAllInRoom {


    /**
     * onSucess gets the body for every HTTP status; onFailure gets "Failure: " followed by the
     * IOException message.
     */
    public interface CustomCallback {
        void onSucess(String str);

        void onFailure(String str);
    }

    Integer idRoom;
    Context context;

    public GetMessageAllInRoom(Integer idRoom, Context context) {
        this.idRoom = idRoom;
        this.context = context;
    }

    public void get(final CustomCallback customCallback) {
        OkHttpClient client = new OkHttpClient();
        // Unlike the messages request, this path ends at the room id, so room 5 gives
        // .../chat/room/5 with no query string.
        String url = String.format("https://%s/taxi/api/v2/customer/chat/room/" + idRoom, TaxiService.getInstance().getIp());
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        // The "_" default marks an unsaved choice and falls back to the device language, e.g.
        // "fr".
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // The Authorization header needs the first MyinfoDAO entry, so a user record must be
        // stored before get runs.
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
                // The whole body is read and closed; the status code is not checked.
                String jsonData = response.body().string();
                customCallback.onSucess(jsonData);

            }
        });

    }


}
