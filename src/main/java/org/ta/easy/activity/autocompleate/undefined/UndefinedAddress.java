/*
 * Holds a JSON reply as Gson maps it: a boolean read from the "status" key and a nested
 * UndefinedAddressResponse read from the "response" key, both reached through plain getters and
 * setters.
 */
package org.ta.easy.activity.autocompleate.undefined;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UndefinedAddress {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("response")
    @Expose
    private UndefinedAddressResponse undefinedAddressResponse;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public UndefinedAddressResponse getUndefinedAddressResponse() {
        return undefinedAddressResponse;
    }

    public void setUndefinedAddressResponse(UndefinedAddressResponse undefinedAddressResponse) {
        this.undefinedAddressResponse = undefinedAddressResponse;
    }
}
