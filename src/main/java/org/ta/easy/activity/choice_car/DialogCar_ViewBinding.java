/*
 * Connects a DialogCar to its views. It looks up each annotated view by id under a root view,
 * assigns it to the dialog's field, and attaches click handlers for the cancel and okk buttons;
 * unbind reverses all of this.
 */
package org.ta.easy.activity.choice_car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;
import org.ta.easy.view.widget.AutoScrollableTextView;

public class DialogCar_ViewBinding implements Unbinder {
  private DialogCar target;

  private View cancelView;

  private View okkView;

  /**
   * With no root given, the dialog window's decor view is searched, so the content must already be
   * set.
   */
  public DialogCar_ViewBinding(DialogCar target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogCar_ViewBinding(final DialogCar target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // description string names the field in that error.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.photo_car = Utils.findRequiredViewAsType(source, R.id.photo_car, "field 'photo_car'", ImageView.class);
    target.photo_driver = Utils.findRequiredViewAsType(source, R.id.photo_driver, "field 'photo_driver'", ImageView.class);
    target.flip_view = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'flip_view'", EasyFlipView.class);
    target.driver_text = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver_text'", AutoScrollableTextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so cancel or
    // okk runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.okk, "method 'okk'");
    okkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCar target = this.target;
    // A second unbind fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.photo_car = null;
    target.photo_driver = null;
    target.flip_view = null;
    target.driver_text = null;

    // The click listeners are removed so the buttons no longer hold references back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okkView.setOnClickListener(null);
    okkView = null;
  }
}
