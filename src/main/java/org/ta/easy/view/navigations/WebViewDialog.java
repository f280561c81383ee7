/*
 * Opens one link menu item in an in-app WebView, using the Options JSON passed under the "url"
 * extra. The header text is split into name/value pairs. GET requests are loaded straight into the
 * WebView, with any body added as a query string. Every other method is fetched with OkHttp, and
 * the returned HTML is shown with the request URL as its base. If any step of setup throws, the
 * screen closes through onBackPressed.
 */
package org.ta.easy.view.navigations;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.conscrypt.Conscrypt;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.navigations.classses.Options;

public class WebViewDialog extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;


    /**
     * Filled in onCreate from the Options header text, and cleared first, so only the current
     * request's headers are sent.
     */
    Map<String, String> extraHeaders = new HashMap<>();


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_web_view_dialog);

            ButterKnife.bind(this);
            // On API 35 and above, UtilsForAndroid15 configures the view before any content is
            // loaded.
            if (Build.VERSION.SDK_INT > 34) {
                UtilsForAndroid15.setSettingsOnView(webView);
            }

            Intent intent = getIntent();
            extraHeaders.clear();
            Options options = new Gson().fromJson(intent.getStringExtra("url"), new TypeToken<Options>() {}.getType());



            if (options.getHeaders() != null && !options.getHeaders().trim().equals("")) {
                new Webview_Setting(webView, getApplicationContext(), options.getHeaders()).setSetings();
            }

            if (options.getHeaders() != null) {
                // Header lines are separated by CRLF, and each line is split at its first ':'. A
                // line without ':' gives one part and is skipped.
                String[] ss = options.getHeaders().split("\r\n");
                for (int i = 0; i < ss.length; i++) {
                    String[] ss1 = ss[i].split(":", 2);
                    if (ss1.length > 1) {
                        extraHeaders.put(ss1[0].trim(), ss1[1].trim());
                    }
                }
            }


            webView.getSettings().setJavaScriptEnabled(true);
            // The method must equal exactly "GET"; every other value, including lowercase "get",
            // goes to postURL.
            if (options.getMethod().equals("GET")) {

                // With body "a=1" and URL path "/p", the page loaded is "/p?a=1". The extra
                // headers go with the request only when the header string is non-empty.
                if (options.getBody() == null || options.getBody().trim().equals("")) {

                    if (options.getHeaders() == null || options.getHeaders().equals("")) {
                        webView.loadUrl(options.getUrl());
                    } else {
                        webView.loadUrl(options.getUrl(), extraHeaders);
                    }


                } else {
                    if (options.getHeaders() == null || options.getHeaders().equals("")) {

                        webView.loadUrl(options.getUrl() + "?" + options.getBody());
                    } else {

                        webView.loadUrl(options.getUrl() + "?" + options.getBody(), extraHeaders);
                    }
                }
            } else {
                postURL(options.getUrl(), options);
            }


        } catch (Exception e) {

            // Any failure, such as missing or unparsable Options, closes this screen.
            super.onBackPressed();
        }

    }
    /**
     * Builds the OkHttp request. Conscrypt is put in first place among the security providers on
     * every call. A header line without ':' throws inside the try and is skipped.
     */
    protected void postURL(final String url, Options options) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Provider provider = Conscrypt.newProvider();
        Security.insertProviderAt(provider, 1);
        if (options.getHeaders() != null) {
            String[] ss = options.getHeaders().split("\r\n");
            for (int i = 0; i < ss.length; i++) {
                String[] ss1 = ss[i].split(":", 2);

                try {
                    builder.addHeader(ss1[0].trim(), ss1[1].trim());
                } catch (Exception e) {

                }

            }
        }
        // The body is sent with POST only when it is non-empty; otherwise the builder keeps
        // OkHttp's default method, GET.
        if (options.getBody() != null && !options.getBody().equals("")) {

            builder.post(RequestBody.create(options.getBody().getBytes()));
        }
        // The call runs off the main thread. The body is read there, and the WebView is then
        // updated through webView.post, so the view is only touched on its own thread. A failure
        // leaves the page blank.
        new OkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String data = response.body().string();

                webView.post(new Runnable() {
                    public void run() {
                        webView.clearCache(true);
                        // The request URL is used as the base URL, so relative links in the
                        // returned HTML resolve against it.
                        webView.loadDataWithBaseURL(url, data, "text/html", "utf-8", null);
                    }
                });
            }
        });
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

}
