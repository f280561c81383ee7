/*
 * Handles Firebase push messages and token updates. Each message is stored through BaseHelper, its
 * id is saved under "pushid", and a notification is shown through OreoNotification. When the data
 * carries an order id, a push receipt with the message's inform value is posted to that order's
 * push endpoint. Title and body come from the notification payload when present, otherwise from
 * the data keys title and body. New tokens go to the settingService preferences and to
 * TaxiService.
 */
package org.ta.easy.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.base.BaseHelper;
import org.ta.easy.utils.net.GetSettingNew;
import org.ta.easy.utils.net.OkAsyncPost;

public class GcmInstanceMessageService extends FirebaseMessagingService {
    /**
     * Firebase calls this for data messages always, but for notification messages only while the
     * app is in the foreground. In the other case the system tray shows them and this path does
     * not run.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        sendNotification(remoteMessage);
    }

    /**
     * Reports the app as in the foreground only when some process with foreground importance lists
     * the package name taken from TaxiService. With no such match it returns true.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(TaxiService.getInstance().getPacKage())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    private void sendNotification(RemoteMessage remoteMessage) {

        // Null when the package has no launch activity. Then no notification is shown, but the
        // push is stored and the push callback below still runs.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Either value may be null when the chosen payload lacks that field, for example a data
        // message with no title key.
        String title = getTittle(remoteMessage);
        String body = getBody(remoteMessage);
        // Stored for the message screen; "pushid" lets the next map screen open it in PushMessage.
        long pushId = new BaseHelper(this).putMessage(title, body, remoteMessage.getNotification() != null
                && remoteMessage.getNotification().getImageUrl() != null ? remoteMessage.getNotification().getImageUrl().toString() : "");
        getSharedPreferences("settingService", Context.MODE_PRIVATE).edit().putLong("pushid", pushId).apply();

        // Both branches build the same notification, so the result does not depend on foreground
        // state.
        if (!isAppIsInBackground(getApplicationContext())) {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every push
                // and replaces its extras. FLAG_IMMUTABLE is required on Android 12 and later.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                //Обработка события нажатия на уведомление
                Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                try {
                    OreoNotification oreoNotification = new OreoNotification(this);
                    Notification.Builder builder = oreoNotification.getOreoNotification(
                            title,
                            body,
                            pendingIntent,
                            sound,
                            String.valueOf(R.drawable.icon_taxi));

                    // Notification id 0 makes each new push replace the one already shown rather
                    // than stacking.
                    oreoNotification.getManager().notify(0, builder.build());
                } catch (Exception e) {
                    Log.d("OreoNotification: ", "getOreoNotification " + e.getMessage());
                }
            }

        } else {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                //Обработка события нажатия на уведомление
                Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                try {
                    OreoNotification oreoNotification = new OreoNotification(this);
                    Notification.Builder builder = oreoNotification.getOreoNotification(
                            title,
                            body,
                            pendingIntent,
                            sound,
                            String.valueOf(R.drawable.icon_taxi));

                    oreoNotification.getManager().notify(0, builder.build());
                } catch (Exception e) {
                    Log.d("OreoNotification: ", "getOreoNotification " + e.getMessage());
                }
            }

        }

        // Missing order or inform values fall back to "" and "0". The callback is only posted when
        // the order id has non-blank text.
        String idOrder = "";
        try {
            idOrder = getOrder(remoteMessage);
        } catch (Exception ignored) {
        }

        String inform = "0";
        try {
            inform = getInform(remoteMessage);
        } catch (Exception ignored) {
        }

        if (!idOrder.trim().isEmpty()) {
            pushCallBack(idOrder, inform);
        }


    }

    /**
     * Stores the new token both in the settingService preferences under "messages" and in
     * TaxiService.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Работа с токеном
        SharedPreferences prefs = getSharedPreferences("settingService", Context.MODE_PRIVATE);
        prefs.edit().putString("messages", s).apply();
        TaxiService.getInstance().setPushToken(s);
    }

    /**
     * Sends the token through GetSettingNew only when the MyInfo table can be read and its first
     * row has a non-null token. Every other case returns after logging, and the request's outcome
     * is only logged.
     */
    private void updateTokenWithHelpSettings(String s) {
        List<MyInfo> infoList;

        try {
            infoList = AppDB.getInstance().getDatabase().getMyinfoDAO().getAll();
        } catch (Exception e) {
            Log.e("DB", "Ошибка при получении данных Myinfo", e);
            return;
        }

        if (infoList == null || infoList.isEmpty()) {
            Log.d("DB", "Таблица Myinfo пуста, нет токена");
            return;
        }

        if (infoList.get(0) == null || infoList.get(0).get_token() == null) {
            Log.d("DB", "Таблица Myinfo пуста, нет токена");
            return;
        }

        new GetSettingNew(s, this).get(new GetSettingNew.CustomCallback() {
            @Override
            public void onSucess(String successValue) {
                Log.d("Loader: ", "updateTokenWithHelpSettings " + successValue);
            }

            @Override
            public void onFailure(String ErrorValue) {
                Log.d("Loader: ", "updateTokenWithHelpSettings " + ErrorValue);
            }
        });


    }

