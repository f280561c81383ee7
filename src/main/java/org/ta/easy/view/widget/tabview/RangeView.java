package org.ta.easy.view.widget.tabview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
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
 * while the list is empty. It builds the title and the page itself, ahead of the children its
 * layout declares (the dialog's buttons). It has the one page 0, the one its caller fills.
 */
public class RangeView extends LinearLayout {

    private final TextView mTab;
    private final StatefulRecyclerView mList;
    private final TextView mEmptyText;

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

        FrameLayout page = new FrameLayout(context);
        mEmptyText = new TextView(context);
        mEmptyText.setGravity(Gravity.CENTER);
        mEmptyText.setPadding(padding, padding, padding, padding);
        mEmptyText.setTextColor(ColorStyle.getInstance().getLightGray());
        page.addView(mEmptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mList = new StatefulRecyclerView(context);
        page.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mList.setEmptyView(mEmptyText);
        addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabContent(int title) {
        mTab.setText(title);
    }

    /**
     * Puts the adapter on the page's list; emptyText is shown while the adapter has no items.
     * page is 0, the only page.
     */
    public void setPageUpdate(int page, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, int emptyText) {
        mEmptyText.setText(emptyText);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(adapter);
    }
}
