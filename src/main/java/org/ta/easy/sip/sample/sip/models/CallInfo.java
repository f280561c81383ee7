/*
 * Mutable snapshot of one call's state that the call screen reads to set its status text, button
 * visibility and icons. The three-argument constructor seeds a new call: it marks the call active,
 * picks the incoming or dialing status string from app resources, and keeps a requested video mode
 * only when the video-call permission check passes.
 */
package org.ta.easy.sip.sample.sip.models;

import android.graphics.Point;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.sip.sample.common.PermissionUtil;

public class CallInfo {

    public String number;
    public String status;
    public boolean isActiveCall;
    public boolean isIncomingCall;
    public boolean isVideoCall;
    public int callId;

    public boolean isSendVideoEnabled;

    public boolean isCallConnected;

    public boolean isSpeakerOn;
    public boolean isMicroOn;
    public boolean isShowVideoScreen;

    public boolean isHold;
    public boolean isLocalHold;
    public boolean isRemoteHold;

    public Point videoScreenSize;

    public long pointTime = 0;
    public long totalTime = 0;

    public boolean initialized = true;

    public CallInfo() { }

    public CallInfo(String number, boolean isIncomingCall, boolean isVideoCall) {
        this.number = number;
        this.status = AppDB.getApp().getString(isIncomingCall ? R.string.incoming_call : R.string.dialing);
        this.isActiveCall = true;
        this.isIncomingCall = isIncomingCall;

        // A video request becomes audio when the permission check fails, so both isVideoCall and
        // isSendVideoEnabled end up false.
        if (isVideoCall)
            isVideoCall = PermissionUtil.checkPermission(PermissionUtil.VIDEO_CALL);

        this.isVideoCall = isVideoCall;
        this.isSendVideoEnabled = isVideoCall;

        if (isVideoCall && !isIncomingCall)
            this.isSpeakerOn = false;

        if (isVideoCall && !isIncomingCall)
            this.isMicroOn = false;

        if (!isIncomingCall && isVideoCall)
            this.isShowVideoScreen = true;
    }
}
