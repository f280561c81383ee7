/*
 * Binding for the dialog_multi_order layout, which DataBinderMapperImpl maps and no screen
 * inflates. The layout holds only its tagged root, so the class has no view fields; it offers the
 * static inflate and bind entry points, which name R.layout.dialog_multi_order and yield
 * DialogMultiOrderBindingImpl.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogMultiOrderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed on unchanged; DialogMultiOrderBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogMultiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMultiOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogMultiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiOrderBinding>inflateInternal(inflater, R.layout.dialog_multi_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogMultiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogMultiOrderBinding>inflateInternal(inflater, R.layout.dialog_multi_order, null, false, component);
  }

  public static DialogMultiOrderBinding bind(@NonNull View view) {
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
  public static DialogMultiOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_multi_order.
    return (DialogMultiOrderBinding)bind(component, view, R.layout.dialog_multi_order);
  }
}
