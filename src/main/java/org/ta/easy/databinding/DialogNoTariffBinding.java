/*
 * Typed references for the dialog shown when no tariff serves the route (dialog_no_tariff): the
 * main1 container and the comentOk button that DialogNoTariff styles and listens to.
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

public abstract class DialogNoTariffBinding extends ViewDataBinding {
  @NonNull
  public final Button comentOk;

  @NonNull
  public final LinearLayout main1;

  /**
   * _localFieldCount is passed on unchanged; DialogNoTariffBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogNoTariffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button comentOk, LinearLayout main1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comentOk = comentOk;
    this.main1 = main1;
  }

  @NonNull
  public static DialogNoTariffBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogNoTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoTariffBinding>inflateInternal(inflater, R.layout.dialog_no_tariff, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoTariffBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogNoTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogNoTariffBinding>inflateInternal(inflater, R.layout.dialog_no_tariff, null, false, component);
  }

  public static DialogNoTariffBinding bind(@NonNull View view) {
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
  public static DialogNoTariffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_no_tariff.
    return (DialogNoTariffBinding)bind(component, view, R.layout.dialog_no_tariff);
  }
}
