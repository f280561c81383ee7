/*
 * Stand-in for DiscreteScrollView's item transformer (not served here): changes an item view by
 * its position relative to the centre, 0 at the centre and -1 or 1 one item away.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
