/*
 * Gson model of the reply with the customer's bank cards ({"status", "response": [card…]}).
 */
package org.ta.easy.queries.payment.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllBankCards {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private List<BankCard> bankCardList;

    public Boolean getStatus() {
        return status;
    }

    public List<BankCard> getBankCardList() {
        return bankCardList;
    }
}
