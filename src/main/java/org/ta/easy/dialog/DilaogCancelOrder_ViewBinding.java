/*
 * Connects DilaogCancelOrder's main field and its cancel and okk methods to views found in a root
 * view, and undoes all of it in unbind. Both clicks go through DebouncingOnClickListener, which
 * drops a click that arrives right after another, so a quick double tap on okk reaches the
 * listener once.
 */
package org.ta.easy.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DilaogCancelOrder_ViewBinding implements Unbinder {
  private DilaogCancelOrder target;

  private View cancelView;

  private View okkView;

  public DilaogCancelOrder_ViewBinding(DilaogCancelOrder target) {
    // With no explicit root, lookups search the dialog's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DilaogCancelOrder_ViewBinding(final DilaogCancelOrder target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent from the inflated layout, so the layout
    // ids and this class must stay in step.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.okk, "method 'okk'");
    okkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okk();
      }
    });
  }

  @Override
  public void unbind() {
    DilaogCancelOrder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;

    // Clearing the listeners drops the references back to the dialog held by the click handlers.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okkView.setOnClickListener(null);
    okkView = null;
  }
}
