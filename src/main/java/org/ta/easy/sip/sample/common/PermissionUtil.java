/*
 * Static helpers for runtime permissions. checkPermission tests grants against the application
 * context from AppDB, permissionLauncher starts a request through a caller-registered launcher,
 * and onPermissionsResult turns the result map into one call of the stored granted or denied
 * callback. Callers set grantedCallback and deniedCallback before launching; the result handler
 * clears both after any result, so each pair serves one request. The alert methods show simple
 * dialogs, one of which offers a jump to the app's settings page.
 */
package org.ta.easy.sip.sample.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.util.Map;

import org.ta.easy.AppDB;
import org.ta.easy.R;

public class PermissionUtil {

    /**
     * Permission set for video calls: microphone and camera.
     */
    public static String[] VIDEO_CALL = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    public static GrantedCallback grantedCallback = null;
    public static DeniedCallback deniedCallback = null;

    /**
     * Returns false at the first permission not granted; called with no arguments it returns true.
     */
    public static boolean checkPermission(String... permissions) {
        for (String permission : permissions) {
            boolean granted = ActivityCompat.checkSelfPermission(AppDB.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }

        return true;
    }

    public static void permissionLauncher(ActivityResultLauncher<String[]> launcher, String[] permissions) {
        launcher.launch(permissions);
    }

    /**
     * A single denied entry is enough to call denied and stop; granted runs only when every entry
     * is true, which includes an empty map.
     */
    public static void onPermissionsResult(Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> item : result.entrySet()) {
            if (item.getValue().equals(false)) {
                if (deniedCallback != null) {
                    deniedCallback.denied();
                }

                // Callbacks are cleared on both paths, so a later result cannot fire callbacks
                // meant for an earlier request.
                clearCallbacks();
                return;
            }
        }

        if (grantedCallback != null) {
            grantedCallback.granted();
        }

        clearCallbacks();
    }

    /**
     * True only when shouldShowRequestPermissionRationale is true for every permission; it stops
     * at the first false, and no arguments gives true.
     */
    public static boolean isAppCanRequestPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            boolean canRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (!canRequest) return false;
        }

        return true;
    }

    private static void clearCallbacks() {
        grantedCallback = null;
        deniedCallback = null;
    }

    public static void alert(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(context.getResources().getString(R.string.ok), null)
                .show();
    }

    public static void alertForPhoneStateOpenSettings(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.error_sip))
                .setMessage(context.getResources().getString(R.string.permission_description))
                .setPositiveButton(context.getResources().getString(R.string.ok), null)
                .setNegativeButton(context.getResources().getString(R.string.open_settings), (dialog, which) -> {
                    // Opens the system details page for this app, addressed by a package: URI
                    // built from the package name.
                    final Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(i);
                })
                .show();
    }

    public interface GrantedCallback {
        void granted();
    }

    public interface DeniedCallback {
        void denied();
    }
}
