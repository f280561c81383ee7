/*
 * Gives typed access to the views of the activity_services_list layout: an app bar with a
 * collapsing toolbar, two spinners in a filter row, an empty-state view with a message and a
 * StatefulRecyclerView named taxiServiceList. Static inflate and bind overloads add
 * DataBindingUtil's default component when the caller gives none, then call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_services_list. The protected constructor only
 * records views that a concrete subclass has found and cast, so the fields are final and set once.
 * How the list, the empty view and the spinners are filled is left to code that reads these
 * fields.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

/**
 * Abstract because the subclass provides rebinding; the public surface is the view fields plus the
 * static factories.
 */
public abstract class ActivityServicesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Spinner cCity;

  @NonNull
  public final Spinner cCountry;

  @NonNull
  public final LinearLayout cfilter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final StatefulRecyclerView taxiServiceList;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views in the order they are passed, which a subclass must follow exactly;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityServicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Spinner cCity, Spinner cCountry, LinearLayout cfilter,
      CollapsingToolbarLayout collapsingToolbar, ImageView contentImage, LinearLayout emptyView,
      LinearLayout frameLayout, LinearLayout llInnerContainer, LinearLayout llMainLayout,
      TextView message, StatefulRecyclerView taxiServiceList, TextView textInternet,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cCity = cCity;
    this.cCountry = cCountry;
    this.cfilter = cfilter;
    this.collapsingToolbar = collapsingToolbar;
    this.contentImage = contentImage;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.llInnerContainer = llInnerContainer;
    this.llMainLayout = llMainLayout;
    this.message = message;
    this.taxiServiceList = taxiServiceList;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the result to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_services_list and returns the binding tied to its root
    // view.
    return ViewDataBinding.<ActivityServicesListBinding>inflateInternal(inflater, R.layout.activity_services_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so the root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means no parent layout parameters are applied during inflation.
    return ViewDataBinding.<ActivityServicesListBinding>inflateInternal(inflater, R.layout.activity_services_list, null, false, bindingComponent);
  }

  public static ActivityServicesListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_services_list; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on bind returning the binding registered for this layout id, so the view
    // must come from that layout.
    return (ActivityServicesListBinding)bind(bindingComponent, view, R.layout.activity_services_list);
  }
}
