/*
 * Typed fields for the views of the activity_order_confirm2_yandex_new layout and the static
 * inflate and bind factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_order_confirm2_yandex_new, and ActivityOrderConfirm2YandexNewBindingImpl finds
 * the views. The layout: earlier order confirmation screen; the mapper still maps it,
 * OrderActivity uses content_order_new. Empty.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivityOrderConfirm2YandexNewBinding extends ViewDataBinding {
    /**
     * Receives the views that ActivityOrderConfirm2YandexNewBindingImpl found; _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected ActivityOrderConfirm2YandexNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates activity_order_confirm2_yandex_new with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityOrderConfirm2YandexNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderConfirm2YandexNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderConfirm2YandexNewBinding>inflateInternal(inflater, R.layout.activity_order_confirm2_yandex_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityOrderConfirm2YandexNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderConfirm2YandexNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderConfirm2YandexNewBinding>inflateInternal(inflater, R.layout.activity_order_confirm2_yandex_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_order_confirm2_yandex_new.
     */
    public static ActivityOrderConfirm2YandexNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityOrderConfirm2YandexNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderConfirm2YandexNewBinding)bind(component, view, R.layout.activity_order_confirm2_yandex_new);
    }
}
