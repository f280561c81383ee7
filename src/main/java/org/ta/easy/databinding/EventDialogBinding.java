/*
 * Typed references for the server event dialog (event_dialog): the image, title, the markdown body
 * and the btnContinue button inside main. Event_AlertDialog sets the layout directly and binds with
 * ButterKnife; this class offers the inflate and bind entry points.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;

public abstract class EventDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed on unchanged; EventDialogBindingImpl passes 0, as the layout
   * observes no fields.
   */
  protected EventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView image, LinearLayout main, MarkdownView markdownView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.image = image;
    this.main = main;
    this.markdownView = markdownView;
    this.title = title;
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDialogBinding>inflateInternal(inflater, R.layout.event_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<EventDialogBinding>inflateInternal(inflater, R.layout.event_dialog, null, false, component);
  }

  public static EventDialogBinding bind(@NonNull View view) {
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
  public static EventDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from event_dialog.
    return (EventDialogBinding)bind(component, view, R.layout.event_dialog);
  }
}