    public void pushCallBack(String order, String Inform) {
        // The order id is placed in the path, so order "123" gives
        // .../taxi/api/v2/customer/order/123/push on the host from TaxiService.
        String url = String.format("https://%s/taxi/api/v2/customer/order/" + order + "/push", TaxiService.getInstance().getIp());
        String finalUrl = String.format(url);

        JSONObject body = new JSONObject();


        OkAsyncPost okAsyncPost = new OkAsyncPost(finalUrl);
        okAsyncPost.addHeader("Content-Type", "application/json");
        // Uses the first MyInfo row's token. Nothing is sent when the table is empty.
        List<MyInfo> infoList = AppDB.getInstance().getDatabase().getMyinfoDAO().getAll();
        if (infoList.isEmpty()) {
            return;
        }
        okAsyncPost.addHeader("Authorization", "Bearer " + infoList.get(0).get_token());

        // For inform "2" the body is {"soundId":"2","type":1}: soundId stays a string while type
        // is a number.
        try {
            body.put("soundId", Inform);
            body.put("type", 1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        okAsyncPost.addBodyString(body.toString());
        // Both outcomes are ignored, so a failed receipt is neither retried nor reported.
        okAsyncPost.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String successValue) {
            }


            @Override
            public void onFailure(final String ErrorValue) {
            }
        });

    }

    /**
     * The notification payload wins even when its title is null. The data "title" key is used only
     * for data-only messages, and " " is returned only when no payload is available.
     */
    public String getTittle(RemoteMessage remoteMessage) {
        String title = " ";
        if (remoteMessage != null) {
            if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
            } else if (remoteMessage.getData() != null) {
                title = remoteMessage.getData().get("title");
            }
        }
        return title;
    }

    public String getBody(RemoteMessage remoteMessage) {
        String text = " ";
        if (remoteMessage != null) {
            if (remoteMessage.getNotification() != null) {
                text = remoteMessage.getNotification().getBody();
            } else if (remoteMessage.getData() != null) {
                text = remoteMessage.getData().get("body");
            }
        }
        return text;
    }


    /**
     * Returns the data "order" value, or "" when the message, its data or the key is missing.
     */
    public String getOrder(RemoteMessage remoteMessage) {
        try {
            if (remoteMessage != null) {
                if (remoteMessage.getData() != null) {
                    if (remoteMessage.getData().get("order") != null) {
                        return remoteMessage.getData().get("order");
                    }
                }
            }
        } catch (Exception ignored) {

        }

        return "";
    }

    /**
     * Returns the data "inform" value, defaulting to "0" when it is absent.
     */
    public String getInform(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            if (remoteMessage.getData() != null) {
                if (remoteMessage.getData().get("inform") != null) {
                    return remoteMessage.getData().get("inform");
                } else {
                    return "0";
                }
            }
        }
        return "0";
    }
}
