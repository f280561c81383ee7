/*
 * Connects FavoritesActivity's annotated fields to views found under a root view, and routes
 * clicks on the home row, work row and add button to the activity's homelin, worklin and addfavor
 * methods. unbind clears those fields and listeners again.
 */
package org.ta.easy.activity.favorit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  /**
   * The three click views are kept here so unbind can remove their listeners.
   */
  private View view7f0a0214;

  private View view7f0a04cc;

  private View view7f0a00a5;

  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
    this.target = target;

    View view;
    target.imagehome = Utils.findRequiredViewAsType(source, R.id.imagehome, "field 'imagehome'", ImageView.class);
    target.texthome = Utils.findRequiredViewAsType(source, R.id.texthome, "field 'texthome'", TextView.class);
    target.homecity = Utils.findRequiredViewAsType(source, R.id.homecity, "field 'homecity'", TextView.class);
    target.imagework = Utils.findRequiredViewAsType(source, R.id.imagework, "field 'imagework'", ImageView.class);
    target.textwork = Utils.findRequiredViewAsType(source, R.id.textwork, "field 'textwork'", TextView.class);
    target.workcity = Utils.findRequiredViewAsType(source, R.id.workcity, "field 'workcity'", TextView.class);
    target.imageView20 = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'imageView20'", LinearLayout.class);
    target.imageView201 = Utils.findRequiredViewAsType(source, R.id.imageView201, "field 'imageView201'", LinearLayout.class);
    // The home row is looked up once and used both as the homelin field and as the click target
    // for the homelin method.
    view = Utils.findRequiredView(source, R.id.homelin, "field 'homelin' and method 'homelin'");
    target.homelin = Utils.castView(view, R.id.homelin, "field 'homelin'", LinearLayout.class);
    view7f0a0214 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap starts one
    // picker launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homelin();
      }
    });
    view = Utils.findRequiredView(source, R.id.worklin, "field 'worklin' and method 'worklin'");
    target.worklin = Utils.castView(view, R.id.worklin, "field 'worklin'", LinearLayout.class);
    view7f0a04cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.worklin();
      }
    });
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    // The add button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.addfavor, "method 'addfavor'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfavor();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagehome = null;
    target.texthome = null;
    target.homecity = null;
    target.imagework = null;
    target.textwork = null;
    target.workcity = null;
    target.imageView20 = null;
    target.imageView201 = null;
    target.homelin = null;
    target.worklin = null;
    target.llMainContainer = null;

    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
    view7f0a04cc.setOnClickListener(null);
    view7f0a04cc = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
