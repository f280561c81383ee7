/*
 * Gives typed, final references to the views of the activity_add_find_new_yandex layout, together
 * with the static ways to obtain them. Every inflate and bind overload ends in ViewDataBinding,
 * which inflates or walks the layout, gathers the views and builds the concrete subclass. That
 * subclass passes the views to the protected constructor in its fixed parameter order. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The view set matches
 * ActivityAddFindNewBinding except that there is no llContainerBottomButton field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;
import org.ta.easy.view.widget.AutoScrollableTextView;

/**
 * Abstract; instances come only from inflate or bind, with a subclass supplying the rebinding
 * logic.
 */
public abstract class ActivityAddFindNewYandexBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view ids, so a renamed id changes the field name and breaks
   * every caller that uses it.
   */
  @NonNull
  public final AutoScrollableTextView PlaceMapTitlePoint;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDontKnowAdress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout flContainerToolbar;

  @NonNull
  public final FrameLayout flInnerContainer;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final AppCompatImageView gpsButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgMyLoc2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final TextView mapTitleAddress;

  @NonNull
  public final TextView mapTitleAddress2;

  @NonNull
  public final LinearLayout oldContainer;

  @NonNull
  public final LinearLayout satrtlin;

  @NonNull
  public final TextView startrcity;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textstart;

  @NonNull
  public final TextView tvAddress;

  /**
   * The parameter order must match the slot-indexed casts in the subclass constructor. Two
   * parameters of the same type swapped there would compile but attach the wrong view to each
   * field.
   */
  protected ActivityAddFindNewYandexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoScrollableTextView PlaceMapTitlePoint, Button btnConfirm,
      Button btnDontKnowAdress, LinearLayout container, LinearLayout flContainerToolbar,
      FrameLayout flInnerContainer, FrameLayout flMainContainer, AppCompatImageView gpsButton,
      ImageView image, ImageView imgMyLoc2, ImageView ivBack, AppCompatImageView location,
      TextView mapTitleAddress, TextView mapTitleAddress2, LinearLayout oldContainer,
      LinearLayout satrtlin, TextView startrcity, TextView textInternet, TextView textstart,
      TextView tvAddress) {
    // The base class tracks _localFieldCount observable fields, so the count must cover every
    // observable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.PlaceMapTitlePoint = PlaceMapTitlePoint;
    this.btnConfirm = btnConfirm;
    this.btnDontKnowAdress = btnDontKnowAdress;
    this.container = container;
    this.flContainerToolbar = flContainerToolbar;
    this.flInnerContainer = flInnerContainer;
    this.flMainContainer = flMainContainer;
    this.gpsButton = gpsButton;
    this.image = image;
    this.imgMyLoc2 = imgMyLoc2;
    this.ivBack = ivBack;
    this.location = location;
    this.mapTitleAddress = mapTitleAddress;
    this.mapTitleAddress2 = mapTitleAddress2;
    this.oldContainer = oldContainer;
    this.satrtlin = satrtlin;
    this.startrcity = startrcity;
    this.textInternet = textInternet;
    this.textstart = textstart;
    this.tvAddress = tvAddress;
  }

  /**
   * Uses whatever component is registered as the DataBindingUtil default, which may be null.
   */
  @NonNull
  public static ActivityAddFindNewYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}. This is if you don't want your app to depend on data
   * binding library. Note that if you're compiling your app with data binding annotation
   * processor, you'll get a compilation error when you pass the wrong type in here.
   */
  @NonNull
  @Deprecated
  public static ActivityAddFindNewYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // tree itself.
    return ViewDataBinding.<ActivityAddFindNewYandexBinding>inflateInternal(inflater, R.layout.activity_add_find_new_yandex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached.
   */
  @NonNull
  public static ActivityAddFindNewYandexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}. This is if you don't want your app to depend on data
   * binding library. Note that if you're compiling your app with data binding annotation
   * processor, you'll get a compilation error when you pass the wrong type in here.
   */
  @NonNull
  @Deprecated
  public static ActivityAddFindNewYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is never attached here and the caller must add it.
    return ViewDataBinding.<ActivityAddFindNewYandexBinding>inflateInternal(inflater, R.layout.activity_add_find_new_yandex, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_find_new_yandex; the layout id decides which
   * binding type comes back.
   */
  public static ActivityAddFindNewYandexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}. This is if you don't want your app to depend on data
   * binding library. Note that if you're compiling your app with data binding annotation
   * processor, you'll get a compilation error when you pass the wrong type in here.
   */
  @Deprecated
  public static ActivityAddFindNewYandexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning the implementation registered for this layout
    // id.
    return (ActivityAddFindNewYandexBinding)bind(component, view, R.layout.activity_add_find_new_yandex);
  }
}
