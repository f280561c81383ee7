/*
 * Typed fields for the views of the navigation layout and the static inflate and bind factories.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.navigation, and
 * NavigationBindingImpl finds the views. The layout: side menu of the map and order screens
 * (BaseActivity.initNewNavigation): header with the customer's photo, name and phone and the theme
 * switch, the menu list, help and the company footer. Included as the drawer child of their
 * DrawerLayout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.ta.easy.R;

public abstract class NavigationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout about;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final FrameLayout flMenuContainer;

    @NonNull
    public final TextView headerName;

    @NonNull
    public final TextView headerNumberPhone;

    @NonNull
    public final LinearLayout helpful;

    @NonNull
    public final LinearLayout llContainerFooter;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ImageView noparentimageview;

    @NonNull
    public final ImageView noparentimageview2;

    @NonNull
    public final LinearLayout operator;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final RecyclerView recyclerMenu;

    @NonNull
    public final ImageView themeIcons;

    @NonNull
    public final LinearLayout zeroHead;

    /**
     * Receives the views that NavigationBindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout about
            , TextView companyName
            , TextView copyright
            , FrameLayout flMenuContainer
            , TextView headerName
            , TextView headerNumberPhone
            , LinearLayout helpful
            , LinearLayout llContainerFooter
            , NavigationView navView
            , ImageView noparentimageview
            , ImageView noparentimageview2
            , LinearLayout operator
            , ImageView profileImage
            , RecyclerView recyclerMenu
            , ImageView themeIcons
            , LinearLayout zeroHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.companyName = companyName;
        this.copyright = copyright;
        this.flMenuContainer = flMenuContainer;
        this.headerName = headerName;
        this.headerNumberPhone = headerNumberPhone;
        this.helpful = helpful;
        this.llContainerFooter = llContainerFooter;
        this.navView = navView;
        this.noparentimageview = noparentimageview;
        this.noparentimageview2 = noparentimageview2;
        this.operator = operator;
        this.profileImage = profileImage;
        this.recyclerMenu = recyclerMenu;
        this.themeIcons = themeIcons;
        this.zeroHead = zeroHead;
    }

    /**
     * Inflates navigation with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, null, false, component);
    }

    /**
     * Wraps a view already inflated from navigation.
     */
    public static NavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static NavigationBinding bind(@NonNull View view, @Nullable Object component) {
        return (NavigationBinding)bind(component, view, R.layout.navigation);
    }
}
