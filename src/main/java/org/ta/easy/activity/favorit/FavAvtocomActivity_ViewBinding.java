/*
 * Connects FavAvtocomActivity's view fields and click handlers to the views in its layout, and
 * undoes that in unbind. The one-argument constructor searches the activity's window decor view.
 * The other looks up each id, casts it to the field's type, and wraps the ready, chose_in_map and
 * clera_text handlers in DebouncingOnClickListener.
 */
package org.ta.easy.activity.favorit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class FavAvtocomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FavAvtocomActivity target;

  private View view7f0a039c;

  private View view7f0a0133;

  private View view7f0a013a;

  public FavAvtocomActivity_ViewBinding(FavAvtocomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavAvtocomActivity_ViewBinding(final FavAvtocomActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the required view cannot be
    // found or cast.
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView1, "field 'mSearchText'", EditText.class);
    // One view serves both the ready field and the ready() handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ready, "field 'ready' and method 'ready'");
    target.ready = Utils.castView(view, R.id.ready, "field 'ready'", Button.class);
    view7f0a039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ready();
      }
    });
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.chose_in_map, "method 'chose_in_map'");
    view7f0a0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chose_in_map();
      }
    });
    view = Utils.findRequiredView(source, R.id.clera_text, "method 'clera_text'");
    view7f0a013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clera_text();
      }
    });
  }

  @Override
  public void unbind() {
    FavAvtocomActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchText = null;
    target.ready = null;
    target.imageView16 = null;
    target.progressBar = null;
    target.empty = null;
    target.llMainContainer = null;

    // The listener views are kept as fields so their click listeners can be detached here.
    view7f0a039c.setOnClickListener(null);
    view7f0a039c = null;
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
    view7f0a013a.setOnClickListener(null);
    view7f0a013a = null;
  }
}
