/*
 * Gson model of the extra-cost settings of the service ({"min", "max", "step", "use", "buttons"}):
 * whether the customer may add to the price, its bounds and step, and the amounts of the quick
 * buttons. TaxiServiceSettings copies it into an AdCos, which has the same fields.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalCost {

    @SerializedName("min")
    @Expose
    private double min;
    @SerializedName("max")
    @Expose
    private double max;
    @SerializedName("step")
    @Expose
    private double step;
    @SerializedName("use")
    @Expose
    private boolean use;
    @SerializedName("buttons")
    @Expose
    private List<Double> buttons;

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    public boolean getUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public List<Double> getButtons() {
        return buttons;
    }

    public void setButtons(List<Double> buttons) {
        this.buttons = buttons;
    }
}
