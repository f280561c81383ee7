/*
 * Binds DialogDontHaveMoney's main container and its title and body texts from the dialog's window,
 * and clears them in unbind.
 */
package org.ta.easy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogDontHaveMoney_ViewBinding implements Unbinder {
  private DialogDontHaveMoney target;

  public DialogDontHaveMoney_ViewBinding(DialogDontHaveMoney target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDontHaveMoney_ViewBinding(final DialogDontHaveMoney target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogDontHaveMoney target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.title = null;
    target.body = null;
  }
}
