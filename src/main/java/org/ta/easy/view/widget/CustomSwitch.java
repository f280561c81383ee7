/*
 * Places a SwitchCompat and an icon, inflated from a layout, in a vertical LinearLayout and
 * reports toggles as an ON/OFF State. Colors come from the ColorStyle singleton. The track is
 * tinted half-transparent main color when checked and half-transparent gray otherwise, and the
 * icon turns green when checked and light gray otherwise. Callers register an OnCheckedListener
 * and can set the state, which goes through the same change listener.
 */
package org.ta.easy.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class CustomSwitch extends LinearLayout {

    private SwitchCompat mSwitcher;
    private ImageView mLogo;
    private OnCheckedListener mListener;
    Context context;

    public CustomSwitch(Context context) {
        this(context, null);
        this.context = context;
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Lets vector drawables from resources be used on older platform versions; the setting
        // applies to the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        layoutInflate(context, attrs);
    }

    private void layoutInflate(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater no child views are created and mSwitcher stays null.
        if (inflater == null) return;
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.custom_switch, null, false);
        mSwitcher = view.findViewById(R.id.custom_switch);
        mLogo = view.findViewById(R.id.custom_image);
        mLogo.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
        int lightGray = ColorStyle.getInstance().getLightGray();
        int mainStyleColor = ColorStyle.getInstance().getTextMainColor();
        // An alpha of 127 out of 255 keeps the hue but makes the track about half opaque.
        int transparentGray = Color.argb(127, Color.red(lightGray), Color.green(lightGray), Color.blue(lightGray));
        int transparentMain = Color.argb(127, Color.red(mainStyleColor), Color.green(mainStyleColor), Color.blue(mainStyleColor));
        Drawable drawable = mSwitcher.getTrackDrawable();
        int[] colors = new int[]{transparentMain, transparentGray};
        // ColorStateList uses the first state set that matches, so the checked entry must come
        // first; the empty set matches any state and acts as the fallback.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        ColorStateList colorStateList = new ColorStateList(states, colors);

        DrawableCompat.setTintList(drawable, colorStateList);
        mSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLogo.setColorFilter(isChecked ? ColorStyle.getInstance().getGreen() : ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
            if (mListener != null) {
                mListener.onChecked(buttonView, isChecked ? State.ON : State.OFF);
            }
        });

        this.setOrientation(VERTICAL);
        this.setFocusable(false);
        this.addView(view);
    }

    public void setSwitcherState(State state) {
        // setChecked fires the change listener only when the value actually changes, so the icon
        // and mListener update only then.
        mSwitcher.setChecked(state == State.ON ? true : false);
    }

    public void setSwitcherStateListener(OnCheckedListener listener) {
        mListener = listener;
    }

    public interface OnCheckedListener {
        void onChecked(CompoundButton buttonView, State state);
    }

    public enum State {
        ON, OFF
    }
}
