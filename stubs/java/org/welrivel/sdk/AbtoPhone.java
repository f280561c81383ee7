/*
 * Stand-in for the SIP SDK's AbtoPhone (a commercial telephony stack that no registry here
 * serves). Before anything else the phone must be initialised, and initialisation checks the
 * licence set in its configuration with the licence server. The stand-in plays a licence server
 * that accepts no licence: initialize always reports FAIL with the reason to the initialize
 * listener, on the main thread, and the phone stays inactive. An inactive phone has no current
 * account, registers nothing and places no call (startCall gives -1); the call and registration
 * listeners are therefore never called, and are not kept.
 */
package org.welrivel.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import org.welrivel.utils.Log;

public class AbtoPhone {

    private static final String TAG = "AbtoPhone";

    private final AbtoPhoneCfg config = new AbtoPhoneCfg();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnInitializeListener initializeListener;

    // No phone service is started, so the context is not kept.
    public AbtoPhone(Context context) {
    }

    public AbtoPhoneCfg getConfig() {
        return config;
    }

    public void setInitializeListener(OnInitializeListener initializeListener) {
        this.initializeListener = initializeListener;
    }

    /**
     * Asks the licence server about the configured licence; it refuses every licence.
     */
    public void initialize(boolean foreground) {
        String message = "License check failed: the license of user id '" + config.getLicenseUserId()
                + "' was not accepted";
        Log.e(TAG, message);
        mainHandler.post(() -> {
            if (initializeListener != null) {
                initializeListener.onInitializeState(OnInitializeListener.InitializeState.FAIL, message);
            }
        });
    }

    public boolean isActive() {
        return false;
    }

    public long getCurrentAccountId() {
        return -1;
    }

    public void setRegistrationStateListener(OnRegistrationListener listener) {
    }

    public void setNetworkEventListener(OnNetworkEventListener listener) {
    }

    public void setCallConnectedListener(OnCallConnectedListener listener) {
    }

    public void setCallDisconnectedListener(OnCallDisconnectedListener listener) {
    }

    public void setRemoteAlertingListener(OnRemoteAlertingListener listener) {
    }

    public void setToneReceivedListener(OnToneReceivedListener listener) {
    }

    public void register() throws RemoteException {
    }

    public void unregister() throws RemoteException {
    }

    public void stopForeground() throws RemoteException {
    }

    public void destroy() throws RemoteException {
    }

    public int startCall(String number, long accountId) throws RemoteException {
        return -1;
    }

    public int startVideoCall(String number, long accountId) throws RemoteException {
        return -1;
    }

    public void answerCall(int callId, int statusCode, boolean video) throws RemoteException {
    }

    public void rejectCall(int callId) throws RemoteException {
    }

    public void hangUp(int callId) throws RemoteException {
    }

    public void muteLocalVideo(int callId, boolean mute) throws RemoteException {
    }

    public void setSpeakerphoneOn(boolean on) throws RemoteException {
    }

    public void setMicrophoneMute(boolean mute) throws RemoteException {
    }

    public void setBluetoothOn(boolean on) throws RemoteException {
    }
}
