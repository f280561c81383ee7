/*
 * Declares typed, non-null references to the views of R.layout.order_layout1 that have an id or a
 * binding expression, together with the static factories that produce a binding for that layout.
 * The inflate overloads create a fresh view tree through ViewDataBinding.inflateInternal, while
 * bind wraps a tree that is already inflated. Either way, the object returned is built by a
 * subclass constructor such as OrderLayout1BindingImpl, which locates the views and passes them up
 * to be stored here exactly once. The overloads without a component argument fall back to
 * DataBindingUtil's current default component.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class OrderLayout1Binding extends ViewDataBinding {
  /**
   * Every field holds one view of the inflated layout and is final, so it is assigned only in the
   * constructor and keeps pointing at the same view for the binding's lifetime. The subclass fills
   * each of them from its mapped views before the binding is handed out.
   */
  @NonNull
  public final ImageView Add;

  @NonNull
  public final LinearLayout addAdress;

  @NonNull
  public final ImageView addAdressImg;

  @NonNull
  public final LinearLayout adressLinear;

  @NonNull
  public final LinearLayout butAddAdressInfo;

  @NonNull
  public final LinearLayout chButLin;

  @NonNull
  public final Button chooseCarButton;

  @NonNull
  public final LinearLayout circlePlusAddAdr;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView countAdd;

  @NonNull
  public final LinearLayout crButLin;

  @NonNull
  public final Button createOrderButton;

  @NonNull
  public final TextView defaultCard;

  @NonNull
  public final ImageView imagePay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linearAdditional;

  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final LinearLayout linearOrderType;

  @NonNull
  public final LinearLayout llContainerButton;

  @NonNull
  public final LinearLayout llInnerOfferYourPrice;

  @NonNull
  public final LinearLayout llMainOfferYourPrice;

  @NonNull
  public final ImageButton preBut;

  @NonNull
  public final ProgressBar progressBarTariff;

  @NonNull
  public final TextView startPositionOrder;

  @NonNull
  public final TextView startSecondAddress;

  @NonNull
  public final TextView stopPositionOrder;

  @NonNull
  public final TextView stopSecondAddress;

  @NonNull
  public final RecyclerView tarrifInfoList;

  @NonNull
  public final TextView textAdditionall;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final Button textPorch;

  @NonNull
  public final TextView textProporsePrice;

  @NonNull
  public final TextView textTypeCash;

  @NonNull
  public final TextView tvOfferYourPrice;

  /**
   * The first three parameters go straight to ViewDataBinding: the binding component, the layout's
   * root view and the number of observable local fields, which OrderLayout1BindingImpl passes as
   * 0. The view arguments must arrive in exactly this order, because each one is assigned to the
   * field of the same name. Swapping two arguments of the same type would still compile but point
   * a field at the wrong view.
   */
  protected OrderLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Add, LinearLayout addAdress, ImageView addAdressImg, LinearLayout adressLinear,
      LinearLayout butAddAdressInfo, LinearLayout chButLin, Button chooseCarButton,
      LinearLayout circlePlusAddAdr, TextView comment, TextView countAdd, LinearLayout crButLin,
      Button createOrderButton, TextView defaultCard, ImageView imagePay, ImageView imageView,
      ImageView imageView27, ImageView imageView28, LinearLayout l1, LinearLayout lin2,
      LinearLayout line, LinearLayout line2, LinearLayout linearAdditional, LinearLayout linearComment,
      LinearLayout linearOrderType, LinearLayout llContainerButton, LinearLayout llInnerOfferYourPrice,
      LinearLayout llMainOfferYourPrice, ImageButton preBut, ProgressBar progressBarTariff,
      TextView startPositionOrder, TextView startSecondAddress, TextView stopPositionOrder,
      TextView stopSecondAddress, RecyclerView tarrifInfoList, TextView textAdditionall,
      TextView textDate, Button textPorch, TextView textProporsePrice, TextView textTypeCash,
      TextView tvOfferYourPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Add = Add;
    this.addAdress = addAdress;
    this.addAdressImg = addAdressImg;
    this.adressLinear = adressLinear;
    this.butAddAdressInfo = butAddAdressInfo;
    this.chButLin = chButLin;
    this.chooseCarButton = chooseCarButton;
    this.circlePlusAddAdr = circlePlusAddAdr;
    this.comment = comment;
    this.countAdd = countAdd;
    this.crButLin = crButLin;
    this.createOrderButton = createOrderButton;
    this.defaultCard = defaultCard;
    this.imagePay = imagePay;
    this.imageView = imageView;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.l1 = l1;
    this.lin2 = lin2;
    this.line = line;
    this.line2 = line2;
    this.linearAdditional = linearAdditional;
    this.linearComment = linearComment;
    this.linearOrderType = linearOrderType;
    this.llContainerButton = llContainerButton;
    this.llInnerOfferYourPrice = llInnerOfferYourPrice;
    this.llMainOfferYourPrice = llMainOfferYourPrice;
    this.preBut = preBut;
    this.progressBarTariff = progressBarTariff;
    this.startPositionOrder = startPositionOrder;
    this.startSecondAddress = startSecondAddress;
    this.stopPositionOrder = stopPositionOrder;
    this.stopSecondAddress = stopSecondAddress;
    this.tarrifInfoList = tarrifInfoList;
    this.textAdditionall = textAdditionall;
    this.textDate = textDate;
    this.textPorch = textPorch;
    this.textProporsePrice = textProporsePrice;
    this.textTypeCash = textTypeCash;
    this.tvOfferYourPrice = tvOfferYourPrice;
  }

  /**
   * Inflates a new copy of the layout. When attachToRoot is true the tree is added to root;
   * otherwise root, if non-null, only supplies layout parameters. The component used is whatever
   * DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static OrderLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component and the hard-coded layout id to inflateInternal, so the result
   * is a binding for order_layout1 whatever the caller supplies.
   */
  @Deprecated
  @NonNull
  public static OrderLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderLayout1Binding>inflateInternal(inflater, R.layout.order_layout1, root, attachToRoot, component);
  }

  /**
   * Delegates to the parent-less overload below, which passes null and false. The returned root is
   * therefore unattached and has no parent layout parameters, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static OrderLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflate that accepts an explicit component.
   */
  @Deprecated
  @NonNull
  public static OrderLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderLayout1Binding>inflateInternal(inflater, R.layout.order_layout1, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view should be the root of an
   * order_layout1 inflation for the lookup to produce this binding type.
   */
  public static OrderLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.order_layout1 being an
    // OrderLayout1Binding.
    return (OrderLayout1Binding)bind(component, view, R.layout.order_layout1);
  }
}
