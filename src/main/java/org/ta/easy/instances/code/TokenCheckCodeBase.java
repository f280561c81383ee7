/*
 * Gson envelope for a code-check reply, pairing a boxed "status" flag with the TokenCheckCode
 * payload under "response".
 */
package org.ta.easy.instances.code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenCheckCodeBase {

    /**
     * Declared as Boolean, so a missing "status" reads as null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private TokenCheckCode tokenCheckCode;


    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public TokenCheckCode getTokenCheckCode() {
        return tokenCheckCode;
    }

    public void setTokenCheckCode(TokenCheckCode tokenCheckCode) {
        this.tokenCheckCode = tokenCheckCode;
    }
}
