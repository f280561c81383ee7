/*
 * Stand-in for the SIP SDK's OnRegistrationListener (a commercial telephony stack that no registry
 * here serves): told how an account's registration with the SIP server went.
 */
package org.welrivel.sdk;

public interface OnRegistrationListener {
    void onRegistered(long accountId);

    void onUnRegistered(long accountId);

    void onRegistrationFailed(long accountId, int statusCode, String statusText);
}
