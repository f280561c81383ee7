/*
 * The settings reply of the service as Gson reads it ({"status", "response"}) and as the SettingsAn
 * table stores it: one row, id 0, whose response is kept as one JSON text column by RespConvertor.
 * The id is not part of the reply; Authorization sets it before inserting.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsAn {

    private int id;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private Response response;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
