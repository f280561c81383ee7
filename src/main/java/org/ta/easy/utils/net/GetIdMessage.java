/*
 * Asynchronously fetches one message, identified by room id and message id, from the server's
 * customer chat API and passes the raw response text to the caller's callback. get reads the saved
 * language from the "prefs" preferences, takes the host from TaxiService and the bearer token from
 * the first local database record, then enqueues the request with OkHttp. Both callback methods
 * therefore run on an OkHttp worker thread, and the UI must be updated elsewhere.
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

public class GetIdMessage {


    /**
     * onFailure is called only for transport errors such as timeouts; HTTP error responses still
     * arrive through onSucess.
     */
    public interface CustomCallback {
        void onSucess(String str);

        void onFailure(String str);
    }

    Integer idRoom, messageId;
    Context context;

    public GetIdMessage(Integer idRoom, Integer messageId, Context context) {
        this.idRoom = idRoom;
        this.context = context;
        this.messageId = messageId;

    }

    public void get(final CustomCallback customCallback) {
        OkHttpClient client = new OkHttpClient();
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        // When nothing is saved, the "_" placeholder is replaced by the device language, for
        // example "de".
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // Both ids are concatenated into the path, so room 5 and message 42 give
        // .../chat/room/5/message/42. A null id appears as the text null.
        String url = String.format("https://%s/taxi/api/v2/customer/chat/room/" + idRoom + "/message/" + messageId, TaxiService.getInstance().getIp());
        // The bearer token comes from the first stored MyinfoDAO entry, so that list must not be
        // empty.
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
                // The body is read in full and closed by string(), whatever the response status
                // is.
                String jsonData = response.body().string();
                customCallback.onSucess(jsonData);

            }
        });

    }

}
