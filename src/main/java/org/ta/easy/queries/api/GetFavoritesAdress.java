/*
 * The customer's favourite addresses (home, work and named ones). Callbacks run on an OkHttp
 * worker thread; any HTTP status goes to onSucess with its body.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetFavoritesAdress extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    public GetFavoritesAdress(Context context) {
        super(context);
    }

    public void getAutFav(CustomCallback customCallback) {
        send("GET", "/address/favorite", customCallback);
    }
}
