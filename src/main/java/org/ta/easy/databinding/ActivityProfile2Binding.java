/*
 * Gives typed access to the views of the activity_profile2 layout and static ways to get an
 * instance, either by inflating that layout or by attaching to a view already inflated from it.
 * Every overload that takes no binding component passes DataBindingUtil's default one, and all
 * paths end in ViewDataBinding's inflateInternal or bind with R.layout.activity_profile2. The
 * protected constructor only stores views that a concrete subclass has already found and cast, so
 * each final field is set exactly once, before any caller sees the instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.ta.easy.R;

/**
 * Abstract so that callers depend only on the view fields and the factory methods, while the
 * subclass supplies the dirty tracking and the work done on each rebind.
 */
public abstract class ActivityProfile2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText first;

  @NonNull
  public final FrameLayout flToolbarContainer;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final AppCompatEditText last;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final AppCompatEditText middle;

  @NonNull
  public final CircleImageView profilePhoto;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the subclass shown passes 0 because this layout observes nothing.
   */
  protected ActivityProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, LinearLayout buttons, AppCompatEditText email, AppCompatEditText first,
      FrameLayout flToolbarContainer, ImageView imgUser, AppCompatEditText last,
      LinearLayout llInnerContainer, LinearLayout llMainContainer, AppCompatEditText middle,
      CircleImageView profilePhoto, TextView textInternet, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.buttons = buttons;
    this.email = email;
    this.first = first;
    this.flToolbarContainer = flToolbarContainer;
    this.imgUser = imgUser;
    this.last = last;
    this.llInnerContainer = llInnerContainer;
    this.llMainContainer = llMainContainer;
    this.middle = middle;
    this.profilePhoto = profilePhoto;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the new hierarchy to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding tied to the new root view, cast
    // to this type by the explicit type argument.
    return ViewDataBinding.<ActivityProfile2Binding>inflateInternal(inflater, R.layout.activity_profile2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with a null parent and attachToRoot false, so the returned root
    // has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProfile2Binding>inflateInternal(inflater, R.layout.activity_profile2, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, with no new inflation; the view must come from
   * activity_profile2, or the cast below will not match.
   */
  public static ActivityProfile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfile2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ActivityProfile2Binding)bind(bindingComponent, view, R.layout.activity_profile2);
  }
}
