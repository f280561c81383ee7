/*
 * Typed fields for the views of the activity_history_list layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_history_list, and ActivityHistoryListBindingImpl finds the views. The layout:
 * trip history (TripsListActivity1): toolbar and the pull-to-refresh list of past orders with its
 * empty state.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final StatefulRecyclerView orderHistoryList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the views that ActivityHistoryListBindingImpl found; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView contentImage
            , LinearLayout emptyView
            , StatefulRecyclerView orderHistoryList
            , SwipeRefreshLayout swipeRefreshLayout
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentImage = contentImage;
        this.emptyView = emptyView;
        this.orderHistoryList = orderHistoryList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_history_list with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_history_list.
     */
    public static ActivityHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
    }
}
