/*
 * Decides whether a SIP session can start and then starts it. connectServerSip checks the USE_SIP
 * permission: during an incoming call without it, the user is sent to a settings dialog in the
 * foreground or gets a notification in the background. Otherwise it records the incoming-call
 * flag, saves the login, checks that a stored VoIP settings row exists and may start a refresh,
 * and then register either initialises SipManager or re-posts REGISTERED. Stored settings are read
 * from the first row of local database tables. sendPushLogin separately posts the login to the
 * server's VoIP call endpoint.
 */
package org.ta.easy.utils.sip;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.bd_data.settings.SettingsServerVoip;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.dialog.PermissionSettingsSipDialog;
import org.ta.easy.sip.reciever.CallEventsReceiver;
import org.ta.easy.sip.sample.common.PermissionUtil;
import org.ta.easy.sip.sample.sip.SipManager;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.utils.net.GetSettingsServerVoip;
import org.ta.easy.utils.net.OkAsyncPost;

public class SipHelper {
    /**
     * Holds the isInCall value of the latest connectServerSip call that got past the permission
     * checks; it is static and public, so it is shared process-wide.
     */
    public static Boolean isIncCall = false;


    /**
     * Returns true whenever a row exists, even an expired one: the refresh is asynchronous, so the
     * caller goes on with the old row while new data is on its way.
     */
    public static boolean isSettingsExistAndExpired(Context context) {
        boolean result;
        /**
         * Проверка пустоты поля
         */
        if (!checkIsEmptySettings()) {
            /**
             * Запрос сервера на получение актуальных данных
             */
            if (isExpired()) {
                // Fire-and-forget; the method does not wait for the reply.
                getSettingsVoipServer(context);
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private static void getSettingsVoipServer(Context context) {
        // When the general settings forbid VoIP calls, no refresh is sent and an expired row stays
        // in place.
        if (isEnableServiceAllowVoipCalls()){
            new GetSettingsServerVoip(context).get(new GetSettingsServerVoip.CustomCallback() {
                @Override
                public void onSuccess(String value) {
                    // A reply that is no JSON keeps the stored row. Delete comes before insert so
                    // the table keeps a single row. Every reader here takes get(0), so a second
                    // row would never be read.
                    SettingsServerVoip data;
                    try {
                        data = new Gson().fromJson(value, SettingsServerVoip.class);
                    } catch (JsonSyntaxException e) {
                        // Sends parse errors to the same log line as network failures.
                        onFailure(e.getMessage());
                        return;
                    }
                    AppDB.getInstance().getDatabase().getSettingServerVoip().deleteSettingsServerVoipFromDB();
                    AppDB.getInstance().getDatabase().getSettingServerVoip().insert(data);
                }

                @Override
                public void onFailure(String ErrorValue) {
                    Log.d("SipHelper ", "getSettingsVoipServer: " + ErrorValue);
                }
            });
        }
    }

    public static boolean isEnableServiceAllowVoipCalls() {
        // Reads the first row of the general settings table, so at least one row must already be
        // stored.
        return AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getAllowVoipCalls();
    }

    public static boolean isExpired() {
        // Takes the first VoIP settings row; callers check for an empty table beforehand, as
        // isSettingsExistAndExpired does.
        String dateString = AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().get(0).getResponseSettingsServerVoip().getExpiredAt();
        long expiredDate = 0;
        long datetimeNow = 0;

        String pattern = "yyyy-MM-dd'T'HH:mm:ssXXX";
        // XXX takes an ISO 8601 offset such as "Z" or "+02:00"; a value without an offset throws
        // ParseException and falls through to expired.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        datetimeNow = System.currentTimeMillis();
        try {
            Date date = simpleDateFormat.parse(dateString);
            if (date != null) {
                expiredDate = date.getTime();
            }
        } catch (ParseException e) {
            Log.d("SipHelper", "ParseException" + e.getMessage());
        }
        // An expiry equal to the current millisecond goes to the else branch and counts as
        // expired; only a strictly later expiry returns false.
        if (expiredDate != 0 && datetimeNow != 0) {
            if (expiredDate > datetimeNow) {
                Log.d("SipHelper:", "dateTime no expired");
                return false;
            } else {
                Log.d("SipHelper:", "dateTime expired please send settings again");
            }
        }
        // an unreadable expiry date counts as expired
        return true;
    }


    public static void sendPushLogin(Context ctx, String login) {
        SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // "_" marks that no language has been set in the app, in which case the device language is
        // sent.
        String lang = prefs.getString("lang_app", "_");
        if (lang.equals("_"))
            lang = Locale.getDefault().getLanguage();


        // The host comes from TaxiService.getInstance().getIp(); the request goes over HTTPS to a
        // fixed path.
        String url = String.format(String.format("https://%s/taxi/api/v2/customer/voip/call", TaxiService.getInstance().getIp()));
        OkAsyncPost asyncPost = new OkAsyncPost(url);
        asyncPost.addHeader("Content-Type", "application/json");
        asyncPost.addHeader("Accept-Language", lang);
        // Uses the token of the first MyInfo row, so the user must be logged in and stored before
        // this runs.
        asyncPost.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
        JSONObject jsonBody = new JSONObject();
        try {
            // If put throws, the empty object {} is still posted below.
            jsonBody.put("login", login);
        } catch (JSONException e) {
            Log.d("SipHelper", "sendPushLogin");
        }

        asyncPost.addBodyString(jsonBody.toString());
        asyncPost.doRequest(new OkAsyncPost.CustomCallback() {

            @Override
            public void onSucess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // A missing or non-boolean "status" reads as false; either way the result is
                    // only logged and nothing reaches the caller.
                    boolean isCall = jsonObject.optBoolean("status", false);
                    if (isCall) {
                        Log.d("SipHelper sendPushLogin", "onSuccess" + true);
                    } else {
                        Log.d("SipHelper sendPushLogin", "onSuccess but maybe problem" + false);
                    }
                } catch (JSONException e) {
                    Log.d("SipHelper", "sendPushLogin JSONException" + e.getMessage());
                }
            }

            @Override
            public void onFailure(final String value) {
                Log.d("SipHelper", "onFailure sendPushLogin");
            }
        });
    }

    private static void saveLoginForSip(Context context, String login) {
        // Stores the login under "driver_name" in the "DriverData" preferences; apply writes to
        // disk in the background.
        SharedPreferences sharedPref = context.getSharedPreferences("DriverData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("driver_name", login);
        editor.apply();
    }

    public static void connectServerSip(Context applicationContext, Boolean isInCall, String login) {
        // проверить разрешения
        String[] permissions = SipHelper.getStringsPermissionUseSip();
        // Only USE_SIP is checked here. When the permission is missing but isInCall is false,
        // neither of the first two branches applies and registration goes ahead.
        if (!PermissionUtil.checkPermission(permissions) && isInCall && !AppDB.getApp().isAppInBackground()) {
            showSettingsDialog(applicationContext, true);
        } else if (!PermissionUtil.checkPermission(permissions) && isInCall && AppDB.getApp().isAppInBackground()) {
            // In the background an activity cannot be shown to the user, so a notification leading
            // to the settings page is posted instead.
            initNotification(applicationContext);
        } else {
            isIncCall = isInCall;
            saveLoginForSip(applicationContext, login);
            // The login is saved before this check, so it is stored even when registration is then
            // refused.
            if (SipHelper.isSettingsExistAndExpired(applicationContext)) {
                SipHelper.register();
            } else {
                Toast.makeText(applicationContext, "Settings is empty or expired and cannot update this", Toast.LENGTH_SHORT).show();
                // postValue hands ERROR to observers of statusData on the main thread later.
                SipManager.getInstance().statusData.postValue(SipStatus.ERROR);
            }
        }
    }

    public static void showSettingsDialog(Context context, Boolean isIncomingCall) {
        try {
            Intent intent = new Intent(context.getApplicationContext(), PermissionSettingsSipDialog.class);
            // NEW_TASK is needed because the context passed in may be the application context, not
            // an activity; CLEAR_TOP reuses an existing dialog activity instead of stacking
            // another.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isIncomingCall", isIncomingCall);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("SipHelper", "showSettingsDialog" + e.getMessage());
        }
    }

    private static void initNotification(Context context) {
        try {
            // The channel is kept in CallEventsReceiver's static field, so it is created once per
            // process and shared with that class.
            if (CallEventsReceiver.channelCall == null) {
                CallEventsReceiver.channelCall = new NotificationChannel("abto_phone_call", context.getString(R.string.app_name) + " Call", NotificationManager.IMPORTANCE_HIGH);

                CallEventsReceiver.channelCall.setDescription(context.getString(R.string.app_name));
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(CallEventsReceiver.channelCall);
                }
            }
            Intent intentCall = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intentCall.setData(uri);
            // Tapping the notification opens this app's system details page, where the permission
            // can be granted.
            PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intentCall, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // The channel id must match the one used when creating the channel above.
            NotificationCompat.Builder notifBuilderCall = new NotificationCompat.Builder(context, "abto_phone_call");
            notifBuilderCall.setSmallIcon(R.drawable.ic_notif_cancel_call)
                    .setAutoCancel(true)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setNumber(10)
                    .setContentTitle(context.getResources().getString(R.string.permission_need))
                    .setContentText(context.getResources().getString(R.string.call_incoming_call_settings))
                    .setContentIntent(contentIntent)
                    .setContentInfo("Info");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 75 makes each new call replace the earlier notification instead of
            // adding another.
            notificationManager.notify(75, notifBuilderCall.build());
        } catch (Exception e) {
            Log.d("SipHelper", "showSettingsDialog" + e.getMessage());
        }
    }

    /**
     * Get application permissions.
     *
     * @return list of permissions
     */
    public static String[] getStrings() {
        // The full set of permissions for SIP calls: SIP, microphone and phone state.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.USE_SIP);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.READ_PHONE_STATE);

        return permissions.toArray(new String[0]);
    }

    /**
     * Only USE_SIP; this is the sole permission connectServerSip checks.
     */
    public static String[] getStringsPermissionUseSip() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.USE_SIP);

