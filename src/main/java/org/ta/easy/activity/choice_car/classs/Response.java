/*
 * Gson model of one car the customer can choose: the driver (id, name, picture, phone, call
 * sign), where the car is and its heading, and the car itself. Every field may be missing, so
 * all are boxed; ChoiceCar copies the present ones into a map Driver.
 */
package org.ta.easy.activity.choice_car.classs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.ta.easy.utils.parse_json.classes.Car;

public class Response {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("call")
    @Expose
    private String call;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("azimuth")
    @Expose
    private Double azimuth;
    @SerializedName("car")
    @Expose
    private Car car;

    public Integer getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImg() {
        return img;
    }

    public String getPhone() {
        return phone;
    }

    public String getCall() {
        return call;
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

    public Car getCar() {
        return car;
    }
}
