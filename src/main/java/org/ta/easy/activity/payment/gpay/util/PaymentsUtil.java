/*
 * Builds the Google Pay client and the JSON requests of the Google Pay API (version 2.0) that
 * GPayViewModel sends. Cards of the allowed networks are accepted, with the card number or a
 * device token. A payment request carries the server's gateway parameters as the tokenization
 * parameters, and the amount and currency as the final total. Any JSON error gives null, which
 * the view model treats as "cannot pay".
 */
package org.ta.easy.activity.payment.gpay.util;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.activity.payment.gpay.data.PaymentGooglePay;

public class PaymentsUtil {

    private static final String[] ALLOWED_CARD_NETWORKS = {"MASTERCARD", "VISA"};
    private static final String[] ALLOWED_AUTH_METHODS = {"PAN_ONLY", "CRYPTOGRAM_3DS"};

    public static PaymentsClient createPaymentsClient(Application application) {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(application, walletOptions);
    }

    private static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    private static JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", new JSONArray(ALLOWED_AUTH_METHODS))
                .put("allowedCardNetworks", new JSONArray(ALLOWED_CARD_NETWORKS));
        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters);
    }

    public static JSONObject getIsReadyToPayRequest() {
        try {
            return getBaseRequest()
                    .put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getPaymentDataRequest(PaymentGooglePay paymentGooglePay) {
        try {
            // Gson keeps the gateway's own key names, such as "stripe:version".
            JSONObject tokenizationSpecification = new JSONObject()
                    .put("type", "PAYMENT_GATEWAY")
                    .put("parameters", new JSONObject(new Gson().toJson(paymentGooglePay.getParameters())));
            JSONObject cardPaymentMethod = getBaseCardPaymentMethod()
                    .put("tokenizationSpecification", tokenizationSpecification);
            JSONObject transactionInfo = new JSONObject()
                    .put("totalPrice", paymentGooglePay.getPrice())
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", paymentGooglePay.getCurrencyCode());
            return getBaseRequest()
                    .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                    .put("transactionInfo", transactionInfo);
        } catch (JSONException e) {
            return null;
        }
    }
}
