/*
 * POSTs a string body (JSON, by the Content-Type the callers add) with the headers the caller
 * adds. The reply body is handed on for every HTTP status; only a transport failure goes to
 * onFailure. Both callbacks run on an OkHttp worker thread, not the main thread. OkAsyncRequest
 * sends through enqueue too.
 */
package org.ta.easy.utils.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkAsyncPost {

    public interface CustomCallback {
        void onSucess(String value);

        void onFailure(String error);
    }

    /**
     * Like CustomCallback, with the HTTP status of the reply.
     */
    public interface CustomCallback2 {
        void onSucess(String value, int code);

        void onFailure(String error);
    }

    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private String body = "";

    public OkAsyncPost(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.add(name, value);
    }

    public void addBodyString(String body) {
        this.body = body;
    }

    public void doRequest(CustomCallback callback) {
        doRequest_andCode(withCode(callback));
    }

    /**
     * A CustomCallback2 that hands the body on to the callback and leaves out the status.
     */
    static CustomCallback2 withCode(final CustomCallback callback) {
        return new CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {
                callback.onSucess(value);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        };
    }

    public void doRequest_andCode(final CustomCallback2 callback) {
        String type = headers.get("Content-Type");
        RequestBody requestBody = RequestBody.create(body,
                type != null ? MediaType.parse(type) : ContentType.APPLICATION_JSON);
        Request request = new Request.Builder()
                .url(url)
                .headers(headers.build())
                .post(requestBody)
                .build();
        enqueue(request, callback);
    }

    /**
     * Sends the request; the body (or "") and status of any reply go to onSucess.
     */
    static void enqueue(Request request, final CustomCallback2 callback) {
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 204 reply has an empty body, which is passed on as "".
                String value = response.body() != null ? response.body().string() : "";
                callback.onSucess(value, response.code());
            }
        });
    }
}
