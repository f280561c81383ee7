package org.ta.easy.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView for a payment or service page. Links the page opens load in this view, not in a browser.
 * setData passes the page's first request; its headers (a JSON object, as the screens receive
 * them) go with every later page on the same host.
 */
public class CustomWebView extends WebView {

    private final Map<String, String> mHeaders = new HashMap<>();
    private String mHost;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().getHost() != null && request.getUrl().getHost().equals(mHost)) {
                    view.loadUrl(request.getUrl().toString(), mHeaders);
                } else {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        });
    }

    /**
     * url, body and method describe the request the screen makes itself; headers is a JSON object
     * of names to values, or "" for none.
     */
    public void setData(String url, String body, String method, String headers) {
        mHost = Uri.parse(url).getHost();
        mHeaders.clear();
        JsonElement json = headers.trim().isEmpty() ? null : JsonParser.parseString(headers);
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> header : json.getAsJsonObject().entrySet()) {
                mHeaders.put(header.getKey(), header.getValue().getAsString());
            }
        }
    }
}
