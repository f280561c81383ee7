/*
 * Typed fields for the views of the activity_preloader layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_preloader, and ActivityPreloaderBindingImpl finds the views. The layout: start
 * screen (Loader): the brand picture, logo and name, the app version, and the splash video some
 * builds play.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;
import org.ta.easy.view.FullScreenVideo;

public abstract class ActivityPreloaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView build;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final FullScreenVideo vvSplashVideo;

    /**
     * Receives the views that ActivityPreloaderBindingImpl found; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected ActivityPreloaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView brandName
            , TextView build
            , ImageView imageView6
            , ImageView ivLogo
            , LinearLayout main
            , FullScreenVideo vvSplashVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.build = build;
        this.imageView6 = imageView6;
        this.ivLogo = ivLogo;
        this.main = main;
        this.vvSplashVideo = vvSplashVideo;
    }

    /**
     * Inflates activity_preloader with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPreloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPreloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreloaderBinding>inflateInternal(inflater, R.layout.activity_preloader, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPreloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreloaderBinding>inflateInternal(inflater, R.layout.activity_preloader, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_preloader.
     */
    public static ActivityPreloaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPreloaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreloaderBinding)bind(component, view, R.layout.activity_preloader);
    }
}
