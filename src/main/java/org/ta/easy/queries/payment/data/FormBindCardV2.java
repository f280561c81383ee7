/*
 * Gson model of the reply with the card-binding form ({"status", "response": form}).
 */
package org.ta.easy.queries.payment.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormBindCardV2 {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private FormBindCardV2Response response;

    public Boolean getStatus() {
        return status;
    }

    public FormBindCardV2Response getResponse() {
        return response;
    }
}
