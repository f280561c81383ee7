/*
 * Binds DialogNoTariff's main1 view by id and sends clicks on the coment_ok view to the dialog's
 * coment_ok method. unbind clears the field and the listener and may run only once.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogNoTariff_ViewBinding implements Unbinder {
  private DialogNoTariff target;

  private View view7f0a0153;

  public DialogNoTariff_ViewBinding(DialogNoTariff target) {
    // The window's decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public DialogNoTariff_ViewBinding(final DialogNoTariff target, View source) {
    this.target = target;

    target.main1 = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main1'", LinearLayout.class);
    // Required lookup: a missing coment_ok view throws during construction.
    View view = Utils.findRequiredView(source, R.id.coment_ok, "method 'coment_ok'");
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coment_ok();
      }
    });
  }

  @Override
  public void unbind() {
    DialogNoTariff target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main1 = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
