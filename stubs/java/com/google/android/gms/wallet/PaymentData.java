/*
 * Stand-in for Google Pay's PaymentData (play-services-wallet, billing, not served here): the
 * result of a completed payment. The stand-in completes no payment, so none is ever made.
 */
package com.google.android.gms.wallet;

public class PaymentData {

    private PaymentData() {
    }
}
