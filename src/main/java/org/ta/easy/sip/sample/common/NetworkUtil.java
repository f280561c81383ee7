/*
 * Tells whether the taxi service's server can be reached: a TCP connection to its host (the
 * service ip, port 443 unless the ip names one) must open within the timeout. The probe always
 * runs on a worker thread, so callers on the main thread are safe; they wait for its answer.
 */
package org.ta.easy.sip.sample.common;

import android.net.Uri;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.CheckNetwork;

public final class NetworkUtil {

	private static final String TAG = "NetworkUtil";
	private static final int TIMEOUT_MS = 3000;
	private static final ExecutorService PROBE = Executors.newCachedThreadPool();

	public static boolean isInternetAccessible() {
		Uri server = Uri.parse("https://" + TaxiService.getInstance().getIp());
		String host = server.getHost();
		int port = server.getPort() == -1 ? 443 : server.getPort();
		try {
			return PROBE.submit(() -> CheckNetwork.isHostReachable(host, port, TIMEOUT_MS)).get();
		} catch (Exception e) {
			Log.d(TAG, "isInternetAccessible " + e.getMessage());
			return false;
		}
	}
}
