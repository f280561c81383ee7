/*
 * Gson model of a car: its model, colour, plate number and picture path. Orders and the cars to
 * choose from carry it.
 */
package org.ta.easy.utils.parse_json.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Car {

    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("plateNumber")
    @Expose
    private String plateNumber;
    @SerializedName("img")
    @Expose
    private String img;

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getImg() {
        return img;
    }
}
