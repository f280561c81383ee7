/*
 * Typed references for the order update dialog (dialog_up_order): the status and information lines
 * and the cancel and okk buttons inside main. DialogUpdateOrder uses only the root and binds the
 * views with ButterKnife.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogUpOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView information;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button okk;

  @NonNull
  public final TextView status;

  /**
   * _localFieldCount is passed on unchanged; DialogUpOrderBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogUpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView information, LinearLayout main, Button okk, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.information = information;
    this.main = main;
    this.okk = okk;
    this.status = status;
  }

  @NonNull
  public static DialogUpOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpOrderBinding>inflateInternal(inflater, R.layout.dialog_up_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogUpOrderBinding>inflateInternal(inflater, R.layout.dialog_up_order, null, false, component);
  }

  public static DialogUpOrderBinding bind(@NonNull View view) {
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
  public static DialogUpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_up_order.
    return (DialogUpOrderBinding)bind(component, view, R.layout.dialog_up_order);
  }
}
