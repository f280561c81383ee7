/*
 * Stand-in for Google Pay's IsReadyToPayRequest (play-services-wallet, billing, not served here):
 * the JSON request asking whether the user can pay.
 */
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
