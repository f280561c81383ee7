package org.ta.easy.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Two-step connectivity check. onNetwork reports at once whether the device has a connected
 * network; onInternet then reports, on the main thread, whether the service-list host (the first
 * server the app talks to) accepts a connection. The probe runs on its own thread and is skipped
 * (false) when there is no network.
 */
public class CheckNetwork {

    private static final String TAG = "CheckNetwork";
    private static final String PROBE_HOST = "service-list.example";
    private static final int PROBE_PORT = 443;
    private static final int PROBE_TIMEOUT_MS = 5000;

    private final Activity mActivity;

    public interface OnCheckNetwork {
        void onNetwork(boolean isNetworkAvailable);

        void onInternet(boolean isNetworkAvailable);
    }

    public CheckNetwork(Activity activity) {
        mActivity = activity;
    }

    /**
     * With onlyNetwork true, only onNetwork is called.
     */
    public void isNetworkAvailable(boolean onlyNetwork, final OnCheckNetwork listener) {
        ConnectivityManager manager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        final boolean isNetwork = info != null && info.isConnected();
        listener.onNetwork(isNetwork);
        if (onlyNetwork) {
            return;
        }
        new Thread(() -> {
            final boolean isInternet = isNetwork && isHostReachable(PROBE_HOST, PROBE_PORT, PROBE_TIMEOUT_MS);
            mActivity.runOnUiThread(() -> listener.onInternet(isInternet));
        }).start();
    }

    /**
     * Whether a TCP connection to the host opens within the timeout (blocks the calling thread).
     */
    public static boolean isHostReachable(String host, int port, int timeoutMs) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            return true;
        } catch (IOException e) {
            Log.d(TAG, "isHostReachable " + e.getMessage());
            return false;
        }
    }
}
