/*
 * Declares the twelve views of activity_edit_new_yandex as typed fields and provides inflate and
 * bind factories keyed on that layout id. The field names and types match ActivityEditNewBinding,
 * but the two are separate classes tied to different layouts, so one cannot be used where the
 * other is expected. Every factory ends in a ViewDataBinding call with
 * R.layout.activity_edit_new_yandex, which returns the concrete subclass that fills these fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivityEditNewYandexBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flInnerContainer;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgMyLoc2;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final LinearLayout satrtlin;

  @NonNull
  public final TextView startrcity;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textstart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies the views in this fixed argument order, and each one becomes a final
   * field.
   */
  protected ActivityEditNewYandexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, LinearLayout container, FrameLayout flInnerContainer,
      FrameLayout flMainContainer, ImageView image, ImageView imgMyLoc2, AppCompatImageView location,
      LinearLayout satrtlin, TextView startrcity, TextView textInternet, TextView textstart,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.flInnerContainer = flInnerContainer;
    this.flMainContainer = flMainContainer;
    this.image = image;
    this.imgMyLoc2 = imgMyLoc2;
    this.location = location;
    this.satrtlin = satrtlin;
    this.startrcity = startrcity;
    this.textInternet = textInternet;
    this.textstart = textstart;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; with attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static ActivityEditNewYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNewYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNewYandexBinding>inflateInternal(inflater, R.layout.activity_edit_new_yandex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view must be attached by the caller afterwards.
   */
  @NonNull
  public static ActivityEditNewYandexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNewYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNewYandexBinding>inflateInternal(inflater, R.layout.activity_edit_new_yandex, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_edit_new_yandex tree for the lookup to
   * succeed.
   */
  public static ActivityEditNewYandexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNewYandexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (ActivityEditNewYandexBinding)bind(component, view, R.layout.activity_edit_new_yandex);
  }
}
