/*
 * Typed references for the server event dialog with a confirmation (event_dialog2): image, title,
 * the markdown body in markdownlin, the checkBox with its markdown confirm text, and the btnCancel
 * and btnContinue buttons inside main.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public abstract class EventDialog2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final MarkdownView markdownView2;

  @NonNull
  public final LinearLayout markdownlin;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed on unchanged; EventDialog2BindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected EventDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnContinue, CheckBox checkBox, ImageView image, LinearLayout main,
      MarkdownView markdownView, MarkdownView markdownView2, LinearLayout markdownlin,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBox = checkBox;
    this.image = image;
    this.main = main;
    this.markdownView = markdownView;
    this.markdownView2 = markdownView2;
    this.markdownlin = markdownlin;
    this.title = title;
  }

  @NonNull
  public static EventDialog2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static EventDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDialog2Binding>inflateInternal(inflater, R.layout.event_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static EventDialog2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static EventDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<EventDialog2Binding>inflateInternal(inflater, R.layout.event_dialog2, null, false, component);
  }

  public static EventDialog2Binding bind(@NonNull View view) {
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
  public static EventDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from event_dialog2.
    return (EventDialog2Binding)bind(component, view, R.layout.event_dialog2);
  }
}
