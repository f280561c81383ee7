/*
 * Holds the message TextView and ProgressBar of the activity_sip_example_layout_loading_dialog
 * layout and provides the standard inflate and bind factories for it. Every overload funnels into
 * inflateInternal or bind with the same layout id and casts the result to this type. Callers get
 * both views directly from the binding without looking them up.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivitySipExampleLayoutLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two views are assigned once here by the implementing subclass. The field count sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ActivitySipExampleLayoutLoadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.progressBar = progressBar;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root and root
   * supplies its layout params.
   */
  @NonNull
  public static ActivitySipExampleLayoutLoadingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySipExampleLayoutLoadingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySipExampleLayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.activity_sip_example_layout_loading_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and unsized until a caller adds it somewhere.
   */
  @NonNull
  public static ActivitySipExampleLayoutLoadingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySipExampleLayoutLoadingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySipExampleLayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.activity_sip_example_layout_loading_dialog, null, false, component);
  }

  /**
   * The view passed in must already be the root of this dialog layout, or the cast of the result
   * fails.
   */
  public static ActivitySipExampleLayoutLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySipExampleLayoutLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySipExampleLayoutLoadingDialogBinding)bind(component, view, R.layout.activity_sip_example_layout_loading_dialog);
  }
}
