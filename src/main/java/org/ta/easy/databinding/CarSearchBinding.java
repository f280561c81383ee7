/*
 * Typed fields for the views of the car_search layout and the static inflate and bind factories.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.car_search, and
 * CarSearchBindingImpl finds the views. The layout: bottom panel of the active order screen
 * (MapPendingOrder): order status, driver and car, price raise buttons, call / chat / share, and
 * the collapsible order details (price, payment, route, options, cancel).
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;

/**
 * Abstract, so instances come from CarSearchBindingImpl, which knows the slot numbers; callers
 * obtain one through inflate or bind and read the public final view fields.
 */
public abstract class CarSearchBinding extends ViewDataBinding {
    /**
     * The binding's only RecyclerView, taken from slot 38; this binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView adresslsit;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView carNumber;

    @NonNull
    public final TextView carTypeTariff;

    @NonNull
    public final LinearLayout chPriceLayout;

    /**
     * colMesLin (slot 27) is a FrameLayout, while collMesNotRead (slot 28) is a TextView; the two
     * names differ by one letter, so check the type when picking one.
     */
    @NonNull
    public final FrameLayout colMesLin;

    @NonNull
    public final TextView collMesNotRead;

    @NonNull
    public final TextView curency;

    @NonNull
    public final LinearLayout dashedLine;

    @NonNull
    public final ImageView driverCar;

    @NonNull
    public final ImageView driverImg;

    @NonNull
    public final LinearLayout driverLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final LinearLayout extraLine;

    /**
     * The binding's only FlexboxLayout, slot 41; nothing in the binding adds children to it.
     */
    @NonNull
    public final FlexboxLayout flex;

    @NonNull
    public final ImageView imageView22;

    /**
     * Field names come from the layout ids with underscores dropped, so img_drver_car becomes
     * imgDrverCar; renaming the id renames this field. This is slot 9 and the only EasyFlipView.
     */
    @NonNull
    public final EasyFlipView imgDrverCar;

    @NonNull
    public final FrameLayout lMessage;

    /**
     * lPlus10, lPlus20 and lPlus5 are all LinearLayouts (slots 21, 23 and 19), so the compiler
     * cannot catch them being swapped in the constructor call.
     */
    @NonNull
    public final LinearLayout lPlus10;

    @NonNull
    public final LinearLayout lPlus20;

    @NonNull
    public final LinearLayout lPlus5;

    @NonNull
    public final LinearLayout lPlusText;

    @NonNull
    public final FrameLayout lRing;

    @NonNull
    public final LinearLayout listlinear;

    /**
     * Slot 1 holds main, a LinearLayout separate from the root in slot 0; the Impl keeps the root
     * privately as mboundView0, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView namedriver;

    @NonNull
    public final TextView payType;

    @NonNull
    public final TextView price;

    /**
     * Slot 6; the only ProgressBar in this binding.
     */
    @NonNull
    public final ProgressBar progressBar2;

    /**
     * share (slot 30) and sharelinear (slot 29) are both LinearLayouts; as with the lPlus group,
     * only their position in the constructor call decides which field gets which view.
     */
    @NonNull
    public final LinearLayout share;

    @NonNull
    public final LinearLayout sharelinear;

    @NonNull
    public final TextView starText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text20;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView textSearchingStart;

    @NonNull
    public final TextView textTariff;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView tripstext;

    @NonNull
    public final LinearLayout viewtouched;

    /**
     * zero (FrameLayout, slot 44) and zero2 (LinearLayout, slot 43) come last both in the
     * parameter list and in the slot table.
     */
    @NonNull
    public final FrameLayout zero;

    @NonNull
    public final LinearLayout zero2;

