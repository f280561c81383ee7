/*
 * Sends what a subclass set up through OkMethods (headers, a JSON, form or file body) to a URL:
 * a POST when there is a body, otherwise a GET. The reply comes back through OkMethods, which
 * posts onError and onParse to the main thread.
 */
package org.ta.easy.utils.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class OkAsyncQuery extends OkMethods {

    protected void getQuery(String url, Config config) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.timeout.seconds, TimeUnit.SECONDS)
                .writeTimeout(config.timeout.seconds, TimeUnit.SECONDS)
                .readTimeout(config.timeout.seconds, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder().url(url).headers(getHeaders());
        // A file part wins over a plain body, as add() and the body setters never mix.
        if (getMultipartBody() != null) {
            builder.post(getMultipartBody().build());
        } else if (getBody() != null) {
            builder.post(getBody());
        }
        client.newCall(builder.build()).enqueue(this);
    }
}
