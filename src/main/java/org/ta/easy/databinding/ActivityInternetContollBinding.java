/*
 * Typed fields for the views of the activity_internet_contoll layout and the static inflate and
 * bind factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_internet_contoll, and ActivityInternetContollBindingImpl finds the views. The
 * layout: no network (NetControl): the message, try again, and cancel (closes the app).
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivityInternetContollBinding extends ViewDataBinding {
    @NonNull
    public final Button accept;

    @NonNull
    public final Button ignore;

    @NonNull
    public final TextView message;

    @NonNull
    public final RelativeLayout rlMainContainer;

    /**
     * Receives the views that ActivityInternetContollBindingImpl found; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityInternetContollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button accept
            , Button ignore
            , TextView message
            , RelativeLayout rlMainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.ignore = ignore;
        this.message = message;
        this.rlMainContainer = rlMainContainer;
    }

    /**
     * Inflates activity_internet_contoll with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityInternetContollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityInternetContollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInternetContollBinding>inflateInternal(inflater, R.layout.activity_internet_contoll, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityInternetContollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityInternetContollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInternetContollBinding>inflateInternal(inflater, R.layout.activity_internet_contoll, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_internet_contoll.
     */
    public static ActivityInternetContollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityInternetContollBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInternetContollBinding)bind(component, view, R.layout.activity_internet_contoll);
    }
}
