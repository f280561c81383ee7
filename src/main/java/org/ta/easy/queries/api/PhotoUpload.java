/*
 * Uploads a profile photo file as a multipart form to the current service. On a true status it
 * writes the returned image path into the first stored settings row. The constructor starts the
 * whole request with its own OkHttp client and 120-second timeouts, so creating the object is
 * enough to send it. Outcomes are only logged and no caller is notified. The request is built and
 * sent without calling any OkAsyncQuery method, and the onParse and onError overrides do little
 * beyond satisfying the base class.
 */
package org.ta.easy.queries.api;

import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.net.OkAsyncQuery;

/**
 * Грузит на сервер фото
 */

public class PhotoUpload extends OkAsyncQuery {



    public PhotoUpload(File file) {
        String url = String.format("https://%s/taxi/api/v2/customer/profile/photo", TaxiService.getInstance().getIp());


        // The MIME type is looked up from the file extension after lower-casing it, so "IMG.JPG"
        // and "img.jpg" resolve the same way.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

        // The form field is named "photo" and keeps the file's own name.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("photo", file.getName(),
                        RequestBody.create(file, mimeType != null ? MediaType.parse(mimeType) : null))
                .build();

        ConnectionSpec spec = ConnectionSpec.MODERN_TLS;
        // Allows 120 s for each of connect, write and read, which leaves room for large images on
        // slow links.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(spec))
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();

// Строим запрос
        //версия
        String v = "2.55.321";
        // The bearer token comes from the first stored user-info row.
        Request request = new Request.Builder()
                .url(url)
                .header("AppVersion", v)

                .header("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token())
                .post(requestBody)
                .build();
// Выполняем запрос
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                Log.d("PhotoUpload: ", "onFailure " + e.getMessage());
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {


                // Only a response with a body is parsed; any other is dropped without a log entry.
                if (response != null && response.body() != null) {
                    final String body = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            String imagePath = responseObj.getString("img");
                            Log.d("Upload", "Image path: " + imagePath);

                            // Turns any JSON-escaped slashes left in the path into plain ones,
                            // e.g. "a\/b.jpg" becomes "a/b.jpg".
                            String fullUrl = imagePath.replace("\\/", "/");
                            Log.d("Upload", "Full URL: " + fullUrl);

                            // Edits the first settings row in place and writes it back, so the
                            // profile image read from settings points to the uploaded file.
                            SettingsAn setting = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0);
                            setting.getResponse().getProfile().setImg(fullUrl);
                            AppDB.getInstance().getDatabase().getSettingALL().update(setting);

                        } else {
                            Log.e("Upload", "status=false");
                        }
                    } catch (JSONException e) {
                        Log.e("Upload", "JSON parsing error: " + e.getMessage());
                    }

                }
            }
        });
    }

    @Override
    protected void onParse(ResponseBody resp, String body, String url, int what) {

    }


    @Override
    protected void onError(IOException e, int what) {
        // Only fills in the stack trace; nothing is reported.
        if (e != null) {
            e.fillInStackTrace();
        }
    }
}
