/*
 * Typed handle for the activity_checkout_success layout. It holds the close button, the
 * description text, the RelativeLayout and the image as non-null fields. The inflate overloads
 * pass R.layout.activity_checkout_success to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that has already been inflated. The shorter forms of both supply
 * DataBindingUtil.getDefaultComponent().
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivityCheckoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView paymentSuccessDescription;

  @NonNull
  public final RelativeLayout successActivity;

  @NonNull
  public final ImageView successImage;

  /**
   * Stores views that a subclass has already located, and forwards _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected ActivityCheckoutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, TextView paymentSuccessDescription,
      RelativeLayout successActivity, ImageView successImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.paymentSuccessDescription = paymentSuccessDescription;
    this.successActivity = successActivity;
    this.successImage = successImage;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is also added to
   * root.
   */
  @NonNull
  public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSuccessBinding>inflateInternal(inflater, R.layout.activity_checkout_success, root, attachToRoot, component);
  }

  /**
   * Parentless inflate. It is the same as passing a null root and false, so no layout params are
   * derived from a parent.
   */
  @NonNull
  public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are fixed here, so the result is never attached.
    return ViewDataBinding.<ActivityCheckoutSuccessBinding>inflateInternal(inflater, R.layout.activity_checkout_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_checkout_success instead of creating one.
   */
  public static ActivityCheckoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and its result is cast to this type.
    return (ActivityCheckoutSuccessBinding)bind(component, view, R.layout.activity_checkout_success);
  }
}
