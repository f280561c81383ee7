/*
 * Stand-in for DiscreteScrollView (a snapping item picker, not served here): a vertical
 * RecyclerView that always comes to rest with one item, the current one, centred. scrollToPosition
 * centres the item on the next layout, so the items on both sides of it are laid out too. A fling
 * moves one item on; with slide-on-fling, a fling at least as fast as the threshold (pixels per
 * second) slides on as far as its speed carries. The scroll state listeners hear when a scroll
 * starts and ends (with the current item) and, while it runs, how far the current item has moved
 * toward its neighbour (-1 to 1). The item transformer is applied to every item on each layout
 * and scroll.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private CentringLayoutManager layoutManager;
    private DiscreteScrollItemTransformer itemTransformer;
    private boolean slideOnFling;
    private int slideOnFlingThreshold;
    private boolean scrolling;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        super(context);
        init(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        layoutManager = new CentringLayoutManager(context);
        setLayoutManager(layoutManager);
        // Added before the listener below, so a snap started on reaching idle is seen there.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // The snap helper may already be settling onto an item; the end comes after.
                    if (!scrolling || getScrollState() != SCROLL_STATE_IDLE) return;
                    scrolling = false;
                    currentPosition = centrePosition();
                    ViewHolder holder = getViewHolder(currentPosition);
                    if (holder == null) return;
                    for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                        listener.onScrollEnd(holder, currentPosition);
                    }
                } else if (!scrolling) {
                    scrolling = true;
                    currentPosition = centrePosition();
                    ViewHolder holder = getViewHolder(currentPosition);
                    if (holder == null) return;
                    for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                        listener.onScrollStart(holder, currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformItems();
                if (!scrolling) return;
                View current = layoutManager.findViewByPosition(currentPosition);
                if (current == null || current.getHeight() == 0) return;
                // Positive once the current item has moved up, bringing the next one in.
                float moved = (getHeight() / 2f - (current.getTop() + current.getBottom()) / 2f) / current.getHeight();
                int newPosition = moved > 0 ? currentPosition + 1 : currentPosition - 1;
                float scrollPosition = Math.max(-1f, Math.min(1f, moved));
                for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                    listener.onScroll(scrollPosition, currentPosition, newPosition,
                            getViewHolder(currentPosition), getViewHolder(newPosition));
                }
            }
        });
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<ViewHolder> scrollStateChangeListener) {
        scrollStateChangeListeners.add(scrollStateChangeListener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
        transformItems();
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int slideOnFlingThreshold) {
        this.slideOnFlingThreshold = slideOnFlingThreshold;
    }

    /**
     * The holder of the item at that adapter position, or null when it is not laid out.
     */
    @Nullable
    public ViewHolder getViewHolder(int position) {
        View view = layoutManager.findViewByPosition(position);
        return view == null ? null : getChildViewHolder(view);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Too slow to count as a fling: the snap helper settles on the nearest item.
        if (Math.abs(velocityY) < getMinFlingVelocity()
                || slideOnFling && Math.abs(velocityY) >= slideOnFlingThreshold) {
            return super.fling(velocityX, velocityY);
        }
        int target = centrePosition() + (velocityY > 0 ? 1 : -1);
        if (target < 0 || getAdapter() == null || target >= getAdapter().getItemCount()) return false;
        smoothScrollToPosition(target);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    /**
     * The adapter position of the item whose centre is nearest the view's centre.
     */
    private int centrePosition() {
        int position = NO_POSITION;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getTop() + child.getBottom()) / 2f - getHeight() / 2f);
            if (distance < nearest) {
                nearest = distance;
                position = getChildAdapterPosition(child);
            }
        }
        return position;
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getHeight() == 0) continue;
            float offset = ((child.getTop() + child.getBottom()) / 2f - getHeight() / 2f) / child.getHeight();
            itemTransformer.transformItem(child, offset);
        }
    }

    /**
     * A vertical LinearLayoutManager that puts the item it scrolls to in the middle of the view.
     */
    private static class CentringLayoutManager extends LinearLayoutManager {

        private int pendingCentre = NO_POSITION;

        CentringLayoutManager(Context context) {
            super(context, VERTICAL, false);
        }

        @Override
        public void scrollToPosition(int position) {
            pendingCentre = position;
            super.scrollToPosition(position);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (pendingCentre != NO_POSITION && !state.isPreLayout() && pendingCentre < state.getItemCount()) {
                // One item is measured to find the offset that centres it.
                View item = recycler.getViewForPosition(pendingCentre);
                measureChildWithMargins(item, 0, 0);
                int space = getHeight() - getPaddingTop() - getPaddingBottom();
                int offset = (space - getDecoratedMeasuredHeight(item)) / 2;
                recycler.recycleView(item);
                scrollToPositionWithOffset(pendingCentre, offset);
                pendingCentre = NO_POSITION;
            }
            super.onLayoutChildren(recycler, state);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
