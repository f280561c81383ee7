/*
 * Stand-in for the SIP SDK's OnNetworkEventListener (a commercial telephony stack that no registry
 * here serves): told when the phone's network connection comes or goes.
 */
package org.welrivel.sdk;

public interface OnNetworkEventListener {
    void onNetworkEvent(boolean connected, String networkType);
}
