/*
 * Typed fields for the views of the activity_auto_complite_address2_new layout and the static
 * inflate and bind factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_auto_complite_address2_new, and ActivityAutoCompliteAddress2NewBindingImpl
 * finds the views. The layout: address search (AutoCompleteAddress): toolbar, the search field
 * with its clear button and progress, "choose on the map", the list of found, favourite and recent
 * addresses, and the ready button.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public abstract class ActivityAutoCompliteAddress2NewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText autoCompleteTextView1;

    @NonNull
    public final LinearLayout choseInMap;

    @NonNull
    public final ImageView cleraText;

    @NonNull
    public final TextView empty;

    @NonNull
    public final FrameLayout flMainContainer;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout llInnerContainer;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final Button ready;

    @NonNull
    public final TextView textInternet;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views that ActivityAutoCompliteAddress2NewBindingImpl found; _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected ActivityAutoCompliteAddress2NewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText autoCompleteTextView1
            , LinearLayout choseInMap
            , ImageView cleraText
            , TextView empty
            , FrameLayout flMainContainer
            , ImageView imageView16
            , ImageView imageView19
            , RecyclerView list
            , LinearLayout llInnerContainer
            , TextView message
            , ProgressBar progressbar
            , Button ready
            , TextView textInternet
            , TextView textView4
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.choseInMap = choseInMap;
        this.cleraText = cleraText;
        this.empty = empty;
        this.flMainContainer = flMainContainer;
        this.imageView16 = imageView16;
        this.imageView19 = imageView19;
        this.list = list;
        this.llInnerContainer = llInnerContainer;
        this.message = message;
        this.progressbar = progressbar;
        this.ready = ready;
        this.textInternet = textInternet;
        this.textView4 = textView4;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_auto_complite_address2_new with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAutoCompliteAddress2NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAutoCompliteAddress2NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAutoCompliteAddress2NewBinding>inflateInternal(inflater, R.layout.activity_auto_complite_address2_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityAutoCompliteAddress2NewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAutoCompliteAddress2NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAutoCompliteAddress2NewBinding>inflateInternal(inflater, R.layout.activity_auto_complite_address2_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_auto_complite_address2_new.
     */
    public static ActivityAutoCompliteAddress2NewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAutoCompliteAddress2NewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAutoCompliteAddress2NewBinding)bind(component, view, R.layout.activity_auto_complite_address2_new);
    }
}
