package org.ta.easy.view.recycler;

import android.view.View;

/**
 * A row checked or unchecked: the row's view, its adapter position and the new state.
 */
public interface OnRecyclerViewCheckListener {
    void onCheckedChanged(View view, int position, boolean isChecked);
}
