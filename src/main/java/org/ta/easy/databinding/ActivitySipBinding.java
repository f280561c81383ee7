/*
 * Declares typed, final view fields for the activity_sip layout and the static factories that
 * create them. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_sip and casts the result to this type. The implementing subclass fills the
 * fields once through the protected constructor, so callers read views straight from the binding
 * instead of looking them up.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.ta.easy.R;

public abstract class ActivitySipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bEndCall;

  @NonNull
  public final ShapeableImageView bPickupAudio;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ShapeableImageView ibMicrofone;

  @NonNull
  public final ShapeableImageView ibSpeaker;

  @NonNull
  public final ShapeableImageView shiAvatarUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The view arguments must
   * come in the order the implementing subclass passes them.
   */
  protected ActivitySipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bEndCall, ShapeableImageView bPickupAudio, FrameLayout flMainContainer,
      ShapeableImageView ibMicrofone, ShapeableImageView ibSpeaker,
      ShapeableImageView shiAvatarUser, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEndCall = bEndCall;
    this.bPickupAudio = bPickupAudio;
    this.flMainContainer = flMainContainer;
    this.ibMicrofone = ibMicrofone;
    this.ibSpeaker = ibSpeaker;
    this.shiAvatarUser = shiAvatarUser;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent(), which may be null when none
   * was set.
   */
  @NonNull
  public static ActivitySipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All non-deprecated overloads forward to the deprecated ones, which hold the only calls that
    // carry the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySipBinding>inflateInternal(inflater, R.layout.activity_sip, root, attachToRoot, component);
  }

  /**
   * This overload inflates with a null parent and attachToRoot false. The root view is therefore
   * detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivitySipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySipBinding>inflateInternal(inflater, R.layout.activity_sip, null, false, component);
  }

  /**
   * The view must be the root of an activity_sip layout, because the cast trusts the layout id to
   * yield this type.
   */
  public static ActivitySipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySipBinding)bind(component, view, R.layout.activity_sip);
  }
}
