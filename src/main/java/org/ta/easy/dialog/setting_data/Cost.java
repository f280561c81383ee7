/*
 * Holds the cost numbers that Gson reads from the keys baseWithModifiers, max, base and estimated.
 * Every value is a boxed Double, so a key absent from the JSON leaves its getter returning null,
 * and callers must check before unboxing.
 */
package org.ta.easy.dialog.setting_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @SerializedName("baseWithModifiers")
    @Expose
    private Double baseWithModifiers;

    @SerializedName("max")
    @Expose
    private Double max;

    @SerializedName("base")
    @Expose
    private Double base;

    public Double getEstimated() {
        return estimated;
    }

    public void setEstimated(Double estimated) {
        this.estimated = estimated;
    }

    @SerializedName("estimated")
    @Expose
    private Double estimated;

    public Double getBaseWithModifiers() {
        return baseWithModifiers;
    }

    public void setBaseWithModifiers(Double baseWithModifiers) {
        this.baseWithModifiers = baseWithModifiers;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public Double getBase() {
        return base;
    }

    public void setBase(Double base) {
        this.base = base;
    }

}
