/*
 * Gson model of a socket message pairing an action string with a SocketMessageAuctionData payload.
 * The two fields map to the JSON keys "action" and "data" and are marked for exposure.
 */
package org.ta.easy.auction.auction.socketMessageAuction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageAuction {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("data")
    @Expose
    private SocketMessageAuctionData data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public SocketMessageAuctionData getData() {
        return data;
    }

    public void setData(SocketMessageAuctionData data) {
        this.data = data;
    }

}
