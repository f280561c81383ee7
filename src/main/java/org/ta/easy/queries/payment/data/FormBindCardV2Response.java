/*
 * Gson-mapped holder for a card-binding form reply: the page address, HTTP method, request body,
 * raw headers JSON and a flag for opening it in a browser. Fields marked with Expose are the ones
 * that take part when Gson is built to require that annotation. The getters and setters only read
 * and write the fields.
 */
package org.ta.easy.queries.payment.data;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormBindCardV2Response {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("headers")
    @Expose
    private JsonElement headers;
    @SerializedName("useBrowser")
    @Expose
    private boolean useBrowser;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public JsonElement getHeaders() {
        return headers;
    }

    public void setHeaders(JsonElement headers) {
        this.headers = headers;
    }

    public boolean isUseBrowser() {
        return useBrowser;
    }

    public void setUseBrowser(boolean useBrowser) {
        this.useBrowser = useBrowser;
    }

    /**
     * Returns compact JSON text only when the headers are a JSON object. Null, a JSON null, an
     * array or a primitive all give an empty string.
     */
    public String getHeadersAsString() {
        if (getHeaders() != null && getHeaders().isJsonObject()) {
            return headers.getAsJsonObject().toString();
        }
        return "";
    }
}
