/*
 * Loads the customer's past trips (finished and canceled orders, newest first) as soon as it is
 * made, and hands them to the listener as OrderDB rows, on an OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.service.classes.AllOrders;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;
import org.ta.easy.utils.parse_json.RespToOrder;
import org.ta.easy.utils.parse_json.classes.Response;

public class HistoryListQuery extends OkAsyncRequest {

    public interface OnHistoryListListener {
        void onSuccess(List<OrderDB> list);

        void onError(ServerFails serverFails);
    }

    public HistoryListQuery(final OnHistoryListListener listener, Context context) {
        super(context);
        send("GET", "/orders/history", new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(String value) {
                List<OrderDB> list = new ArrayList<>();
                try {
                    // A reply without a list (status false) is a failure like a malformed one.
                    for (Response order : new Gson().fromJson(value, AllOrders.class).getResponse()) {
                        list.add(RespToOrder.parseResponse(order));
                    }
                } catch (RuntimeException e) {
                    listener.onError(ServerFails.SERVER_ERROR);
                    return;
                }
                listener.onSuccess(list);
            }

            @Override
            public void onFailure(String error) {
                listener.onError(ServerFails.SERVER_ERROR);
            }
        });
    }
}
