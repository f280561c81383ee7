/*
 * Gson model of the status of a price-calculation reply; only a true status lets the reply reach
 * the order screen.
 */
package org.ta.easy.dialog.setting_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerTariff {

    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
