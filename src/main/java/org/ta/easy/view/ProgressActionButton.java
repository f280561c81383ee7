package org.ta.easy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The SMS screen's "call me" action button; the screen disables it while its countdown runs.
 */
public class ProgressActionButton extends FloatingActionButton {

    public ProgressActionButton(Context context) {
        super(context);
    }

    public ProgressActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
