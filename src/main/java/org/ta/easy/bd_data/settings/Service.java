/*
 * Holds the per-service settings read from server JSON. Gson fills each field from the key named
 * by its @SerializedName, and the rest of the app reads them through plain getters and setters.
 * Most fields are boxed Boolean, Integer or String, so any key the response omits stays null,
 * except the five that the no-argument constructor seeds. The additionalCost key is decoded into a
 * nested AdditionalCost object in the same pass. No method validates or combines values; each
 * getter returns exactly what was last stored.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    /**
     * Kept as the raw string from the server; no format or code check is applied here.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The Boolean flags are tri-state: true, false, or null when the response lacked the key.
     * Unboxing a null one into a boolean throws NullPointerException.
     */
    @SerializedName("requireEndAddress")
    @Expose
    private Boolean requireEndAddress;

    @SerializedName("showCars")
    @Expose
    private Boolean showCars;

    @SerializedName("selectCar")
    @Expose
    private Boolean selectCar;

    @SerializedName("showDriverPhone")
    @Expose
    private Boolean showDriverPhone;

    @SerializedName("showDriverPhoneOnMap")
    @Expose
    private Boolean showDriverPhoneOnMap;

    @SerializedName("allowPreOrder")
    @Expose
    private Boolean allowPreOrder;

    @SerializedName("useBonuses")
    @Expose
    private Boolean useBonuses;

    @SerializedName("useBonusesByDefault")
    @Expose
    private Boolean useBonusesByDefault;

    @SerializedName("usePaymentCard")
    @Expose
    private Boolean usePaymentCard;

    /**
     * A numeric code passed through unchanged; its meaning is decided by whatever reads it, not
     * here.
     */
    @SerializedName("mapTileType")
    @Expose
    private Integer mapTileType;

    /**
     * Has no default, so it stays null unless the response or setMapTileLink supplies a value.
     */
    @SerializedName("mapTileLink")
    @Expose
    private String mapTileLink;

    @SerializedName("showAddressDialog")
    @Expose
    private Boolean showAddressDialog;

    @SerializedName("allowInputBuilding")
    @Expose
    private Boolean allowInputBuilding;

    @SerializedName("allowInputEntrance")
    @Expose
    private Boolean allowInputEntrance;

    @SerializedName("allowInputApartment")
    @Expose
    private Boolean allowInputApartment;

    @SerializedName("showTariffsDialog")
    @Expose
    private Boolean showTariffsDialog;

    @SerializedName("allowDriverReviews")
    @Expose
    private Boolean allowDriverReviews;

    @SerializedName("allowInvoiceRequest")
    @Expose
    private Boolean allowInvoiceRequest;

    /**
     * An Integer with no default and no unit conversion; null means the key was absent, which is
     * distinct from 0.
     */
    @SerializedName("freeWaitTime")
    @Expose
    private Integer freeWaitTime;

    /**
     * Decoded from its own nested JSON object. It stays null if the key is missing, so callers of
     * getAdditionalCost must check it before dereferencing.
     */
    @SerializedName("additionalCost")
    @Expose
    private AdditionalCost additionalCost;

    @SerializedName("allowShareTrip")
    @Expose
    private Boolean allowShareTrip;

    /**
     * Another numeric code, stored as sent with no range check.
     */
    @SerializedName("distanceUnit")
    @Expose
    private Integer distanceUnit;

    /**
     * A free-form string with no default; it is not checked against usePaymentCard or any other
     * flag here.
     */
    @SerializedName("defaultPaymentType")
    @Expose
    private String defaultPaymentType;

    @SerializedName("callDriverViaSip")
    @Expose
    private Boolean callDriverViaSip;

    /**
     * The only String field with a default: it starts as an empty string rather than null.
     */
    @SerializedName("mapTileKey")
    @Expose
    private String mapTileKey;

    /**
     * Unlike the neighbouring flags, this one gets no constructor default and can be null.
     */
    @SerializedName("allowPreOrderForMoreWeek")
    @Expose
    private Boolean allowPreOrderForMoreWeek;

    @SerializedName("allowVoipCalls")
    @Expose
    private Boolean allowVoipCalls;

    @SerializedName("showTopAddressInMainView")
    @Expose
    private Boolean showTopAddressInMainView;

    @SerializedName("auctionEnabled")
    @Expose
    private Boolean auctionEnabled;

    /**
     * Gson calls this no-argument constructor when it creates the object, so these defaults apply
     * to any of these five keys the response leaves out. Keys that are present overwrite them
     * afterwards.
     */
    public Service() {
        auctionEnabled = false;
        showTopAddressInMainView = false;
        allowVoipCalls = false;
        mapTileKey = "";
        callDriverViaSip = false;
    }

    /**
     * Returns the field as stored; after construction it is false until the response or a setter
     * changes it.
     */
    public Boolean getAuctionEnabled() {
        return auctionEnabled;
    }

    /**
     * Accepts null, which undoes the constructor's false default.
     */
    public void setAuctionEnabled(Boolean auctionEnabled) {
        this.auctionEnabled = auctionEnabled;
    }

    public Boolean getShowTopAddressInMainView() {
        return showTopAddressInMainView;
    }

    public void setShowTopAddressInMainView(Boolean showTopAddressInMainView) {
        this.showTopAddressInMainView = showTopAddressInMainView;
    }

    public String getMapTileKey() {
        return mapTileKey;
    }

    public void setMapTileKey(String mapTileKey) {
        this.mapTileKey = mapTileKey;
    }

    /**
     * Can return null because the constructor leaves this field unset.
     */
    public Boolean getAllowPreOrderForMoreWeek() {
        return allowPreOrderForMoreWeek;
    }

    public void setAllowPreOrderForMoreWeek(Boolean allowPreOrderForMoreWeek) {
        this.allowPreOrderForMoreWeek = allowPreOrderForMoreWeek;
    }

    public Boolean getCallDriverViaSip() {
        return callDriverViaSip;
    }

    public void setCallDriverViaSip(Boolean callDriverViaSip) {
        this.callDriverViaSip = callDriverViaSip;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getRequireEndAddress() {
        return requireEndAddress;
    }

    public void setRequireEndAddress(Boolean requireEndAddress) {
        this.requireEndAddress = requireEndAddress;
    }

    public Boolean getShowCars() {
        return showCars;
    }

    public void setShowCars(Boolean showCars) {
        this.showCars = showCars;
    }

    public Boolean getSelectCar() {
        return selectCar;
    }

    public void setSelectCar(Boolean selectCar) {
        this.selectCar = selectCar;
    }

    public Boolean getShowDriverPhone() {
        return showDriverPhone;
    }

    public void setShowDriverPhone(Boolean showDriverPhone) {
        this.showDriverPhone = showDriverPhone;
    }

    public Boolean getShowDriverPhoneOnMap() {
        return showDriverPhoneOnMap;
    }

    public void setShowDriverPhoneOnMap(Boolean showDriverPhoneOnMap) {
        this.showDriverPhoneOnMap = showDriverPhoneOnMap;
    }

    public Boolean getAllowPreOrder() {
        return allowPreOrder;
    }

    public void setAllowPreOrder(Boolean allowPreOrder) {
        this.allowPreOrder = allowPreOrder;
    }

    public Boolean getUseBonuses() {
        return useBonuses;
    }

    public void setUseBonuses(Boolean useBonuses) {
        this.useBonuses = useBonuses;
    }

    public Boolean getUseBonusesByDefault() {
        return useBonusesByDefault;
    }

    public void setUseBonusesByDefault(Boolean useBonusesByDefault) {
        this.useBonusesByDefault = useBonusesByDefault;
    }

    public Boolean getUsePaymentCard() {
        return usePaymentCard;
    }

    public void setUsePaymentCard(Boolean usePaymentCard) {
        this.usePaymentCard = usePaymentCard;
    }

    public Integer getMapTileType() {
        return mapTileType;
    }

    public void setMapTileType(Integer mapTileType) {
        this.mapTileType = mapTileType;
    }

    public String getMapTileLink() {
        return mapTileLink;
    }

    public void setMapTileLink(String mapTileLink) {
        this.mapTileLink = mapTileLink;
    }

    public Boolean getShowAddressDialog() {
        return showAddressDialog;
    }

    public void setShowAddressDialog(Boolean showAddressDialog) {
        this.showAddressDialog = showAddressDialog;
    }

    public Boolean getAllowInputBuilding() {
        return allowInputBuilding;
    }

    public void setAllowInputBuilding(Boolean allowInputBuilding) {
        this.allowInputBuilding = allowInputBuilding;
    }

    public Boolean getAllowInputEntrance() {
        return allowInputEntrance;
    }

    public void setAllowInputEntrance(Boolean allowInputEntrance) {
        this.allowInputEntrance = allowInputEntrance;
    }

    public Boolean getAllowInputApartment() {
        return allowInputApartment;
    }

    public void setAllowInputApartment(Boolean allowInputApartment) {
        this.allowInputApartment = allowInputApartment;
    }

    public Boolean getShowTariffsDialog() {
        return showTariffsDialog;
    }

    public void setShowTariffsDialog(Boolean showTariffsDialog) {
        this.showTariffsDialog = showTariffsDialog;
    }

    public Boolean getAllowDriverReviews() {
        return allowDriverReviews;
    }

    public void setAllowDriverReviews(Boolean allowDriverReviews) {
        this.allowDriverReviews = allowDriverReviews;
    }

    public Boolean getAllowInvoiceRequest() {
        return allowInvoiceRequest;
    }

    public void setAllowInvoiceRequest(Boolean allowInvoiceRequest) {
        this.allowInvoiceRequest = allowInvoiceRequest;
    }

    /**
     * Returns null when the response had no freeWaitTime key; 0 is a real value.
     */
    public Integer getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(Integer freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public AdditionalCost getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(AdditionalCost additionalCost) {
        this.additionalCost = additionalCost;
    }

    public Boolean getAllowShareTrip() {
        return allowShareTrip;
    }

    public void setAllowShareTrip(Boolean allowShareTrip) {
        this.allowShareTrip = allowShareTrip;
    }

    public Integer getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(Integer distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getDefaultPaymentType() {
        return defaultPaymentType;
    }

    public void setDefaultPaymentType(String defaultPaymentType) {
        this.defaultPaymentType = defaultPaymentType;
    }

    /**
     * Defaults to false, so a response without allowVoipCalls yields false here rather than null.
     */
    public Boolean getAllowVoipCalls() {
        return allowVoipCalls;
    }

    public void setAllowVoipCalls(Boolean allowVoipCalls) {
        this.allowVoipCalls = allowVoipCalls;
    }
}
