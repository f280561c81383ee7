/*
 * Exposes typed, final references to the views of the activity_add_find_new layout, so an activity
 * can reach them without findViewById. All the static inflate and bind methods end in
 * ViewDataBinding, which builds the view tree or walks an existing one, locates each view and
 * hands them to a concrete subclass. That subclass calls the protected constructor with the views
 * in a fixed order. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract because the rebinding and dirty-tracking logic lives in a subclass; callers obtain
 * instances only through inflate or bind.
 */
public abstract class ActivityAddFindNewBinding extends ViewDataBinding {
  /**
   * Each field corresponds to a view id in the layout, converted to camel case (old_container
   * becomes oldContainer, img_my_loc2 becomes imgMyLoc2), so renaming an id renames the field.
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
  public final LinearLayout llContainerBottomButton;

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
   * The parameter order must stay in step with the casts in the subclass constructor, which passes
   * views by slot index. Swapping two parameters of the same type would still compile but bind the
   * wrong views.
   */
  protected ActivityAddFindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollableTextView PlaceMapTitlePoint, Button btnConfirm, Button btnDontKnowAdress,
      LinearLayout container, LinearLayout flContainerToolbar, FrameLayout flInnerContainer,
      FrameLayout flMainContainer, AppCompatImageView gpsButton, ImageView image,
      ImageView imgMyLoc2, ImageView ivBack, LinearLayout llContainerBottomButton,
      AppCompatImageView location, TextView mapTitleAddress, TextView mapTitleAddress2,
      LinearLayout oldContainer, LinearLayout satrtlin, TextView startrcity, TextView textInternet,
      TextView textstart, TextView tvAddress) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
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
    this.llContainerBottomButton = llContainerBottomButton;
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
   * Picks up whatever component is registered as the DataBindingUtil default, which may be null.
   */
  @NonNull
  public static ActivityAddFindNewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAddFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root at once; when it is false, root
    // still supplies layout parameters.
    return ViewDataBinding.<ActivityAddFindNewBinding>inflateInternal(inflater, R.layout.activity_add_find_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static ActivityAddFindNewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAddFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFindNewBinding>inflateInternal(inflater, R.layout.activity_add_find_new, null, false, component);
  }

  /**
   * The view must come from activity_add_find_new, because the layout id is what selects this
   * binding type.
   */
  public static ActivityAddFindNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link DataBindingComponent}. This is if you don't want your app to depend on data
   * binding library. Note that if you're compiling your app with data binding annotation
   * processor, you'll get a compilation error when you pass the wrong type in here.
   */
  @Deprecated
  public static ActivityAddFindNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning the implementation registered for this layout
    // id.
    return (ActivityAddFindNewBinding)bind(component, view, R.layout.activity_add_find_new);
  }
}
