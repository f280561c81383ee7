/*
 * Connects DialogIncreasePrice to its layout. It looks up each bound id under a root view, stores
 * the view in the dialog's package-private fields, and sends touches on minus and plus to
 * on_l_minus_text and on_l_plus_text. unbind reverses this by clearing the fields and both touch
 * listeners, and it can run only once per binding.
 */
package org.ta.easy.auction.auction.offer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogIncreasePrice_ViewBinding implements Unbinder {
    private DialogIncreasePrice target;

    private View minusView;
    private View plusView;

    @UiThread
    public DialogIncreasePrice_ViewBinding(DialogIncreasePrice target) {
        // The one-argument form uses the window's decor view as root, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogIncreasePrice_ViewBinding(final DialogIncreasePrice target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an exception naming the field when the id is missing, instead of
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'on_l_minus_text'");
        target.minus = Utils.castView(view, R.id.minus, "field 'minus'", LinearLayout.class);
        // Kept so that unbind can detach this view's touch listener.
        minusView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                target.on_l_minus_text(p0, p1);
                // Returning true consumes the gesture, which keeps the later ACTION_UP coming to
                // this view where the handler acts on it. It also means the view's own click
                // handling never sees these touches.
                return true;
            }
        });
        view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'on_l_plus_text'");
        target.plus = Utils.castView(view, R.id.plus, "field 'plus'", LinearLayout.class);
        plusView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                target.on_l_plus_text(p0, p1);
                return true;
            }
        });
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", AppCompatTextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'btnCancel'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.okk, "field 'btnOk'", Button.class);
        target.main_cost = Utils.findRequiredViewAsType(source, R.id.main_cost, "field 'main_cost'", LinearLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.aivPlus = Utils.findRequiredViewAsType(source, R.id.aivPlus, "field 'aivPlus'", AppCompatImageView.class);
        target.aivMinus = Utils.findRequiredViewAsType(source, R.id.aivMinus, "field 'aivMinus'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogIncreasePrice target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minus = null;
        target.plus = null;
        target.value = null;
        target.btnCancel = null;
        target.btnOk = null;
        target.main_cost = null;
        target.status = null;
        target.aivPlus = null;
        target.aivMinus = null;

        // Clearing the listeners drops the anonymous classes' references to the dialog.
        minusView.setOnTouchListener(null);
        minusView = null;
        plusView.setOnTouchListener(null);
        plusView = null;
    }
}
