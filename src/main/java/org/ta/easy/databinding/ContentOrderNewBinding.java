/*
 * Declares a typed holder for the views of the content_order_new layout. Each view or included
 * binding that the layout exposes gets one final field, set once by the constructor and never
 * reassigned. Callers obtain an instance through the static inflate methods, which inflate
 * R.layout.content_order_new, or through bind, which wraps a view that is already inflated. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id.
 * ContentOrderNewBindingImpl finds the actual views and applies the colors.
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
public abstract class ContentOrderNewBinding extends ViewDataBinding {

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
     * Holds the binding of an included layout, not a plain view; the views of that layout are
     * reached through this object.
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
     * Receives every view already resolved by ContentOrderNewBindingImpl. _localFieldCount tells
     * the base class how many observed local fields to track; the implementation passes 2, one for
     * each included order layout.
     */
    protected ContentOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addInf0, FrameLayout addViewInformation, ImageView autoSizeMap, DrawerLayout drawerLayout, LinearLayout lin2, ImageView mapWrapper, FrameLayout mapcontainergoogle, MarkdownView markdownView, ImageView menuOpen, MaxHeightScrollView nsMarkdown, OrderLayout1Binding orderLayout1, OrderLayout2Binding orderLayout2, TextView textView5, Toolbar toolbar, ImageView upAddInfo, LinearLayout zero) {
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
     * Fills in DataBindingUtil.getDefaultComponent(). As with LayoutInflater.inflate, root
     * supplies layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ContentOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ContentOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentOrderNewBinding>inflateInternal(inflater, R.layout.content_order_new, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached
     * anywhere until the caller adds it.
     */
    @NonNull
    public static ContentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ContentOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentOrderNewBinding>inflateInternal(inflater, R.layout.content_order_new, null, false, component);
    }

    /**
     * Expects a view inflated from content_order_new. The result is cast to ContentOrderNewBinding
     * because the layout id passed along fixes the concrete type.
     */
    public static ContentOrderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentOrderNewBinding)bind(component, view, R.layout.content_order_new);
    }
}
