/*
 * Swipe-to-the-left gesture for the favourites list. The caller decides what a swipe does in
 * onSwiped; while a row is dragged, the uncovered strip behind it is painted red.
 */
package org.ta.easy.activity.favorit.fav_adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

/**
 * Sets up ItemTouchHelper for left swipes only, with dragging off. It paints a red ColorDrawable
 * behind each moving row, and subclasses supply onSwiped.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background;

    public SwipeToDeleteCallback(Context context) {
        // Zero drag directions, with LEFT as the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.md_red_500));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every move, and with no drag flags no move is started.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // dX is negative on a left swipe, so the strip runs from right+dX to the right edge. For
        // example, right 1080 and dX -200 paint 880 to 1080 over the row's height.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);
        // The parent call applies the dX offset to the row after the red strip is drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
