/*
 * Runtime permission request for one set of permissions. getCheckPermission answers at once with
 * onPermissionGranted when every permission is already held; otherwise it asks the system, and the
 * activity hands the answer back through getRequestPermissionsResult, which reports either a grant
 * of the whole set or the permissions that were refused.
 */
package org.ta.easy;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import org.ta.easy.sip.sample.common.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionApplication {

    private static final int REQUEST_CODE_PERMISSION = 1001;

    private final String[] mPermissions;
    private OnPermissionListener mListener;

    public PermissionApplication(String[] permissions) {
        mPermissions = permissions;
    }

    public void getCheckPermission(Activity activity, OnPermissionListener listener) {
        mListener = listener;
        if (!PermissionUtil.checkPermission(mPermissions)) {
            ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE_PERMISSION);
            return;
        }
        listener.onPermissionGranted();
    }

    /**
     * Only the answer to this helper's own request is handled; an empty answer (the request was
     * interrupted) counts as a refusal of the whole set.
     */
    public void getRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION || mListener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (permissions.length == 0) {
            mListener.onPermissionDenied(mPermissions);
        } else if (denied.isEmpty()) {
            mListener.onPermissionGranted();
        } else {
            mListener.onPermissionDenied(denied.toArray(new String[0]));
        }
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);
    }
}
