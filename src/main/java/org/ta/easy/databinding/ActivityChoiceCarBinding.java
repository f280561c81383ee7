/*
 * Gives typed, non-null access to the activity_choice_car layout's app bar, car list, empty view,
 * containers, message and toolbar, and provides static ways to get a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_choice_car. Both bind
 * overloads end in ViewDataBinding.bind for that layout id. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public abstract class ActivityChoiceCarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final StatefulRecyclerView cars;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps views that a subclass has already located. ActivityChoiceCarBindingImpl passes them by
   * position, so this parameter order is the contract it has to match.
   */
  protected ActivityChoiceCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, StatefulRecyclerView cars, LinearLayout emptyView,
      FrameLayout flMainContainer, LinearLayout frameLayout, LinearLayout llInnerContainer,
      TextView message, TextView textInternet, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cars = cars;
    this.emptyView = emptyView;
    this.flMainContainer = flMainContainer;
    this.frameLayout = frameLayout;
    this.llInnerContainer = llInnerContainer;
    this.message = message;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * For inflating into a parent: root lends layout params, and attachToRoot decides whether the
   * view is added to root.
   */
  @NonNull
  public static ActivityChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceCarBinding>inflateInternal(inflater, R.layout.activity_choice_car, root, attachToRoot, component);
  }

  /**
   * Parentless inflate. It is the same as calling the variant below with the default component,
   * which fixes a null root and false.
   */
  @NonNull
  public static ActivityChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are fixed, so the inflated view is never attached.
    return ViewDataBinding.<ActivityChoiceCarBinding>inflateInternal(inflater, R.layout.activity_choice_car, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_choice_car instead of inflating a new one.
   */
  public static ActivityChoiceCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast narrows it to this type.
    return (ActivityChoiceCarBinding)bind(component, view, R.layout.activity_choice_car);
  }
}