    /**
     * Receives the views that CarSearchBindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected CarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView adresslsit
            , TextView cancel
            , TextView carNumber
            , TextView carTypeTariff
            , LinearLayout chPriceLayout
            , FrameLayout colMesLin
            , TextView collMesNotRead
            , TextView curency
            , LinearLayout dashedLine
            , ImageView driverCar
            , ImageView driverImg
            , LinearLayout driverLayout
            , LinearLayout extraLayout
            , LinearLayout extraLine
            , FlexboxLayout flex
            , ImageView imageView22
            , EasyFlipView imgDrverCar
            , FrameLayout lMessage
            , LinearLayout lPlus10
            , LinearLayout lPlus20
            , LinearLayout lPlus5
            , LinearLayout lPlusText
            , FrameLayout lRing
            , LinearLayout listlinear
            , LinearLayout main
            , TextView namedriver
            , TextView payType
            , TextView price
            , ProgressBar progressBar2
            , LinearLayout share
            , LinearLayout sharelinear
            , TextView starText
            , ImageView statusImage
            , TextView text10
            , TextView text20
            , TextView text5
            , TextView textSearchingStart
            , TextView textTariff
            , TextView textView16
            , TextView textView28
            , TextView tripstext
            , LinearLayout viewtouched
            , FrameLayout zero
            , LinearLayout zero2) {
        // ViewDataBinding sizes its table of observed-field listeners from _localFieldCount; the
        // Impl passes 0, so no listeners are kept.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters arrive sorted by name in character order, so lPlus10 comes before lPlus5 and
        // lRing before listlinear; the Impl must cast each slot in this same order.
        this.adresslsit = adresslsit;
        this.cancel = cancel;
        this.carNumber = carNumber;
        this.carTypeTariff = carTypeTariff;
        this.chPriceLayout = chPriceLayout;
        this.colMesLin = colMesLin;
        this.collMesNotRead = collMesNotRead;
        this.curency = curency;
        this.dashedLine = dashedLine;
        this.driverCar = driverCar;
        this.driverImg = driverImg;
        this.driverLayout = driverLayout;
        this.extraLayout = extraLayout;
        this.extraLine = extraLine;
        this.flex = flex;
        this.imageView22 = imageView22;
        this.imgDrverCar = imgDrverCar;
        this.lMessage = lMessage;
        this.lPlus10 = lPlus10;
        this.lPlus20 = lPlus20;
        this.lPlus5 = lPlus5;
        this.lPlusText = lPlusText;
        this.lRing = lRing;
        this.listlinear = listlinear;
        this.main = main;
        this.namedriver = namedriver;
        this.payType = payType;
        this.price = price;
        this.progressBar2 = progressBar2;
        this.share = share;
        this.sharelinear = sharelinear;
        this.starText = starText;
        this.statusImage = statusImage;
        this.text10 = text10;
        this.text20 = text20;
        this.text5 = text5;
        this.textSearchingStart = textSearchingStart;
        this.textTariff = textTariff;
        this.textView16 = textView16;
        this.textView28 = textView28;
        this.tripstext = tripstext;
        this.viewtouched = viewtouched;
        this.zero = zero;
        this.zero2 = zero2;
    }

    /**
     * Inflates car_search with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static CarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so a component set later through
        // DataBindingUtil.setDefaultComponent applies to later calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static CarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil chooses the binding class from the layout id, so the returned object is
        // the one built for car_search; the generic type only fixes the return type.
        return ViewDataBinding.<CarSearchBinding>inflateInternal(inflater, R.layout.car_search, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static CarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static CarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root element's layout_ attributes,
        // because there is no container to create LayoutParams from.
        return ViewDataBinding.<CarSearchBinding>inflateInternal(inflater, R.layout.car_search, null, false, component);
    }

    /**
     * Wraps a view already inflated from car_search.
     */
    public static CarSearchBinding bind(@NonNull View view) {
        // The view must be the root of a car_search tree, or the slots will not line up.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CarSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for the existing views through the layout id; the cast to
        // CarSearchBinding holds only because that id is car_search.
        return (CarSearchBinding)bind(component, view, R.layout.car_search);
    }
}
