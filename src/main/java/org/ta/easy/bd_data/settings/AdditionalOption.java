/*
 * Gson model of one additional order option in the settings reply (its id, name, price and type);
 * TaxiServiceTariffs.Additional is built from it.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalOption {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("type")
    @Expose
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
