/*
 * Stand-in for Google Pay's Wallet (play-services-wallet, billing, not served here): hands out the
 * payments client.
 */
package com.google.android.gms.wallet;

import android.content.Context;

public class Wallet {

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    /**
     * The client's options; the stand-in has no payment backend, so the environment is not kept.
     */
    public static class WalletOptions {

        private WalletOptions() {
        }

        public static class Builder {

            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
