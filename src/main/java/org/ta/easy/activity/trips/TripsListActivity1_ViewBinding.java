/*
 * Binds TripsListActivity1's empty view and toolbar, and clears them in unbind.
 */
package org.ta.easy.activity.trips;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class TripsListActivity1_ViewBinding implements Unbinder {
  private TripsListActivity1 target;

  @UiThread
  public TripsListActivity1_ViewBinding(TripsListActivity1 target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripsListActivity1_ViewBinding(final TripsListActivity1 target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripsListActivity1 target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.mToolbar = null;
  }
}
