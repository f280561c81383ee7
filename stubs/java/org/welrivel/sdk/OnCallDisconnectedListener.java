/*
 * Stand-in for the SIP SDK's OnCallDisconnectedListener (a commercial telephony stack that no
 * registry here serves): told when a call ends, with the SIP status code and text.
 */
package org.welrivel.sdk;

public interface OnCallDisconnectedListener {
    void onCallDisconnected(int callId, String remoteContact, int statusCode, String statusText);
}
