/*
 * Typed fields for the views of the activity_numer_login layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_numer_login, and ActivityNumerLoginBindingImpl finds the views. The layout:
 * sign-in by phone (AuthPhoneActivity): header picture, country code and phone number, the privacy
 * policy agreement, and the next button.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import org.ta.easy.R;

public abstract class ActivityNumerLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button action;

    @NonNull
    public final CheckBox agree;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final LinearLayout container01;

    @NonNull
    public final LinearLayout container02;

    @NonNull
    public final FrameLayout flInnerContainer;

    @NonNull
    public final FrameLayout flMainContainer;

    @NonNull
    public final TextView helper;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final EditText numberField;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views that ActivityNumerLoginBindingImpl found; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected ActivityNumerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button action
            , CheckBox agree
            , TextView brandName
            , CountryCodePicker ccp
            , LinearLayout container01
            , LinearLayout container02
            , FrameLayout flInnerContainer
            , FrameLayout flMainContainer
            , TextView helper
            , ImageView imageView6
            , EditText numberField
            , TextView privacy
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.agree = agree;
        this.brandName = brandName;
        this.ccp = ccp;
        this.container01 = container01;
        this.container02 = container02;
        this.flInnerContainer = flInnerContainer;
        this.flMainContainer = flMainContainer;
        this.helper = helper;
        this.imageView6 = imageView6;
        this.numberField = numberField;
        this.privacy = privacy;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_numer_login with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityNumerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNumerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNumerLoginBinding>inflateInternal(inflater, R.layout.activity_numer_login, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityNumerLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNumerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNumerLoginBinding>inflateInternal(inflater, R.layout.activity_numer_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_numer_login.
     */
    public static ActivityNumerLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityNumerLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNumerLoginBinding)bind(component, view, R.layout.activity_numer_login);
    }
}
