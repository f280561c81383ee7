/*
 * Defines the two-way contract for the payment screen. The presenter pushes formatted values and
 * dialog changes into ActivityView, and the activity calls Presenter to refresh, start or stop.
 */
package org.ta.easy.activity.payment;

import android.app.Activity;
import android.text.Spanned;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.ta.easy.activity.autocompleate.old.AddressPush;

public interface iPayment {
    interface ActivityView {
        Activity getActivity();
        /**
         * This is varargs; PresenterPaymentActivity always passes two values.
         */
        void time(Spanned... time);
        void lengthArrival(Spanned time);
        void fillDateTime(String date, String time);
        void totalPrice(Spanned totalPrice);
        void paySuccessNotice();
        void showProgressDialog();
        void hideProgressDialog();
        void addressList(List<AddressPush> addressList);
        void showEvaluateDriver(int paySystem);
    }
    interface Presenter {
        void doUpdateParams();
        void doInitBraintreeFragment(AppCompatActivity activity, String responseToken);
        void doStopChecker();
        void doStart();
    }
}
