package org.ta.easy.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's scroll offset into states: onState gets, on every change, how much of
 * the bar is still shown in percent (100 fully expanded, 0 fully collapsed); onStateExpanded and
 * onStateCollapsed fire once when the bar reaches either end.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private static final int IDLE = 0;
    private static final int EXPANDED = 1;
    private static final int COLLAPSED = 2;

    private int mCurrentState = IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        int percent = range == 0 ? 100 : 100 - Math.abs(verticalOffset) * 100 / range;
        onState(appBarLayout, percent);
        if (verticalOffset == 0) {
            if (mCurrentState != EXPANDED) {
                onStateExpanded(appBarLayout);
            }
            mCurrentState = EXPANDED;
        } else if (Math.abs(verticalOffset) >= range) {
            if (mCurrentState != COLLAPSED) {
                onStateCollapsed(appBarLayout);
            }
            mCurrentState = COLLAPSED;
        } else {
            mCurrentState = IDLE;
        }
    }

    public abstract void onStateExpanded(AppBarLayout appBarLayout);

    public abstract void onStateCollapsed(AppBarLayout appBarLayout);

    public abstract void onState(AppBarLayout appBarLayout, int state);
}
