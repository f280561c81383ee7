/*
 * Gson model of a driver's VoIP account: the login the app dials and the name shown for it.
 */
package org.ta.easy.utils.parse_json.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voip {

    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("name")
    @Expose
    private String name;

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }
}
