/*
 * Typed fields for the views of the activity_payment layout and the static inflate and bind
 * factories. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_payment, and ActivityPaymentBindingImpl finds the views. The layout: card
 * payment of a finished trip (PaymentActivity): the ride summary (ride_info2), the amount, the
 * pull-to-refresh card list with its empty state, and the add card and pay buttons.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;

    @NonNull
    public final Button btnCardadd;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FrameLayout flMainContainer;

    @NonNull
    public final StatefulRecyclerView list;

    @NonNull
    public final LinearLayout llMainContainer;

    @NonNull
    public final TextView payTaxi;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives the views that ActivityPaymentBindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnAction
            , Button btnCardadd
            , LinearLayout emptyView
            , FrameLayout flMainContainer
            , StatefulRecyclerView list
            , LinearLayout llMainContainer
            , TextView payTaxi
            , SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnCardadd = btnCardadd;
        this.emptyView = emptyView;
        this.flMainContainer = flMainContainer;
        this.list = list;
        this.llMainContainer = llMainContainer;
        this.payTaxi = payTaxi;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inflates activity_payment with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_payment.
     */
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
    }
}
