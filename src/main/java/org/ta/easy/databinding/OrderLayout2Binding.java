/*
 * Typed fields for the views of the order_layout2 layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.order_layout2, and OrderLayout2BindingImpl finds the views. The layout: second part of
 * the OrderActivity form: the bar with the back and add-address buttons, and the car class list.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class OrderLayout2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonbacklin;

    @NonNull
    public final ImageView imageAddAdress;

    @NonNull
    public final LinearLayout main2;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout toolbarNew;

    @NonNull
    public final LinearLayout zero2;

    @NonNull
    public final LinearLayout zero3;

    /**
     * Receives the views that OrderLayout2BindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected OrderLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout buttonbacklin
            , ImageView imageAddAdress
            , LinearLayout main2
            , RelativeLayout mainView
            , RecyclerView recyclerview
            , LinearLayout toolbarNew
            , LinearLayout zero2
            , LinearLayout zero3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonbacklin = buttonbacklin;
        this.imageAddAdress = imageAddAdress;
        this.main2 = main2;
        this.mainView = mainView;
        this.recyclerview = recyclerview;
        this.toolbarNew = toolbarNew;
        this.zero2 = zero2;
        this.zero3 = zero3;
    }

    /**
     * Inflates order_layout2 with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static OrderLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderLayout2Binding>inflateInternal(inflater, R.layout.order_layout2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static OrderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderLayout2Binding>inflateInternal(inflater, R.layout.order_layout2, null, false, component);
    }

    /**
     * Wraps a view already inflated from order_layout2.
     */
    public static OrderLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        return (OrderLayout2Binding)bind(component, view, R.layout.order_layout2);
    }
}
