/*
 * Binds DialogQueryError's main container, the textView2 markdown view and the textView heading
 * from the dialog's window, and clears them in unbind.
 */
package org.ta.easy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public class DialogQueryError_ViewBinding implements Unbinder {
  private DialogQueryError target;

  public DialogQueryError_ViewBinding(DialogQueryError target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogQueryError_ViewBinding(final DialogQueryError target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", MarkdownView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogQueryError target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.textView2 = null;
    target.textView = null;
  }
}
