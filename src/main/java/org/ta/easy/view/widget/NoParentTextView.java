package org.ta.easy.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used as a button inside a clickable row: it does not take on the row's pressed state,
 * so it only looks pressed when it is touched itself.
 */
public class NoParentTextView extends AppCompatTextView {

    public NoParentTextView(Context context) {
        super(context);
    }

    public NoParentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed && getParent() instanceof View && ((View) getParent()).isPressed()) {
            return;
        }
        super.setPressed(pressed);
    }
}
