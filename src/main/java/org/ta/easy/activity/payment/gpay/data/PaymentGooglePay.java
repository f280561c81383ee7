/*
 * Gson model of the Google Pay data of a payment: the gateway parameters, the price and the
 * currency code, from which PaymentsUtil builds the payment request.
 */
package org.ta.easy.activity.payment.gpay.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGooglePay {

    @SerializedName("parameters")
    @Expose
    private ParametersGooglePay parameters;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    public ParametersGooglePay getParameters() {
        return parameters;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
