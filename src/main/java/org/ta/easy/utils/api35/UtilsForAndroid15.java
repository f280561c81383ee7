package org.ta.easy.utils.api35;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge support (enforced from Android 15): the window draws under the status and
 * navigation bars, and these helpers move content out from under them by the bars' insets, on top
 * of the padding or margin the layout gives. Where the window is not edge-to-edge the insets reach
 * the views as zero, so the "AllVersion" helpers are safe on every version.
 */
public class UtilsForAndroid15 {

    /**
     * Pads a screen's main container by all system bars.
     */
    public static void setSettingsOnView(View view) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Lifts a button at the bottom of the screen above the navigation bar.
     */
    public static void setSettingsOnViewAllVersionButtonDown(View view) {
        final int bottom = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.bottomMargin = bottom + bars.bottom;
            v.setLayoutParams(params);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Moves a toolbar's content below the status bar.
     */
    public static void setSettingsOnToolbarAllVersion(View toolbar) {
        final int top = toolbar.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(toolbar);
    }
}
