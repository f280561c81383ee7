/*
 * Connects DialogAddCost's annotated fields and handlers to the views in its layout, and undoes
 * that on unbind. The constructor looks up each required view by id and assigns it to the dialog's
 * field with the expected type. It also routes the minus and plus touches and the OK and Cancel
 * clicks to the dialog's methods. Views that carry listeners are kept here so unbind can detach
 * those listeners and null every field, breaking the links between the dialog and its views.
 */
package org.ta.easy.activity.pending.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogAddCost_ViewBinding implements Unbinder {
    private DialogAddCost target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View minusView;
    private View plusView;
    private View cancelView;
    private View okkView;

    public DialogAddCost_ViewBinding(DialogAddCost target) {
        // With no explicit source, views are searched in the dialog window's decor view, so this
        // must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public DialogAddCost_ViewBinding(final DialogAddCost target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the layout lacks
        // this id, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'on_l_minus_text'");
        target.minus = Utils.castView(view, R.id.minus, "field 'minus'", LinearLayout.class);
        minusView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                target.on_l_minus_text(p0, p1);
                // Returning true consumes every event, so the dialog's handler sees both
                // ACTION_DOWN and ACTION_UP of the same gesture.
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
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'Ocancel'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
        cancelView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on Cancel
        // or OK runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Ocancel(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.okk, "field 'okk' and method 'Okk'");
        target.okk = Utils.castView(view, R.id.okk, "field 'okk'", Button.class);
        okkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Okk(p0);
            }
        });

        target.main_cost = Utils.findRequiredViewAsType(source, R.id.main_cost, "field 'main_cost'", LinearLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.aivPlus = Utils.findRequiredViewAsType(source, R.id.aivPlus, "field 'aivPlus'", AppCompatImageView.class);
        target.aivMinus = Utils.findRequiredViewAsType(source, R.id.aivMinus, "field 'aivMinus'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        DialogAddCost target = this.target;
        // A second unbind throws, since the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minus = null;
        target.plus = null;
        target.value = null;
        target.cancel = null;
        target.okk = null;
        target.main_cost = null;
        target.status = null;
        target.aivPlus = null;
        target.aivMinus = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the dialog through the anonymous listener classes.
        minusView.setOnTouchListener(null);
        minusView = null;
        plusView.setOnTouchListener(null);
        plusView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okkView.setOnClickListener(null);
        okkView = null;
    }
}
