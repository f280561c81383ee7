/*
 * Holds a taxi service's feature switches, map settings and payment defaults, built either from a
 * settings JSON object (also reachable from the first column of a database Cursor) or from a
 * SettingsAn response tree, and passed between Android components as a Parcelable. Each source
 * constructor fills fields from its own keys and fallbacks, leaving every other field at its
 * declared initial value; a null source leaves all fields at those initial values. The Parcel
 * constructor and writeToParcel move the fields in one fixed sequence, with strings encoded by the
 * private length-prefixed UTF-8 helpers. Getters expose the values, and a few setters let callers
 * override the map key, tile settings and distance unit afterwards.
 */
package org.ta.easy.instances;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.instances.clas.AdCos;
import org.ta.easy.instances.map.MapType;

public class TaxiServiceSettings implements Parcelable {

    private boolean showCarsOnMap;
    private boolean useBonusSystem;
    private boolean selectCar;
    private boolean useAdvancedOrder;
    private boolean useHandAddressPriority;
    private boolean cardPayEnable;
    private boolean showRequestInvoice;
    /**
     * Starts true, and the JSON constructor also falls back to true, while the separate
     * show_pay_card field read from the same key falls back to false.
     */
    private boolean showPayCard = true;
    /**
     * Can become null when restored from a parcel that carried -1; getMapType then reports GOOGLE
     * instead of null.
     */
    private MapType mapType = MapType.OSM;
    private String mapKey;
    private String mapTilesUrl;
    private String mapGeocodeUrl;
    private boolean requireEndAddress;
    private boolean showDriverPhone;
    /**
     * The -1 only survives when no source was applied, because both source constructors fall back
     * to 0.
     */
    private int _tariff_default = -1;
    private boolean _privacy = false;
    private boolean _local_autocomplete = false;
    private boolean _places_on_map = true;
    private boolean _show_address_dlg = true;
    private boolean _use_driver_rate = true;
    private boolean _show_tariffs_dlg = false;
    private int _pay_sys_id;
    /**
     * Serialized form of the source: org.json text for a JSONObject, Gson output for a SettingsAn,
     * and null when built without a source.
     */
    private String _json;
    private boolean show_pay_card = false;
    int distanceUnit = 0;
    AdCos adCos = null ;
    boolean  cashless_by_default =  false;
    boolean  bonuses_by_default =  false;
    boolean  allow_input_building = true;
    boolean  allow_input_entrance =  true;
    boolean allow_input_apartment =  true;
    /**
     * True only survives the no-argument constructor or a null source; when the key is missing,
     * the JSON constructor sets false.
     */
    boolean allowShareTrip =  true;
    String additionalCost =  null;
    /**
     * Only the SettingsAn constructor replaces this, so settings built from JSON always report
     * "cash".
     */
    String defaultPaymentType =  "cash";
    int freewaitTime = 0;
    /**
     * Raw tile type and tile link as received, kept next to the converted mapType and mapTilesUrl.
     */
    int  map_tiles_type = 2;
    String  map_tiles = "";

    public TaxiServiceSettings() {
    }

    public boolean getAllowShareTrip() {
        return allowShareTrip;
    }

    public boolean isTariffsDialogNeedOpen(){return  _show_tariffs_dlg;}

    public boolean getPrivacyPolicyAgree() {
        return _privacy;
    }

    public boolean isServiceAutoComplete() {
        return _local_autocomplete;
    }

    public boolean isServiceAllowPlacesOnMap() {
        return _places_on_map;
    }

    public boolean  isServiceRequiredAddressParams() {      return _show_address_dlg;       }

    public boolean isUseDriverRate() {
        return _use_driver_rate;
    }

    public int getTariffDefault() {
        return _tariff_default;
    }

    public boolean isShowCarsOnMap() {
        return showCarsOnMap;
    }

    public boolean isUseBonusSystem() {
        return useBonusSystem;
    }

    public boolean isCarSelectAvailable() {
        return selectCar;
    }

    public boolean isUseAdvancedOrder() {
        return useAdvancedOrder;
    }

