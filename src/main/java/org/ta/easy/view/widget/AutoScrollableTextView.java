package org.ta.easy.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line TextView whose text scrolls sideways (marquee) when it is too long, without needing
 * focus.
 */
public class AutoScrollableTextView extends AppCompatTextView {

    public AutoScrollableTextView(Context context) {
        this(context, null);
    }

    public AutoScrollableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
