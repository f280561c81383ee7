/*
 * Typed fields for the views of the activity_lang layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_lang, and ActivityLangBindingImpl finds the views. The layout: language choice
 * (LangActivity): toolbar, the language list and the save button.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class ActivityLangBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;

    @NonNull
    public final FrameLayout flMainContainer;

    @NonNull
    public final RecyclerView langlist;

    @NonNull
    public final LinearLayout llMainContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views that ActivityLangBindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityLangBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnAction
            , FrameLayout flMainContainer
            , RecyclerView langlist
            , LinearLayout llMainContainer
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.flMainContainer = flMainContainer;
        this.langlist = langlist;
        this.llMainContainer = llMainContainer;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_lang with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLangBinding>inflateInternal(inflater, R.layout.activity_lang, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLangBinding>inflateInternal(inflater, R.layout.activity_lang, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_lang.
     */
    public static ActivityLangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLangBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLangBinding)bind(component, view, R.layout.activity_lang);
    }
}
