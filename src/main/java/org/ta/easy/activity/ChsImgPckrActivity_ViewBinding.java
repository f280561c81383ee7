/*
 * Connects the views in ChsImgPckrActivity's layout to its fields and sends clicks to its
 * handlers, following ButterKnife's binding pattern. The constructor looks up each required view
 * by id, assigns it to the activity, and wraps the cancel, OK and rotate buttons in
 * DebouncingOnClickListener, which drops repeated clicks that arrive together. unbind clears those
 * fields and listeners and may be called only once.
 */
package org.ta.easy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import org.ta.easy.R;

public class ChsImgPckrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ChsImgPckrActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View cancelActionView;

  private View okActionView;

  private View rotateView;

  public ChsImgPckrActivity_ViewBinding(ChsImgPckrActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChsImgPckrActivity_ViewBinding(final ChsImgPckrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout change fails when the screen opens.
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'cancel_action' and method 'oCancel'");
    target.cancel_action = Utils.castView(view, R.id.cancel_action, "field 'cancel_action'", Button.class);
    cancelActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_action, "field 'ok_action' and method 'oOk'");
    target.ok_action = Utils.castView(view, R.id.ok_action, "field 'ok_action'", Button.class);
    okActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oOk(p0);
      }
    });
    // These views only fill fields; no click handler is attached to them.
    target.main2 = Utils.findRequiredViewAsType(source, R.id.main2, "field 'main2'", LinearLayout.class);
    target.cropframe = Utils.findRequiredViewAsType(source, R.id.cropframe, "field 'cropframe'", FrameLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textView6'", TextView.class);
    target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
    target.layout_accept = Utils.findRequiredViewAsType(source, R.id.layout_accept, "field 'layout_accept'", LinearLayout.class);
    // The rotate button has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.rotate, "method 'rotate'");
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotate();
      }
    });
  }

  @Override
  public void unbind() {
    ChsImgPckrActivity target = this.target;
    // A second unbind throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_action = null;
    target.ok_action = null;
    target.main2 = null;
    target.cropframe = null;
    target.textView6 = null;
    target.photo_view = null;
    target.layout_accept = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
    okActionView.setOnClickListener(null);
    okActionView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
  }
}
