/*
 * Gson model of the token in the reply to a code check.
 */
package org.ta.easy.instances.code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenCheckCode {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
