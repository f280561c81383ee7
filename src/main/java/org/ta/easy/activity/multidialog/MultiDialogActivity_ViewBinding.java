/*
 * Binds MultiDialogActivity's four view fields and its add_order click handler to views found by
 * id under a source view, and clears them again in unbind. The one-argument constructor uses the
 * activity window's decor view as that source. Each required lookup throws, naming the field or
 * method, when the view is missing or has the wrong type.
 */
package org.ta.easy.activity.multidialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class MultiDialogActivity_ViewBinding implements Unbinder {
  private MultiDialogActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View addOrderView;

  @UiThread
  public MultiDialogActivity_ViewBinding(MultiDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiDialogActivity_ViewBinding(final MultiDialogActivity target, View source) {
    this.target = target;

    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_order, "method 'add_order'");
    addOrderView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so add_order is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiDialogActivity target = this.target;
    // A second call to unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list = null;
    target.line = null;
    target.mToolbar = null;
    target.icon = null;

    addOrderView.setOnClickListener(null);
    addOrderView = null;
  }
}
