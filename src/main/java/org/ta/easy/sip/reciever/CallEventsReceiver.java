/*
 * Handles call broadcasts that carry their data as extras. An incoming call either opens
 * CallSipActivity at once when the app is in the foreground, or posts a high-priority call
 * notification. A reject broadcast cancels that notification and rejects the call through the
 * phone object from AppDB, and an unanswered-call event only cancels the notification. Both
 * notification builders share the static channel, the per-call id scheme of 1000 plus the call id,
 * and a reject broadcast aimed at this app's own package that returns to onReceive with
 * KEY_REJECT_CALL set. Permission checks made before building decide which builder runs.
 */
package org.ta.easy.sip.reciever;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.sip.dialog.PermissionSettingsSipDialog;
import org.ta.easy.sip.sample.common.PermissionUtil;
import org.ta.easy.sip.ui.CallSipActivity;
import org.ta.easy.utils.sip.SipHelper;

public class CallEventsReceiver extends BroadcastReceiver {

    /**
     * Base added to the call id to form a per-call notification id, so call 5 posts and cancels id
     * 1005 and calls with different ids get separate notifications.
     */
    private static final int NOTIFICATION_INCOMING_CALL_ID = 1000;
    /**
     * Boolean extra that routes a broadcast into the reject branch of onReceive; it is set on the
     * intent behind the hang-up action.
     */
    public static final String KEY_REJECT_CALL = "KEY_REJECT_CALL";
    /**
     * Boolean extra set only on the intent behind the audio action, for the opened screen to read.
     */
    public static final String KEY_PICK_UP_AUDIO = "KEY_PICK_UP_AUDIO";
    public static final String CHANEL_CALL_ID = "abto_phone_call";
    /**
     * Shared by all instances and created lazily by whichever builder runs first; later builds
     * skip channel setup while this field is non-null.
     */
    public static NotificationChannel channelCall;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras carry no call id or flags, so they are ignored.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // The isIncoming check comes first, so an intent that also carries KEY_REJECT_CALL is
        // still treated as an incoming call.
        if (bundle.getBoolean("isIncoming", false)) {
            // Without the SIP permission nothing is shown and the event is only logged; without
            // the microphone permission the notification leads to the permission dialog instead of
            // the call screen.
            if (!PermissionUtil.checkPermission(SipHelper.getStringsPermissionUseSip())) {
                Log.d("CallEventsReceiver", "WITHOUT PERMISSION USE_SIP");
            } else if (!PermissionUtil.checkPermission(SipHelper.getStringsPermissionMicro())) {
                buildIncomingCallNotificationWithoutPermissions(context, bundle);
            } else {
                buildIncomingCallNotification(context, bundle);
            }
        } else if (bundle.getBoolean(KEY_REJECT_CALL, false)) {
            // reject call
            int callId = bundle.getInt("call_id");
            // The notification is cancelled before rejectCall, so it is removed even if that call
            // throws; a missing call_id reads as 0 and targets id 1000.
            cancelIncCallNotification(context, callId);
            try {
                // A RemoteException is only logged, and the broadcast finishes either way.
                AppDB.getApp().getAbtoPhone().rejectCall(callId);
            } catch (RemoteException e) {
                Log.d("CallEventsReceiver", "RemoteException " + e.getMessage());
            }

        } else {
            // Any other broadcast is ignored unless its code extra equals -1; getInt returns 0
            // when code is absent, so a missing code never cancels anything.
            if (bundle.getInt("code") == -1) {
                // The call was not answered: cancel the notification
                cancelIncCallNotification(context, bundle.getInt("call_id"));
            }
        }
    }

    /**
     * Used when the SIP permission is held but the microphone permission is not: its full-screen
     * intent and audio action both open PermissionSettingsSipDialog with the call bundle, and
     * unlike buildIncomingCallNotification it sets no content intent.
     */
    private void buildIncomingCallNotificationWithoutPermissions(Context context, Bundle bundle) {
        Intent resultIntent = new Intent(context, CallSipActivity.class);
        resultIntent.putExtras(bundle);

        // In the foreground the call screen starts directly and no notification is posted;
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
        if (!AppDB.getApp().isAppInBackground()) {
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(resultIntent);
            return;
        }

        String title = context.getString(R.string.incoming_call) + " " + context.getString(R.string.app_name);

        int callId = bundle.getInt("call_id");

        // The channel must be registered before notify, or the notification is not shown on
        // Android versions that use channels.
        if (channelCall == null) {
            channelCall = new NotificationChannel(CHANEL_CALL_ID, context.getString(R.string.app_name) + " Call", NotificationManager.IMPORTANCE_HIGH);
            channelCall.setDescription(context.getString(R.string.app_name));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channelCall);
            }
        }

        Intent incomingCallIntent = new Intent(context, PermissionSettingsSipDialog.class);
        incomingCallIntent.putExtras(bundle);
        // Request codes 1, 2 and the per-call reject code keep the three pending intents apart; the
        // two dialog intents match apart from extras, so sharing a code would merge them under
        // FLAG_UPDATE_CURRENT and overwrite each other's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 1, incomingCallIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intentAudioCall = new Intent(context, PermissionSettingsSipDialog.class);
        intentAudioCall.putExtras(bundle);
        // These extras are added after the bundle copy, so only the audio action's intent carries
        // KEY_PICK_UP_AUDIO and getCallFromReceiver, while the full-screen intent carries the
        // bundle alone.
        intentAudioCall.putExtra("call_id", callId);
        intentAudioCall.putExtra("isIncomingCall", true);
        intentAudioCall.putExtra("getCallFromReceiver", true);
        intentAudioCall.putExtra(KEY_PICK_UP_AUDIO, true);

        PendingIntent resultPendingIntentForAudiCall = PendingIntent.getActivity(context, 2, intentAudioCall, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The reject intent names no component, only this package and an action, so it reaches
        // this app's receivers registered for that action; a per-call request code keeps each
        // call's reject pending intent apart, and FLAG_CANCEL_CURRENT replaces an earlier one for
        // the same call.
        Intent mIntentReject = new Intent();
        mIntentReject.setPackage(context.getPackageName());
        mIntentReject.setAction("welrivel.intent.VOIP.call");
        mIntentReject.putExtra("call_id", callId);
        mIntentReject.putExtra(KEY_REJECT_CALL, true);
        PendingIntent resultPendingReject = PendingIntent.getBroadcast(context, NOTIFICATION_INCOMING_CALL_ID + callId, mIntentReject,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The driver name comes from the DriverData preference file; an empty or blank value falls
        // back to the fixed label Driver Taxi, which is used as both content text and expanded
        // text.
        SharedPreferences sharedPrefs = context.getSharedPreferences("DriverData", Context.MODE_PRIVATE);
        String strDriverName = sharedPrefs.getString("driver_name", "");

        String title_name;
        if (strDriverName.isEmpty() || strDriverName.isBlank()) {
            title_name = "Driver Taxi";
        } else {
            title_name = strDriverName;
        }

        String titileCall = context.getString(R.string.incoming_call);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(title_name);
        bigText.setBigContentTitle(titileCall);

        // The builder's channel id must match the channel registered above; on Android versions
        // before channels, PRIORITY_MAX and CATEGORY_CALL set how the notification is shown.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANEL_CALL_ID);
        notification.setSmallIcon(R.drawable.icon_taxi)
                .setColor(context.getResources().getColor(R.color.md_white_1000))
                .setContentTitle(title)
                .setContentText(title_name)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setStyle(bigText)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .addAction(R.drawable.ic_call_end, context.getResources().getString(R.string.hang_up), resultPendingReject)
                .addAction(R.drawable.ic_call_24, context.getResources().getString(R.string.audio), resultPendingIntentForAudiCall)
                .setFullScreenIntent(resultPendingIntent, true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification incomeCallNotification = notification.build();
        // Posting again with the same call id replaces the earlier notification for that call
        // rather than adding a second one.
        notificationManager.notify(NOTIFICATION_INCOMING_CALL_ID + callId, incomeCallNotification);
    }

    /**
     * Used when both the SIP and microphone permissions are held: tapping, the full-screen intent
     * and the audio action all open CallSipActivity with the call bundle.
     */
    private void buildIncomingCallNotification(Context context, Bundle bundle) {
        Intent resultIntent = new Intent(context, CallSipActivity.class);
        resultIntent.putExtras(bundle);

        // Same foreground shortcut as the variant without microphone permission; the bundle goes
        // straight to CallSipActivity.
        if (!AppDB.getApp().isAppInBackground()) {
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(resultIntent);
            return;
        }

        String title;
        // The title depends on the hasVideo extra, and a missing extra means an audio call.
        if (bundle.getBoolean("hasVideo", false)) {
            title = "Incoming video call";
        } else {
            title = context.getString(R.string.incoming_call) + " " + context.getString(R.string.app_name);
        }

        int callId = bundle.getInt("call_id");

        if (channelCall == null) {
            channelCall = new NotificationChannel(CHANEL_CALL_ID, context.getString(R.string.app_name) + " Call", NotificationManager.IMPORTANCE_HIGH);
            channelCall.setDescription(context.getString(R.string.app_name));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channelCall);
            }
        }

        // A single pending intent built from resultIntent serves as both the content intent and
        // the full-screen intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intentAudioCall = new Intent(context, CallSipActivity.class);
        intentAudioCall.putExtras(bundle);
        // Both this intent and resultIntent target CallSipActivity, so the separate request code 2
        // keeps this one, with its KEY_PICK_UP_AUDIO flag, from merging with the code-1 pending
        // intent.
        intentAudioCall.putExtra(KEY_PICK_UP_AUDIO, true);

        PendingIntent resultPendingIntentForAudiCall = PendingIntent.getActivity(context, 2, intentAudioCall, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Same reject broadcast as in the other variant, so hang-up behaves the same whichever
        // notification was posted.
        Intent mIntentReject = new Intent();
        mIntentReject.setPackage(context.getPackageName());
        mIntentReject.setAction("welrivel.intent.VOIP.call");
        mIntentReject.putExtra("call_id", callId);
        mIntentReject.putExtra(KEY_REJECT_CALL, true);
        PendingIntent resultPendingReject = PendingIntent.getBroadcast(context, NOTIFICATION_INCOMING_CALL_ID + callId, mIntentReject,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        SharedPreferences sharedPrefs = context.getSharedPreferences("DriverData", Context.MODE_PRIVATE);
        String strDriverName = sharedPrefs.getString("driver_name", "");

        String title_name;
        if (strDriverName.isEmpty() || strDriverName.isBlank()) {
            title_name = "Driver Taxi";
        } else {
            title_name = strDriverName;
        }

        String titileCall = context.getString(R.string.incoming_call);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(title_name);
        bigText.setBigContentTitle(titileCall);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANEL_CALL_ID);
        notification.setSmallIcon(R.drawable.icon_taxi)
                .setColor(context.getResources().getColor(R.color.md_white_1000))
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setContentText(title_name)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setStyle(bigText)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .addAction(R.drawable.ic_call_end, context.getResources().getString(R.string.hang_up), resultPendingReject)
                .addAction(R.drawable.ic_call_24, context.getResources().getString(R.string.audio), resultPendingIntentForAudiCall)
                .setFullScreenIntent(resultPendingIntent, true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification incomeCallNotification = notification.build();
        notificationManager.notify(NOTIFICATION_INCOMING_CALL_ID + callId, incomeCallNotification);

    }

    /**
     * Public so other code can dismiss a call's notification; it uses the same 1000-plus-call-id
     * formula as posting, so the two must stay in step.
     */
    public static void cancelIncCallNotification(Context context, int callId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.cancel(NOTIFICATION_INCOMING_CALL_ID + callId);
    }
}
