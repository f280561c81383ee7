/*
 * Holds typed references to the four views of the push dialog layout: a continue button, an image,
 * and two text views. It also provides the static inflate and bind entry points for that layout.
 * The short inflate and bind overloads fetch DataBindingUtil's default component and forward to
 * their deprecated component-taking versions, which pass R.layout.dialog_push to ViewDataBinding.
 * The fields are final, filled by the protected constructor, and never change afterwards. No
 * variable setters appear here, so the caller fills the views directly through these fields.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogPushBinding extends ViewDataBinding {
  /**
   * Fields are public and final; the caller writes text and listeners into these views directly,
   * since the class offers no setters.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  /**
   * title3342 is the field name exactly as the view id produces it, and callers must use it as
   * spelled.
   */
  @NonNull
  public final TextView title3342;

  protected DialogPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatImageView image, TextView message, TextView title3342) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.image = image;
    this.message = message;
    this.title3342 = title3342;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component at every call instead of caching it, so a component installed
    // later is still picked up.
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
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.dialog_push; whether the view is added to root depends on attachToRoot, as
    // with LayoutInflater.
    return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    // For the common case of building the dialog content with no parent container.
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
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout's top-level layout-params attributes are not
    // applied.
    return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, null, false, component);
  }

  public static DialogPushBinding bind(@NonNull View view) {
    // Attaches to views already inflated, without creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the view really came from dialog_push.
    return (DialogPushBinding)bind(component, view, R.layout.dialog_push);
  }
}
