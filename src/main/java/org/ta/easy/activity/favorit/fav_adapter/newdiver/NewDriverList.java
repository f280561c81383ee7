/*
 * Gson model of one car on the map around the customer: its id, position, heading and status
 * (free, pause or busy).
 */
package org.ta.easy.activity.favorit.fav_adapter.newdiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewDriverList {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("azimuth")
    @Expose
    private Double azimuth;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Double getAzimuth() {
        return azimuth;
    }

    public String getStatus() {
        return status;
    }
}
