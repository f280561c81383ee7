/*
 * Gson model of one tariff (car type) in the settings reply; TaxiServiceTariffs.Tariff is built
 * from it.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No setters: values arrive only through Gson, which fills the private fields by reflection, so a
 * Tariff read from the reply or stored text stays as parsed.
 */
public class Tariff {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed like orderTypeInApp: a reply without the key leaves null here, while a missing id
     * reads as 0 because id is a primitive int.
     */
    @SerializedName("carType")
    @Expose
    private Integer carType;
    @SerializedName("orderTypeInApp")
    @Expose
    private Integer orderTypeInApp;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("description")
    @Expose
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCarType() {
        return carType;
    }

    public Integer getOrderTypeInApp() {
        return orderTypeInApp;
    }

    public String getImg() {
        return img;
    }

    public String getNote() {
        return note;
    }

    public String getDescription() {
        return description;
    }
}
