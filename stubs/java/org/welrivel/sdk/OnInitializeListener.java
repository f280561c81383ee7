/*
 * Stand-in for the SIP SDK's OnInitializeListener (a commercial telephony stack that no registry
 * here serves): told how the phone's initialisation ended; on FAIL the message says why.
 */
package org.welrivel.sdk;

public interface OnInitializeListener {

    enum InitializeState {
        SUCCESS,
        FAIL
    }

    void onInitializeState(InitializeState state, String message);
}
