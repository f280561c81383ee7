/*
 * Typed fields for the views of the activity_main_map_pick_new layout (the main map screen with
 * the Google map: side menu, pickup pin, address panel and next button) and the static inflate and
 * bind factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main_map_pick_new. The fields are those of the Yandex twin without its map
 * views, since the Google map lives in the included gmap_implement.
 * ActivityMainMapPickNewBindingImpl finds the views and implements setIsGoogle, which writes the
 * bindable mIsGoogle field that getIsGoogle reads.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import org.ta.easy.R;

public abstract class ActivityMainMapPickNewBinding extends ViewDataBinding {
    @NonNull
    public final Button adress1;

    @NonNull
    public final Button adress2;

    @NonNull
    public final TextView bonusess;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final Button butAddAdressInfo2;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView finishCity;

    @NonNull
    public final ImageView home;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView28;

    @NonNull
    public final LinearLayout imgAdresssLin;

    @NonNull
    public final ImageView imgMyLoc;

    @NonNull
    public final LinearLayout linAdress;

    @NonNull
    public final LinearLayout linDropOff;

    @NonNull
    public final LinearLayout linDropOff2;

    @NonNull
    public final FrameLayout llInnerContainer;

    @NonNull
    public final ImageView location;

    @NonNull
    public final ImageView menuOpen;

    @NonNull
    public final ImageView portfolio;

    @NonNull
    public final LinearLayout satrtlin;

    @NonNull
    public final LinearLayout searchLin;

    @NonNull
    public final TextView startrcity;

    @NonNull
    public final TextView textInternet;

    @NonNull
    public final TextView textfinish;

    @NonNull
    public final TextView textstart;

    @NonNull
    public final View view;

    @Bindable
    protected boolean mIsGoogle;

    /**
     * Receives the views that ActivityMainMapPickNewBindingImpl found; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityMainMapPickNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button adress1
            , Button adress2
            , TextView bonusess
            , Button btnAction
            , Button butAddAdressInfo2
            , LinearLayout container
            , DrawerLayout drawerLayout
            , TextView finishCity
            , ImageView home
            , ImageView imageView
            , ImageView imageView28
            , LinearLayout imgAdresssLin
            , ImageView imgMyLoc
            , LinearLayout linAdress
            , LinearLayout linDropOff
            , LinearLayout linDropOff2
            , FrameLayout llInnerContainer
            , ImageView location
            , ImageView menuOpen
            , ImageView portfolio
            , LinearLayout satrtlin
            , LinearLayout searchLin
            , TextView startrcity
            , TextView textInternet
            , TextView textfinish
            , TextView textstart
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adress1 = adress1;
        this.adress2 = adress2;
        this.bonusess = bonusess;
        this.btnAction = btnAction;
        this.butAddAdressInfo2 = butAddAdressInfo2;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.finishCity = finishCity;
        this.home = home;
        this.imageView = imageView;
        this.imageView28 = imageView28;
        this.imgAdresssLin = imgAdresssLin;
        this.imgMyLoc = imgMyLoc;
        this.linAdress = linAdress;
        this.linDropOff = linDropOff;
        this.linDropOff2 = linDropOff2;
        this.llInnerContainer = llInnerContainer;
        this.location = location;
        this.menuOpen = menuOpen;
        this.portfolio = portfolio;
        this.satrtlin = satrtlin;
        this.searchLin = searchLin;
        this.startrcity = startrcity;
        this.textInternet = textInternet;
        this.textfinish = textfinish;
        this.textstart = textstart;
        this.view = view;
    }

    /**
     * The implementation stores the value in mIsGoogle.
     */
    public abstract void setIsGoogle(boolean IsGoogle);

    public boolean getIsGoogle() {
        return mIsGoogle;
    }

    /**
     * Inflates activity_main_map_pick_new with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMainMapPickNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMainMapPickNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainMapPickNewBinding>inflateInternal(inflater, R.layout.activity_main_map_pick_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityMainMapPickNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMainMapPickNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainMapPickNewBinding>inflateInternal(inflater, R.layout.activity_main_map_pick_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_main_map_pick_new.
     */
    public static ActivityMainMapPickNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMainMapPickNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainMapPickNewBinding)bind(component, view, R.layout.activity_main_map_pick_new);
    }
}
