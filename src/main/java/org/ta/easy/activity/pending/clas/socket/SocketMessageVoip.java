/*
 * Holds a VoIP socket message mapped by Gson: an action string and its data payload, read from and
 * written to the JSON keys "action" and "data" through plain getters and setters.
 */
package org.ta.easy.activity.pending.clas.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageVoip {
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("data")
    @Expose
    private SocketMessageVoipData data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public SocketMessageVoipData getData() {
        return data;
    }

    public void setData(SocketMessageVoipData data) {
        this.data = data;
    }
}
