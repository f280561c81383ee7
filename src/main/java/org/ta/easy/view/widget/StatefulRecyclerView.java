/*
 * Keeps one data observer registered on whichever adapter is current. After each adapter change,
 * empty view change or data event the observer hears, it shows either the empty view or the list,
 * never both. Nothing changes until both an empty view and an adapter are set.
 */
package org.ta.easy.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows an empty view in its place while its adapter has no items, and follows
 * every change of the adapter's data.
 */
public class StatefulRecyclerView extends RecyclerView {

    private View mEmptyView;

    /**
     * Hears full changes, inserts and removals, the events that can change the item count.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unhooked first, so a replaced adapter can no longer toggle the views.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // Also runs for a null adapter, in which case it does nothing and the visibility stays as
        // it was.
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            // The list itself turns GONE while empty; e.g. with 0 items the empty view is VISIBLE
            // and the list GONE, and with 3 items the reverse.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
