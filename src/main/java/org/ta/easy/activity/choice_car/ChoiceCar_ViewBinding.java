/*
 * Binds ChoiceCar's list of nearby cars and its empty view, and clears them in unbind.
 */
package org.ta.easy.activity.choice_car;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ChoiceCar_ViewBinding implements Unbinder {
  private ChoiceCar target;

  @UiThread
  public ChoiceCar_ViewBinding(ChoiceCar target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCar_ViewBinding(final ChoiceCar target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cars, "field 'mRecyclerView'", StatefulRecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCar target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_view = null;
  }
}
