/*
 * Binds SuccessPaymentGPayActivity's close button and payment description text, and clears them in
 * unbind.
 */
package org.ta.easy.activity.payment.gpay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class SuccessPaymentGPayActivity_ViewBinding implements Unbinder {
  private SuccessPaymentGPayActivity target;

  @UiThread
  public SuccessPaymentGPayActivity_ViewBinding(SuccessPaymentGPayActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessPaymentGPayActivity_ViewBinding(final SuccessPaymentGPayActivity target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    target.payment_success_description = Utils.findRequiredViewAsType(source, R.id.payment_success_description, "field 'payment_success_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessPaymentGPayActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.payment_success_description = null;
  }
}
