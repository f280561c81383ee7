/*
 * Holds typed references to the two buttons, the root RelativeLayout and the textInternet view of
 * the activity_gpscontroll layout. The inflate overloads create a new view tree and the bind
 * overloads wrap an existing one. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_gpscontroll layout id, and the returned concrete object
 * comes from the library's lookup for that id.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

/**
 * Abstract, so ActivityGpscontrollBindingImpl must find the views and pass them to the
 * constructor.
 */
public abstract class ActivityGpscontrollBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final Button ignore;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final TextView textInternet;

  /**
   * The argument order must match the subclass call; accept and ignore are both Buttons, so a swap
   * would still compile.
   */
  protected ActivityGpscontrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Button ignore, RelativeLayout rlMainContainer, TextView textInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.ignore = ignore;
    this.rlMainContainer = rlMainContainer;
    this.textInternet = textInternet;
  }

  /**
   * Uses the default component. When attachToRoot is true, root also becomes the parent of the new
   * tree.
   */
  @NonNull
  public static ActivityGpscontrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpscontrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGpscontrollBinding>inflateInternal(inflater, R.layout.activity_gpscontroll, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityGpscontrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpscontrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGpscontrollBinding>inflateInternal(inflater, R.layout.activity_gpscontroll, null, false, component);
  }

  /**
   * The view must be the root of an activity_gpscontroll tree, because bind looks the binding up
   * by that layout id.
   */
  public static ActivityGpscontrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpscontrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGpscontrollBinding)bind(component, view, R.layout.activity_gpscontroll);
  }
}
