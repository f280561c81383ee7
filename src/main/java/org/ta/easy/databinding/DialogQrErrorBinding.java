/*
 * Holds typed references for the QR error dialog layout: an OK button, a LinearLayout container, a
 * plain TextView, and a MarkdownView from the org.billthefarmer.markdown library. It also provides
 * the static ways to obtain them. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default and defer to the deprecated versions, which name
 * R.layout.dialog_qr_error. The concrete work of locating views and applying bindings lives in
 * DialogQrErrorBindingImpl, which fills the fields through the protected constructor.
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

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public abstract class DialogQrErrorBinding extends ViewDataBinding {
  /**
   * comentOk is spelled as its view id; DialogQrErrorBindingImpl finds it by tag in slot 1 and
   * passes it to setTextOnButton.
   */
  @NonNull
  public final Button comentOk;

  @NonNull
  public final LinearLayout main;

  /**
   * textView is a TextView, while textView2 is a MarkdownView; the numbered names do not indicate
   * related types.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final MarkdownView textView2;

  /**
   * _localFieldCount is forwarded unchanged; DialogQrErrorBindingImpl passes 0.
   */
  protected DialogQrErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button comentOk, LinearLayout main, TextView textView, MarkdownView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comentOk = comentOk;
    this.main = main;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static DialogQrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain form for most callers; the default component is resolved here on every call.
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
  public static DialogQrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so a given root and attach flag always produce the same view
    // tree.
    return ViewDataBinding.<DialogQrErrorBinding>inflateInternal(inflater, R.layout.dialog_qr_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the two-argument component version.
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
  public static DialogQrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the layout's top-level layout parameters are dropped until the view is
    // placed in a container.
    return ViewDataBinding.<DialogQrErrorBinding>inflateInternal(inflater, R.layout.dialog_qr_error, null, false, component);
  }

  public static DialogQrErrorBinding bind(@NonNull View view) {
    // Wraps an existing view tree; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogQrErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from dialog_qr_error.
    return (DialogQrErrorBinding)bind(component, view, R.layout.dialog_qr_error);
  }
}
