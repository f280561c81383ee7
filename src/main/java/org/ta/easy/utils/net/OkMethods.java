/*
 * Serves as an abstract OkHttp callback that also holds the parts of a request: a multipart
 * builder, a single body, and headers. Subclasses fill these through the add methods, read them
 * through the getters when they build a call, and implement onError and onParse. Both results are
 * posted through a main-looper Handler, so subclass code runs on the UI thread. The body setters
 * all write one field, so the last one called decides the body.
 */
package org.ta.easy.utils.net;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

abstract class OkMethods extends ContentType implements okhttp3.Callback {

    /**
     * Each call to add makes a new builder holding one file part, so an earlier file part is not
     * kept.
     */
    private MultipartBody.Builder mMultipartBody = null;
    /**
     * addTextFile, addJSON, addString and addStrings all overwrite this field.
     */
    private RequestBody mBody = null;
    private Headers mHeaders = null;
    /**
     * Pairs accumulate across addString calls, sorted by key.
     */
    private final TreeMap<String,String> map = new TreeMap<>();

    protected String TAG = getClass().getSimpleName();
    /**
     * onError and onParse are posted through this handler so that they run on the main thread.
     */
    private final Handler mMainHandler    = new Handler(Looper.getMainLooper());

    protected void addHeaders(Headers.Builder builder){
        mHeaders = builder.build();
    }
    protected void add(final String parametr, final String fileName, final File fileTemp, final MediaType mediaType) {
        mMultipartBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(parametr, fileName,
                                RequestBody.create(mediaType, fileTemp));

    }

    protected void addImageFile(final String parametr, final String fileName, final File fileTemp) {
        add(parametr, fileName, fileTemp, MEDIA_TYPE_IMAGE_JPEG);
    }

    protected void addZipFile(final String parametr, final String fileName, final File fileTemp) {
        add(parametr, fileName, fileTemp, APPLICATION_ZIP);
    }

    protected void addTextFile(final File fileTemp) {
        mBody = RequestBody.create(MEDIA_TYPE_TEXT_MARKDOWN, fileTemp);
    }

    protected void addJSON(JSONObject body) {
        mBody = RequestBody.create(APPLICATION_JSON, body.toString());
    }

    protected void addString(String key, String value){
        map.put(key, value);
        // The form is rebuilt from the whole map each time, so it holds every pair added so far in
        // key order: adding b=2 and then a=1 gives a=1&b=2.
        addStrings(map);
    }
    protected void addStrings(Map<String, String> map){
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()) {
            String value = map.get(key);
            // Keys with null values are left out of the form.
            if (value != null) builder.add(key, value);
        }
        mBody = builder.build();
    }

    MultipartBody.Builder   getMultipartBody(){return mMultipartBody;}
    RequestBody     getBody(){return mBody;}
    /**
     * Stored headers are copied first, then Content-Type is set to application/json, replacing any
     * value given for it even when the body is a form or multipart.
     */
    Headers         getHeaders(){
        Headers.Builder builder = new Headers.Builder();
        if (mHeaders != null)
            for (int i = 0; i < mHeaders.size(); i ++)
                builder.add(mHeaders.name(i), mHeaders.value(i));
        builder.set("Content-Type", "application/json");
        return builder.build();
    }

    protected abstract void onError(IOException e, int code);

    protected abstract void onParse(ResponseBody body, String data, String extension, int code);

    @Override
    public void onFailure(okhttp3.Call call, final IOException e){
        // A transport failure has no HTTP status, so 303 is passed as the code.
        gotException(e, 303);
    }

    @Override
    public void onResponse(okhttp3.Call call, final okhttp3.Response response) throws IOException {
        gotResponse(response);
    }

    private void gotException(final IOException e, final int code){
        // A null exception is ignored, and no callback is made.
        if (e == null)return;

        if (mMainHandler == null)
            onError(e, code);
        else mMainHandler.post(new Runnable() {
            @Override public void run() {
                onError(e, code);
            }
        });

        e.printStackTrace();
    }

    private void  gotResponse(final okhttp3.Response response) throws IOException {
        // A non-2xx status is sent to onError, but processing goes on, so onParse also runs for
        // the same response.
        if (!response.isSuccessful())
            gotException(new IOException("Unexpected code " + response), response.code());
        final ResponseBody body = response.body();
        String data = null;
        // The body is read once into data; string() also closes the body, so the ResponseBody
        // passed to onParse has already been consumed.
        if (body != null)
            data = body.string();
        String contentType = response.header("content-type", null);
        // The extension is looked up from the MIME type, such as "image/jpeg" giving "jpg".
        final String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);

        if (mMainHandler == null)
            onParse(body, data, ext, response.code());
        else {
            // A final copy is needed so the anonymous Runnable can capture it.
            final String finalData = data;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onParse(body, finalData, ext, response.code());
                }
            });
        }
    }
}
