/*
 * Holds typed references for the tariff info dialog layout: an OK button, an image, the main1
 * container, three TextViews, and a MarkdownView. It also provides the static inflate and bind
 * factories. Component-less overloads pass DataBindingUtil's default component to deprecated
 * versions that name R.layout.dialog_tarif_info. Fields are assigned once in the protected
 * constructor. DialogTarifInfoBindingImpl fills them and also colours textView12 and textView13
 * during its binding pass, so colours set on those two views directly can be replaced on the next
 * pass.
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

public abstract class DialogTarifInfoBinding extends ViewDataBinding {
  /**
   * Passed to setTextOnButton in every binding pass of DialogTarifInfoBindingImpl.
   */
  @NonNull
  public final Button comentOk;

  /**
   * imageView13 gets no binding; the caller sets its image directly.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout main1;

  /**
   * Its text colour is set from ColorStyle's text main colour on every binding pass, so a colour
   * set here by hand lasts only until the next pass.
   */
  @NonNull
  public final TextView textView12;

  /**
   * Its text colour is set from ColorStyle's light gray on every binding pass.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * textView15 is a MarkdownView despite its TextView-style name.
   */
  @NonNull
  public final MarkdownView textView15;

  /**
   * Seven views in alphabetical order of field name; DialogTarifInfoBindingImpl supplies them from
   * slots 3, 4, 0, 1, 2, 5, and 6.
   */
  protected DialogTarifInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button comentOk, ImageView imageView13, LinearLayout main1, TextView textView12,
      TextView textView13, TextView textView14, MarkdownView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comentOk = comentOk;
    this.imageView13 = imageView13;
    this.main1 = main1;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @NonNull
  public static DialogTarifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point; the default component is looked up on each call.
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
  public static DialogTarifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed layout resource; root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<DialogTarifInfoBinding>inflateInternal(inflater, R.layout.dialog_tarif_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTarifInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is used.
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
  public static DialogTarifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the layout's top-level layout parameters are not applied.
    return ViewDataBinding.<DialogTarifInfoBinding>inflateInternal(inflater, R.layout.dialog_tarif_info, null, false, component);
  }

  public static DialogTarifInfoBinding bind(@NonNull View view) {
    // Binds existing views without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same with {@link #bind(View)}.
   * Use this method only if your DataBindingComponent requires a custom component
   * instance to retrieve any necessary information from related binding adapters.
   */
  @Deprecated
  public static DialogTarifInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree from dialog_tarif_info.
    return (DialogTarifInfoBinding)bind(component, view, R.layout.dialog_tarif_info);
  }
}
