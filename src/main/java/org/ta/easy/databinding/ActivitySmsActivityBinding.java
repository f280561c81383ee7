/*
 * Declares typed, final fields for the fourteen views of the activity_sms_activity layout and the
 * static factories that inflate or bind it. Every factory resolves to inflateInternal or bind with
 * R.layout.activity_sms_activity and casts the result to this type. The implementing subclass
 * assigns each field once through the protected constructor. Callers therefore reach the button,
 * text views, edit field, toolbar and containers straight from the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;
import org.ta.easy.view.ProgressActionButton;

public abstract class ActivitySmsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView explanation;

  /**
   * fab is typed as the project's ProgressActionButton, so callers can use its own methods without
   * a cast.
   */
  @NonNull
  public final ProgressActionButton fab;

  @NonNull
  public final FrameLayout flInnerContainer;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final AppCompatTextView helper;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView link;

  /**
   * smsField is an AppCompatEditText, so callers read the entered text from it directly.
   */
  @NonNull
  public final AppCompatEditText smsField;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout webRequest;

  /**
   * The fourteen views arrive in alphabetical field order. The implementing subclass must pass its
   * slots in exactly this order, or views land in the wrong fields.
   */
  protected ActivitySmsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView contentImage, TextView counter, TextView explanation,
      ProgressActionButton fab, FrameLayout flInnerContainer, FrameLayout flMainContainer,
      AppCompatTextView helper, ImageView imageView6, TextView link, AppCompatEditText smsField,
      TextView textInternet, Toolbar toolbar, LinearLayout webRequest) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.contentImage = contentImage;
    this.counter = counter;
    this.explanation = explanation;
    this.fab = fab;
    this.flInnerContainer = flInnerContainer;
    this.flMainContainer = flMainContainer;
    this.helper = helper;
    this.imageView6 = imageView6;
    this.link = link;
    this.smsField = smsField;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
    this.webRequest = webRequest;
  }

  /**
   * The default component may be null when DataBindingUtil has none set.
   */
  @NonNull
  public static ActivitySmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id here must stay the one the mapper pairs
    // with this binding.
    return ViewDataBinding.<ActivitySmsActivityBinding>inflateInternal(inflater, R.layout.activity_sms_activity, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent. The root is not attached and has no container layout
   * params.
   */
  @NonNull
  public static ActivitySmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsActivityBinding>inflateInternal(inflater, R.layout.activity_sms_activity, null, false, component);
  }

  /**
   * The view must be the root of an activity_sms_activity layout for the cast to hold.
   */
  public static ActivitySmsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsActivityBinding)bind(component, view, R.layout.activity_sms_activity);
  }
}
