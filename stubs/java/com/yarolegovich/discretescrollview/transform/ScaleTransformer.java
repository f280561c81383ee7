/*
 * Stand-in for DiscreteScrollView's ScaleTransformer (not served here): scales each item from the
 * maximum scale at the centre down to the minimum one item away and beyond, about its pivot.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private Pivot.X pivotX = Pivot.X.CENTER;
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            transformer.maxScale = maxScale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            transformer.pivotX = pivotX;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
