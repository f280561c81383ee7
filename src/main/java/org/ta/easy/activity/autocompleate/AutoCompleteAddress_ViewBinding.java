/*
 * Connects AutoCompleteAddress to its layout. The constructor finds each required view by id,
 * casts it into the activity's fields, and routes clicks on the ready and clear buttons to ready()
 * and clera_text() through debouncing listeners. unbind undoes all of this and may run only once.
 */
package org.ta.easy.activity.autocompleate;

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

public class AutoCompleteAddress_ViewBinding implements Unbinder {
  private AutoCompleteAddress target;

  private View readyView;

  private View clearTextView;

  /**
   * Uses the window's decor view as the root for lookups, so the content view must already be set.
   */
  public AutoCompleteAddress_ViewBinding(AutoCompleteAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when the id is missing or has another type, and the message names the field
   * or method concerned.
   */
  public AutoCompleteAddress_ViewBinding(final AutoCompleteAddress target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ready, "field 'ready' and method 'ready'");
    target.ready = Utils.castView(view, R.id.ready, "field 'ready'", Button.class);
    readyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ready();
      }
    });
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView1, "field 'mSearchText'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView'", ImageView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.llInnerContainer = Utils.findRequiredViewAsType(source, R.id.llInnerContainer, "field 'llInnerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clera_text, "method 'clera_text'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clera_text();
      }
    });
  }

  @Override
  public void unbind() {
    AutoCompleteAddress target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ready = null;
    target.mSearchText = null;
    target.progressBar = null;
    target.imageView = null;
    target.empty = null;
    target.llInnerContainer = null;

    // Removing the listeners drops their references back to the activity, which the views would
    // otherwise keep.
    readyView.setOnClickListener(null);
    readyView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
  }
}
