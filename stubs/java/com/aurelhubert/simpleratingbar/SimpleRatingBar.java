/*
 * Stand-in for SimpleRatingBar (a star rating widget, not served here): a row of five stars,
 * filled yellow up to the rating and grey after it. Touching or dragging along the row sets the
 * rating to the star under the finger (1 to 5); 0 means not rated.
 */
package com.aurelhubert.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    private static final int MAX_RATING = 5;
    private static final int SELECTED_COLOR = Color.rgb(0xFF, 0xC1, 0x07);
    private static final int DEFAULT_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRating() {
        return rating;
    }

    private void setRating(int rating) {
        this.rating = Math.max(0, Math.min(MAX_RATING, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars of 40dp by default, side by side.
        int starSize = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * MAX_RATING, widthMeasureSpec), resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / MAX_RATING;
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < MAX_RATING; i++) {
            paint.setColor(i < rating ? SELECTED_COLOR : DEFAULT_COLOR);
            drawStar(canvas, cell * i + cell / 2, getHeight() / 2f, radius);
        }
    }

    /**
     * A five-pointed star: ten points alternating between the outer radius and 0.4 of it.
     */
    private void drawStar(Canvas canvas, float cx, float cy, float radius) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        canvas.drawPath(star, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating((int) (event.getX() / getWidth() * MAX_RATING) + 1);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
