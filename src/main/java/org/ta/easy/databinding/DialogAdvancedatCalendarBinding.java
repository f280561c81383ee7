/*
 * Typed references for the pre-order date dialog (dialog_advancedat_calendar): the DatePicker and
 * the btnCancel and btnOk buttons inside the main1 container. The static inflate and bind methods
 * name R.layout.dialog_advancedat_calendar.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogAdvancedatCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout main1;

  /**
   * _localFieldCount is passed on unchanged; DialogAdvancedatCalendarBindingImpl passes 0, as the
   * layout observes no fields.
   */
  protected DialogAdvancedatCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, DatePicker datePicker, LinearLayout main1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.main1 = main1;
  }

  @NonNull
  public static DialogAdvancedatCalendarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAdvancedatCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdvancedatCalendarBinding>inflateInternal(inflater, R.layout.dialog_advancedat_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvancedatCalendarBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAdvancedatCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogAdvancedatCalendarBinding>inflateInternal(inflater, R.layout.dialog_advancedat_calendar, null, false, component);
  }

  public static DialogAdvancedatCalendarBinding bind(@NonNull View view) {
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
  public static DialogAdvancedatCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_advancedat_calendar.
    return (DialogAdvancedatCalendarBinding)bind(component, view, R.layout.dialog_advancedat_calendar);
  }
}
