package org.ta.easy.view.widget.tabview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.instances.ColorStyle;
import org.ta.easy.view.widget.StatefulRecyclerView;

/**
 * Vertical panel with a tab title on top and, below it, the tab's page: a list with the text shown
 * while the list is empty. It builds the title and the page area itself, ahead of the children its
 * layout declares (the dialog's buttons). Pages are numbered from 0; page 0 is the one shown.
 */
public class RangeView extends LinearLayout {

    private static final int SHOWN_PAGE = 0;

    private final TextView mTab;
    private final FrameLayout mPages;
    private final SparseArray<StatefulRecyclerView> mLists = new SparseArray<>();
    private final SparseArray<TextView> mEmptyTexts = new SparseArray<>();

    public RangeView(Context context) {
        this(context, null);
    }

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        mTab = new TextView(context);
        mTab.setTypeface(null, Typeface.BOLD);
        mTab.setGravity(Gravity.CENTER);
        mTab.setPadding(padding, padding, padding, padding);
        mTab.setTextColor(ColorStyle.getInstance().getTextMainColor());
        addView(mTab, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPages = new FrameLayout(context);
        addView(mPages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabContent(int title) {
        mTab.setText(title);
    }

    /**
     * Puts the adapter on the page's list (creating the page on first use); emptyText is shown
     * while the adapter has no items.
     */
    public void setPageUpdate(int page, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, int emptyText) {
        StatefulRecyclerView list = mLists.get(page);
        if (list == null) {
            int padding = Math.round(16 * getResources().getDisplayMetrics().density);
            FrameLayout pageView = new FrameLayout(getContext());
            pageView.setVisibility(page == SHOWN_PAGE ? VISIBLE : GONE);

            TextView empty = new TextView(getContext());
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(padding, padding, padding, padding);
            empty.setTextColor(ColorStyle.getInstance().getLightGray());
            pageView.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            list = new StatefulRecyclerView(getContext());
            pageView.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            list.setEmptyView(empty);

            mPages.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLists.put(page, list);
            mEmptyTexts.put(page, empty);
        }
        mEmptyTexts.get(page).setText(emptyText);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }
}
