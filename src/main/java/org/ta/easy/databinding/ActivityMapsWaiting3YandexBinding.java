/*
 * Abstract view-holder for the activity_maps_waiting3_yandex layout: it exposes the same twelve
 * views, under the same names, as the other waiting-screen binding. Static methods either inflate
 * that layout or attach to a view already inflated from it. All inflate overloads end in
 * inflateInternal with this layout resource, and both bind overloads end in ViewDataBinding.bind.
 * The library returns the concrete subclass. Missing components default to
 * DataBindingUtil.getDefaultComponent().
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class ActivityMapsWaiting3YandexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeMessg;

  /**
   * Frame that hosts the included car_search layout in the implementing binding.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The implementing binding fills its background with the ColorStyle window colour on each full
   * rebind.
   */
  @NonNull
  public final FrameLayout flInnerContainer;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout messgLin;

  @NonNull
  public final TextView mssgMain;

  @NonNull
  public final ImageView multiOrderOpen;

  /**
   * Visibility is driven by is_inet: it is hidden while the flag is true and shown otherwise.
   */
  @NonNull
  public final ImageView offInternet;

  @NonNull
  public final RecyclerView rvOffersDriver;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textMessg;

  protected ActivityMapsWaiting3YandexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeMessg, FrameLayout container,
      FrameLayout flInnerContainer, FrameLayout flMainContainer, ImageView imageView21,
      LinearLayout messgLin, TextView mssgMain, ImageView multiOrderOpen, ImageView offInternet,
      RecyclerView rvOffersDriver, TextView textInternet, TextView textMessg) {
    // The implementing binding passes 1 here, for the single observed is_inet value.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeMessg = closeMessg;
    this.container = container;
    this.flInnerContainer = flInnerContainer;
    this.flMainContainer = flMainContainer;
    this.imageView21 = imageView21;
    this.messgLin = messgLin;
    this.mssgMain = mssgMain;
    this.multiOrderOpen = multiOrderOpen;
    this.offInternet = offInternet;
    this.rvOffersDriver = rvOffersDriver;
    this.textInternet = textInternet;
    this.textMessg = textMessg;
  }

  @NonNull
  public static ActivityMapsWaiting3YandexBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, because the chain ends with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMapsWaiting3YandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to activity_maps_waiting3_yandex; passing a view from another
    // layout to bind would not match.
    return ViewDataBinding.<ActivityMapsWaiting3YandexBinding>inflateInternal(inflater, R.layout.activity_maps_waiting3_yandex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsWaiting3YandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload when a parent is known, so layout params come from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMapsWaiting3YandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMapsWaiting3YandexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding by this layout id, so the view must be the root of that
    // layout.
    return (ActivityMapsWaiting3YandexBinding)bind(component, view, R.layout.activity_maps_waiting3_yandex);
  }

  public static ActivityMapsWaiting3YandexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
