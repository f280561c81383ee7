/*
 * Gson model of what a link item of the side menu opens: the URL, the HTTP method, the headers
 * ("name: value" lines joined by CRLF), the body, and whether the URL goes to the browser instead
 * of the in-app web view.
 */
package org.ta.easy.view.navigations.classses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Options {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("headers")
    @Expose
    private String headers;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("useBrowser")
    @Expose
    private Boolean useBrowser;

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public Boolean isUseBrowser() {
        return useBrowser;
    }
}
