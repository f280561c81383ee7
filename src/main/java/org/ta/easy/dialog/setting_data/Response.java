/*
 * Gson model for one response carrying a notification text, an auction, a car type, a cost
 * breakdown, bonuses and an additional cost. Each field maps to the JSON key in its
 * @SerializedName, and any key missing from the payload leaves its field null, so every getter may
 * return null.
 */
package org.ta.easy.dialog.setting_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.ta.easy.auction.auction.data.Auction;

public class Response {


    /**
     * The field is named notifications, but the JSON key read is the singular notification.
     */
    @SerializedName("notification")
    @Expose
    private String notifications = null;
    @SerializedName("auction")
    @Expose
    private Auction auction=null;

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public Auction getAuction() {
        return auction;
    }

    public void setAuction(Auction auction) {
        this.auction = auction;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    /**
     * Boxed Integer, so an absent car type reads as null rather than zero.
     */
    @SerializedName("carType")
    @Expose
    private Integer carType;

    public Cost getCost() {
        return cost;
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    @SerializedName("cost")
    @Expose
    private Cost cost;

    public Bonuses getBonuses() {
        return bonuses;
    }

    public void setBonuses(Bonuses bonuses) {
        this.bonuses = bonuses;
    }

    @SerializedName("bonuses")
    @Expose
    private Bonuses bonuses;

    public Integer getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(Integer additionalCost) {
        this.additionalCost = additionalCost;
    }

    /**
     * Boxed Integer, unlike the Double values in Cost, so a missing key gives null and Gson
     * parsing fails on a fractional JSON number here.
     */
    @SerializedName("additionalCost")
    @Expose
    private Integer additionalCost ;


}
