/*
 * A NestedScrollView that caps its own height. The cap comes from the maxHeight styleable
 * attribute, falling back to 200 px, and onMeasure enforces it by swapping in an AT_MOST spec when
 * the parent offers more.
 */
package org.ta.easy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MaxHeightScrollView extends NestedScrollView {

    private final int defaultHeight = 200;
    private int maxHeight;

    /**
     * This constructor skips init, so maxHeight stays 0 and onMeasure applies no cap.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, defaultHeight);
            a.recycle();
        } else {
            maxHeight = defaultHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a parent offer of 800 px with maxHeight 200 becomes AT_MOST 200, so taller
        // content scrolls, while an offer of 150 passes unchanged.
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || height > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
