/*
 * Binds the dialog's fields to the views in a root view and wires the two buttons to the dialog's
 * click methods through debouncing listeners. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses the work, clearing the fields and detaching the listeners,
 * and can run only once.
 */
package org.ta.easy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogUpdateOrder_ViewBinding implements Unbinder {
  private DialogUpdateOrder target;

  private View cancelClickView;

  private View okkClickView;

  public DialogUpdateOrder_ViewBinding(DialogUpdateOrder target) {
    // The content view must already be set, or the ids are not found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogUpdateOrder_ViewBinding(final DialogUpdateOrder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'Ocancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    // The view is kept so that unbind can remove its click listener later.
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Ocancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.okk, "field 'okk' and method 'Okk'");
    target.okk = Utils.castView(view, R.id.okk, "field 'okk'", Button.class);
    okkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Okk(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogUpdateOrder target = this.target;
    // The target is nulled below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.okk = null;
    target.status = null;
    target.information = null;
    target.main = null;

    // The saved click views are used because the target's button fields were already cleared
    // above.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    okkClickView.setOnClickListener(null);
    okkClickView = null;
  }
}
