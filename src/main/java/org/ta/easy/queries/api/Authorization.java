/*
 * Loads the stored user row, refreshes the VoIP server settings and, when a phone and code are
 * stored, fetches the service settings and spreads them into the local database and the
 * TaxiService singleton, then reports through OnAuthorizeTaskListener. All of this starts in the
 * constructor. The VoIP request and the settings request each finish in their own callback, so
 * this code does not fix which one completes first. The settings callback stores the menu items,
 * the raw SettingsAn row and the map tile key, then hands the parsed object to
 * parseJSONAuthorization. That method sets tariffs, currency, location and notifications, saves
 * the order and user row, and calls onComplete. Missing credentials end the flow with
 * onNotAuthorized, and a network or org.json failure ends it with onError(SERVER_ERROR).
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.Loader;
import org.ta.easy.R;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.Response;
import org.ta.easy.bd_data.settings.Service;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.bd_data.settings.SettingsServerVoip;
import org.ta.easy.dialog.setting_data.EventNotifications;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceSettings;
import org.ta.easy.instances.TaxiServiceTariffs;
import org.ta.easy.queries.GeoCoding;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.GetSettingNew;
import org.ta.easy.utils.net.GetSettingsServerVoip;
import org.ta.easy.view.navigations.classses.MenuItemm;

public class Authorization {

    /**
     * Receives the outcome. It can be called before the constructor returns (onNotAuthorized) or
     * later from a network callback.
     */
    private final OnAuthorizeTaskListener mListener;
    Context ctx;
    /**
     * The user row with id 1. It is replaced by the stored row when the table has any rows, and it
     * is written back both in the constructor and at the end of parseJSONAuthorization.
     */
    MyInfo myInfo = new MyInfo();

    public Authorization(Context ctx,
                         OnAuthorizeTaskListener resultListener) {

        this.ctx = ctx;

        mListener = resultListener;

        myInfo.setId(1);

        // Any row at all switches to loading id 1. An empty table keeps the fresh object, whose id
        // is already 1.
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
            myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        } else {
            myInfo.setId(1);
        }

        // Fired before the credential check, so the VoIP settings refresh whether or not the user
        // turns out to be authorized.
        getSettingsVoipServer();

        String phone = myInfo.get_phone();
        String sms = myInfo.get_sms();

        myInfo.set_sms(sms);
        myInfo.set_phone(phone);

        // Phone and code were written back unchanged, so this insert only persists the id-1 row
        // (fresh or loaded) before any network reply arrives.
        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);

        // A null or empty value in either field counts as not authorized. The listener gets the
        // raw values, which may be null.
        if (phone == null || phone.isEmpty() || sms == null || sms.isEmpty()) {
            /**
             * Документация к методу
             * @param String phone телефон пользователя
             * @param String sms   пароль пользователя
             */
            resultListener.onNotAuthorized(phone, sms);
            return;
        } else {
            /**
             * Получить настройки услуг
             */
            new GetSettingNew(myInfo.get_token(), ctx).get(new GetSettingNew.CustomCallback() {
                // The same reply text is parsed twice: as a generic JSONObject for the menu, and
                // with Gson as SettingsAn for everything else.
                @Override
                public void onSucess(String value) {
                    // получение результата

                    for (int i = 0; i <= value.length() / 2000; i++) {
                        // Logs the reply in slices of 2000 characters. For a 4500-character reply,
                        // i runs from 0 to 2 and the last slice is clamped to 4000..4500. For an
                        // exact multiple such as 4000, the last pass logs an empty slice.
                        Log.i("infoS3rvice", value.substring(i * 2000, (i + 1) * 2000 > value.length() ? value.length() : (i + 1) * 2000));
                    }

                    try {
                        JSONObject jObj = new JSONObject(value);
                        // A reply without "response" sets firstrun_old and starts the Loader
                        // activity in a new task. Execution still continues below with the same
                        // text.
                        if (!jObj.has("response")) {
                            ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("firstrun_old", true).commit();
                            ctx.startActivity(new Intent(ctx, Loader.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            JSONObject response = jObj.getJSONObject("response");
                            // optString returns an array value as its JSON text. An absent key
                            // gives "", which leaves the stored menu untouched.
                            String JSON = response.optString("menuItems", "");
                            if (!JSON.equals("")) {
                                Type listtype = new TypeToken<ArrayList<MenuItemm>>(){}.getType();
                                List<MenuItemm> ListItemMenu = (new Gson().fromJson(JSON, listtype));
                                // The table is cleared before inserting, and each item takes its
                                // list index as id, so the ids run 0..n-1 after every refresh.
                                AppDB.getInstance().getDatabase().getItemMenuDAO().nukeTable();
                                for (int i = 0; i < ListItemMenu.size(); i++) {
                                    ListItemMenu.get(i).setId(i);
                                    AppDB.getInstance().getDatabase().getItemMenuDAO().insert(ListItemMenu.get(i));
                                }
                            }
                        }

                        Gson gson = new Gson();
                        SettingsAn settingsAn = gson.fromJson(value, SettingsAn.class);
                        // Each level is null-checked in turn, so a reply missing any part leaves
                        // the map tile key as it was.
                        if (settingsAn != null) {
                            Response response = settingsAn.getResponse();
                            if (response != null) {
                                Service service = response.getService();
                                if (service != null) {
                                    if (service.getMapTileKey() != null) {
                                        TaxiService.getInstance().setMapTileKey(service.getMapTileKey());
                                    }
                                }
                            }
                        }

                        // The settings table is cleared even when Gson returned null, which leaves
                        // it empty in that case. Otherwise it holds one row with id 0.
                        AppDB.getInstance().getDatabase().getSettingALL().nukeTable();
                        if (settingsAn != null) {
                            settingsAn.setId(0);
                            AppDB.getInstance().getDatabase().getSettingALL().insert(settingsAn);
                            // This is the only call path in this class that leads to onComplete.
                            parseJSONAuthorization(settingsAn);
                        }
                    } catch (JSONException err) {
                        // Only org.json parse errors land here. They are reported as SERVER_ERROR.
                        Log.d("Authorization", "JSONException: " + err.getMessage());
                        if (mListener != null) mListener.onError(ServerFails.SERVER_ERROR);
                    }
                }

                @Override
                public void onFailure(String ErrorValue) {
                    if (mListener != null) mListener.onError(ServerFails.SERVER_ERROR);
                }
            });
        }
    }

    /**
     * Fetches the VoIP server settings and replaces the single stored row with them.
     */
    private void getSettingsVoipServer() {
        new GetSettingsServerVoip(ctx).get(new GetSettingsServerVoip.CustomCallback() {
            @Override
            public void onSuccess(String value) {
                // The old VoIP row is deleted only on success; on failure, or on a reply that is
                // no JSON, the stored settings stay as they were.
                Gson gson = new Gson();
                SettingsServerVoip settingsServerVoip;
                try {
                    settingsServerVoip = gson.fromJson(value, SettingsServerVoip.class);
                } catch (JsonSyntaxException e) {
                    // Sends a malformed reply into the same logging path that a network failure
                    // takes.
                    onFailure(e.getMessage());
                    return;
                }
                AppDB.getInstance().getDatabase().getSettingServerVoip().deleteSettingsServerVoipFromDB();
                AppDB.getInstance().getDatabase().getSettingServerVoip().insert(settingsServerVoip);
            }

            @Override
            public void onFailure(String ErrorValue) {
                Log.d("Authorization", "getSettingsVoipServer: " + ErrorValue);
            }
        });
    }

    /**
     * Applies the parsed settings in order: current order, chat user id, event notifications, then
     * location. If any part of the location chain is missing, the method returns early, so
     * tariffs, currency, the order save and the listener call do not happen.
     */
    private void parseJSONAuthorization(SettingsAn settingsAn) {

        OrderDB order;
        try {
            // The active order is picked by the index TaxiService holds as selected. An
            // out-of-range index or any other error falls into the catch, which, like an empty
            // table, yields a placeholder order with id -1.
            if (AppDB.getInstance().getDatabase().activeJobDAO().getAll().size() > 0) {
                order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
            } else {
                order = new OrderDB();
                order.setId_order(-1);
            }
        } catch (Exception err) {
            order = new OrderDB();
            order.setId_order(-1);
        }

        // Получение chatUserId для Чата
        try {
            // Any exception here, such as a null response, is swallowed so that a missing chat id
            // does not stop the later steps.
            if (settingsAn.getResponse().getChatUserId() != null) {
                TaxiService.getInstance().setChatUserId(settingsAn.getResponse().getChatUserId());
            }
        } catch (Exception ignored) {}


        // Получение списка событий, по которым отображаем пользователю уведомления
        String notificationsFromSetting = null;
        // The notification list is turned back into JSON text here so it can be wrapped and parsed
        // into EventNotifications below.
        if (settingsAn.getResponse() != null) {
            if (settingsAn.getResponse().getEventNotifications() != null) {
                Gson gson = new Gson();
                String notifications = gson.toJson(settingsAn.getResponse().getEventNotifications());
                notificationsFromSetting = notifications;
            }
        }
        // Empty text or the literal "null" from Gson both become "[]", so the wrapper built next
        // is valid JSON with an empty list.
        if (notificationsFromSetting == null || notificationsFromSetting.trim().equals("") || notificationsFromSetting.trim().equals("null")) {
            notificationsFromSetting = "[]";
        }
        // Создание json Объекта .
        String jsonServiceNotifications = "{\"eventNotifications\":" + notificationsFromSetting + "}";
        // Парсинг Json в масив объектов EventNotifications
         EventNotifications eventNotification = new Gson().fromJson(jsonServiceNotifications, EventNotifications.class);

        // сохранение масива EventNotifications в класс TaxiService
        TaxiService.getInstance().setEventNotifications(eventNotification);


        LatLng location;
        try {
            // A missing response, info or coordinate throws here, and the method then returns with
            // nothing after this point set and no listener call.
            location = new LatLng(settingsAn.getResponse().getInfo().getLat(), settingsAn.getResponse().getInfo().getLng());
        } catch (Exception e) {
            return;
        }

        boolean cashless = false;
        // A cashless-customer list with any entries turns the flag on.
        if (settingsAn.getResponse().getCashlessCustomers().size() != 0) {
            cashless = true;
        }

        String сurrency = settingsAn.getResponse().getService().getCurrency();

        // intValue truncates the unit before it is stored as a double. A server value of 1 stays
        // 1, and 0.62 becomes 0.
        double distanceUnit = settingsAn.getResponse().getService().getDistanceUnit().intValue();
        TaxiService.getInstance().setCashless(cashless);

        List<TaxiServiceTariffs.Tariff> l = new ArrayList<>();
        // Each raw tariff and each additional option is wrapped in its TaxiServiceTariffs type,
        // keeping the server's order.
        for (int i = 0; i < settingsAn.getResponse().getTariffs().size(); i++) {
            l.add(new TaxiServiceTariffs.Tariff(settingsAn.getResponse().getTariffs().get(i)));
        }

        List<TaxiServiceTariffs.Additional> adll = new ArrayList<>();
        for (int i = 0; i < settingsAn.getResponse().getAdditionalOptions().size(); i++) {
            adll.add(new TaxiServiceTariffs.Additional(settingsAn.getResponse().getAdditionalOptions().get(i)));
        }

        TaxiServiceTariffs t = new TaxiServiceTariffs(l);
        t.setAdditionalList(adll);
        TaxiService.getInstance().setTariffsList(t);
        boolean isRequireProfileInfo = settingsAn.getResponse().getRequireProfileInfo();

        // Writes back the order chosen at the start, or the id -1 placeholder when there was none.
        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
        TaxiService.getInstance().setLatLng(location);
        TaxiService.getInstance().setCurrency(сurrency);
        // Only a truncated unit of exactly 1 lies in (0.5, 1.01) and selects kilometres. Values of
        // 0 or 2 select miles.
        TaxiService.getInstance().setMeasure((distanceUnit > 0.5 && distanceUnit < 1.01) ? R.string.measure_km : R.string.measure_mile);

        TaxiService.getInstance().set_isCardpayEnable(settingsAn.getResponse().getService().getUsePaymentCard());

        TaxiServiceSettings taxiServiceSettings = new TaxiServiceSettings(settingsAn);


        TaxiService.getInstance().setSettings(taxiServiceSettings);
        // Starts a geocoding lookup for the service location. Its callbacks only log, so
        // onComplete below does not wait for it.
        setLocateService(location);
        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);

        // Both branches end in onComplete, so the profile-info flag does not change the outcome
        // here.
        if (isRequireProfileInfo) {
            mListener.onComplete();
        } else if (mListener != null) {
            mListener.onComplete();
        }
    }

    private void setLocateService(LatLng location) {
        new GeoCoding(ctx, location, new GeoCoding.GeoCodingListener() {
            @Override
            public void onSuccess(String Answer) {
                Log.d("onSuccess ", "setLocateService " + Answer);
                Log.d("onSuccess ", "setLocateService " + Answer);
            }

            @Override
            public void onError(ServerFails e) {
                Log.d("onError ", "setLocateService " + e);
                Log.d("onError ", "setLocateService " + e);
            }

            @Override
            public void OutOfArea(String Distance) {
                Log.d("OutOfArea ", "setLocateService " + Distance);
                Log.d("OutOfArea ", "setLocateService " + Distance);
            }
        });
    }

    /**
     * onNotAuthorized fires before any settings request, onError on a network or JSON failure, and
     * onComplete after the settings are applied. onSuccess is not called by this class.
     */
    public interface OnAuthorizeTaskListener {
        void onComplete();

        void onError(ServerFails authorizeFailType);

        void onSuccess(OrderDB order, boolean iscanceled);

        /**
         * Документация к методу
         * @param String phone телефон пользователя
         * @param String sms   пароль пользователя
         */
        void onNotAuthorized(String phone, String sms);
    }
}
