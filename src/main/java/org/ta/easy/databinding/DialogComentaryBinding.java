/*
 * Typed references for the order comment dialog (dialog_comentary): the label textView, the
 * editTextText field and the comment_cancel and comentOk buttons. ComentDialog styles comentOk
 * through this binding.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class DialogComentaryBinding extends ViewDataBinding {
  @NonNull
  public final Button comentOk;

  @NonNull
  public final Button commentCancel;

  @NonNull
  public final EditText editTextText;

  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed on unchanged; DialogComentaryBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected DialogComentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button comentOk, Button commentCancel, EditText editTextText, LinearLayout main1,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comentOk = comentOk;
    this.commentCancel = commentCancel;
    this.editTextText = editTextText;
    this.main1 = main1;
    this.textView = textView;
  }

  @NonNull
  public static DialogComentaryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogComentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComentaryBinding>inflateInternal(inflater, R.layout.dialog_comentary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComentaryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogComentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogComentaryBinding>inflateInternal(inflater, R.layout.dialog_comentary, null, false, component);
  }

  public static DialogComentaryBinding bind(@NonNull View view) {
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
  public static DialogComentaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_comentary.
    return (DialogComentaryBinding)bind(component, view, R.layout.dialog_comentary);
  }
}
