/*
 * Typed references for the tariff and options dialog (dialog_tariffs2), whose root is the RangeView
 * customView itself: the linearMyPrice row and the button5 (close) and button6 (apply) buttons.
 * PresenterOrderConfirm looks the views up by id and shows the RangeView as the dialog content.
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
import org.ta.easy.view.widget.tabview.RangeView;

public abstract class DialogTariffs2Binding extends ViewDataBinding {
  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final RangeView customView;

  @NonNull
  public final LinearLayout linearMyPrice;

  /**
   * _localFieldCount is passed on unchanged; DialogTariffs2BindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogTariffs2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5, Button button6, RangeView customView, LinearLayout linearMyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.button6 = button6;
    this.customView = customView;
    this.linearMyPrice = linearMyPrice;
  }

  @NonNull
  public static DialogTariffs2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogTariffs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTariffs2Binding>inflateInternal(inflater, R.layout.dialog_tariffs2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTariffs2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogTariffs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogTariffs2Binding>inflateInternal(inflater, R.layout.dialog_tariffs2, null, false, component);
  }

  public static DialogTariffs2Binding bind(@NonNull View view) {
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
  public static DialogTariffs2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_tariffs2.
    return (DialogTariffs2Binding)bind(component, view, R.layout.dialog_tariffs2);
  }
}
