/*
 * Stand-in for the SIP SDK's OnToneReceivedListener (a commercial telephony stack that no registry
 * here serves): told of a DTMF tone sent by the remote side.
 */
package org.welrivel.sdk;

public interface OnToneReceivedListener {
    void onToneReceived(int callId, char tone);
}
