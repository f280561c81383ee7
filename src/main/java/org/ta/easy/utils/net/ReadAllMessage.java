/*
 * Marks a chat room as read by sending an authenticated GET to the room's read endpoint, with
 * language, app version and bearer-token headers. The result is ignored: failures are dropped and
 * the response is closed without being read. get() takes no callback, so CustomCallback is not
 * used by this class.
 */
package org.ta.easy.utils.net;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Request;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public class ReadAllMessage {
    Context context;
    Integer idRoom;

    public ReadAllMessage(Integer idRoom, Context context) {
        this.idRoom = idRoom;
        this.context = context;
    }

    public interface CustomCallback {
        void onFailure(String err);

        void onSucess(String result);

    }

    public void get () {
        okhttp3.OkHttpClient client =  new okhttp3.OkHttpClient();
        String url = String.format("https://%s/taxi/api/v2/customer/chat/room/"+idRoom+"/read", TaxiService.getInstance().getIp());
        String langvalue = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("lang_app","_");
        if(langvalue.equals("_")) langvalue = Locale.getDefault().getLanguage();
        okhttp3.Call call = client.newCall(new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("AppVersion", "2.55.321")
                .header("Accept-Language", langvalue)
                .header("Authorization","Bearer "+ AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response)
                    throws IOException {
                // Closing the unread response releases its connection.
                response.close();
                }
            });

    }

}
