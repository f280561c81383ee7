/*
 * Payload of the socket "newVoipCall" frame: the SIP login to register and who calls.
 */
package org.ta.easy.activity.pending.clas.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketMessageVoipData {

    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("caller")
    @Expose
    private String caller;

    public String getLogin() {
        return login;
    }

    public String getCaller() {
        return caller;
    }
}
