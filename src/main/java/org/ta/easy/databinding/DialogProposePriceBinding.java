/*
 * Holds the typed view references for the propose-price dialog layout, and provides the static
 * entry points that either inflate that layout or attach to a view already built from it. Every
 * inflate and bind overload without a component argument reads the default component from
 * DataBindingUtil and hands it to its deprecated twin. The twin passes the fixed resource
 * R.layout.dialog_propose_price to ViewDataBinding, which returns the concrete subclass
 * DialogProposePriceBindingImpl. The view fields are final and are assigned once, in the
 * constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogProposePriceBinding extends ViewDataBinding {
  /**
   * Each view field below is set once by the constructor and never reassigned, so callers can
   * cache these references for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView aivMinus;

  @NonNull
  public final AppCompatImageView aivPlus;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout linearBut;

  @NonNull
  public final LinearLayout mainCost;

  @NonNull
  public final LinearLayout minus;

  @NonNull
  public final Button okk;

  @NonNull
  public final LinearLayout plus;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatTextView value;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * DialogProposePriceBindingImpl passes 0, so nothing here is observed.
   */
  protected DialogProposePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivMinus, AppCompatImageView aivPlus, Button cancel,
      LinearLayout linearBut, LinearLayout mainCost, LinearLayout minus, Button okk,
      LinearLayout plus, TextView status, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivMinus = aivMinus;
    this.aivPlus = aivPlus;
    this.cancel = cancel;
    this.linearBut = linearBut;
    this.mainCost = mainCost;
    this.minus = minus;
    this.okk = okk;
    this.plus = plus;
    this.status = status;
    this.value = value;
  }

  @NonNull
  public static DialogProposePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component; most callers should use
    // this overload.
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
  public static DialogProposePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When root is null,
    // attachToRoot should be false, because there is nothing to attach to.
    return ViewDataBinding.<DialogProposePriceBinding>inflateInternal(inflater, R.layout.dialog_propose_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProposePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Delegates through the two-argument form rather than the
    // three-argument one.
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
  public static DialogProposePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, LayoutInflater does not apply the layout-params
    // attributes of the layout's top element, so the caller must set sizing when adding the view.
    return ViewDataBinding.<DialogProposePriceBinding>inflateInternal(inflater, R.layout.dialog_propose_price, null, false, component);
  }

  public static DialogProposePriceBinding bind(@NonNull View view) {
    // Use for a view that already exists, for example one found in a dialog's content; no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogProposePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_propose_price; a view from
    // another layout cannot yield this binding type.
    return (DialogProposePriceBinding)bind(component, view, R.layout.dialog_propose_price);
  }
}
