/*
 * Base class for activities shown as dialogs. Setting the content keeps the screen on and fixes
 * the window at 80% of the display width with a wrapping height. set_buttons gives a button a
 * rounded background in one solid color.
 */
package org.ta.easy.activity.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public abstract class ActivityDialog extends Activity {
    /**
     * Returns the given percentage of the display width in pixels, rounded down by integer
     * division; for example, 80 on a 1080 px display gives 864.
     */
    private int windowMinWidthMajor(int persent){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return (dm.widthPixels*persent)/100;
    }
    @Override
    public void setContentView(int layoutResID) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.setContentView(layoutResID);
        // The layout is applied after super.setContentView, so the width set by the content does
        // not replace it.
        window.setLayout(windowMinWidthMajor(80), WindowManager.LayoutParams.WRAP_CONTENT);
    }
    public void set_buttons(Button t, int color_idd){
        GradientDrawable shape =  new GradientDrawable();
        // The same color is used for the pressed, focused, activated and default states, so the
        // button never changes color when touched.
        int[] colors = new int[] {color_idd,color_idd,color_idd,color_idd};
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed}, // pressed
                new int[] { android.R.attr.state_focused}, // focused
                new int[] { android.R.attr.state_activated}, // activated
                new int[] { }                              // default
        };
        shape.setColor(new ColorStateList(states, colors));
        // The radius is in pixels, not dp.
        shape.setCornerRadius(10);
        t.setBackground(shape);
    }
}
