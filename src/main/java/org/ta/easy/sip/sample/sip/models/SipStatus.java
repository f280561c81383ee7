/*
 * Registration states of the SIP account, each able to render a user-facing description. Because
 * each enum constant is a single shared instance, the public code and error fields act as global
 * state for that constant, and setting them on ERROR changes what every later getDescription call
 * reports.
 */
package org.ta.easy.sip.sample.sip.models;

import android.text.TextUtils;

import java.util.Locale;

import org.ta.easy.AppDB;
import org.ta.easy.R;

public enum SipStatus {

    REGISTERING,
    REGISTERED,
    UNREGISTERING,
    UNREGISTERED,
    ERROR,
    LOST_CONNECTION;

    public int code;
    public String error;

    public String getDescription() {
        // ERROR alone is formatted in English from code and error, dropping the error text when it
        // is null or empty; for example, code 403 gives "Registration failed. Code: 403".
        if (this == SipStatus.ERROR) {
            if (TextUtils.isEmpty(error))
                return String.format(Locale.ENGLISH, "Registration failed. Code: %d", code, error);
            return String.format(Locale.ENGLISH, "Registration failed. %d: %s", code, error);
        }

        int id;
        switch (this) {
            case REGISTERING:
                id = R.string.registering;
                break;
            case REGISTERED:
                id = R.string.registered;
                break;
            case UNREGISTERING:
                id = R.string.unregistering;
                break;
            case UNREGISTERED:
                id = R.string.unregistered;
                break;
            case LOST_CONNECTION:
                id = R.string.no_network_available;
                break;
            default:
                id = R.string.error;
        }
        return AppDB.getApp().getString(id);
    }

}
