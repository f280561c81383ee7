/*
 * Gives typed references to the twelve views of activity_edit_new and static factories that
 * inflate that layout or attach to a tree already built from it. All factory paths pass
 * R.layout.activity_edit_new to ViewDataBinding. The concrete subclass is chosen there, locates
 * the views, and passes them to the protected constructor. The layout's included section is not
 * exposed as a field here, so callers reach only the outer views through this type.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivityEditNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flInnerContainer;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgMyLoc2;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final LinearLayout satrtlin;

  @NonNull
  public final TextView startrcity;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textstart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each located view to its final field in the order the subclass passes them, so the
   * argument order must match the subclass's slot casts.
   */
  protected ActivityEditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, LinearLayout container, FrameLayout flInnerContainer,
      FrameLayout flMainContainer, ImageView image, ImageView imgMyLoc2, AppCompatImageView location,
      LinearLayout satrtlin, TextView startrcity, TextView textInternet, TextView textstart,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.flInnerContainer = flInnerContainer;
    this.flMainContainer = flMainContainer;
    this.image = image;
    this.imgMyLoc2 = imgMyLoc2;
    this.location = location;
    this.satrtlin = satrtlin;
    this.startrcity = startrcity;
    this.textInternet = textInternet;
    this.textstart = textstart;
    this.toolbar = toolbar;
  }

  /**
   * Supplies DataBindingUtil's default component; root may be null when there is no parent to
   * supply layout params.
   */
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNewBinding>inflateInternal(inflater, R.layout.activity_edit_new, root, attachToRoot, component);
  }

  /**
   * The resulting view is neither parented nor attached, so the caller must add it to a window or
   * container.
   */
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNewBinding>inflateInternal(inflater, R.layout.activity_edit_new, null, false, component);
  }

  /**
   * Wraps an inflated activity_edit_new tree; passing a root from another layout does not produce
   * this type.
   */
  public static ActivityEditNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the lookup by layout id yields this type or a subclass.
    return (ActivityEditNewBinding)bind(component, view, R.layout.activity_edit_new);
  }
}
