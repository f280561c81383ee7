/*
 * A taxi service, in two roles. As an item of the service list it is read by Gson from the
 * list reply (and from its cached copy): id, name, host ip, protocol, phone format, country and
 * city. As the singleton from getInstance() it is the service the app works with: changeTaxi
 * copies a chosen item into it, and it then holds the connection values (host, push token,
 * captcha token, service info), what the settings gave (TaxiServiceSettings, tariffs, currency,
 * distance unit, brand colours, event notifications), the state the screens share (selected
 * order, edited address index, favourites JSON, pending photo paths, …) and the live data the
 * socket and the service post to. Fields that cannot be serialised are transient, so the service
 * can travel as a Serializable extra and Gson leaves them out of the cached list.
 */
package org.ta.easy.instances;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.ta.easy.activity.favorit.fav_adapter.service_info.NewServiceInfo;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.EventNotifications;
import org.ta.easy.queries.api.utils.Utility;
import org.ta.easy.service.classes.todriver.ToDriver;

public class TaxiService implements Serializable {

    private static final TaxiService instance = new TaxiService();

    public static TaxiService getInstance() {
        return instance;
    }

    // The service as the list describes it.
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ip")
    @Expose
    private String ip = "";
    @SerializedName("protocol")
    @Expose
    private String protocol;
    @SerializedName("phoneFormat")
    @Expose
    private String phoneFormat = "";
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("form")
    @Expose
    private Form form = new Form();

    // Connection.
    private String ip2;
    private String api;
    private String pacKage = "";
    private String pushToken = "";
    private String userResponseToken;
    private transient NewServiceInfo newServiceInfo;

    // What the settings gave. The settings exist from the start, with their defaults.
    private transient TaxiServiceSettings settings = new TaxiServiceSettings();
    private transient TaxiServiceTariffs tariffList;
    private String currency;
    private int measure;
    private boolean cashless;
    private Boolean cardpayEnable;
    private String mapTileKey;
    private Integer chatUserId;
    private transient EventNotifications eventNotifications;
    // "#05C800" is the brand colour ServiceInfo falls back to as well.
    public int brandColor = Color.parseColor("#05C800");
    private String brandColor2 = "#05C800";
    public int brandedColorAlt = Color.parseColor("#05C800");

    // State the screens share.
    private int selectOrder = -1;
    private int editAdress;
    private int autoC_roads;
    private String geouuid;
    private String json_favorite;
    private transient LatLng latLng;
    private transient OrderDB tripsOrder;
    private String routeId;
    private long fuseTime;
    private double proposePrice;
    private boolean isOrderEnd;
    // True until the first map screen has shown its event notifications.
    private boolean isstart = true;
    private boolean updateMap;
    private String current_data_order;
    private int sound_cancel;
    private transient Thread payThread;
    private String card_default = "";
    private int cards_counts;
    private transient List<TaxiService> serviceList;
    private String fileFromCamera;
    private String fleBtmp;

    // Observed by the screens; posted to by the socket and the background service.
    public transient ObservableBoolean is_inet = new ObservableBoolean(false);
    public transient MutableLiveData<String> messageSocket = new MutableLiveData<>();
    public transient MutableLiveData<Integer> orderToUpIdDialog = new MutableLiveData<>();
    public transient MutableLiveData<List<Driver>> OnMapDrivers = new MutableLiveData<>();
    public transient MutableLiveData<ToDriver> toDriverMutableLiveData = new MutableLiveData<>();
    public transient MutableLiveData<Boolean> UpTarif = new MutableLiveData<>();
    public transient MutableLiveData<List<SocketMessageAuctionData>> offersFromDriverList = new MutableLiveData<>();
    // 0 on the order screens, -1 on the pickup map, -2 elsewhere (no car refresh).
    public int isUpdateMaoCars;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPhoneFormat() {
        return phoneFormat;
    }

