/*
 * Binds PaymentCards' toolbar, main container and the empty-list message, and clears them in
 * unbind.
 */
package org.ta.easy.activity.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class PaymentCards_ViewBinding implements Unbinder {
  private PaymentCards target;

  @UiThread
  public PaymentCards_ViewBinding(PaymentCards target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCards_ViewBinding(final PaymentCards target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.tvEmptyListCards = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvEmptyListCards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCards target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llMainContainer = null;
    target.tvEmptyListCards = null;
  }
}
