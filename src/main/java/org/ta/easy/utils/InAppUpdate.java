/*
 * One AppUpdateManager and one install listener are set up in the constructor, and the listener is
 * removed in onDestroy, so the owning activity must forward onResume, onActivityResult and
 * onDestroy to this object. Each check asks Play for update info asynchronously and acts only in
 * its success callback. startUpdate opens Play's update screen, whose result comes back to the
 * activity under REQUEST_CODE_UPDATE.
 */
package org.ta.easy.utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Google Play in-app update. checkForAppUpdate starts a flexible update when Play offers one; once
 * it has downloaded, it is installed (completeUpdate). onResume finishes an update downloaded
 * meanwhile or shows an interrupted immediate one again. Without Play (no update info) nothing
 * happens: the failure is only logged.
 */
public class InAppUpdate {

    private static final String TAG = "InAppUpdate";
    /**
     * Tags the update screen's result; onActivityResult ignores results that carry any other
     * request code.
     */
    private static final int REQUEST_CODE_UPDATE = 1530;

    private final Activity mActivity;
    private final AppUpdateManager mAppUpdateManager;

    private final InstallStateUpdatedListener mInstallListener;

    public InAppUpdate(Activity activity) {
        mActivity = activity;
        mAppUpdateManager = AppUpdateManagerFactory.create(activity);
        // Runs on each install state change of a flexible download; on DOWNLOADED it calls
        // completeUpdate at once, which installs the update and restarts the app without asking
        // the user first.
        mInstallListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                mAppUpdateManager.completeUpdate();
            }
        };
        mAppUpdateManager.registerListener(mInstallListener);
    }

    public void checkForAppUpdate() {
        mAppUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    // Only a flexible update is started here; when Play allows only an immediate
                    // update, nothing is started and the user is not told.
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        startUpdate(info, AppUpdateType.FLEXIBLE);
                    }
                })
                .addOnFailureListener(e -> Log.d(TAG, "checkForAppUpdate " + e.getMessage()));
    }

    public void onResume() {
        mAppUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    // Catches a flexible download that finished while the activity was not
                    // resumed, so it is installed now.
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        mAppUpdateManager.completeUpdate();
                    } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdate(info, AppUpdateType.IMMEDIATE);
                    }
                })
                .addOnFailureListener(e -> Log.d(TAG, "onResume " + e.getMessage()));
    }

    public void onDestroy() {
        mAppUpdateManager.unregisterListener(mInstallListener);
    }

    /**
     * The update screen reports here; a refusal or failure leaves the installed version running.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        // A result of RESULT_OK, or any result under another request code, passes silently; a
        // refusal or failure is only logged and never retried.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode != Activity.RESULT_OK) {
            Log.d(TAG, "update flow ended with result " + resultCode);
        }
    }

    private void startUpdate(AppUpdateInfo info, int type) {
        try {
            // Throws SendIntentException when the update screen cannot be opened; it is only
            // logged, and the app keeps running its current version.
            mAppUpdateManager.startUpdateFlowForResult(info, type, mActivity, REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            Log.d(TAG, "startUpdate " + e.getMessage());
        }
    }
}
