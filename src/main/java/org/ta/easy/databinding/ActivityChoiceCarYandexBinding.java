/*
 * Gives typed access to the views of the activity_choice_car_yandex layout and the static
 * factories that produce such a binding. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed on R.layout.activity_choice_car_yandex. That call builds the concrete subclass, which
 * finds the views and passes them up through the protected constructor. The class is abstract, so
 * callers get instances only from these factories. The view fields are final and set once, so they
 * point at the same views for the binding's whole life.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public abstract class ActivityChoiceCarYandexBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final StatefulRecyclerView cars;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views that the subclass has already located; _localFieldCount goes to ViewDataBinding,
   * and ActivityChoiceCarYandexBindingImpl passes 0 because this layout observes no fields.
   */
  protected ActivityChoiceCarYandexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, StatefulRecyclerView cars, LinearLayout emptyView,
      FrameLayout flMainContainer, LinearLayout frameLayout, LinearLayout llInnerContainer,
      TextView message, TextView textInternet, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cars = cars;
    this.emptyView = emptyView;
    this.flMainContainer = flMainContainer;
    this.frameLayout = frameLayout;
    this.llInnerContainer = llInnerContainer;
    this.message = message;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityChoiceCarYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceCarYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceCarYandexBinding>inflateInternal(inflater, R.layout.activity_choice_car_yandex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the returned root has no parent layout params and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityChoiceCarYandexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceCarYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceCarYandexBinding>inflateInternal(inflater, R.layout.activity_choice_car_yandex, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; the view must be the root of
   * activity_choice_car_yandex, because the lookup is keyed on that layout id.
   */
  public static ActivityChoiceCarYandexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceCarYandexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (ActivityChoiceCarYandexBinding)bind(component, view, R.layout.activity_choice_car_yandex);
  }
}
