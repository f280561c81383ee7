/*
 * Typed references for the cancel-order confirmation (dialog_cancel): the main container, the
 * cancel button that only closes the dialog and the okk button that confirms. DilaogCancelOrder
 * tints okk through this binding.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button okk;

  /**
   * _localFieldCount is passed on unchanged; DialogCancelBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, LinearLayout main, Button okk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.main = main;
    this.okk = okk;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #inflate(LayoutInflater)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, null, false, component);
  }

  public static DialogCancelBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_cancel.
    return (DialogCancelBinding)bind(component, view, R.layout.dialog_cancel);
  }
}
