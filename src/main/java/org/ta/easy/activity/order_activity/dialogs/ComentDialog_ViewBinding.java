/*
 * Connects ComentDialog's two fields and its OK and cancel buttons to views under a root. Each
 * button gets a debouncing listener that calls coment_ok or comment_cancel. unbind clears the
 * fields and listeners, and throws if it is called again.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class ComentDialog_ViewBinding implements Unbinder {
  private ComentDialog target;

  private View view7f0a0153;

  private View view7f0a0155;

  public ComentDialog_ViewBinding(ComentDialog target) {
    // Takes the window's decor view as the root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComentDialog_ViewBinding(final ComentDialog target, View source) {
    this.target = target;

    View view;
    target.main1 = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main1'", LinearLayout.class);
    target.editTextText = Utils.findRequiredViewAsType(source, R.id.editTextText, "field 'editTextText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coment_ok, "method 'coment_ok'");
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coment_ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_cancel, "method 'comment_cancel'");
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment_cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ComentDialog target = this.target;
    // target is cleared next, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main1 = null;
    target.editTextText = null;

    // Removing both listeners drops the buttons' references to the dialog.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
  }
}
