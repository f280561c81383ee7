/*
 * Declares the storage operations for auction offers: list all (also as LiveData), insert or
 * replace one, delete one, delete those of one order, delete all.
 */
package org.ta.easy.auction.auction.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;

public interface OfferDao {

    List<SocketMessageAuctionData> getAll();

    LiveData<List<SocketMessageAuctionData>> getAllRx();

    void insert(SocketMessageAuctionData offer);

    void delete(SocketMessageAuctionData offer);

    void deleteOfferByOrderId(Integer orderId);

    void nukeTable();
}
