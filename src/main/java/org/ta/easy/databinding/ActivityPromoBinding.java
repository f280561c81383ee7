/*
 * Gives typed access to the views of the activity_promo layout, together with factory methods that
 * inflate that layout or bind a view already inflated from it. Overloads without a component add
 * DataBindingUtil's default one and reach ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_promo. The protected constructor only stores views that the subclass has
 * resolved, so each field is set once and is marked @NonNull.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

/**
 * Abstract because the subclass supplies dirty tracking and binding execution; callers use only
 * the fields and static methods.
 */
public abstract class ActivityPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ImageView imgh;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final AppCompatEditText promoField;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so callers get only View methods on view3 without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * The views arrive already looked up and cast, in this parameter order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, FrameLayout flMainContainer, ImageView imgh, LinearLayout llMainContainer,
      AppCompatEditText promoField, TextView promoText, TextView textInternet, Toolbar toolbar,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.flMainContainer = flMainContainer;
    this.imgh = imgh;
    this.llMainContainer = llMainContainer;
    this.promoField = promoField;
    this.promoText = promoText;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  /**
   * attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding attached to its new root.
    return ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, R.layout.activity_promo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, R.layout.activity_promo, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_promo; nothing new is inflated.
   */
  public static ActivityPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_promo.
    return (ActivityPromoBinding)bind(bindingComponent, view, R.layout.activity_promo);
  }
}
