/*
 * Typed fields for the views of the activity_number_login2 layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_number_login2, and ActivityNumberLogin2BindingImpl finds the views. The
 * layout: earlier phone sign-in screen; the mapper still maps it, no code opens it. Empty.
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

public abstract class ActivityNumberLogin2Binding extends ViewDataBinding {
    /**
     * Receives the views that ActivityNumberLogin2BindingImpl found; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityNumberLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates activity_number_login2 with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityNumberLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNumberLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNumberLogin2Binding>inflateInternal(inflater, R.layout.activity_number_login2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityNumberLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNumberLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNumberLogin2Binding>inflateInternal(inflater, R.layout.activity_number_login2, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_number_login2.
     */
    public static ActivityNumberLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityNumberLogin2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNumberLogin2Binding)bind(component, view, R.layout.activity_number_login2);
    }
}
