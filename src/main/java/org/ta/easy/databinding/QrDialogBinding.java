/*
 * Typed references for the QR dialog layout (qr_dialog): the qrImage with the code, and the
 * shareLink, openLink and closeDialog buttons inside main. DialogQR inflates the layout through
 * this class; QrDialogBindingImpl fills the fields.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class QrDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeDialog;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button openLink;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final Button shareLink;

  /**
   * _localFieldCount is passed on unchanged; QrDialogBindingImpl passes 0, as the layout observes
   * no fields.
   */
  protected QrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeDialog, LinearLayout main, Button openLink, ImageView qrImage, Button shareLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.main = main;
    this.openLink = openLink;
    this.qrImage = qrImage;
    this.shareLink = shareLink;
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrDialogBinding>inflateInternal(inflater, R.layout.qr_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<QrDialogBinding>inflateInternal(inflater, R.layout.qr_dialog, null, false, component);
  }

  public static QrDialogBinding bind(@NonNull View view) {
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
  public static QrDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from qr_dialog.
    return (QrDialogBinding)bind(component, view, R.layout.qr_dialog);
  }
}
