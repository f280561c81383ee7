/*
 * Declares typed view references and factory methods for the activity_main_map_pick_new_yandex
 * layout, and leaves the value-setting logic to a subclass. Every inflate overload and bind
 * resolves to that one layout resource. Unless a component is given, they use DataBindingUtil's
 * default component. A subclass passes every view into the protected constructor, which stores
 * them in public final fields. The subclass also implements setIsGoogle, which writes the bindable
 * mIsGoogle field that getIsGoogle reads.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public abstract class ActivityMainMapPickNewYandexBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button adress1;
    @NonNull
    public final android.widget.Button adress2;
    @NonNull
    public final android.widget.TextView bonusess;
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final android.widget.Button butAddAdressInfo2;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.TextView finishCity;
    @NonNull
    public final android.widget.ImageView home;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView28;
    @NonNull
    public final android.widget.LinearLayout imgAdresssLin;
    @NonNull
    public final android.widget.ImageView imgMyLoc;
    /**
     * Written by the subclass's setIsGoogle and returned by getIsGoogle; it is false until set.
     */
    @Bindable
    protected boolean mIsGoogle;
    @NonNull
    public final android.widget.LinearLayout linAdress;
    @NonNull
    public final android.widget.LinearLayout linDropOff;
    @NonNull
    public final android.widget.LinearLayout linDropOff2;
    @NonNull
    public final android.widget.FrameLayout llInnerContainer;
    @NonNull
    public final android.widget.ImageView location;
    @NonNull
    public final android.widget.ImageView mapWrapper;
    @NonNull
    public final android.widget.FrameLayout mapcontainergoogle;
    /**
     * The Yandex MapKit map view, the only field whose type comes from outside the Android and
     * AndroidX packages.
     */
    @NonNull
    public final com.yandex.mapkit.mapview.MapView mapview;
    @NonNull
    public final android.widget.ImageView menuOpen;
    @NonNull
    public final android.widget.ImageView portfolio;
    @NonNull
    public final android.widget.LinearLayout satrtlin;
    @NonNull
    public final android.widget.LinearLayout searchLin;
    @NonNull
    public final android.widget.TextView startrcity;
    @NonNull
    public final android.widget.TextView textInternet;
    @NonNull
    public final android.widget.TextView textfinish;
    @NonNull
    public final android.widget.TextView textstart;
    @NonNull
    public final android.view.View view;

    /**
     * Parameters follow the alphabetical order of the fields. Callers must keep exactly that
     * order, because many parameters share a type and a swapped argument would still compile.
     * _localFieldCount is the number of observable objects the base class tracks.
     */
    protected ActivityMainMapPickNewYandexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button adress1
        , android.widget.Button adress2
        , android.widget.TextView bonusess
        , android.widget.Button btnAction
        , android.widget.Button butAddAdressInfo2
        , android.widget.LinearLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.TextView finishCity
        , android.widget.ImageView home
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView28
        , android.widget.LinearLayout imgAdresssLin
        , android.widget.ImageView imgMyLoc
        , android.widget.LinearLayout linAdress
        , android.widget.LinearLayout linDropOff
        , android.widget.LinearLayout linDropOff2
        , android.widget.FrameLayout llInnerContainer
        , android.widget.ImageView location
        , android.widget.ImageView mapWrapper
        , android.widget.FrameLayout mapcontainergoogle
        , com.yandex.mapkit.mapview.MapView mapview
        , android.widget.ImageView menuOpen
        , android.widget.ImageView portfolio
        , android.widget.LinearLayout satrtlin
        , android.widget.LinearLayout searchLin
        , android.widget.TextView startrcity
        , android.widget.TextView textInternet
        , android.widget.TextView textfinish
        , android.widget.TextView textstart
        , android.view.View view
    ) {
        // The base class receives the component, root and count before any field is set. Each view
        // is then stored as given, with no null check.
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
        this.mapWrapper = mapWrapper;
        this.mapcontainergoogle = mapcontainergoogle;
        this.mapview = mapview;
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
     * The subclass implements this and writes mIsGoogle.
     */
    public abstract void setIsGoogle(boolean IsGoogle);
    public boolean getIsGoogle() {
        return mIsGoogle;
    }
    @NonNull
    public static ActivityMainMapPickNewYandexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainMapPickNewYandexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainMapPickNewYandexBinding>inflateInternal(inflater, R.layout.activity_main_map_pick_new_yandex, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainMapPickNewYandexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainMapPickNewYandexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainMapPickNewYandexBinding>inflateInternal(inflater, R.layout.activity_main_map_pick_new_yandex, null, false, component);
    }
    /**
     * The view must be the root of activity_main_map_pick_new_yandex, because the result is cast
     * to this type.
     */
    public static ActivityMainMapPickNewYandexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainMapPickNewYandexBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainMapPickNewYandexBinding)bind(component, view, R.layout.activity_main_map_pick_new_yandex);
    }
}
