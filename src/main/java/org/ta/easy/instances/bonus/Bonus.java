/*
 * Gson model of the bonus reply ({"status", "response": {"summ", "limits", "history"}}).
 */
package org.ta.easy.instances.bonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bonus {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("response")
    @Expose
    private BonusResponse bonusResponse;

    public boolean isStatus() {
        return status;
    }

    public BonusResponse getBonusResponse() {
        return bonusResponse;
    }
}
