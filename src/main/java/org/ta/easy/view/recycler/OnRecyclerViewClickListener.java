package org.ta.easy.view.recycler;

import android.view.View;

/**
 * A tap on a list row: the tapped view and the row's adapter position.
 */
public interface OnRecyclerViewClickListener {
    void onClick(View view, int position);
}
