/*
 * Typed fields for the views of the ride_info2 layout and the static inflate and bind factories.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.ride_info2, and
 * RideInfo2BindingImpl finds the views. The layout: summary of one ride: date and time, start and
 * finish address, cost, ride figures, and the driver and car. Included by the trip details,
 * evaluation and payment screens.
 */
package org.ta.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ta.easy.R;

public abstract class RideInfo2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dateLin;

    @NonNull
    public final TextView driverTitle;

    @NonNull
    public final TextView historyAddressCost;

    @NonNull
    public final TextView historyAddressCostCurrency;

    @NonNull
    public final TextView historyAddressFinish;

    @NonNull
    public final TextView historyAddressStart;

    @NonNull
    public final TextView historyDate;

    @NonNull
    public final TextView historyTime;

    @NonNull
    public final TextView orderLenght;

    @NonNull
    public final CircleImageView photoCar;

    @NonNull
    public final CircleImageView photoDriver;

    @NonNull
    public final TextView rideValue;

    @NonNull
    public final TextView waitingValue;

    /**
     * Receives the views that RideInfo2BindingImpl found; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected RideInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout dateLin
            , TextView driverTitle
            , TextView historyAddressCost
            , TextView historyAddressCostCurrency
            , TextView historyAddressFinish
            , TextView historyAddressStart
            , TextView historyDate
            , TextView historyTime
            , TextView orderLenght
            , CircleImageView photoCar
            , CircleImageView photoDriver
            , TextView rideValue
            , TextView waitingValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLin = dateLin;
        this.driverTitle = driverTitle;
        this.historyAddressCost = historyAddressCost;
        this.historyAddressCostCurrency = historyAddressCostCurrency;
        this.historyAddressFinish = historyAddressFinish;
        this.historyAddressStart = historyAddressStart;
        this.historyDate = historyDate;
        this.historyTime = historyTime;
        this.orderLenght = orderLenght;
        this.photoCar = photoCar;
        this.photoDriver = photoDriver;
        this.rideValue = rideValue;
        this.waitingValue = waitingValue;
    }

    /**
     * Inflates ride_info2 with the default component. root supplies the layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static RideInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RideInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RideInfo2Binding>inflateInternal(inflater, R.layout.ride_info2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as for setContentView(binding.getRoot()).
     */
    @NonNull
    public static RideInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RideInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RideInfo2Binding>inflateInternal(inflater, R.layout.ride_info2, null, false, component);
    }

    /**
     * Wraps a view already inflated from ride_info2.
     */
    public static RideInfo2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RideInfo2Binding bind(@NonNull View view, @Nullable Object component) {
        return (RideInfo2Binding)bind(component, view, R.layout.ride_info2);
    }
}
