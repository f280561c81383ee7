/*
 * Base dialog with shared helpers for sizing the window as a percentage of the display, giving
 * buttons a rounded single-color background, and styling edit fields to match the dark or light
 * theme. The static style helpers take their sp-to-px conversion context from the static field set
 * by the last constructed dialog, so at least one DialogA must exist before they are called.
 */
package org.ta.easy.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class DialogA extends Dialog {
    /**
     * Shared by all instances and replaced by each new dialog; the static helpers below depend on
     * it.
     */
    static Context context;
    /**
     * Padding in sp for the top, right and bottom of styled edit fields.
     */
    static int padding = 13;
    public DialogA(@NonNull Context context) {
        super(context);
        DialogA.context = context.getApplicationContext();
    }
    @Override
    public void setContentView(int layoutResID) {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.setContentView(layoutResID);
    }
    public void set_buttons(Button t, int color_idd){
        GradientDrawable shape =  new GradientDrawable();
        int[] colors = new int[] {color_idd,color_idd,color_idd,color_idd};
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed}, // pressed
                new int[] { android.R.attr.state_focused}, // focused
                new int[] { android.R.attr.state_activated}, // activated
                new int[] { }  // default
        };
        shape.setColor(new ColorStateList(states, colors));
        shape.setCornerRadius(10);
        t.setBackground(shape);
    }
    /**
     * Width is sizeproc percent of the display width, truncated by integer math, for example 95 of
     * 1080 gives 1026, and the height wraps the content.
     */
    public void onStartSize(int sizeproc) {
        Window window = getWindow();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        window.setLayout(point.x*sizeproc/100, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
    /**
     * Sizes both dimensions by percentage, for example 90 and 50 on a 1080×1920 display give
     * 972×960.
     */
    public void onStartSize(int sizeproc, int h_proc) {
        Window window = getWindow();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        int x = point.x;
        int y = point.y;
        window.setLayout(x*sizeproc/100, y*h_proc/100);
        window.setGravity(Gravity.CENTER);
    }
    /**
     * Applies the dark or light text style and background, then sets padding; the left padding is
     * leftPaddingSp sp, or 16 sp when leftPaddingSp is 0.
     */
    public static void getStyleEditText2(AppCompatEditText view, int leftPaddingSp) {
        if(ColorStyle.getInstance().isDark())
            view.setTextAppearance(R.style.EditTextCustomBlack);
        else
            view.setTextAppearance(R.style.EditTextCustom);
        if(ColorStyle.getInstance().isDark())
            view.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        else
            view.setBackgroundResource(R.drawable.background_edit_text_normal_2);
        view.setPadding(BaseActivity.spToPx(leftPaddingSp==0?16:leftPaddingSp, context),
            BaseActivity.spToPx(padding, context),
            BaseActivity.spToPx(padding, context),
            BaseActivity.spToPx(padding, context)
        );
    }
    /**
     * Sets only the themed background and centers children vertically.
     */
    public static void getStyleEditText(LinearLayout view, int leftPaddingSp) {
        if(ColorStyle.getInstance().isDark())
            view.setBackgroundResource(R.drawable.background_edit_text_normal_black);
        else
            view.setBackgroundResource(R.drawable.background_edit_text_normal_2);
        view.setGravity(Gravity.CENTER_VERTICAL);
    }
}
