/*
 * Typed references for one row of the taxi service list (item_taxi_service_list): the service name
 * and its city. RecyclerTaxiServiceListAdapter inflates the row through this class.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ItemTaxiServiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceCity;

  @NonNull
  public final TextView serviceName;

  /**
   * _localFieldCount is passed on unchanged; ItemTaxiServiceListBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected ItemTaxiServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceCity, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCity = serviceCity;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ItemTaxiServiceListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTaxiServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaxiServiceListBinding>inflateInternal(inflater, R.layout.item_taxi_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaxiServiceListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemTaxiServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<ItemTaxiServiceListBinding>inflateInternal(inflater, R.layout.item_taxi_service_list, null, false, component);
  }

  public static ItemTaxiServiceListBinding bind(@NonNull View view) {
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
  public static ItemTaxiServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_taxi_service_list.
    return (ItemTaxiServiceListBinding)bind(component, view, R.layout.item_taxi_service_list);
  }
}
