/*
 * Base of the map screens (pickup, map point editing, trip details). Each screen picks its own
 * layout; right after the layout is set the base calls the screen's getInitializeView(), so the
 * views it looks up are there. The base holds the screen's map presenter (a GoogleMaps, which
 * reverse-geocodes points into the screen's iMap.ActivityView callbacks), inflates the screen's
 * toolbar menu, opens the address search for result 777 and goes on to the order screen.
 */
package org.ta.easy;

import android.content.Intent;
import android.view.Menu;

import org.ta.easy.activity.autocompleate.AutoCompleteAddress;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.GoogleMaps;
import org.ta.easy.instances.map.iMap;

public abstract class BaseMapActivity extends BaseActivity implements iMap.ActivityView {

    private iMap.Presenter mPresenterMaps;

    /**
     * Looks up the screen's views; called once the layout is set.
     */
    protected abstract void getInitializeView();

    /**
     * Menu resource of the toolbar, or a value below 1 for none.
     */
    protected abstract int getActivityToolbarMenu();

    /**
     * The screen's index: 0 for the main map, -1 for the other map screens.
     */
    protected abstract int getActivityIndex();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getInitializeView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getActivityToolbarMenu() > 0) {
            getMenuInflater().inflate(getActivityToolbarMenu(), menu);
        }
        return true;
    }

    public iMap.Presenter getPresenterMaps() {
        if (mPresenterMaps == null) {
            mPresenterMaps = new GoogleMaps(this, this);
        }
        return mPresenterMaps;
    }

    /**
     * Opens the address search; it writes the chosen address into the order slot
     * TaxiService.getEditAdress() and answers with request code 777.
     */
    public void setAddressByAutoComplete(boolean isClearText) {
        Intent intent = new Intent(this, AutoCompleteAddress.class);
        intent.putExtra("isClearText", isClearText);
        startActivityForResult(intent, AutoCompleteAddress.REQUEST_CODE_OK);
    }

    /**
     * Goes on from the picked addresses to the order screen.
     */
    public void getButtonAction(boolean isRepeat) {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("isrepeat", isRepeat);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * True when the service wants the porch details (building, entrance, apartment) asked before
     * the order screen.
     */
    public boolean isExtraOptionsVisible() {
        return TaxiService.getInstance().getSettings().isServiceRequiredAddressParams();
    }
}
