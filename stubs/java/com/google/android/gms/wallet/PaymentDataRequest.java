/*
 * Stand-in for Google Pay's PaymentDataRequest (play-services-wallet, billing, not served here):
 * the JSON request for one payment.
 */
package com.google.android.gms.wallet;

public class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
