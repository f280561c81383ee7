/*
 * One driver's offer for an auction order, as the socket "offer" frame carries it (id, order id,
 * price, distance in metres, time in seconds, seconds until it expires, and the driver) and as the
 * socketMessageAuctionData table keeps it until it expires. The socket code stamps the arrival
 * time and starts the progress value at expiresVia; the pending screen counts it down. Two offers
 * are equal when their ids are, so the screen can match table rows with its list.
 */
package org.ta.easy.auction.auction.socketMessageAuction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.ta.easy.utils.parse_json.classes.Driver;

public class SocketMessageAuctionData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("cost")
    @Expose
    private Double cost;
    @SerializedName("distance")
    @Expose
    private Integer distance;
    @SerializedName("time")
    @Expose
    private Integer time;
    @SerializedName("expiresVia")
    @Expose
    private Integer expiresVia;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * Arrival time in milliseconds; read directly by the pending screen.
     */
    public long timeGetMessageInSocket;
    /**
     * Seconds left for the progress bar of this offer.
     */
    private Integer timeProgressbar;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getExpiresVia() {
        return expiresVia;
    }

    public void setExpiresVia(Integer expiresVia) {
        this.expiresVia = expiresVia;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setTimeGetMessageInSocket(long timeGetMessageInSocket) {
        this.timeGetMessageInSocket = timeGetMessageInSocket;
    }

    public Integer getTimeProgressbar() {
        return timeProgressbar;
    }

    public void setTimeProgressbar(Integer timeProgressbar) {
        this.timeProgressbar = timeProgressbar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocketMessageAuctionData)) return false;
        return Objects.equals(id, ((SocketMessageAuctionData) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
