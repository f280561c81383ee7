/*
 * Stand-in for the SIP SDK's Log (a commercial telephony stack that no registry here serves):
 * writes to the Android log.
 */
package org.welrivel.utils;

public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
