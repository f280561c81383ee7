/*
 * Holds typed references to the views of the activity_history layout: two buttons, the root
 * FrameLayout, mainView, textInternet and the toolbar. The inflate overloads build a new tree and
 * the bind overloads wrap an existing one. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_history layout id, and the returned object comes from the
 * library's lookup for that id.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

/**
 * Abstract, so ActivityHistoryBindingImpl must find the views and pass them to the constructor.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button check;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the subclass call; btnAction and check are both Buttons, so
   * swapping them would still compile.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, Button check, FrameLayout flMainContainer, LinearLayout mainView,
      TextView textInternet, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.check = check;
    this.flMainContainer = flMainContainer;
    this.mainView = mainView;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. root gives layout params and, when attachToRoot is true, becomes
   * the parent.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * The view must be the root of an activity_history tree, because bind looks the binding up by
   * that layout id.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
