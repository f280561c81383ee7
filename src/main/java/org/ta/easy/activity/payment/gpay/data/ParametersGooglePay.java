/*
 * Gson model of the Google Pay gateway parameters. @SerializedName maps JSON keys that contain
 * colons, such as "stripe:version", onto Java fields. @Expose marks every field for serialization
 * and deserialization by a Gson built to honour it. The accessors only get and set the fields.
 */
package org.ta.easy.activity.payment.gpay.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParametersGooglePay {

    @SerializedName("gateway")
    @Expose
    private String gateway;
    @SerializedName("stripe:version")
    @Expose
    private String stripeVersion;
    @SerializedName("stripe:publishableKey")
    @Expose
    private String stripePublishableKey;

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getStripeVersion() {
        return stripeVersion;
    }

    public void setStripeVersion(String stripeVersion) {
        this.stripeVersion = stripeVersion;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

}