    public void setPhoneFormat(String phoneFormat) {
        this.phoneFormat = phoneFormat;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public Form getForm() {
        return form;
    }

    /**
     * True while no service has been chosen (no host known).
     */
    public boolean isEmpty() {
        return ip == null || ip.isEmpty();
    }

    /**
     * Makes the given list item the current service.
     */
    public void changeTaxi(TaxiService taxi) {
        id = taxi.id;
        name = taxi.name;
        ip = taxi.ip;
        protocol = taxi.protocol;
        phoneFormat = taxi.phoneFormat;
        country = taxi.country;
        city = taxi.city;
        form = taxi.form;
    }

    public String getIp2() {
        return ip2;
    }

    public void setIp2(String ip2) {
        this.ip2 = ip2;
    }

    public String getApiString() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getPacKage() {
        return pacKage;
    }

    public void setPacKage(String pacKage) {
        this.pacKage = pacKage;
    }

    /**
     * The service host as a URI to add a path or query to.
     */
    public Uri.Builder getServiceUri() {
        return new Uri.Builder().scheme("https").authority(ip);
    }

    public Uri.Builder getServiceUri(String path) {
        return Uri.parse(getUrlString(path)).buildUpon();
    }

    /**
     * The absolute URL of a path on the service host, e.g. an image path of the API.
     */
    public String getUrlString(String path) {
        return "https://" + ip + path;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String get_UserResponseToken() {
        return userResponseToken;
    }

    public void set_UserResponseToken(String userResponseToken) {
        this.userResponseToken = userResponseToken;
    }

    public NewServiceInfo getNewServiceInfo() {
        return newServiceInfo;
    }

    public void setNewServiceInfo(NewServiceInfo newServiceInfo) {
        this.newServiceInfo = newServiceInfo;
    }

    public TaxiServiceSettings getSettings() {
        return settings;
    }

    public void setSettings(TaxiServiceSettings settings) {
        this.settings = settings;
    }

    public TaxiServiceTariffs getTariffList() {
        return tariffList;
    }

    public void setTariffsList(TaxiServiceTariffs tariffList) {
        this.tariffList = tariffList;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * measure is the string resource of the distance unit.
     */
    public void setMeasure(int measure) {
        this.measure = measure;
    }

    public String getMeasure(Context context) {
        return context.getString(measure);
    }

    public void setCashless(boolean cashless) {
        this.cashless = cashless;
    }

    public void set_isCardpayEnable(Boolean cardpayEnable) {
        this.cardpayEnable = cardpayEnable;
    }

    public void setMapTileKey(String mapTileKey) {
        this.mapTileKey = mapTileKey;
    }

    public Integer getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(Integer chatUserId) {
        this.chatUserId = chatUserId;
    }

    public void setEventNotifications(EventNotifications eventNotifications) {
        this.eventNotifications = eventNotifications;
    }

    /**
     * The event notifications of one place (typeId) still to show. A confirmed notification is
     * recorded in PERSISTANT_STORAGE_NAME as "event_<id>" (its reusable flag) and
     * "event_data<id>" (its updatedAt); it is left out unless it is reusable or has been updated
     * since.
     */
    public List<EventNotification> getES(int typeId, Context context) {
        List<EventNotification> list = new ArrayList<>();
        if (eventNotifications == null || eventNotifications.getEventNotifications() == null) {
            return list;
        }
        SharedPreferences preferences = context.getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE);
        for (EventNotification event : eventNotifications.getEventNotifications()) {
            if (event.getTypeId() != typeId) {
                continue;
            }
            boolean confirmed = preferences.contains("event_" + event.getId());
            boolean reusable = preferences.getBoolean("event_" + event.getId(), false);
            boolean updated = preferences.getLong("event_data" + event.getId(), 0) < Utility.getDate(event.getUpdatedAt());
            if (!confirmed || reusable || updated) {
                list.add(event);
            }
        }
        return list;
    }

    public int getBrandColor() {
        return brandColor;
    }

    public void setBrandColor(int brandColor) {
        this.brandColor = brandColor;
    }

    public int getBrandColor2() {
        return Color.parseColor(brandColor2);
    }

    public void setBrandColor2(String brandColor2) {
        this.brandColor2 = brandColor2;
    }

    public void setBrandedColorAlt(int brandedColorAlt) {
        this.brandedColorAlt = brandedColorAlt;
    }

    /**
     * Index of the selected order in activeJobDAO().getAll(); -1 when none is selected.
     */
    public int getSelectOrder() {
        return selectOrder;
    }

    public void setSelectOrder(int selectOrder) {
        this.selectOrder = selectOrder;
    }

    /**
     * Index of the address of order -1 being edited: 0 the pickup, above 0 a destination.
     */
    public int getEditAdress() {
        return editAdress;
    }

    public void setEditAdress(int editAdress) {
        this.editAdress = editAdress;
    }

    public int getAutoC_roads() {
        return autoC_roads;
    }

    /**
     * Session token of the address search; autocomplete and details share it.
     */
    public String getGeouuid() {
        return geouuid;
    }

    public void setGeouuid(String geouuid) {
        this.geouuid = geouuid;
    }

    public String getJson_favorite() {
        return json_favorite;
    }

    public void setJson_favorite(String json_favorite) {
        this.json_favorite = json_favorite;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public OrderDB getTripsOrder() {
        return tripsOrder;
    }

    public void setTripsOrder(OrderDB tripsOrder) {
        this.tripsOrder = tripsOrder;
    }

    public String getId_route() {
        return routeId;
    }

    public void setId_route(String routeId) {
        this.routeId = routeId;
    }

    /**
     * When the last order was sent, so a second one within five seconds is not.
     */
    public long getFuseTime() {
        return fuseTime;
    }

    public void setFuseTime(long fuseTime) {
        this.fuseTime = fuseTime;
    }

    /**
     * The price the customer proposes on the order screen.
     */
    public double get_ProposePrice() {
        return proposePrice;
    }

    public void set_ProposePrice(double proposePrice) {
        this.proposePrice = proposePrice;
    }

    public boolean get_isOrderEnd() {
        return isOrderEnd;
    }

    public void set_isOrderEnd(boolean isOrderEnd) {
        this.isOrderEnd = isOrderEnd;
    }

    public boolean isIsstart() {
        return isstart;
    }

    public void setIsstart(boolean isstart) {
        this.isstart = isstart;
    }

    public void setUpdateMap(boolean updateMap) {
        this.updateMap = updateMap;
    }

    public void setCurrent_data_order(String current_data_order) {
        this.current_data_order = current_data_order;
    }

    public void setSound_cancel(int sound_cancel) {
        this.sound_cancel = sound_cancel;
    }

    public void setPayThread(Thread payThread) {
        this.payThread = payThread;
    }

    /**
     * Number of the default bank card; "" when there is none.
     */
    public String getCard_default() {
        return card_default;
    }

    public void setCard_default(String card_default) {
        this.card_default = card_default;
    }

    public void setCards_counts(int cards_counts) {
        this.cards_counts = cards_counts;
    }

    public List<TaxiService> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<TaxiService> serviceList) {
        this.serviceList = serviceList;
    }

    public String getFileFromCamera() {
        return fileFromCamera;
    }

    public void setFileFromCamera(String fileFromCamera) {
        this.fileFromCamera = fileFromCamera;
    }

    public String getFleBtmp() {
        return fleBtmp;
    }

    public void setFleBtmp(String fleBtmp) {
        this.fleBtmp = fleBtmp;
    }

    /**
     * The location of the order's driver; the same live data as toDriverMutableLiveData.
     */
    public MutableLiveData<ToDriver> locaTorMutableLiveData() {
        return toDriverMutableLiveData;
    }

    /**
     * How the sign-in form of the service looks: with personalInfoHidden, the app checks the
     * code against the stored one instead of signing in again.
     */
    public static class Form implements Serializable {

        @SerializedName("personalInfoHidden")
        @Expose
        private boolean personalInfoHidden;

        public boolean isPersonalInfoHidden() {
            return personalInfoHidden;
        }
    }
}