        return permissions.toArray(new String[0]);
    }

    public static String[] getStringsPermissionMicro() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);

        return permissions.toArray(new String[0]);
    }

    private static void register() {
        SipManager sipManager = SipManager.getInstance();

        // Any one unhealthy sign triggers a full init. A null status matches none of the listed
        // states, so then only the other checks decide.
        if (!sipManager.isAppRegistered()
                || sipManager.getStatusData().getValue() == SipStatus.UNREGISTERED
                || sipManager.getStatusData().getValue() == SipStatus.ERROR
                || sipManager.getStatusData().getValue() == SipStatus.LOST_CONNECTION
                || !AppDB.getApp().getAbtoPhone().isActive()
                || !sipManager.isCurrentAccActive()) {
            sipManager.init();
        } else {
            // Everything is already up, so REGISTERED is re-posted to let observers react without
            // registering again.
            sipManager.statusData.postValue(SipStatus.REGISTERED);
        }
    }


    /**
     * Callers rely on index order: 0 server, 1 login, 2 password, all taken from the first VoIP
     * settings row.
     */
    public static String[] getAccountData() {
        List<String> accountData = new ArrayList<>();
        accountData.add(AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().get(0).getResponseSettingsServerVoip().getServer());
        accountData.add(AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().get(0).getResponseSettingsServerVoip().getLogin());
        accountData.add(AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().get(0).getResponseSettingsServerVoip().getPassword());

        return accountData.toArray(new String[0]);
    }

    public static boolean checkIsEmptySettings() {
        // The isEmpty check runs first, so the list must not be null.
        return AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip().isEmpty() || AppDB.getInstance().getDatabase().getSettingServerVoip().getListSettingsServerVoip() == null;
    }

    public static boolean anotherSip() {
        // Returns the callDriverViaSip flag from the first general settings row, which must exist.
        return AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getCallDriverViaSip();
    }
}
