/*
 * Map point editing of the order being built. It is the map screen of EditFavActivity (same
 * layout, camera, gestures and address lookup under the centre); only the confirm button differs:
 * the address under the centre goes into slot "index" (0 pickup, 1 destination) of the order
 * stored under id -1, and the caller (request 888) is answered with the
 * MapsActivityEditableResult key.
 */
package org.ta.easy.activity;

import android.content.Intent;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;

public class MapAddressEdit extends EditFavActivity {

    @Override
    protected void getInitializeView() {
        super.getInitializeView();
        findViewById(R.id.btnAction).setOnClickListener(view -> {
            if (!currentTxt.trim().equals("")) {
                OrderDB orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
                orderDB.replaceAdress_j(getIntent().getIntExtra("index", 0), currentTxt);
                AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
                setResult(RESULT_OK, new Intent().putExtra(BUNDLE_RESULT, currentTxt));
                finish();
            }
        });
    }
}
