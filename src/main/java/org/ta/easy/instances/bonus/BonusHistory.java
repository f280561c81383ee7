/*
 * Gson model of one entry of the bonus history: the operation (0 credit, otherwise debit), the
 * amount, and when it happened (seconds since the epoch and as the server's text).
 */
package org.ta.easy.instances.bonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusHistory {

    @SerializedName("operation_type")
    @Expose
    private int operation_type;
    @SerializedName("count")
    @Expose
    private double count;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("date_time")
    @Expose
    private String date_time;

    public int getOperation_type() {
        return operation_type;
    }

    public double getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDate_time() {
        return date_time;
    }
}
