/*
 * Declares a typed view holder for the content_order_new_yandex layout. It has the same field
 * names, field types and constructor shape as ContentOrderNewBinding, but its only shared
 * supertype with that class is ViewDataBinding, so the two cannot be swapped. The inflate methods
 * inflate R.layout.content_order_new_yandex, and bind wraps an existing view of that layout. Each
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ContentOrderNewYandexBindingImpl resolves the views, and they stay fixed for the life of the
 * object.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.MaxHeightScrollView;
import org.ta.easy.R;

@SuppressWarnings("unused")
public abstract class ContentOrderNewYandexBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addInf0;

    @NonNull
    public final FrameLayout addViewInformation;

    @NonNull
    public final ImageView autoSizeMap;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout lin2;

    @NonNull
    public final ImageView mapWrapper;

    @NonNull
    public final FrameLayout mapcontainergoogle;

    @NonNull
    public final MarkdownView markdownView;

    @NonNull
    public final ImageView menuOpen;

    @NonNull
    public final MaxHeightScrollView nsMarkdown;

    /**
     * An included layout's binding rather than a view; this field and orderLayout2 are the two
     * local fields observed for changes.
     */
    @NonNull
    public final OrderLayout1Binding orderLayout1;

    @NonNull
    public final OrderLayout2Binding orderLayout2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView upAddInfo;

    @NonNull
    public final LinearLayout zero;

    /**
     * Receives views already taken from the mapped slot array. _localFieldCount is 2 in
     * ContentOrderNewYandexBindingImpl, one entry for each included order layout.
     */
    protected ContentOrderNewYandexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addInf0, FrameLayout addViewInformation, ImageView autoSizeMap, DrawerLayout drawerLayout, LinearLayout lin2, ImageView mapWrapper, FrameLayout mapcontainergoogle, MarkdownView markdownView, ImageView menuOpen, MaxHeightScrollView nsMarkdown, OrderLayout1Binding orderLayout1, OrderLayout2Binding orderLayout2, TextView textView5, Toolbar toolbar, ImageView upAddInfo, LinearLayout zero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addInf0 = addInf0;
        this.addViewInformation = addViewInformation;
        this.autoSizeMap = autoSizeMap;
        this.drawerLayout = drawerLayout;
        this.lin2 = lin2;
        this.mapWrapper = mapWrapper;
        this.mapcontainergoogle = mapcontainergoogle;
        this.markdownView = markdownView;
        this.menuOpen = menuOpen;
        this.nsMarkdown = nsMarkdown;
        this.orderLayout1 = orderLayout1;
        this.orderLayout2 = orderLayout2;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.upAddInfo = upAddInfo;
        this.zero = zero;
    }

    /**
     * Substitutes the default component. root is used as the parent only when attachToRoot is
     * true; otherwise it only supplies layout parameters.
     */
    @NonNull
    public static ContentOrderNewYandexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ContentOrderNewYandexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentOrderNewYandexBinding>inflateInternal(inflater, R.layout.content_order_new_yandex, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ContentOrderNewYandexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ContentOrderNewYandexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentOrderNewYandexBinding>inflateInternal(inflater, R.layout.content_order_new_yandex, null, false, component);
    }

    /**
     * Meant for a view inflated from content_order_new_yandex. The returned binding is cast to
     * this type.
     */
    public static ContentOrderNewYandexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentOrderNewYandexBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentOrderNewYandexBinding)bind(component, view, R.layout.content_order_new_yandex);
    }
}
