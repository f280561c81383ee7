/*
 * Gson model for bonus spending limits: a minimum sum stored as an int, plus a maximum sum and its
 * type stored as doubles, each filled from the JSON key of the same name.
 */
package org.ta.easy.instances.bonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusLimit {

    @SerializedName("bonus_use_min_summ")
    @Expose
    private int bonus_use_min_summ;
    @SerializedName("bonus_use_max_summ")
    @Expose
    private double bonus_use_max_summ;
    @SerializedName("bonus_use_max_summ_type")
    @Expose
    private double bonus_use_max_summ_type;

    public int getBonus_use_min_summ() {
        return bonus_use_min_summ;
    }

    public void setBonus_use_min_summ(int bonus_use_min_summ) {
        this.bonus_use_min_summ = bonus_use_min_summ;
    }

    public double getBonus_use_max_summ() {
        return bonus_use_max_summ;
    }

    public void setBonus_use_max_summ(double bonus_use_max_summ) {
        this.bonus_use_max_summ = bonus_use_max_summ;
    }

    public double getBonus_use_max_summ_type() {
        return bonus_use_max_summ_type;
    }

    public void setBonus_use_max_summ_type(double bonus_use_max_summ_type) {
        this.bonus_use_max_summ_type = bonus_use_max_summ_type;
    }
}
