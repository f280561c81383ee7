/*
 * Typed fields for the views of the gmap_implement layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.gmap_implement, and GmapImplementBindingImpl finds the views. The layout: google map of
 * a map screen: the map fragment (R.id.map) under a transparent overlay (mapWrapper) that the
 * screens use to follow the user's gestures.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class GmapImplementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mapWrapper;

    @NonNull
    public final FrameLayout mapcontainergoogle;

    /**
     * Receives the views that GmapImplementBindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected GmapImplementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView mapWrapper
            , FrameLayout mapcontainergoogle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapWrapper = mapWrapper;
        this.mapcontainergoogle = mapcontainergoogle;
    }

    /**
     * Inflates gmap_implement with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static GmapImplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static GmapImplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GmapImplementBinding>inflateInternal(inflater, R.layout.gmap_implement, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static GmapImplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static GmapImplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GmapImplementBinding>inflateInternal(inflater, R.layout.gmap_implement, null, false, component);
    }

    /**
     * Wraps a view already inflated from gmap_implement.
     */
    public static GmapImplementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static GmapImplementBinding bind(@NonNull View view, @Nullable Object component) {
        return (GmapImplementBinding)bind(component, view, R.layout.gmap_implement);
    }
}
