/*
 * The customer's recent addresses (those of their orders, newest first). The customer is the
 * token's owner, so the service id, phone, code and locale the callers pass are not sent.
 * Callbacks run on an OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetFavHistory extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    public GetFavHistory(Context context, int taxiId, String phone, String sms, String locale) {
        super(context);
    }

    public void getHis(CustomCallback customCallback) {
        send("GET", "/address/history", customCallback);
    }
}
