/*
 * Gson model of the VoIP account: the SIP server, login and password the phone registers with,
 * and when the account expires (yyyy-MM-dd'T'HH:mm:ssXXX).
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSettingsServerVoip {

    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("expiredAt")
    @Expose
    private String expiredAt;

    public String getServer() {
        return server;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getExpiredAt() {
        return expiredAt;
    }
}
