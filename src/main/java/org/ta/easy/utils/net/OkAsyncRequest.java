/*
 * Base of the request classes that call a path of the customer API,
 * https://{service ip}/taxi/api/v2/customer{path}, with the headers those requests carry: JSON
 * accepted, the app language (prefs "lang_app", or the device language when it is "_") and the
 * token of the first MyInfo row; a JSON body when there is one. The body (or "") and the HTTP
 * status go to the callback for every reply; a transport failure goes to onFailure. Both run on
 * an OkHttp worker thread. Subclasses whose callback has one of these shapes declare it as an
 * extension of it.
 */
package org.ta.easy.utils.net;

import android.content.Context;

import java.util.Locale;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public abstract class OkAsyncRequest {

    /**
     * The body and the HTTP status, for callbacks whose method is named onSuccess.
     */
    public interface SuccessCallback {
        void onSuccess(String value, int code);

        void onFailure(String error);
    }

    protected final Context context;

    protected OkAsyncRequest(Context context) {
        this.context = context;
    }

    /**
     * For callbacks that take the body only.
     */
    protected void send(String method, String path, OkAsyncPost.CustomCallback callback) {
        send(method, path, null, OkAsyncPost.withCode(callback));
    }

    protected void send(String method, String path, final SuccessCallback callback) {
        send(method, path, null, new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {
                callback.onSuccess(value, code);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    protected void send(String method, String path, OkAsyncPost.CustomCallback2 callback) {
        send(method, path, null, callback);
    }

    protected void send(String method, String path, String json, OkAsyncPost.CustomCallback2 callback) {
        String lang_app = context
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("lang_app", "_");
        if (lang_app.equals("_")) {
            lang_app = Locale.getDefault().getLanguage();
        }
        // The token is read from the first stored row; an empty table throws before sending.
        Request request = new Request.Builder()
                .url("https://" + TaxiService.getInstance().getIp() + "/taxi/api/v2/customer" + path)
                .header("Accept", "application/json")
                .header("Accept-Language", lang_app)
                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .method(method, json == null ? null : RequestBody.create(json, ContentType.APPLICATION_JSON))
                .build();
        OkAsyncPost.enqueue(request, callback);
    }
}
