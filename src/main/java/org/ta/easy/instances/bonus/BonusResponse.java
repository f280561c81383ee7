/*
 * Gson model for a bonus reply: the balance as text under "summ", a nested BonusLimit under
 * "limits" and a list of BonusHistory entries under "history".
 */
package org.ta.easy.instances.bonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusResponse {

    @SerializedName("summ")
    @Expose
    private String summ;
    @SerializedName("limits")
    @Expose
    private BonusLimit bonusLimit;
    /**
     * Stays null when the reply has no "history" key, so callers must check it before iterating.
     */
    @SerializedName("history")
    @Expose
    private List<BonusHistory> bonusHistoryList;

    public String getSumm() {
        return summ;
    }

    public void setSumm(String summ) {
        this.summ = summ;
    }

    public BonusLimit getBonusLimit() {
        return bonusLimit;
    }

    public void setBonusLimit(BonusLimit bonusLimit) {
        this.bonusLimit = bonusLimit;
    }

    public List<BonusHistory> getBonusHistoryList() {
        return bonusHistoryList;
    }

    public void setBonusHistoryList(List<BonusHistory> bonusHistoryList) {
        this.bonusHistoryList = bonusHistoryList;
    }
}
