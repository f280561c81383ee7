/*
 * Stand-in for the SIP SDK's OnRemoteAlertingListener (a commercial telephony stack that no
 * registry here serves): told of the provisional responses (100, 180, 183) of an outgoing call.
 */
package org.welrivel.sdk;

public interface OnRemoteAlertingListener {
    void onRemoteAlerting(int callId, int statusCode, String reason);
}
