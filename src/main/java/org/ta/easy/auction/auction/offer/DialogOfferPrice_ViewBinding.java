/*
 * Binds a DialogOfferPrice's layout to its fields. The constructor looks up each view by id under
 * a root view and casts it into the matching field. It also wires touch listeners on the minus and
 * plus containers to the dialog's handlers. unbind() reverses this once, nulling the fields and
 * detaching the listeners, so this object no longer holds the dialog's views.
 */
package org.ta.easy.auction.auction.offer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogOfferPrice_ViewBinding implements Unbinder {
  private DialogOfferPrice target;

  /**
   * Kept only so unbind() can remove the touch listeners installed on these views.
   */
  private View minusView;
  private View plusView;


  public DialogOfferPrice_ViewBinding(DialogOfferPrice target) {
    // Searches the dialog window's decor view, so every required id must already be present in the
    // content set on that window.
    this(target, target.getWindow().getDecorView());
  }

  public DialogOfferPrice_ViewBinding(final DialogOfferPrice target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'on_l_minus_text'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", LinearLayout.class);
    minusView = view;
    // Returning true consumes every touch event, so the container does no click or long-click
    // handling of its own, and the handler sees each down, move and up event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        target.on_l_minus_text(view, motionEvent);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'on_l_plus_text'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", LinearLayout.class);
    plusView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        target.on_l_plus_text(view, motionEvent);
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
  public void unbind() {
    DialogOfferPrice target = this.target;
    // A second unbind() call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    minusView.setOnTouchListener(null);
    minusView = null;
    plusView.setOnTouchListener(null);
    plusView = null;
  }
}
