/*
 * Abstract view-holder for the activity_maps_waiting3 layout: it exposes twelve of the layout's
 * views as public final fields and offers static ways to inflate the layout or attach to one that
 * is already inflated. Every inflate overload ends, directly or through a chain, in
 * inflateInternal with the same layout resource. Both bind overloads end in ViewDataBinding.bind.
 * The concrete subclass instance therefore comes back from the library rather than being built
 * here. Overloads that take no component fill it in with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMapsWaiting3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeMessg;

  /**
   * Frame that the implementing binding treats as the host of the included car_search layout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Hosts the included map layout, and its background is refilled with the ColorStyle window
   * colour on every full rebind.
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
   * Its visibility follows the shared is_inet observable; the implementing binding updates it
   * whenever that flag changes.
   */
  @NonNull
  public final ImageView offInternet;

  @NonNull
  public final RecyclerView rvOffersDriver;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textMessg;

  protected ActivityMapsWaiting3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeMessg, FrameLayout container, FrameLayout flInnerContainer,
      FrameLayout flMainContainer, ImageView imageView21, LinearLayout messgLin, TextView mssgMain,
      ImageView multiOrderOpen, ImageView offInternet, RecyclerView rvOffersDriver,
      TextView textInternet, TextView textMessg) {
    // The local field count sizes the base class's table of observed values; the implementing
    // binding passes 1, for is_inet.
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
  public static ActivityMapsWaiting3Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, then the four-argument one, so the result is inflated
    // with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMapsWaiting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsWaiting3Binding>inflateInternal(inflater, R.layout.activity_maps_waiting3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsWaiting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMapsWaiting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view hierarchy.
    return inflate(inflater, null, false, component);
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMapsWaiting3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_maps_waiting3, because the base class resolves the binding
    // by this layout id.
    return (ActivityMapsWaiting3Binding)bind(component, view, R.layout.activity_maps_waiting3);
  }

  public static ActivityMapsWaiting3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
