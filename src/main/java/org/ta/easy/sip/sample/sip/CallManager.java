/*
 * Singleton that keeps the state of the current SIP call in one CallInfo, places outgoing calls
 * and takes up incoming ones through the app's AbtoPhone, and reacts to the phone's connect,
 * disconnect, alerting and DTMF callbacks. Each state change is pushed to every registered
 * CallListener as a CallEvent together with the shared CallInfo. While a call is connected, a
 * runnable on the main looper adds up elapsed time once a second and publishes it as the status.
 * When the phone or account is not active, startCall first asks SipManager to initialize and then
 * retries itself.
 */
package org.ta.easy.sip.sample.sip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.util.HashSet;

import org.welrivel.sdk.AbtoPhone;
import org.welrivel.utils.Log;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.sip.reciever.CallEventsReceiver;
import org.ta.easy.sip.sample.common.NetworkUtil;
import org.ta.easy.sip.sample.common.StringUtils;
import org.ta.easy.sip.sample.common.interfaces.CallListener;
import org.ta.easy.sip.sample.sip.models.CallEvent;
import org.ta.easy.sip.sample.sip.models.CallInfo;
import org.ta.easy.sip.ui.CallSipActivity;
import org.ta.easy.utils.sip.SipHelper;

public class CallManager {

    private static CallManager manager;
    /**
     * State of the current call, handed to every listener with each event. startCall replaces the
     * whole object, so a reference kept from an earlier event may be stale.
     */
    public CallInfo callInfo = new CallInfo();
    /**
     * A set, so adding the same listener twice still delivers each event once, and the delivery
     * order is unspecified.
     */
    private final HashSet<CallListener> listeners = new HashSet<>();
    /**
     * Bound to the main looper, so timer ticks and the events they post run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Adds the time since pointTime to totalTime, moves pointTime forward, and reposts itself
     * every second until removed. For example, a totalTime of 65400 ms gives 65 seconds for the
     * status. While either side holds, time still accumulates, but the status update and
     * UPDATE_STATUS are skipped.
     */
    private final Runnable updateTimeTask = new Runnable() {
        public void run() {
            long delta = System.currentTimeMillis() - callInfo.pointTime;
            callInfo.totalTime += delta;
            callInfo.pointTime = System.currentTimeMillis();
            if (!callInfo.isLocalHold && !callInfo.isRemoteHold) {
                int timeInSeconds = (int) (callInfo.totalTime / 1000);
                callInfo.status = StringUtils.getTime(timeInSeconds);
                postEvent(CallEvent.UPDATE_STATUS);
            }
            handler.postDelayed(this, 1000);
        }
    };


    /**
     * Creates the manager on first use. Construction calls initListeners, which installs callbacks
     * on the app's AbtoPhone.
     */
    public static CallManager getManager() {
        if (manager == null) {
            manager = new CallManager();
        }
        return manager;
    }

    private CallManager() {
        initListeners();
    }

    public void addCallListener(CallListener callback) {
        listeners.add(callback);
    }

    public void removeCallback(CallListener callback) {
        listeners.remove(callback);
    }

    /**
     * Delivers the event with the current callInfo to every listener on the caller's thread. Null
     * entries are skipped because the set accepts null.
     */
    private void postEvent(CallEvent event) {
        for (CallListener listener : listeners) {
            if (listener != null) {
                listener.onEvent(event , callInfo);
            }
        }
    }

    /**
     * Builds an outgoing CallInfo, with video taken from the flag, and hands it to startCall.
     */
    public void startOutCall(Activity activity, String number, boolean video) {
        startCall(activity, new CallInfo(number, false, video));
    }

