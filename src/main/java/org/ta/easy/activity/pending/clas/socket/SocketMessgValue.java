/*
 * Gson model of a socket frame whose data is a chat message ({"action": "newMessage", "data":
 * message}).
 */
package org.ta.easy.activity.pending.clas.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.ta.easy.activity.pending.clas.mess2.Response;

public class SocketMessgValue {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("data")
    @Expose
    private Response data;

    public String getAction() {
        return action;
    }

    public Response getData() {
        return data;
    }
}
