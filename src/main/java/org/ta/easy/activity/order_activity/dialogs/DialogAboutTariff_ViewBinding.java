/*
 * Links DialogAboutTariff's fields to views found by id under a source view. It also routes clicks
 * on the coment_ok view to the dialog's coment_ok method, and unbind undoes both. Each lookup is
 * required, so a missing view or one of the wrong type makes construction throw. unbind may run
 * only once.
 */
package org.ta.easy.activity.order_activity.dialogs;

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

public class DialogAboutTariff_ViewBinding implements Unbinder {
  private DialogAboutTariff target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0a0153;

  public DialogAboutTariff_ViewBinding(DialogAboutTariff target) {
    // The dialog window's decor view is the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAboutTariff_ViewBinding(final DialogAboutTariff target, View source) {
    this.target = target;

    target.main1 = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main1'", LinearLayout.class);
    // One view backs both the comentOk field and the click method, so it is looked up once and
    // then cast.
    View view = Utils.findRequiredView(source, R.id.coment_ok, "field 'comentOk' and method 'coment_ok'");
    target.comentOk = Utils.castView(view, R.id.coment_ok, "field 'comentOk'", Button.class);
    view7f0a0153 = view;
    // The debouncing listener drops rapid repeat taps before calling coment_ok.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coment_ok();
      }
    });
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'description'", MarkdownView.class);
    target.tarifName = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'tarifName'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'note'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAboutTariff target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main1 = null;
    target.comentOk = null;
    target.imageView13 = null;
    target.description = null;
    target.tarifName = null;
    target.textView13 = null;
    target.note = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