    /**
     * Outgoing calls need network access. If the phone and current account are active, the call is
     * set up directly. Otherwise a non-cancelable loading dialog is shown and SipManager
     * initializes the phone; its callback dismisses the dialog and calls startCall again with the
     * same info.
     */
    private void startCall(Context context, CallInfo info) {
        if (!info.isIncomingCall && !NetworkUtil.isInternetAccessible()) {
            Toast.makeText(AppDB.getApp(), R.string.no_network_available, Toast.LENGTH_SHORT).show();
            return;
        }
        AbtoPhone phone = getPhone();
        if (phone.isActive() && SipManager.getInstance().isCurrentAccActive()) {
            Log.d("debug", "SIP_CALL: startCall");
            // From here on, info and callInfo are the same object, so the callId stored below is
            // what the later info.callId checks read.
            callInfo = info;

            String number = initCallContact();
            // Null means there is no usable address; initCallContact has already reset callInfo
            // and shown a message.
            if (number == null) return;

            // Incoming calls already carry the callId taken from the intent, so only outgoing
            // calls are placed here.
            if(!callInfo.isIncomingCall){
                try {
                    long accountId = phone.getCurrentAccountId();
                    String callNumber = StringUtils.minifyNumberWithoutSip(number);
                    if(info.isSendVideoEnabled) {
                        callInfo.callId = phone.startVideoCall(callNumber, accountId);
                    }else{
                        callInfo.callId = phone.startCall(callNumber, accountId);
                    }
                    Log.d("debug", "CallManager: callId " + callInfo.callId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Every new call starts with the speakerphone off and the microphone unmuted.
            try {phone.setSpeakerphoneOn(false);} catch (RemoteException e) {e.printStackTrace(); }
            try {phone.setMicrophoneMute(false);} catch (RemoteException e) {e.printStackTrace(); }

            // The call screen is opened only for outgoing calls the phone accepted. Incoming calls
            // come through checkIncomingCall with an activity already open.
            if(!info.isIncomingCall && info.callId!=-1) {
                context.startActivity(new Intent(context, CallSipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            // A callId of -1 means the call could not be placed. The timer and flags are reset and
            // CALL_DISCONNECTED is posted, just as the phone's disconnect callback does.
            if (info.callId == -1) {
                Toast.makeText(context, "Unable to start call", Toast.LENGTH_SHORT).show();
                handler.removeCallbacks(updateTimeTask);
                callInfo.totalTime = 0;
                callInfo.isActiveCall = false;
                callInfo.isCallConnected = false;
                postEvent(CallEvent.CALL_DISCONNECTED);
            }
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_sip_example_layout_loading_dialog, null);
            AlertDialog dialog = new AlertDialog.Builder(context, com.hbb20.R.style.Base_Theme_AppCompat_Dialog)
                    .setView(view).setCancelable(false).show();
            SipManager.getInstance().initWithCallback(() -> {
                dialog.dismiss();
                startCall(context, info);
            });
        }
    }

    /**
     * Normalizes callInfo.number, then builds the URI to dial from the original number. It adds
     * "sip:" when the text contains "sip" nowhere, and adds "@" plus the saved account domain when
     * there is no "@". For example, 123 with domain host gives sip:123@host. An outgoing call with
     * no saved domain and no "@" cannot be addressed, so callInfo is reset and null is returned.
     */
    private String initCallContact() {
        String destination = callInfo.number;

        callInfo.number = StringUtils.minifyNumberWithSip(destination);

        String[] accountData = SipHelper.getAccountData();
        String domain = accountData[0];
        if (!callInfo.isIncomingCall && TextUtils.isEmpty(domain) && !destination.contains("@")) {
            callInfo = new CallInfo();
            Toast.makeText(AppDB.getApp(), "Specify remote side address as 'number@domain:port'", Toast.LENGTH_SHORT).show();
            return null;
        }

        if (!destination.contains("sip")) {
            destination = "sip:" + destination;
        }
        if (!destination.contains("@")) {
            destination += "@" + domain;
        }
        return destination;
    }

    /**
     * Answers callInfo.callId with code 200. Only if the phone call succeeds are the send-video,
     * show-video and video-call flags set and UPDATE_ALL posted; a RemoteException leaves them
     * unchanged.
     */
    public void answerCall(boolean video) {
        Log.d("debug", "CallManager: answerCall");
        try {
            getPhone().answerCall(callInfo.callId, 200, video);
            callInfo.isSendVideoEnabled = video;
            callInfo.isShowVideoScreen = video;
            callInfo.isVideoCall = video;
            postEvent(CallEvent.UPDATE_ALL);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the timer first so that no status tick follows the end. A call that never connected is
     * rejected; a connected call is hung up.
     */
    public void endCall() {
        handler.removeCallbacks(updateTimeTask);
        callInfo.isActiveCall = false;
        AbtoPhone phone = getPhone();
        try {
            if (!callInfo.isCallConnected) {
                phone.rejectCall(callInfo.callId);
            } else {
                phone.hangUp(callInfo.callId);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reopens the call screen while a call is still marked active.
     */
    public void checkActiveCall(Activity activity) {
        if (callInfo != null && callInfo.isActiveCall) {
            activity.startActivity(new Intent(activity.getApplicationContext(), CallSipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Sets up an incoming call from the extras of the activity's intent. It does nothing once a
     * call is connected, or when the intent has no extras or no call_id. The notification for that
     * call is cancelled before anything else.
     */
    public void checkIncomingCall(Activity callActivity) {
        if (callInfo.isCallConnected) return;

        Bundle extras = callActivity.getIntent().getExtras();
        if (extras == null) return;
        int callId = extras.getInt("call_id", -1);
        if (callId == -1) return;

        CallEventsReceiver.cancelIncCallNotification(callActivity, callId);

        String remoteContact = extras.getString("remote_contact");
        boolean isVideo = extras.getBoolean("hasVideo", false);

        String number = StringUtils.minifyNumberWithoutSip(remoteContact);

        // This local object shadows the field. When startCall takes its active branch it stores
        // this object as callInfo, so the initialized flag set below is what listeners see.
        CallInfo callInfo = new CallInfo(number, true, isVideo);
        callInfo.callId = callId;

        startCall(callActivity, callInfo);

        // Calls flagged by STARTED_BY_SDK_SERVICE are marked uninitialized, and listeners get
        // UPDATE_ALL in that state. The phone is then initialized through SipManager before any
        // answer, after which the call is marked initialized and UPDATE_ALL is posted again.
        callInfo.initialized = !extras.getBoolean("STARTED_BY_SDK_SERVICE", false);
        if (!callInfo.initialized) {
            postEvent(CallEvent.UPDATE_ALL);
            SipManager.getInstance().initWithCallback(() -> {
                callInfo.initialized = true;
                answerCallByIntent(extras);
                postEvent(CallEvent.UPDATE_ALL);
            });
        } else {
            answerCallByIntent(extras);
        }
    }

    /**
     * Answers as audio only when the intent set KEY_PICK_UP_AUDIO and callInfo holds the intent's
     * call; otherwise the call is left unanswered.
     */
    private void answerCallByIntent(Bundle extras) {
        if (extras.getBoolean(CallEventsReceiver.KEY_PICK_UP_AUDIO, false) && callInfo.callId == extras.getInt("call_id", -1)) {
            answerCall(false);
        }
    }

    /**
     * Removing before posting keeps a single timer chain running. The first tick comes after 100
     * ms instead of a full second.
     */
    private void reloadTimerTask() {
        handler.removeCallbacks(updateTimeTask);
        handler.postDelayed(updateTimeTask, 100);
    }

    /**
     * Installs the call callbacks on the AbtoPhone; the constructor calls this once per manager.
     */
    public void initListeners() {
        Log.d("debug", "CallManager: initListeners");
        AbtoPhone phone = getPhone();

        phone.setCallConnectedListener((call_id, call_info) -> {
            Log.d("debug", "CallManager: CallConnected");

            // pointTime is set before the timer starts, so the first tick measures only the time
            // since connecting.
            callInfo.pointTime = System.currentTimeMillis();
            reloadTimerTask();
            callInfo.isCallConnected = true;
            postEvent(CallEvent.CALL_CONNECTED);

            // Local video is muted when sending video is disabled. This uses callInfo.callId, not
            // the callback's call_id.
            try {phone.muteLocalVideo(callInfo.callId, !callInfo.isSendVideoEnabled);
            } catch (RemoteException e) {e.printStackTrace();}
            postEvent(CallEvent.UPDATE_ALL);
        });

        phone.setCallDisconnectedListener((call_id, remote_contact, status_code, status_text) -> {
            Log.d("debug", "CallManager: CallDisconnected");
            if (status_code != 200 && !status_text.isEmpty()) {
                Log.d("CallManager: CallDisconnected ", "On call disconnected:\ncode: " + status_code + "\nmessage: " + status_text);

            }

            // Stops the timer and resets the time and call flags, so the next call starts from
            // zero.
            handler.removeCallbacks(updateTimeTask);
            callInfo.totalTime = 0;
            callInfo.isActiveCall = false;
            callInfo.isCallConnected = false;

            postEvent(CallEvent.CALL_DISCONNECTED);
        });

        phone.setRemoteAlertingListener((call_id, code, reason) -> {
            // Maps the SIP provisional responses 100 Trying, 180 Ringing and 183 Session Progress
            // to status strings. Any other code keeps the old status, yet UPDATE_STATUS is still
            // posted.
            switch (code) {
                case 100:
                    callInfo.status = AppDB.getApp().getString(R.string.trying);
                    break;
                case 180:
                    callInfo.status = AppDB.getApp().getString(R.string.ringing);
                    break;
                case 183:
                    callInfo.status = AppDB.getApp().getString(R.string.in_progress);
                    break;
            }
            postEvent(CallEvent.UPDATE_STATUS);
        });

        // Tones received from the remote side are only shown as a toast.
        phone.setToneReceivedListener((call_id, tone) -> Toast.makeText(AppDB.getApp(),"DTMF received: " + tone, Toast.LENGTH_SHORT).show());
    }

    /**
     * Toggles the speaker flag, applies it to the phone and posts UPDATE_OPTIONS. The flag flips
     * even if the phone call throws.
     */
    public void speaker() {
        callInfo.isSpeakerOn = !callInfo.isSpeakerOn;
        try { getPhone().setSpeakerphoneOn(callInfo.isSpeakerOn);
        } catch (RemoteException e) { e.printStackTrace();}
        postEvent(CallEvent.UPDATE_OPTIONS);
    }

    /**
     * Toggles isMicroOn and passes the new value as the argument of setMicrophoneMute, then posts
     * UPDATE_OPTIONS. The flag flips even if the phone call throws.
     */
    public void microphone() {
        callInfo.isMicroOn = !callInfo.isMicroOn;
        try { getPhone().setMicrophoneMute(callInfo.isMicroOn);
        } catch (RemoteException e) { e.printStackTrace();}
        postEvent(CallEvent.UPDATE_OPTIONS);
    }


    /**
     * The phone instance held by the application object, fetched again on every use.
     */
    private AbtoPhone getPhone() {
        return AppDB.getApp().getAbtoPhone();
    }


}
