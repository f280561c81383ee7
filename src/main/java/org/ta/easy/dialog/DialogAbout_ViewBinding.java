/*
 * Binds DialogAbout's coment_ok button, the textView2 markdown view, the main container and the
 * textView heading from the dialog's window, and clears them in unbind.
 */
package org.ta.easy.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public class DialogAbout_ViewBinding implements Unbinder {
  private DialogAbout target;

  public DialogAbout_ViewBinding(DialogAbout target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAbout_ViewBinding(final DialogAbout target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.coment_ok = Utils.findRequiredViewAsType(source, R.id.coment_ok, "field 'coment_ok'", Button.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", MarkdownView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAbout target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coment_ok = null;
    target.textView2 = null;
    target.main = null;
    target.textView = null;
  }
}
