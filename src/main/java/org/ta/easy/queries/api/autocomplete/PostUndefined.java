/*
 * Sends an address the search did not find, with the map point the user chose for it (0, 0 when
 * the user does not know it). The service replies with it as an address object. The body and
 * status go to onSuccess for every reply, on an OkHttp worker thread.
 */
package org.ta.easy.queries.api.autocomplete;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class PostUndefined extends OkAsyncRequest {

    public interface OnPostUndefined {
        void onSuccess(String body, int code);

        void onError(ServerFails fail);
    }

    String address;
    double lat;
    double lng;

    public PostUndefined(String address, double lat, double lng) {
        super(AppDB.getInstance());
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public void SendPostUndefined(final OnPostUndefined listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("address", address);
            body.put("lat", lat);
            body.put("lng", lng);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        send("POST", "/address/undefined", body.toString(), new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {
                listener.onSuccess(value, code);
            }

            @Override
            public void onFailure(String error) {
                listener.onError(ServerFails.SERVER_ERROR);
            }
        });
    }
}
