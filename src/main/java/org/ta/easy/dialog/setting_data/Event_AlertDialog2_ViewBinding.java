/*
 * Binds Event_AlertDialog2's two markdown views, both buttons, title, main container, check box,
 * image and the markdownlin container, and sends btnContinue clicks to btnContinue(). btnCancel
 * gets no listener here.
 */
package org.ta.easy.dialog.setting_data;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public class Event_AlertDialog2_ViewBinding implements Unbinder {
  private Event_AlertDialog2 target;

  private View btnContinueView;

  public Event_AlertDialog2_ViewBinding(Event_AlertDialog2 target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Event_AlertDialog2_ViewBinding(final Event_AlertDialog2 target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout.
    target.text = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'text'", MarkdownView.class);
    target.markdown_view2 = Utils.findRequiredViewAsType(source, R.id.markdown_view2, "field 'markdown_view2'", MarkdownView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'btnContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinue();
      }
    });
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.markdownlin = Utils.findRequiredViewAsType(source, R.id.markdownlin, "field 'markdownlin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Event_AlertDialog2 target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.markdown_view2 = null;
    target.btnContinue = null;
    target.btnCancel = null;
    target.title = null;
    target.main = null;
    target.checkBox = null;
    target.imageView = null;
    target.markdownlin = null;

    // The listeners hold the target, so they are removed with it.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
