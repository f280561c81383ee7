/*
 * Where the driver of an order is and the way left to the pickup point. Callbacks run on an
 * OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetDriverActOrder extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    int orderId;

    public GetDriverActOrder(int orderId, Context context) {
        super(context);
        this.orderId = orderId;
    }

    public void getAutCompl(CustomCallback customCallback) {
        send("GET", "/order/" + orderId + "/driver", customCallback);
    }
}
