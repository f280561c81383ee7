package org.ta.easy.view.navigations;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets up the drawer's web dialog for a link that needs request headers: scripts and DOM storage
 * on, and every page the link leads to loads in the same view, with the same headers while it
 * stays on the first page's host. headers are "name: value" lines joined by CRLF, as a menu item's
 * options carry them.
 */
public class Webview_Setting {

    private final WebView mWebView;
    private final Map<String, String> mHeaders = new HashMap<>();
    private String mHost;

    public Webview_Setting(WebView webView, Context context, String headers) {
        mWebView = webView;
        for (String line : headers.split("\r\n")) {
            String[] header = line.split(":", 2);
            if (header.length > 1) {
                mHeaders.put(header[0].trim(), header[1].trim());
            }
        }
    }

    public void setSetings() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (mHost == null && view.getUrl() != null) mHost = Uri.parse(view.getUrl()).getHost();
                String host = request.getUrl().getHost();
                if (host != null && host.equalsIgnoreCase(mHost)) {
                    view.loadUrl(request.getUrl().toString(), mHeaders);
                    return true;
                }
                return false;
            }
        });
    }
}
