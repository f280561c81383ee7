/*
 * Binding for the dialog_options_add layout, which DataBinderMapperImpl maps and no screen
 * inflates. The layout holds only its tagged root, so the class has no view fields; it offers the
 * static inflate and bind entry points, which name R.layout.dialog_options_add and yield
 * DialogOptionsAddBindingImpl.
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

public abstract class DialogOptionsAddBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed on unchanged; DialogOptionsAddBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogOptionsAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOptionsAddBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogOptionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsAddBinding>inflateInternal(inflater, R.layout.dialog_options_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionsAddBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogOptionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogOptionsAddBinding>inflateInternal(inflater, R.layout.dialog_options_add, null, false, component);
  }

  public static DialogOptionsAddBinding bind(@NonNull View view) {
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
  public static DialogOptionsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_options_add.
    return (DialogOptionsAddBinding)bind(component, view, R.layout.dialog_options_add);
  }
}
