/*
 * Connects AdressInfoDialog's annotated fields and its continue click to views under a root view,
 * and undoes that in unbind. The constructor fills every field from the source view and fails if a
 * required view is missing or has another type. The button click goes through a debouncing
 * listener that calls btnContinue. unbind works once; a second call throws.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.ta.easy.R;

public class AdressInfoDialog_ViewBinding implements Unbinder {
  private AdressInfoDialog target;

  /**
   * Kept so that unbind can remove the button's listener.
   */
  private View view7f0a00f4;

  public AdressInfoDialog_ViewBinding(AdressInfoDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdressInfoDialog_ViewBinding(final AdressInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the view is absent or is not
    // of the given class.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.mHousing = Utils.findRequiredViewAsType(source, R.id.housing, "field 'mHousing'", EditText.class);
    target.mEntrance = Utils.findRequiredViewAsType(source, R.id.entrance, "field 'mEntrance'", EditText.class);
    target.mRoom = Utils.findRequiredViewAsType(source, R.id.room, "field 'mRoom'", EditText.class);
    target.mComments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'mComments'", EditText.class);
    target.input_layout_housing = Utils.findRequiredViewAsType(source, R.id.input_layout_housing, "field 'input_layout_housing'", TextInputLayout.class);
    target.input_layout_entrance = Utils.findRequiredViewAsType(source, R.id.input_layout_entrance, "field 'input_layout_entrance'", TextInputLayout.class);
    target.input_layout_room = Utils.findRequiredViewAsType(source, R.id.input_layout_room, "field 'input_layout_room'", TextInputLayout.class);
    target.input_layout_comments = Utils.findRequiredViewAsType(source, R.id.input_layout_comments, "field 'input_layout_comments'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'btnContinue'");
    view7f0a00f4 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap calls btnContinue
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinue();
      }
    });
  }

  @Override
  public void unbind() {
    AdressInfoDialog target = this.target;
    // Clearing target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.mHousing = null;
    target.mEntrance = null;
    target.mRoom = null;
    target.mComments = null;
    target.input_layout_housing = null;
    target.input_layout_entrance = null;
    target.input_layout_room = null;
    target.input_layout_comments = null;

    // Removing the listener drops the button's reference to the dialog.
    view7f0a00f4.setOnClickListener(null);
    view7f0a00f4 = null;
  }
}
