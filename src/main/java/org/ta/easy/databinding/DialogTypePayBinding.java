/*
 * Typed references for the payment type dialog (dialog_type_pay): the typeList of payment types,
 * filled by Adapter_dialog_type_list. OrderActivity inflates the layout and finds the list by id;
 * this class offers the inflate and bind entry points.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class DialogTypePayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView typeList;

  /**
   * _localFieldCount is passed on unchanged; DialogTypePayBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogTypePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeList = typeList;
  }

  @NonNull
  public static DialogTypePayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogTypePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTypePayBinding>inflateInternal(inflater, R.layout.dialog_type_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTypePayBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogTypePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogTypePayBinding>inflateInternal(inflater, R.layout.dialog_type_pay, null, false, component);
  }

  public static DialogTypePayBinding bind(@NonNull View view) {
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
  public static DialogTypePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_type_pay.
    return (DialogTypePayBinding)bind(component, view, R.layout.dialog_type_pay);
  }
}
