/*
 * Gson model of one bank card of the customer: its id, its masked number, and whether it is the
 * default card and has been verified.
 */
package org.ta.easy.queries.payment.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankCard {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;
    @SerializedName("isVerified")
    @Expose
    private boolean isVerified;

    public Integer getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
