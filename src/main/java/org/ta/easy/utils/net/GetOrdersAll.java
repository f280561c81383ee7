/*
 * Loads the customer's active orders (every order not yet completed or canceled). The callbacks
 * run on an OkHttp worker thread; any HTTP status goes to onSucess with its body.
 */
package org.ta.easy.utils.net;

import android.content.Context;

public class GetOrdersAll extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    public GetOrdersAll(Context context) {
        super(context);
    }

    public void get(CustomCallback customCallback) {
        send("GET", "/orders/active", customCallback);
    }
}
