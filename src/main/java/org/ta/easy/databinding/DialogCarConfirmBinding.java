/*
 * Typed references for the car confirmation dialog (dialog_car_confirm): the flip view with the
 * driver and car photos, the driver name, model, colour, number and call sign, and the cancel and
 * okk buttons. DialogCar reaches them through ButterKnife and findViewById; this class offers the
 * inflate and bind entry points.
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

import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;
import org.ta.easy.view.widget.AutoScrollableTextView;

public abstract class DialogCarConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView callNumber;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView color;

  @NonNull
  public final AutoScrollableTextView driver;

  @NonNull
  public final EasyFlipView flipView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView number;

  @NonNull
  public final Button okk;

  @NonNull
  public final ImageView photoCar;

  @NonNull
  public final ImageView photoDriver;

  /**
   * _localFieldCount is passed on unchanged; DialogCarConfirmBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogCarConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callNumber, Button cancel, TextView color, AutoScrollableTextView driver,
      EasyFlipView flipView, LinearLayout main, TextView model, TextView number, Button okk,
      ImageView photoCar, ImageView photoDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callNumber = callNumber;
    this.cancel = cancel;
    this.color = color;
    this.driver = driver;
    this.flipView = flipView;
    this.main = main;
    this.model = model;
    this.number = number;
    this.okk = okk;
    this.photoCar = photoCar;
    this.photoDriver = photoDriver;
  }

  @NonNull
  public static DialogCarConfirmBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogCarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCarConfirmBinding>inflateInternal(inflater, R.layout.dialog_car_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarConfirmBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogCarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogCarConfirmBinding>inflateInternal(inflater, R.layout.dialog_car_confirm, null, false, component);
  }

  public static DialogCarConfirmBinding bind(@NonNull View view) {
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
  public static DialogCarConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_car_confirm.
    return (DialogCarConfirmBinding)bind(component, view, R.layout.dialog_car_confirm);
  }
}
