/*
 * Binds BonusActivity's outer and inner containers, toolbar and message text, and clears them in
 * unbind.
 */
package org.ta.easy.activity.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class BonusActivity_ViewBinding implements Unbinder {
  private BonusActivity target;

  @UiThread
  public BonusActivity_ViewBinding(BonusActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusActivity_ViewBinding(final BonusActivity target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.flMainContainer, "field 'flMainContainer'", FrameLayout.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContainer = null;
    target.llMainContainer = null;
    target.mToolbar = null;
    target.message = null;
  }
}
