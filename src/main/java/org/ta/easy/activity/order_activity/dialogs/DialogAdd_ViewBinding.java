/*
 * Binds DialogAdd's main1 and list_add views by id and sends clicks on the coment_ok view to the
 * dialog's coment_ok method. That button has no field; only the view reference is kept, for
 * unbind. unbind clears the fields and the listener and may run only once.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogAdd_ViewBinding implements Unbinder {
  private DialogAdd target;

  private View view7f0a0153;

  public DialogAdd_ViewBinding(DialogAdd target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAdd_ViewBinding(final DialogAdd target, View source) {
    this.target = target;

    target.main1 = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main1'", ConstraintLayout.class);
    target.list_add = Utils.findRequiredViewAsType(source, R.id.list_add, "field 'list_add'", RecyclerView.class);
    // Required lookup: if the view is missing, construction throws.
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
    DialogAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main1 = null;
    target.list_add = null;

    // Removing the listener stops the view from holding a reference to the cleared dialog.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
