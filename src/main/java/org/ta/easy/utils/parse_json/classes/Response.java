/*
 * Gson model of one server reply describing an order. Each field is filled from the JSON key named
 * in its @SerializedName, and @Expose marks it for Gson setups that skip unmarked fields. Auction,
 * Car, Driver and Route are nested objects, which Gson fills the same way from their own JSON
 * objects. Every field uses a boxed or reference type, so a key missing from the reply leaves that
 * field null rather than zero. The class does no parsing, validation or arithmetic: timestamps,
 * distance and status stay as the raw strings the server sent, and the getters and setters only
 * read and write the fields.
 */
package org.ta.easy.utils.parse_json.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.ta.easy.auction.auction.data.Auction;
import org.ta.easy.bd_data.clas.order.Route;

public class Response {

    /**
     * Nested object; null when the reply has no "auction" key or it is JSON null.
     */
    @SerializedName("auction")
    @Expose
    private Auction auction;
    @SerializedName("receiptLink")
    @Expose
    private String receiptLink;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tariff")
    @Expose
    private Integer tariff;
    /**
     * Stays null, not an empty list, when the key is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("additionalOptions")
    @Expose
    private List<Integer> additionalOptions = null;
    @SerializedName("additionalCost")
    @Expose
    private Double additionalCost;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("baseCost")
    @Expose
    private Double baseCost;
    /**
     * Kept apart from baseCost, additionalCost and bonus; nothing here adds them up, so cost holds
     * whatever total the server sent.
     */
    @SerializedName("cost")
    @Expose
    private Double cost;
    @SerializedName("bonus")
    @Expose
    private Double bonus;
    @SerializedName("car")
    @Expose
    private Car car;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("route")
    @Expose
    private Route route;
    /**
     * All five timestamps below are stored unparsed; callers that compare them must parse them
     * themselves.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("advancedAt")
    @Expose
    private String advancedAt;
    @SerializedName("arrivalAt")
    @Expose
    private String arrivalAt;
    @SerializedName("arrivedAt")
    @Expose
    private String arrivedAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Long, unlike waitTime, which is Integer; Gson fails to read a value that does not fit the
     * declared type.
     */
    @SerializedName("freeWaitTime")
    @Expose
    private Long freeWaitTime;
    @SerializedName("generalTime")
    @Expose
    private Long generalTime;
    /**
     * A string, not a number, so any units or formatting in the reply are kept as sent.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("waitTime")
    @Expose
    private Integer waitTime;
    @SerializedName("chatRoomId")
    @Expose
    private Integer chatRoomId;

    public Auction getAuction() {
        return auction;
    }

    public void setAuction(Auction auction) {
        this.auction = auction;
    }

    public String getReceiptLink() {
        return receiptLink;
    }

    public void setReceiptLink(String receiptLink) {
        this.receiptLink = receiptLink;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTariff() {
        return tariff;
    }

    public void setTariff(Integer tariff) {
        this.tariff = tariff;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<Integer> getAdditionalOptions() {
        return additionalOptions;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to the caller's list show up
     * here.
     */
    public void setAdditionalOptions(List<Integer> additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public Double getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(Double additionalCost) {
        this.additionalCost = additionalCost;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Double getBaseCost() {
        return baseCost;
    }

    public void setBaseCost(Double baseCost) {
        this.baseCost = baseCost;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getBonus() {
        return bonus;
    }

    public void setBonus(Double bonus) {
        this.bonus = bonus;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAdvancedAt() {
        return advancedAt;
    }

    public void setAdvancedAt(String advancedAt) {
        this.advancedAt = advancedAt;
    }

    public String getArrivalAt() {
        return arrivalAt;
    }

    public void setArrivalAt(String arrivalAt) {
        this.arrivalAt = arrivalAt;
    }

    public String getArrivedAt() {
        return arrivedAt;
    }

    public void setArrivedAt(String arrivedAt) {
        this.arrivedAt = arrivedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(Long freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public Long getGeneralTime() {
        return generalTime;
    }

    public void setGeneralTime(Long generalTime) {
        this.generalTime = generalTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }

    public Integer getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(Integer chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
