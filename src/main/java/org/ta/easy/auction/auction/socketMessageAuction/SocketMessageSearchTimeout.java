/*
 * Gson model of a socket message that carries an action name and a SocketMessageSearchTimeoutData
 * payload. The fields map to "action" and "data" and are marked @Expose, so a Gson configured to
 * require exposure still reads them.
 */
package org.ta.easy.auction.auction.socketMessageAuction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageSearchTimeout {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("data")
    @Expose
    private SocketMessageSearchTimeoutData data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public SocketMessageSearchTimeoutData getData() {
        return data;
    }

    public void setData(SocketMessageSearchTimeoutData data) {
        this.data = data;
    }

}
