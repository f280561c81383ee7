/*
 * Abstract Room database base that exposes one DAO accessor per data group. A concrete subclass
 * supplies each accessor, and callers get DAOs through these methods.
 */
package org.ta.easy.bd_data;

import androidx.room.RoomDatabase;

import org.ta.easy.auction.auction.dao.OfferDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract MyInfoDAO getMyinfoDAO();
    public abstract MySettingsAllDAO getSettingALL();
    public abstract SettingServerVoipDAO getSettingServerVoip();
    public abstract OrderDbDAO activeJobDAO();

    public abstract MenuItemDAO getItemMenuDAO();

    public abstract OfferDao getOffers();


    public AppDatabase() {
    }


}
