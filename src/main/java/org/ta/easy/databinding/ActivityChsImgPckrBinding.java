/*
 * Declares the nine views of activity_chs_img_pckr as typed, final fields and provides factories
 * that inflate or bind that layout. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_chs_img_pckr. The default-component overloads supply DataBindingUtil's
 * component and delegate to the deprecated ones. The protected constructor is reached only through
 * a subclass, which hands over the views it found in the tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import org.ta.easy.R;

public abstract class ActivityChsImgPckrBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAction;

  @NonNull
  public final TextView cropfinish;

  @NonNull
  public final FrameLayout cropframe;

  @NonNull
  public final LinearLayout layoutAccept;

  @NonNull
  public final LinearLayout main2;

  @NonNull
  public final Button okAction;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView textError;

  /**
   * Stores the views exactly as the subclass passes them; each one is cast from a slot and is
   * never null for this layout.
   */
  protected ActivityChsImgPckrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelAction, TextView cropfinish, FrameLayout cropframe, LinearLayout layoutAccept,
      LinearLayout main2, Button okAction, PhotoView photoView, ImageView rotate, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.cropfinish = cropfinish;
    this.cropframe = cropframe;
    this.layoutAccept = layoutAccept;
    this.main2 = main2;
    this.okAction = okAction;
    this.photoView = photoView;
    this.rotate = rotate;
    this.textError = textError;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the inflated tree becomes a
   * child of root.
   */
  @NonNull
  public static ActivityChsImgPckrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChsImgPckrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChsImgPckrBinding>inflateInternal(inflater, R.layout.activity_chs_img_pckr, root, attachToRoot, component);
  }

  /**
   * A null parent and no attachment mean the caller decides where the returned root view goes.
   */
  @NonNull
  public static ActivityChsImgPckrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChsImgPckrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChsImgPckrBinding>inflateInternal(inflater, R.layout.activity_chs_img_pckr, null, false, component);
  }

  /**
   * Binds an existing tree whose root must come from activity_chs_img_pckr, otherwise the layout
   * lookup finds no matching binding.
   */
  public static ActivityChsImgPckrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChsImgPckrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityChsImgPckrBinding)bind(component, view, R.layout.activity_chs_img_pckr);
  }
}
