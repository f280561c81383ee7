/*
 * Typed references for the extra-services dialog layout (dialog_add): the ConstraintLayout root
 * main1, the list of options list_add and the confirm button comentOk, which DialogAdd styles with
 * the brand colour. The static inflate and bind methods name R.layout.dialog_add;
 * DialogAddBindingImpl fills the fields.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class DialogAddBinding extends ViewDataBinding {
  @NonNull
  public final Button comentOk;

  @NonNull
  public final RecyclerView listAdd;

  @NonNull
  public final ConstraintLayout main1;

  /**
   * _localFieldCount is passed on unchanged; DialogAddBindingImpl passes 0, as the layout observes
   * no fields.
   */
  protected DialogAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button comentOk, RecyclerView listAdd, ConstraintLayout main1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comentOk = comentOk;
    this.listAdd = listAdd;
    this.main1 = main1;
  }

  @NonNull
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddBinding>inflateInternal(inflater, R.layout.dialog_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogAddBinding>inflateInternal(inflater, R.layout.dialog_add, null, false, component);
  }

  public static DialogAddBinding bind(@NonNull View view) {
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
  public static DialogAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_add.
    return (DialogAddBinding)bind(component, view, R.layout.dialog_add);
  }
}
