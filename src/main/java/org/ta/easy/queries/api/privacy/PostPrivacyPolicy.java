/*
 * Tells the service that the signed-in customer accepted its privacy policy. The body and status
 * go to onSuccess for every reply, on an OkHttp worker thread.
 */
package org.ta.easy.queries.api.privacy;

import org.ta.easy.AppDB;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class PostPrivacyPolicy extends OkAsyncRequest {

    public interface OnPostPrivacyPolicyListener {
        void onSuccess(String value, int code);

        void onError(ServerFails fails);
    }

    public PostPrivacyPolicy() {
        super(AppDB.getInstance());
    }

    public void SendPostPrivacyPolicy(final OnPostPrivacyPolicyListener listener) {
        send("POST", "/privacyPolicy", "{}", new OkAsyncPost.CustomCallback2() {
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
