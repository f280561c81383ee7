/*
 * Asks the service for the page where the customer binds a new payment card: its url, method,
 * body and headers (FormBindCardV2). Callbacks run on an OkHttp worker thread; any HTTP status
 * goes to onSuccess with its body.
 */
package org.ta.easy.queries.api.bankcard;

import android.content.Context;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetFormBindCardV2 extends OkAsyncRequest {

    public interface CustomCallback {
        void onSuccess(String value);

        void onFailure(String error);
    }

    public GetFormBindCardV2(Context context) {
        super(context);
    }

    public void getFormBindCardV2(final CustomCallback customCallback) {
        send("GET", "/card/bind", new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(String value) {
                customCallback.onSuccess(value);
            }

            @Override
            public void onFailure(String error) {
                customCallback.onFailure(error);
            }
        });
    }
}
