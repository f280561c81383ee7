/*
 * Holds a cost-calculation reply that Gson fills by the JSON keys named in @SerializedName. It
 * carries a notification text, a car type, cost, bonuses, an additional cost and an auction. Boxed
 * and object fields stay null when their key is absent, so callers must check them before use.
 */
package org.ta.easy.activity.order_activity.utilclass.calc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.ta.easy.auction.auction.data.Auction;

public class Response {

    /**
     * The JSON key is "notification" in the singular, while the field and accessors use the
     * plural.
     */
    @SerializedName("notification")
    @Expose
    private String notifications = null;

    public void setNotifications(String notification) {
        this.notifications = notification;
    }

    public String getNotifications() {
        return notifications;
    }


    @SerializedName("carType")
    @Expose
    private Integer carType;

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    @SerializedName("cost")
    @Expose
    private Cost cost;

    public Cost getCost() {
        return cost;
    }

    public void setCost(Cost value) {
        this.cost = value;
    }


    @SerializedName("bonuses")
    @Expose
    private Bonuses bonuses;

    public Bonuses getBonuses() {
        return bonuses;
    }

    public void setBonuses(Bonuses value) {
        this.bonuses = value;
    }


    @SerializedName("additionalCost")
    @Expose
    private Double additionalCost;


    public Double getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(Double additionalCost) {
        this.additionalCost = additionalCost;
    }



    @SerializedName("auction")
    @Expose
    private Auction auction=null;

    public Auction getAuction() {
        return auction;
    }

    public void setAuction(Auction value) {
        this.auction = value;
    }


}