    public boolean isUseHandAddressPriority() {
        return useHandAddressPriority;
    }

    public boolean isCardPayEnable() {
        return cardPayEnable;
    }

    public boolean isShowRequestInvoice() {
        return showRequestInvoice;
    }

    public boolean isRequireEndAddress() {
        return requireEndAddress;
    }

    public boolean isShowDriverPhone() {
        return showDriverPhone;
    }

    public boolean isShowPayCard() {
        return showPayCard;
    }

    public boolean isShow_pay_card() {
        return show_pay_card;
    }

    public MapType getMapType() {
        // Falls back to GOOGLE rather than to the field's initial OSM, which only matters once
        // mapType has been nulled by parcel restoration.
        return mapType == null ? MapType.GOOGLE : mapType;
    }

    public String getMapKey() {
        return mapKey;
    }

    public void setMapKey(String mapKey) {
        this.mapKey = mapKey;
    }

    public String getMapGeocodeUrl() {
        return mapGeocodeUrl;
    }

    public String getMapTilesUrl() {
        return mapTilesUrl;
    }

    public boolean  IsUse_bonuses_by_default(){ return  bonuses_by_default;}

    public boolean IsSet_cashless_by_default(){return cashless_by_default;}

    /**
     * Expects column 0 to hold the JSON text; malformed text throws JSONException out of this
     * constructor before any field is set.
     */
    public TaxiServiceSettings(Cursor cursor) throws JSONException {
        this(new JSONObject(cursor.getString(0)));
    }

    /**
     * Lists only eight of the boolean switches, so two instances can print the same and still
     * differ in map, tariff or payment fields.
     */
    @Override
    public String toString() {
        return "TaxiServiceSettings{" +
                "showCarsOnMap=" + showCarsOnMap +
                ", useBonusSystem=" + useBonusSystem +
                ", selectCar=" + selectCar +
                ", useAdvancedOrder=" + useAdvancedOrder +
                ", useHandAddressPriority=" + useHandAddressPriority +
                ", cardPayEnable=" + cardPayEnable +
                ", requireEndAddress=" + requireEndAddress +
                ", showDriverPhone=" + showDriverPhone +
                '}';
    }

    /**
     * All keys except additionalCost go through opt* calls, so a missing key quietly gives the
     * fallback written beside it instead of throwing.
     */
    public TaxiServiceSettings(JSONObject setup) {
        if (setup == null) return;
        _json = setup.toString();
        show_pay_card = setup.optBoolean("show_pay_card", false);
        cardPayEnable = setup.optBoolean("card_pay_enable", false);
        showRequestInvoice = setup.optBoolean("show_request_invoice", false);
        showCarsOnMap = setup.optBoolean("show_cars",  true);
        useBonusSystem = setup.optBoolean("use_bonus_system",  false);
        selectCar = setup.optBoolean("select_car", false);
        useHandAddressPriority = setup.optBoolean("hand_address_priority", false);
        useAdvancedOrder = setup.optBoolean("use_advanced_order", false);
        //обработка AdCos
        try {
            Gson gson = new Gson();
            // additionalCost holds JSON as a string value and is parsed a second time with Gson;
            // getString throws JSONException when the key is missing, and the catch then leaves
            // adCos null.
            adCos = gson.fromJson(setup.getString("additionalCost"), AdCos.class);
        } catch (JSONException e) {
            adCos = null;
        }
        // mapType and map_tiles_type read the same key but fall back differently when it is
        // missing: the YANDEX ordinal for mapType, 2 for the raw int.
        mapType = MapType.getNewMapType(setup.optInt("map_tiles_type",  MapType.YANDEX.ordinal()));
        freewaitTime = setup.optInt("freeWaitTime",  0 );
        mapKey = setup.optString("map_key", " ");
        map_tiles_type = setup.optInt("map_tiles_type",  2);
        map_tiles = setup.optString("map_tiles", "");
        allow_input_building = setup.optBoolean("allow_input_building", true);
        allow_input_entrance = setup.optBoolean("allow_input_entrance", true);
        allow_input_apartment = setup.optBoolean("allow_input_apartment", true);
        allowShareTrip = setup.optBoolean("allowShareTrip", false);
        distanceUnit = setup.optInt("distanceUnit", 0);
        // Reads the same key as map_tiles; optString without a fallback yields an empty string
        // when the key is absent.
        mapTilesUrl = setup.optString("map_tiles");
        mapGeocodeUrl = setup.optString("map_geocoder");
        requireEndAddress = setup.optBoolean("require_end_address", false);
        showDriverPhone = setup.optBoolean("show_driver_phone", true);
        showPayCard = setup.optBoolean("show_pay_card",  true);

        _tariff_default = setup.optInt("tariff_default", 0);
        _privacy = setup.optBoolean("privacy_policy_agree", false);
        _local_autocomplete = setup.optBoolean("use_local_autocomplete", false);
        _places_on_map = setup.optBoolean("show_places_on_map",  true);
        _show_address_dlg = setup.optBoolean("show_address_dlg",  true);
        _use_driver_rate = setup.optBoolean("use_driver_rate",  true);
        _show_tariffs_dlg = setup.optBoolean("show_tariffs_dlg",  false);
        _pay_sys_id = setup.optInt("payment_system",  0);
        cashless_by_default = setup.optBoolean("set_cashless_by_default", false);
        bonuses_by_default = setup.optBoolean("use_bonuses_by_default", false);

    }

