/*
 * Sends the order's addresses, in their order, as the points of its route. The id the service
 * answers is stored with TaxiService, where the cost calculation and the order's creation read it;
 * until then, and when the service refuses the route, no route id is stored. The listener runs on
 * an OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

import java.util.List;

public class PostRoute extends OkAsyncRequest {

    public interface OnPostRoute {
        void onSuccess();

        void onError(ServerFails fail);
    }

    List<String> addresses;

    public PostRoute(List<String> addresses) {
        super(AppDB.getInstance());
        this.addresses = addresses;
    }

    public void SendPostRoute(final OnPostRoute listener) {
        TaxiService.getInstance().setId_route(null);
        JSONObject body = new JSONObject();
        try {
            JSONArray points = new JSONArray();
            for (String address : addresses) {
                points.put(new JSONObject(address));
            }
            body.put("points", points);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        send("POST", "/route", body.toString(), new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {
                JSONObject reply = null;
                try {
                    reply = new JSONObject(value);
                } catch (JSONException ignored) {
                }
                if (reply != null && reply.optBoolean("status", false)) {
                    TaxiService.getInstance().setId_route(reply.optJSONObject("response").optString("routeId"));
                    listener.onSuccess();
                } else {
                    listener.onError(ServerFails.PARAMS_ERROR);
                }
            }

            @Override
            public void onFailure(String error) {
                listener.onError(ServerFails.SERVER_ERROR);
            }
        });
    }
}
