package org.ta.easy.view.recycler;

import android.view.MenuItem;
import android.view.View;

/**
 * An item chosen in a row's popup menu: the menu button, the row's adapter position and the item.
 */
public interface OnRecyclerViewMenuListener {
    void onMenuItemClick(View view, int position, MenuItem item);
}
