/*
 * Builds the label of the porch button from the housing, entrance and room of the order stored
 * under id -1, e.g. "bld. 5, entr. 2, apt. 10". Empty parts are left out; with none of them set
 * the plain "porch" label is returned.
 */
package org.ta.easy.activity.order_activity.utilclass;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;

public class StrigContatanation {

    public static String contatanation(Context context) {
        OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
        List<String> parts = new ArrayList<>();
        if (orderDB != null) {
            if (!orderDB.getHousing().trim().isEmpty())
                parts.add(context.getString(R.string.adress_info_housing, orderDB.getHousing().trim()));
            if (!orderDB.getEntrance().trim().isEmpty())
                parts.add(context.getString(R.string.adress_info_entrance, orderDB.getEntrance().trim()));
            if (!orderDB.getRoom().trim().isEmpty())
                parts.add(context.getString(R.string.adress_info_room, orderDB.getRoom().trim()));
        }
        if (parts.isEmpty()) return context.getString(R.string.porch);
        return android.text.TextUtils.join(", ", parts);
    }
}
