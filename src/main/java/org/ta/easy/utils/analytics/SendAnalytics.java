/*
 * Maps app event names to Firebase Analytics calls, each tagged with the package name read from
 * the TaxiService singleton. Four names go to Firebase's standard sign-up, login, begin-checkout
 * and purchase events with their own name in the method parameter. first_open and app_uninstall
 * are logged with an "_s" suffix, and the rest under their own name. Unknown names log nothing,
 * and any exception, including one from a null name, is caught and written to Logcat. The Yandex
 * and Facebook entry points have empty bodies.
 */
package org.ta.easy.utils.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.ta.easy.instances.TaxiService;

public class SendAnalytics {

    public static void sendGoogleEvent(Context context, String event) {
        try {
            Bundle params = new Bundle();
            // One bundle is built per call and carries the package name on every event; the
            // branches below only add METHOD to it.
            params.putString("package", TaxiService.getInstance().getPacKage());

            // Switching on a null event throws NullPointerException here, which the catch block
            // below absorbs.
            switch (event) {
                case "app_install":
                    FirebaseAnalytics.getInstance(context).logEvent("app_install", params);
                    break;
                case "first_open":
                    // The "_s" suffix sends this under a name distinct from the incoming event
                    // string.
                    FirebaseAnalytics.getInstance(context).logEvent("first_open" + "_s", params);
                    break;
                case "registration_initiated":
                    // Reported as Firebase's standard SIGN_UP event, with the original name kept
                    // in the METHOD parameter.
                    params.putString(FirebaseAnalytics.Param.METHOD, "registration_initiated");
                    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                    break;
                case "registration_completed":
                    FirebaseAnalytics.getInstance(context).logEvent("registration_completed", params);
                    break;
                case "login":
                    params.putString(FirebaseAnalytics.Param.METHOD, "login");
                    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN, params);
                    break;
                case "location_search_initiated":
                    FirebaseAnalytics.getInstance(context).logEvent("location_search_initiated", params);
                    break;
                case "ride_request_initiated":
                    FirebaseAnalytics.getInstance(context).logEvent("ride_request_initiated", params);
                    break;
                case "ride_request_confirmed":
                    FirebaseAnalytics.getInstance(context).logEvent("ride_request_confirmed", params);
                    break;
                case "ride_started":
                    FirebaseAnalytics.getInstance(context).logEvent("ride_started", params);
                    break;
                case "ride_completed":
                    FirebaseAnalytics.getInstance(context).logEvent("ride_completed", params);
                    break;
                case "payment_initiated":
                    params.putString(FirebaseAnalytics.Param.METHOD, "payment_initiated");
                    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
                    break;
                case "payment_successful":
                    params.putString(FirebaseAnalytics.Param.METHOD, "payment_successful");
                    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.PURCHASE, params);
                    break;
                case "rate_driver":
                    FirebaseAnalytics.getInstance(context).logEvent("rate_driver", params);
                    break;
                case "promo_code_applied":
                    FirebaseAnalytics.getInstance(context).logEvent("promo_code_applied", params);
                    break;
                case "push_notification_received":
                    FirebaseAnalytics.getInstance(context).logEvent("push_notification_received", params);
                    break;
                case "push_notification_clicked":
                    FirebaseAnalytics.getInstance(context).logEvent("push_notification_clicked", params);
                    break;
                case "app_uninstall":
                    FirebaseAnalytics.getInstance(context).logEvent("app_uninstall" + "_s", params);
                    break;
            }

        } catch (Exception e) {
            // The exception message is appended directly after "sendGoogleEvent" with no
            // separator.
            Log.d("SendAnalytics", "sendGoogleEvent" + e.getMessage());
        }
    }

    /**
     * Empty body: calling it has no effect.
     */
    public static void activateYandexMetric(Context context) {
    }

    /**
     * Empty body: the event is ignored and nothing is sent.
     */
    public static void sendFacebookEvent(Context context, String event) {
    }
}
