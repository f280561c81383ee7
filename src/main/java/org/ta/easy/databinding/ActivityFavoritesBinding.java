/*
 * Holds typed references to the views of the activity_favorites layout and offers static ways to
 * get one: the inflate overloads build a new view tree, and the bind overloads wrap a tree that
 * already exists. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, so the concrete object returned is chosen by the data binding library for
 * that layout. The fields are final and set once in the constructor, so a binding keeps pointing
 * at the views it was created with.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

/**
 * Abstract, so a subclass such as ActivityFavoritesBindingImpl must locate every view and pass it
 * to the constructor in a fixed order.
 */
public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addfavor;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final TextView homecity;

  @NonNull
  public final LinearLayout homelin;

  @NonNull
  public final LinearLayout imageView20;

  @NonNull
  public final LinearLayout imageView201;

  @NonNull
  public final ImageView imagefavor;

  @NonNull
  public final ImageView imagehome;

  @NonNull
  public final ImageView imagework;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textfavor;

  @NonNull
  public final TextView texthome;

  @NonNull
  public final TextView textwork;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView workcity;

  @NonNull
  public final LinearLayout worklin;

  /**
   * Stores each view in its field. The argument order must match the subclass call exactly:
   * swapping two LinearLayouts or two TextViews would still compile but would point fields at the
   * wrong views.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addfavor, FrameLayout flMainContainer, TextView homecity, LinearLayout homelin,
      LinearLayout imageView20, LinearLayout imageView201, ImageView imagefavor, ImageView imagehome,
      ImageView imagework, RecyclerView list, LinearLayout llMainContainer, TextView textInternet,
      TextView textfavor, TextView texthome, TextView textwork, Toolbar toolbar, TextView workcity,
      LinearLayout worklin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addfavor = addfavor;
    this.flMainContainer = flMainContainer;
    this.homecity = homecity;
    this.homelin = homelin;
    this.imageView20 = imageView20;
    this.imageView201 = imageView201;
    this.imagefavor = imagefavor;
    this.imagehome = imagehome;
    this.imagework = imagework;
    this.list = list;
    this.llMainContainer = llMainContainer;
    this.textInternet = textInternet;
    this.textfavor = textfavor;
    this.texthome = texthome;
    this.textwork = textwork;
    this.toolbar = toolbar;
    this.workcity = workcity;
    this.worklin = worklin;
  }

  /**
   * Supplies the default component, so callers need not pass one. root gives layout params to the
   * new tree's root view and, when attachToRoot is true, also becomes its parent.
   */
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form with an explicit component, which the other inflate overloads call.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container, and the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  /**
   * The view must be the root of an activity_favorites tree, because bind looks the binding up by
   * that layout id.
   */
  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
