/*
 * Opens a web page, usually a payment form, from the intent extras url, method, body, headers and
 * idOrder. For POST it sends the request itself with OkHttp, using the headers given as a JSON
 * object, then loads the returned HTML into the CustomWebView with the request URL as base. For
 * any other method it loads the URL directly, with the body appended after an ampersand. The page
 * can call closeActivity through the JavaScript object TaxiAdminWFP, which returns RESULT_OK with
 * BUNDLE_RESULT set to 1. A failed POST shows a server error and closes the screen.
 */
package org.ta.easy.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.CustomWebView;

public class Cr_WebActivity extends BaseActivity {

    /**
     * Key of the result extra; its value is 1 when the page closed the screen.
     */
    public final static String BUNDLE_RESULT = "Create_Webview_createActivity";
    public final static int REQUEST_CODE_OK = 314;
    /**
     * Shown from the start and hidden only by the POST callbacks.
     */
    ProgressBar progressBar;
    String id_order = " ";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create__webview_create);

        Toolbar toolbar = findViewById(R.id.toolbar);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(TaxiService.getInstance().getBrandColor()));

        toolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String method = intent.getStringExtra("method");
        String postData= intent.getStringExtra("body");
        // The literal string "null" in the extra counts as an empty body, and the same holds for
        // headers below.
        if(postData==null || postData.equals("null")) postData = "";
        String headers= intent.getStringExtra("headers");
        if(headers==null || headers.equals("null")) headers = "";
        id_order = intent.getStringExtra("idOrder");

        CustomWebView wfpView = findViewById(R.id.wfp);
        wfpView.setData(url, postData, method, headers);

        // Pages reach WebInterface under this JavaScript name.
        wfpView.addJavascriptInterface(new WebInterface(this), "TaxiAdminWFP");

        wfpView.getSettings().setDomStorageEnabled(true);
        wfpView.getSettings().setLoadsImagesAutomatically(true);
        // A page loaded over HTTPS may not load any HTTP resources.
        wfpView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        wfpView.getSettings().setJavaScriptEnabled(true);

        wfpView.getSettings().setDomStorageEnabled(true);
        wfpView.getSettings().setLoadWithOverviewMode(true);
        wfpView.getSettings().setUseWideViewPort(true);
        wfpView.getSettings().setBuiltInZoomControls(true);
        wfpView.getSettings().setDisplayZoomControls(false);
        wfpView.getSettings().setSupportZoom(true);
        wfpView.getSettings().setDefaultTextEncodingName("utf-8");
        // The method extra must be present; any value other than exactly "POST" takes the
        // direct-load path.
        if(method.equals("POST"))
        {
            postURL(url, headers, postData, wfpView);
        }
        else{

            // The body is joined with "&", so the URL should already hold a query: a URL ending in
            // ?a=1 with body b=2 loads ...?a=1&b=2.
            if(postData.equals(""))
                wfpView.loadUrl(url);
            else
                wfpView.loadUrl(url + "&" + postData);

        }

        FrameLayout llMainContainer = findViewById(R.id.llMainContainer);

        // Android 15 and later get edge-to-edge drawing, with insets applied to the inner
        // container.
        if (android.os.Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.llInnerContainer));

            llMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));

            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());

        }

    }


    /**
     * Builds the request headers from the headers JSON object, picks the content type, posts the
     * body asynchronously and shows the reply in the WebView.
     */
    protected void postURL(final String finalurl, String headers, String postData, CustomWebView wfpView) {


        Headers.Builder heads = new Headers.Builder();

        String type = "application/json";
        // Invalid JSON, including an empty string, is ignored, which leaves no custom headers and
        // the JSON content type; a non-string value stops the loop, keeping only the headers added
        // before it.
        try{
            com.google.gson.JsonObject js = JsonParser.parseString(headers).getAsJsonObject();

            for (Map.Entry<String, JsonElement> stringJsonElementEntry : js.entrySet()) {
                heads.add(stringJsonElementEntry.getKey(), stringJsonElementEntry.getValue().getAsString());
                if (stringJsonElementEntry.getKey().trim().equals("Content-Type"))
                    type = stringJsonElementEntry.getValue().toString().replace("\"", "");
            }
        }
        catch (Exception err){

        }

        // The device locale is sent, for example en_US.
        heads.add("Accept-Language", Locale.getDefault().toString());


        heads.add("Content-Type", type);

        Request request = null;

        // An empty Content-Type value sends the body as raw bytes with no media type.
        if (type.trim().length() > 0)
            request = new Request.Builder().url(finalurl).headers(heads.build()).post(RequestBody.create(postData, MediaType.parse(type))).build();
        else
            request = new Request.Builder().url(finalurl).headers(heads.build()).post(RequestBody.create(postData.getBytes())).build();

        OkHttpClient client = new OkHttpClient();

        // The callbacks run on an OkHttp background thread, so every view change is posted to the
        // WebView's UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                wfpView.post(()->{
                    progressBar.setVisibility(View.GONE);
                    ServerFails.SERVER_ERROR.getWhichOne(getBaseContext());
                    finish();
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the background thread, because the response stream
                // cannot be read on the UI thread.
                String res = response.body().string();
                wfpView.post(()->{
                    wfpView.clearCache(true);
                    // Using the request URL as base lets relative links and resources in the
                    // returned HTML resolve against it.
                    wfpView.loadDataWithBaseURL(finalurl,res, "text/html", "utf-8",null);
                    progressBar.setVisibility(View.GONE);
                });
            }
        });
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    class WebInterface extends ContextWrapper {

        /** Instantiate the interface and set the context */
        WebInterface(Context context) {
            super(context);
        }

        /** Close the activity with a successful result */
        @JavascriptInterface()
        public void closeActivity() {
            setResult(RESULT_OK,new Intent().putExtra(BUNDLE_RESULT,1));
            finish();
        }
    }

}
