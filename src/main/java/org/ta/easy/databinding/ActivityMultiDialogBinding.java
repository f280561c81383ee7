/*
 * Abstract view-holder for the activity_multi_dialog layout: it exposes nine of the layout's
 * views, including a toolbar and an order list, as public final fields. Static methods inflate the
 * layout or attach to an existing view. All inflate overloads reach inflateInternal with this
 * layout resource, and both bind overloads reach ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class ActivityMultiDialogBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a button, so any click handling is set on the container.
   */
  @NonNull
  public final LinearLayout addOrder;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final TextView main;

  /**
   * The list view only; its adapter and layout manager must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView textInternet;

  /**
   * An appcompat Toolbar, so it can be passed to an AppCompatActivity as its action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ActivityMultiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addOrder, FrameLayout flMainContainer, ImageView icon, LinearLayout line,
      LinearLayout llInnerContainer, TextView main, RecyclerView orderList, TextView textInternet,
      Toolbar toolbar) {
    // The local field count passed here comes from the implementing binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrder = addOrder;
    this.flMainContainer = flMainContainer;
    this.icon = icon;
    this.line = line;
    this.llInnerContainer = llInnerContainer;
    this.main = main;
    this.orderList = orderList;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMultiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in the four-argument overload with a null parent and attachToRoot false, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiDialogBinding>inflateInternal(inflater, R.layout.activity_multi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMultiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_multi_dialog, because the lookup uses that layout id.
    return (ActivityMultiDialogBinding)bind(component, view, R.layout.activity_multi_dialog);
  }

  public static ActivityMultiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
