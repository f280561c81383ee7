/*
 * Binding adapters the layouts call from their binding classes. setTextOnButton gives a button that
 * sits on the brand colour a text colour that stays readable on it: white on a dark brand colour,
 * black on a light one.
 */
package org.ta.easy.utils;

import android.graphics.Color;
import android.widget.Button;

import androidx.databinding.BindingAdapter;

import org.ta.easy.instances.ColorStyle;

public class BindingAdapters {

    /**
     * onBrand false leaves the button's text colour as the layout set it. ColorStyle.isLight is
     * true when the brand colour is dark.
     */
    @BindingAdapter("setTextOnButton")
    public static void setTextOnButton(Button button, boolean onBrand) {
        if (onBrand) {
            button.setTextColor(ColorStyle.getInstance().isLight() ? Color.WHITE : Color.BLACK);
        }
    }
}
