/*
 * Typed references for the SIP permission dialog (dialog_permission_settings): title, body, and the
 * btnGoToSettings and btnCancel buttons inside main1. PermissionSettingsSipDialog sets the layout
 * directly and binds with ButterKnife; this class offers the inflate and bind entry points.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGoToSettings;

  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed on unchanged; DialogPermissionSettingsBindingImpl passes 0, as the
   * layout observes no fields.
   */
  protected DialogPermissionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, Button btnCancel, Button btnGoToSettings, LinearLayout main1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnCancel = btnCancel;
    this.btnGoToSettings = btnGoToSettings;
    this.main1 = main1;
    this.title = title;
  }

  @NonNull
  public static DialogPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionSettingsBinding>inflateInternal(inflater, R.layout.dialog_permission_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #inflate(LayoutInflater)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogPermissionSettingsBinding>inflateInternal(inflater, R.layout.dialog_permission_settings, null, false, component);
  }

  public static DialogPermissionSettingsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogPermissionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_permission_settings.
    return (DialogPermissionSettingsBinding)bind(component, view, R.layout.dialog_permission_settings);
  }
}