    /**
     * Every value comes through getResponse() getters; mapKey, mapGeocodeUrl,
     * useHandAddressPriority, _local_autocomplete, _places_on_map, _show_address_dlg,
     * _use_driver_rate, _pay_sys_id and cashless_by_default are not mapped and keep their initial
     * values.
     */
    public TaxiServiceSettings(SettingsAn  setup) {
        if (setup == null) return;
        _json =  new Gson().toJson(setup);
        show_pay_card = setup.getResponse().getService().getUsePaymentCard();
        cardPayEnable = setup.getResponse().getService().getUsePaymentCard();
        showRequestInvoice = setup.getResponse().getService().getAllowInvoiceRequest();
        showCarsOnMap = setup.getResponse().getService().getShowCars();
        useBonusSystem = setup.getResponse().getService().getUseBonuses();
        selectCar = setup.getResponse().getService().getSelectCar();
        useAdvancedOrder = setup.getResponse().getService().getAllowPreOrder();
        // Builds a new AdCos from the five additional-cost values, so this object holds its own
        // AdCos instance.
        AdCos adCos1 = new AdCos();
        adCos1.setMax(setup.getResponse().getService().getAdditionalCost().getMax());
        adCos1.setMin(setup.getResponse().getService().getAdditionalCost().getMin());
        adCos1.setStep(setup.getResponse().getService().getAdditionalCost().getStep());
        adCos1.setUse(setup.getResponse().getService().getAdditionalCost().getUse());
        adCos1.setButtons(setup.getResponse().getService().getAdditionalCost().getButtons());
        adCos= adCos1;
        // One tile type value feeds both mapType and map_tiles_type, and one tile link feeds both
        // map_tiles and mapTilesUrl further down.
        mapType = MapType.getNewMapType(setup.getResponse().getService().getMapTileType());
        freewaitTime = setup.getResponse().getService().getFreeWaitTime();
        map_tiles_type = setup.getResponse().getService().getMapTileType();
        map_tiles = setup.getResponse().getService().getMapTileLink();
        allow_input_building = setup.getResponse().getService().getAllowInputBuilding();
        allow_input_entrance = setup.getResponse().getService().getAllowInputEntrance();
        allow_input_apartment = setup.getResponse().getService().getAllowInputApartment();
        allowShareTrip = setup.getResponse().getService().getAllowShareTrip();
        distanceUnit = setup.getResponse().getService().getDistanceUnit();
        mapTilesUrl = setup.getResponse().getService().getMapTileLink();
        requireEndAddress = setup.getResponse().getService().getRequireEndAddress();
        showDriverPhone = setup.getResponse().getService().getShowDriverPhone();
        showPayCard = setup.getResponse().getService().getUsePaymentCard();

        // A null default car type gives 0, the same fallback the JSON constructor uses for a
        // missing tariff_default.
        if (setup.getResponse().getProfile().getDefaultCarType() != null) {
            _tariff_default = setup.getResponse().getProfile().getDefaultCarType();
        } else {
            _tariff_default = 0;
        }
        // True whenever the info block carries a privacy policy value of any kind, false only when
        // it is null.
        _privacy = setup.getResponse().getInfo().getPrivacyPolicy() != null  ;
        _show_tariffs_dlg =  setup.getResponse().getService().getShowTariffsDialog();
        defaultPaymentType = setup.getResponse().getService().getDefaultPaymentType();
        bonuses_by_default = setup.getResponse().getService().getUseBonusesByDefault();

    }



    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field on one side only shifts every later read. Fields not parceled, such as
     * additionalCost, come back with their declared initial values.
     */
    protected TaxiServiceSettings(Parcel in) {
        showCarsOnMap = in.readByte() != 0;
        useBonusSystem = in.readByte() != 0;
        selectCar = in.readByte() != 0;
        useAdvancedOrder = in.readByte() != 0;
        useHandAddressPriority = in.readByte() != 0;
        cardPayEnable = in.readByte() != 0;
        showRequestInvoice = in.readByte() != 0;
        showPayCard = in.readByte() != 0;
        int tmpMapType = in.readInt();
        // Turns the ordinal back into a constant, so the MapType constant order must match on both
        // sides; for example, a written 1 becomes MapType.values()[1], and -1 becomes null.
        mapType = tmpMapType == -1 ? null : MapType.values()[tmpMapType];
        mapKey = readString(in);
        mapTilesUrl = readString(in);
        mapGeocodeUrl = readString(in);
        requireEndAddress = in.readByte() != 0;
        showDriverPhone = in.readByte() != 0;
        _tariff_default = in.readInt();
        _privacy = in.readByte() != 0;
        _local_autocomplete = in.readByte() != 0;
        _places_on_map = in.readByte() != 0;
        _show_address_dlg = in.readByte() != 0;
        _use_driver_rate = in.readByte() != 0;
        _show_tariffs_dlg = in.readByte() != 0;
        _pay_sys_id = in.readInt();
        _json = readString(in);
        show_pay_card = in.readByte() != 0;
        String adCosJson = readString(in);
        // An empty string means writeString was given null, so adCos returns as null instead of
        // being parsed.
        adCos = adCosJson.isEmpty() ? null : new Gson().fromJson(adCosJson, AdCos.class);
        freewaitTime = in.readInt();
        distanceUnit = in.readInt();
        allow_input_building = in.readByte() != 0;
        allow_input_entrance = in.readByte() != 0;
        allow_input_apartment = in.readByte() != 0;
        allowShareTrip = in.readByte() != 0;
        cashless_by_default = in.readByte() != 0;
        bonuses_by_default = in.readByte() != 0;
        defaultPaymentType = readString(in);
        map_tiles_type = in.readInt();
        map_tiles = readString(in);
    }

