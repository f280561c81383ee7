/*
 * Stand-in for Google Pay's PaymentsClient (play-services-wallet, billing, not served here). As a
 * billing stand-in it answers unpaid: the user is never ready to pay (isReadyToPay yields false),
 * and the payment sheet is cancelled without a payment (loadPaymentData fails with an
 * ApiException of status CANCELED).
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.CANCELED, "Google Pay is not available: the payment was not made")));
    }
}
