/*
 * Typed references for the pre-order time dialog (dialog_advancedat_time): the TimePicker and the
 * btnCancel and btnOk buttons inside the main1 container. The static inflate and bind methods name
 * R.layout.dialog_advancedat_time.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogAdvancedatTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final TimePicker timePicker;

  /**
   * _localFieldCount is passed on unchanged; DialogAdvancedatTimeBindingImpl passes 0, as the
   * layout observes no fields.
   */
  protected DialogAdvancedatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, LinearLayout main1, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.main1 = main1;
    this.timePicker = timePicker;
  }

  @NonNull
  public static DialogAdvancedatTimeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAdvancedatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdvancedatTimeBinding>inflateInternal(inflater, R.layout.dialog_advancedat_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvancedatTimeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAdvancedatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogAdvancedatTimeBinding>inflateInternal(inflater, R.layout.dialog_advancedat_time, null, false, component);
  }

  public static DialogAdvancedatTimeBinding bind(@NonNull View view) {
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
  public static DialogAdvancedatTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_advancedat_time.
    return (DialogAdvancedatTimeBinding)bind(component, view, R.layout.dialog_advancedat_time);
  }
}
