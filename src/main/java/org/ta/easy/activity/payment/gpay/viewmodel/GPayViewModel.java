/*
 * Decides whether Google Pay can be used on this device and builds the payment-sheet task for one
 * payment. Creating the view model starts an asynchronous readiness check right away, and its
 * true/false result is published through canUseGooglePay. getLoadPaymentDataTask uses the same
 * PaymentsClient to turn a PaymentGooglePay into a loadPaymentData task, which the caller must
 * launch and handle.
 */
package org.ta.easy.activity.payment.gpay.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import org.json.JSONObject;
import org.ta.easy.activity.payment.gpay.data.PaymentGooglePay;
import org.ta.easy.activity.payment.gpay.util.PaymentsUtil;

public class GPayViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> _canUseGooglePay = new MutableLiveData<>();
    /**
     * Read-only view of _canUseGooglePay; it has no value until the check finishes, then false on
     * any failure.
     */
    public final LiveData<Boolean> canUseGooglePay = _canUseGooglePay;

    private final PaymentsClient paymentsClient;

    public GPayViewModel(Application application) {
        super(application);
        paymentsClient = PaymentsUtil.createPaymentsClient(application);
        fetchCanUseGooglePay();
    }

    private void fetchCanUseGooglePay() {
        JSONObject isReadyToPayJson = PaymentsUtil.getIsReadyToPayRequest();
        // No request JSON counts as not ready, so observers still receive a value.
        if (isReadyToPayJson == null) {
            _canUseGooglePay.setValue(false);
            return;
        }

        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());

        Task<Boolean> task = paymentsClient.isReadyToPay(request);
        // With no executor given, the listener runs on the main thread, which setValue requires.
        task.addOnCompleteListener(completedTask -> {
            if (completedTask.isSuccessful()) {
                _canUseGooglePay.setValue(completedTask.getResult());
            } else {
                Log.w("isReadyToPay failed", completedTask.getException());
                _canUseGooglePay.setValue(false);
            }
        });
    }

    public Task <PaymentData> getLoadPaymentDataTask(PaymentGooglePay paymentGooglePay) {
        JSONObject paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(paymentGooglePay);
        // Callers must null-check the returned task.
        if (paymentDataRequestJson == null) {
            return null;
        }
        PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
        return paymentsClient.loadPaymentData(request);
    }
}