    /**
     * Android locates this public static field by name to rebuild instances from a Parcel, so it
     * must stay public and static.
     */
    public static final Creator<TaxiServiceSettings> CREATOR = new Creator<TaxiServiceSettings>() {
        @Override
        public TaxiServiceSettings createFromParcel(Parcel in) {
            return new TaxiServiceSettings(in);
        }

        @Override
        public TaxiServiceSettings[] newArray(int size) {
            return new TaxiServiceSettings[size];
        }
    };

    /**
     * Reads the int length first, then fills a buffer of exactly that size; for "Ok" the parcel
     * holds 2 followed by two bytes. A null written by writeString comes back as an empty string,
     * never null.
     */
    private String readString(Parcel in) {
        byte[] buffer = new byte[in.readInt()];
        in.readByteArray(buffer);
        return new String(buffer, StandardCharsets.UTF_8);
    }

    /**
     * The prefix counts UTF-8 bytes, not characters: "é" is one character but is written with
     * length 2, which is the size readString allocates.
     */
    private void writeString(Parcel out, String s) {
        if (s != null) {
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            out.writeInt(bytes.length);
            out.writeByteArray(bytes);
        } else {
            out.writeInt(0);
            // Writing an empty array after the zero length keeps the same two-part layout, so
            // readString needs no separate null case.
            out.writeByteArray(new byte[0]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showCarsOnMap ? 1 : 0));
        dest.writeByte((byte) (useBonusSystem ? 1 : 0));
        dest.writeByte((byte) (selectCar ? 1 : 0));
        dest.writeByte((byte) (useAdvancedOrder ? 1 : 0));
        dest.writeByte((byte) (useHandAddressPriority ? 1 : 0));
        dest.writeByte((byte) (cardPayEnable ? 1 : 0));
        dest.writeByte((byte) (showRequestInvoice ? 1 : 0));
        dest.writeByte((byte) (showPayCard ? 1 : 0));
        // -1 stands for a null mapType, which the reader maps back to null.
        dest.writeInt(mapType == null ? -1 : mapType.ordinal());
        writeString(dest, mapKey);
        writeString(dest, mapTilesUrl);
        writeString(dest, mapGeocodeUrl);
        dest.writeByte((byte) (requireEndAddress ? 1 : 0));
        dest.writeByte((byte) (showDriverPhone ? 1 : 0));
        dest.writeInt(_tariff_default);
        dest.writeByte((byte) (_privacy ? 1 : 0));
        dest.writeByte((byte) (_local_autocomplete ? 1 : 0));
        dest.writeByte((byte) (_places_on_map ? 1 : 0));
        dest.writeByte((byte) (_show_address_dlg ? 1 : 0));
        dest.writeByte((byte) (_use_driver_rate ? 1 : 0));
        dest.writeByte((byte) (_show_tariffs_dlg ? 1 : 0));
        dest.writeInt(_pay_sys_id);
        writeString(dest, _json);
        dest.writeByte((byte) (show_pay_card ? 1 : 0));
        // AdCos travels as Gson JSON text; null goes through writeString like any null string and
        // is restored as null by the empty check on the reading side.
        writeString(dest, adCos == null ? null : new Gson().toJson(adCos));
        dest.writeInt(freewaitTime);
        dest.writeInt(distanceUnit);
        dest.writeByte((byte) (allow_input_building ? 1 : 0));
        dest.writeByte((byte) (allow_input_entrance ? 1 : 0));
        dest.writeByte((byte) (allow_input_apartment ? 1 : 0));
        dest.writeByte((byte) (allowShareTrip ? 1 : 0));
        dest.writeByte((byte) (cashless_by_default ? 1 : 0));
        dest.writeByte((byte) (bonuses_by_default ? 1 : 0));
        writeString(dest, defaultPaymentType);
        dest.writeInt(map_tiles_type);
        writeString(dest, map_tiles);
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    //Возвращаем id платежной системы, всегда один и тот же
    public int getIdPaymentSys() {
        return 5;
    }

    public boolean isallow_input_building(){return  allow_input_building;}
    public boolean isallow_input_entrance(){return  allow_input_entrance;}
    public boolean isallow_input_apartment(){return allow_input_apartment;}

    /**
     * Changes only the raw int; mapType keeps whatever was converted at construction.
     */
    public  void  setMap_tiles_type(int map_tiles_type){this.map_tiles_type = map_tiles_type;}

    public int getMap_tiles_type() {
        return map_tiles_type;
    }

    /**
     * Changes only map_tiles; mapTilesUrl, filled from the same source value, is not updated.
     */
    public void setMap_tiles(String map_tiles){this.map_tiles = map_tiles;}

    public String getMap_tiles() {
        return map_tiles;
    }

    public AdCos getAdCos() {return adCos;}

    public int getFreewaitTime(){return freewaitTime;}

    public int getDistanceUnit(){return distanceUnit;}

    /**
     * Overrides whatever the source supplied and is parceled like the other fields, so the new
     * unit survives a round trip.
     */
    public void setDistanceUnit(int unit){ distanceUnit = unit;}

}
