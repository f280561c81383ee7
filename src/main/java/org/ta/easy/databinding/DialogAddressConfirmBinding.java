/*
 * Typed references for the address details dialog (dialog_address_confirm): a title and address
 * line, four TextInputLayout fields with their EditTexts (housing, entrance, room, comments) and
 * the btnContinue button that saves them. AdressInfoDialog uses only the root; the fields mirror
 * the layout ids.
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

import com.google.android.material.textfield.TextInputLayout;

import org.ta.easy.R;

public abstract class DialogAddressConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressPoint;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText comments;

  @NonNull
  public final EditText entrance;

  @NonNull
  public final EditText housing;

  @NonNull
  public final TextInputLayout inputLayoutComments;

  @NonNull
  public final TextInputLayout inputLayoutEntrance;

  @NonNull
  public final TextInputLayout inputLayoutHousing;

  @NonNull
  public final TextInputLayout inputLayoutRoom;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText room;

  @NonNull
  public final TextView titlePoint;

  /**
   * _localFieldCount is passed on unchanged; DialogAddressConfirmBindingImpl passes 0, as the
   * layout observes no fields.
   */
  protected DialogAddressConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressPoint, Button btnContinue, EditText comments, EditText entrance,
      EditText housing, TextInputLayout inputLayoutComments, TextInputLayout inputLayoutEntrance,
      TextInputLayout inputLayoutHousing, TextInputLayout inputLayoutRoom, LinearLayout main,
      EditText room, TextView titlePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPoint = addressPoint;
    this.btnContinue = btnContinue;
    this.comments = comments;
    this.entrance = entrance;
    this.housing = housing;
    this.inputLayoutComments = inputLayoutComments;
    this.inputLayoutEntrance = inputLayoutEntrance;
    this.inputLayoutHousing = inputLayoutHousing;
    this.inputLayoutRoom = inputLayoutRoom;
    this.main = main;
    this.room = room;
    this.titlePoint = titlePoint;
  }

  @NonNull
  public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressConfirmBinding>inflateInternal(inflater, R.layout.dialog_address_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters wait until the view is placed in a container.
    return ViewDataBinding.<DialogAddressConfirmBinding>inflateInternal(inflater, R.layout.dialog_address_confirm, null, false, component);
  }

  public static DialogAddressConfirmBinding bind(@NonNull View view) {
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
  public static DialogAddressConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_address_confirm.
    return (DialogAddressConfirmBinding)bind(component, view, R.layout.dialog_address_confirm);
  }
}
