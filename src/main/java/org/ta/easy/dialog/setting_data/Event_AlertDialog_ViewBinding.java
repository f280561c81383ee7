/*
 * Binds Event_AlertDialog's markdown body, btnContinue, title, main container and image, and sends
 * btnContinue clicks to btnContinue(). DebouncingOnClickListener drops a click that follows another
 * at once.
 */
package org.ta.easy.dialog.setting_data;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public class Event_AlertDialog_ViewBinding implements Unbinder {
  private Event_AlertDialog target;

  private View btnContinueView;

  public Event_AlertDialog_ViewBinding(Event_AlertDialog target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Event_AlertDialog_ViewBinding(final Event_AlertDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout.
    target.text = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'text'", MarkdownView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'btnContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinue();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Event_AlertDialog target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.btnContinue = null;
    target.title = null;
    target.main = null;
    target.imageView = null;

    // The listeners hold the target, so they are removed with it.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
