/*
 * Typed references for one auction offer row (item_auction): the CardView cvContainer with the
 * driver photo, name, car model, rating, price, time and distance, the divider vwLine, the decline
 * button btnCancel and the accept progress bar. AuctionAdapter inflates the layout and finds the
 * views by id.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ItemAuctionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivDriverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOfferCarModel;

  @NonNull
  public final TextView tvOfferDistance;

  @NonNull
  public final TextView tvOfferDriverName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferRaiting;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final View vwLine;

  /**
   * _localFieldCount is passed on unchanged; ItemAuctionBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected ItemAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, CardView cvContainer, ImageView ivDriverImage, ProgressBar progressBar,
      TextView tvOfferCarModel, TextView tvOfferDistance, TextView tvOfferDriverName,
      TextView tvOfferPrice, TextView tvOfferRaiting, TextView tvOfferTime, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cvContainer = cvContainer;
    this.ivDriverImage = ivDriverImage;
    this.progressBar = progressBar;
    this.tvOfferCarModel = tvOfferCarModel;
    this.tvOfferDistance = tvOfferDistance;
    this.tvOfferDriverName = tvOfferDriverName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferRaiting = tvOfferRaiting;
    this.tvOfferTime = tvOfferTime;
    this.vwLine = vwLine;
  }

  @NonNull
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuctionBinding>inflateInternal(inflater, R.layout.item_auction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<ItemAuctionBinding>inflateInternal(inflater, R.layout.item_auction, null, false, component);
  }

  public static ItemAuctionBinding bind(@NonNull View view) {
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
  public static ItemAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_auction.
    return (ItemAuctionBinding)bind(component, view, R.layout.item_auction);
  }
}
