/*
 * Gson model of an order's auction settings: the step by which the customer raises the offered
 * price. An order without an auction carries none. Stored with the order by AuctionConverter.
 */
package org.ta.easy.auction.auction.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Auction {

    @SerializedName("step")
    @Expose
    private double step;

    public double getStep() {
        return step;
    }
}
