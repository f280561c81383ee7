/*
 * Gson model of a driver: name, phone, picture path, rating and VoIP account as an order carries
 * them, and the car as an auction offer carries it (an order has its car beside the driver).
 */
package org.ta.easy.utils.parse_json.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("voip")
    @Expose
    private Voip voip;
    @SerializedName("car")
    @Expose
    private Car car;

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getImg() {
        return img;
    }

    public Double getRating() {
        return rating;
    }

    public Voip getVoip() {
        return voip;
    }

    public Car getCar() {
        return car;
    }
}
