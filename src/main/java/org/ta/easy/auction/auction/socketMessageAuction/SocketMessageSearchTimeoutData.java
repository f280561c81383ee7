/*
 * Payload of the socket "searchTimeout" frame: the order whose driver search timed out and the
 * text to show.
 */
package org.ta.easy.auction.auction.socketMessageAuction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageSearchTimeoutData {

    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("text")
    @Expose
    private String text;

    public Integer getOrderId() {
        return orderId;
    }

    public String getText() {
        return text;
    }
}
