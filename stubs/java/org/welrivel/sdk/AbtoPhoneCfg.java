/*
 * Stand-in for the SIP SDK's AbtoPhoneCfg (a commercial telephony stack that no registry here
 * serves): the phone's configuration. It keeps the licence user id, which the phone names to the
 * licence server, and the accounts. The stand-in has no SIP stack, so the transport, media and
 * log settings are taken and not kept.
 */
package org.welrivel.sdk;

import android.text.TextUtils;

import org.welrivel.utils.codec.Codec;

import java.util.ArrayList;
import java.util.List;

public class AbtoPhoneCfg {

    public enum SignalingTransportType {
        UDP
    }

    public enum VIDEO_QUALITY_MODE {
        VIDEO_MODE_352_288_PORTRAIT
    }

    /**
     * A SIP account; active while it is registered with its server.
     */
    public static class Account {
        public boolean active;
    }

    private final List<Account> accounts = new ArrayList<>();
    private String licenseUserId = "";

    public static void setLogLevel(int level, boolean writeToFile) {
    }

    public void setLicenseUserId(String licenseUserId) {
        this.licenseUserId = licenseUserId;
    }

    // The licence server refuses every licence whatever its key, so the key is not kept.
    public void setLicenseKey(String licenseKey) {
    }

    String getLicenseUserId() {
        return licenseUserId;
    }

    /**
     * Adds an account and returns its id, or -1 when the domain or the user name is empty.
     */
    public long addAccount(String domain, String proxy, String user, String password, String authId,
                           String displayName, int expireTimeout, boolean longLiveTransport) {
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(user)) return -1;
        accounts.add(new Account());
        return accounts.size() - 1;
    }

    public Account getAccount(long accountId) {
        return accounts.get((int) accountId);
    }

    public void setSTUNEnabled(boolean enabled) {
    }

    public void setUserAgent(String userAgent) {
    }

    public void setICEEnabled(boolean enabled) {
    }

    public void setSipPort(int port) {
    }

    public void setSignallingTransport(SignalingTransportType transport) {
    }

    public void setKeepAliveInterval(SignalingTransportType transport, int seconds) {
    }

    public void setHangupTimeout(int millis) {
    }

    public void setRegisterTimeout(int millis) {
    }

    public void setVideoQualityMode(VIDEO_QUALITY_MODE mode) {
    }

    public void setAlarmTimerEnabled(boolean enabled) {
    }

    public void setPortInFromToHeadersEnabled(boolean enabled) {
    }

    public void enableRingbacktone(boolean enabled) {
    }

    public void setCodecPriority(Codec codec, short priority) {
    }
}
