/*
 * Reserves a gap under each list row except the last and paints the divider drawable into it.
 * getItemOffsets and onDraw use the same test, adapter position below itemCount - 1, so the
 * painted line falls inside the gap that was reserved.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable (e.g. android.R.drawable.divider_horizontal_bright) as a line under every row
 * of a vertical list but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once in the constructor; its intrinsic height sets both the gap's size and the line's
     * thickness.
     */
    private final Drawable mDivider;

    public DividerItemDecoration(Context context, int drawable) {
        mDivider = ContextCompat.getDrawable(context, drawable);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row, at position itemCount - 1, gets a zero offset and so no gap.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The line spans the list's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts below the row's bottom margin, e.g. a row bottom of 200 with a
                // margin of 8 draws from 208 to 208 plus the intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        }
    }
}
