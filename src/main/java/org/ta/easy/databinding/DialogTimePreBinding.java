/*
 * Typed references for the pre-order time dialog (dialog_time_pre): the current date line, the week
 * list, the hour and minute pickers with their arrows, the in30min and inhour shortcuts and the
 * for_now and choose buttons. TimeDialog uses only the root and binds the rest with ButterKnife and
 * findViewById.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.ta.easy.R;

public abstract class DialogTimePreBinding extends ViewDataBinding {
  @NonNull
  public final Button choose;

  @NonNull
  public final TextView currData;

  @NonNull
  public final Button forNow;

  @NonNull
  public final DiscreteScrollView hourPicker;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView imgV1;

  @NonNull
  public final Button in30min;

  @NonNull
  public final Button inhour;

  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final DiscreteScrollView minutePicker;

  @NonNull
  public final RecyclerView weekList;

  /**
   * _localFieldCount is passed on unchanged; DialogTimePreBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogTimePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button choose, TextView currData, Button forNow, DiscreteScrollView hourPicker,
      ImageView imgV, ImageView imgV1, Button in30min, Button inhour, LinearLayout main1,
      DiscreteScrollView minutePicker, RecyclerView weekList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose = choose;
    this.currData = currData;
    this.forNow = forNow;
    this.hourPicker = hourPicker;
    this.imgV = imgV;
    this.imgV1 = imgV1;
    this.in30min = in30min;
    this.inhour = inhour;
    this.main1 = main1;
    this.minutePicker = minutePicker;
    this.weekList = weekList;
  }

  @NonNull
  public static DialogTimePreBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogTimePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimePreBinding>inflateInternal(inflater, R.layout.dialog_time_pre, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimePreBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogTimePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogTimePreBinding>inflateInternal(inflater, R.layout.dialog_time_pre, null, false, component);
  }

  public static DialogTimePreBinding bind(@NonNull View view) {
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
  public static DialogTimePreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_time_pre.
    return (DialogTimePreBinding)bind(component, view, R.layout.dialog_time_pre);
  }
}
