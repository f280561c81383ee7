/*
 * Cancels an order (HTTP 204 when the service accepted it). The callbacks run on an OkHttp
 * worker thread.
 */
package org.ta.easy.queries.api;

import org.ta.easy.AppDB;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class DelOrder extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback2 {
    }

    int orderId;

    public DelOrder(int orderId) {
        super(AppDB.getInstance());
        this.orderId = orderId;
    }

    public void delete(CustomCallback customCallback) {
        send("DELETE", "/order/" + orderId, customCallback);
    }
}
