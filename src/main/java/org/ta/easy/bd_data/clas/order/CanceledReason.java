/*
 * Gson model of the reason a canceled order carries. The socket code reads its type from the raw
 * JSON; the order keeps the object so it survives storage through CanceledReasonConvertor.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CanceledReason {

    @SerializedName("type")
    @Expose
    private Integer type;
}
