/*
 * Holds typed references to the views of the activity_history_yandex layout. The set of fields and
 * the constructor order are the same as in ActivityHistoryBinding, but every factory method uses
 * the activity_history_yandex layout id. The inflate overloads create a new tree, and the bind
 * overloads wrap an existing one through ViewDataBinding.bind. Because the layout id is passed to
 * the library's lookup, a binding from this class and one from ActivityHistoryBinding cannot be
 * swapped even though their fields match.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

/**
 * Abstract, so a concrete subclass must supply the views through the constructor.
 */
public abstract class ActivityHistoryYandexBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button check;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the subclass call; btnAction and check are both Buttons, so
   * swapping them would still compile.
   */
  protected ActivityHistoryYandexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, Button check, FrameLayout flMainContainer,
      LinearLayout mainView, TextView textInternet, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.check = check;
    this.flMainContainer = flMainContainer;
    this.mainView = mainView;
    this.textInternet = textInternet;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. When attachToRoot is true, root becomes the parent of the new
   * tree.
   */
  @NonNull
  public static ActivityHistoryYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryYandexBinding>inflateInternal(inflater, R.layout.activity_history_yandex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityHistoryYandexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryYandexBinding>inflateInternal(inflater, R.layout.activity_history_yandex, null, false, component);
  }

  /**
   * The view must be the root of an activity_history_yandex tree, because bind looks the binding
   * up by that layout id.
   */
  public static ActivityHistoryYandexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryYandexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryYandexBinding)bind(component, view, R.layout.activity_history_yandex);
  }
}
