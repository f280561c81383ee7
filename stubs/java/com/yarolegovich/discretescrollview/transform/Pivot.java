/*
 * Stand-in for DiscreteScrollView's Pivot (not served here): the point of an item view that it is
 * scaled about.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    public enum X {
        CENTER {
            @Override
            void setOn(View view) {
                view.setPivotX(view.getWidth() / 2f);
            }
        };

        abstract void setOn(View view);
    }
}
