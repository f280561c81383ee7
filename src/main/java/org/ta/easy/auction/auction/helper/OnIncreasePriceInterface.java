/*
 * Callback that DialogIncreasePrice calls with the chosen price on confirm.
 */
package org.ta.easy.auction.auction.helper;

public interface OnIncreasePriceInterface {
    void increasePrice(double newAmount);
}
