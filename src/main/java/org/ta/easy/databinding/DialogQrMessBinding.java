/*
 * Holds typed references for the QR message dialog layout: a title, a body, an OK button, and
 * their LinearLayout container. It also provides the static inflate and bind factories for that
 * layout. Overloads without a component fall back to DataBindingUtil's default component and call
 * the deprecated variants, which pass R.layout.dialog_qr_mess to ViewDataBinding. The fields are
 * final and set once by the protected constructor, and DialogQrMessBindingImpl supplies them from
 * its slot array.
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

public abstract class DialogQrMessBinding extends ViewDataBinding {
  /**
   * body and title are plain TextViews with no bound expressions, so the caller sets their text
   * through these fields.
   */
  @NonNull
  public final TextView body;

  /**
   * The same field name as in DialogQrErrorBinding, but the two classes share no type; code that
   * handles both needs each class separately.
   */
  @NonNull
  public final Button comentOk;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in alphabetical order of field name; DialogQrMessBindingImpl maps them from
   * slots 3, 1, 0, and 2.
   */
  protected DialogQrMessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, Button comentOk, LinearLayout main, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.comentOk = comentOk;
    this.main = main;
    this.title = title;
  }

  @NonNull
  public static DialogQrMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards, which is the usual entry point.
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
  public static DialogQrMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.dialog_qr_mess; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<DialogQrMessBinding>inflateInternal(inflater, R.layout.dialog_qr_mess, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrMessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent container.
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
  public static DialogQrMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout parameters declared on the top element are not applied, because no root is given.
    return ViewDataBinding.<DialogQrMessBinding>inflateInternal(inflater, R.layout.dialog_qr_mess, null, false, component);
  }

  public static DialogQrMessBinding bind(@NonNull View view) {
    // Wraps existing views and creates none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogQrMessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_qr_mess.
    return (DialogQrMessBinding)bind(component, view, R.layout.dialog_qr_mess);
  }
}
