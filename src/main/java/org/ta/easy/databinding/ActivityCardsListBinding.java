/*
 * Exposes the views of the activity_cards_list layout as typed, non-null fields and offers static
 * ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_cards_list, and both bind overloads end in ViewDataBinding.bind for the
 * same layout id. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * component. The library calls decide which concrete subclass is built and how its fields are
 * filled, so callers only work with this abstract type.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public abstract class ActivityCardsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final StatefulRecyclerView cardsList;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that a subclass has already located. _localFieldCount goes unchanged to
   * ViewDataBinding, and ActivityCardsListBindingImpl passes 0 for it.
   */
  protected ActivityCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, StatefulRecyclerView cardsList, AppCompatImageView contentImage,
      LinearLayout emptyView, FrameLayout flMainContainer, LinearLayout llMainContainer,
      TextView message, SwipeRefreshLayout swipeRefreshLayout, TextView textInternet,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.cardsList = cardsList;
    this.contentImage = contentImage;
    this.emptyView = emptyView;
    this.flMainContainer = flMainContainer;
    this.llMainContainer = llMainContainer;
    this.message = message;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * Inflates into a parent. root supplies layout params, and attachToRoot decides whether the
   * inflated view is also added to root.
   */
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes an explicit binding component, which the annotation
   * allows to be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container. This suits cases such as
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are fixed here, so the inflated view is never attached to
    // anything.
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cards_list instead of inflating a new one.
   */
  public static ActivityCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the matching binding, and the result is cast to this
    // abstract type.
    return (ActivityCardsListBinding)bind(component, view, R.layout.activity_cards_list);
  }
}
