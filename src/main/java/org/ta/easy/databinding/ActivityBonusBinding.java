/*
 * Typed fields for the views of the activity_bonus layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bonus, and ActivityBonusBindingImpl finds the views. The layout: bonuses
 * (BonusActivity): toolbar, the bonus balance and its rules, the pull-to-refresh bonus history
 * with its empty state, and the share (invite) button.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public abstract class ActivityBonusBinding extends ViewDataBinding {
    @NonNull
    public final TextView bonusAll;

    @NonNull
    public final TextView bonusExplain;

    @NonNull
    public final StatefulRecyclerView bonusList;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FrameLayout flMainContainer;

    @NonNull
    public final LinearLayout llMainContainer;

    @NonNull
    public final TextView message;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views that ActivityBonusBindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityBonusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bonusAll
            , TextView bonusExplain
            , StatefulRecyclerView bonusList
            , Button btnAction
            , ImageView contentImage
            , LinearLayout emptyView
            , FrameLayout flMainContainer
            , LinearLayout llMainContainer
            , TextView message
            , SwipeRefreshLayout swipeRefreshLayout
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusAll = bonusAll;
        this.bonusExplain = bonusExplain;
        this.bonusList = bonusList;
        this.btnAction = btnAction;
        this.contentImage = contentImage;
        this.emptyView = emptyView;
        this.flMainContainer = flMainContainer;
        this.llMainContainer = llMainContainer;
        this.message = message;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_bonus with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_bonus.
     */
    public static ActivityBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityBonusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBonusBinding)bind(component, view, R.layout.activity_bonus);
    }
}
