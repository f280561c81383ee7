/*
 * Callbacks for the decline and accept actions on an offer, each given the offer's socket data and
 * its list position.
 */
package org.ta.easy.auction.auction.helper;

import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;

public interface OnDeclineAcceptOfferInterface {

    /**
     * listener to handle the decline button event of an offer
     *
     * @param pos position of the item in the list
     */
    void onDeclineAction(SocketMessageAuctionData socketMessageAuctionData ,int pos) ;
    /**
     * Receives the same offer data and position as the decline action.
     */
    void onAcceptAction(SocketMessageAuctionData socketMessageAuctionData ,int pos);
}
