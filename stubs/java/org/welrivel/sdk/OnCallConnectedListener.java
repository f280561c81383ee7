/*
 * Stand-in for the SIP SDK's OnCallConnectedListener (a commercial telephony stack that no
 * registry here serves): told when a call is connected.
 */
package org.welrivel.sdk;

public interface OnCallConnectedListener {
    void onCallConnected(int callId, String remoteContact);
}
