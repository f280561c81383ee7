/*
 * Binds the views of a DialogQR to its fields and sends clicks on the share, open and close
 * buttons to the dialog's matching methods. The one-argument constructor uses the dialog window's
 * decor view as the root to search from. The two-argument constructor looks up each required view,
 * casts it and stores it on the target, and keeps each clickable view in a field so unbind can
 * detach its listener. unbind reverses all of it and throws if it is called a second time.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DialogQR_ViewBinding implements Unbinder {
  private DialogQR target;

  private View view7f0a03ec;

  private View view7f0a013f;

  private View view7f0a0359;

  public DialogQR_ViewBinding(DialogQR target) {
    // Every lookup below is required, so the dialog's content must already contain these views
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogQR_ViewBinding(final DialogQR target, View source) {
    this.target = target;

    View view;
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_link, "field 'share_link' and method 'share_link'");
    target.share_link = Utils.castView(view, R.id.share_link, "field 'share_link'", Button.class);
    view7f0a03ec = view;
    // The debounced listener drops rapid repeat taps, so a quick double tap does not call
    // share_link several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_link, "field 'open_link' and method 'open_link'");
    target.open_link = Utils.castView(view, R.id.open_link, "field 'open_link'", Button.class);
    view7f0a0359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'close_dialog' and method 'close_dialog'");
    target.close_dialog = Utils.castView(view, R.id.close_dialog, "field 'close_dialog'", Button.class);
    view7f0a013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_dialog();
      }
    });
    target.qr_image = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qr_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogQR target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.share_link = null;
    target.open_link = null;
    target.close_dialog = null;
    target.qr_image = null;

    // Removing the listeners stops the button views from holding references to the target dialog.
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
    view7f0a013f.setOnClickListener(null);
    view7f0a013f = null;
  }
}
