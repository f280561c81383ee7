/*
 * Contract of the taxi service list screen. The presenter loads the services (from the server or
 * a list already at hand), fills the country and city filter and switches to the chosen service;
 * the activity shows the list, the filter spinners and a progress dialog.
 */
package org.ta.easy.activity.menu.presenter;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.ta.easy.instances.TaxiService;

public interface iTaxi {

    interface ActivityView {
        void doRefreshListServices(List<TaxiService> taxiServices);

        void doStartProgressDialog(int resId);

        void doStopProgressDialog();

        Spinner getSpinnerCountry();

        Spinner getSpinnerCity();

        void setSpinnerCountry(ArrayAdapter adapter, int selected);

        void setSpinnerCity(ArrayAdapter adapter, int selected);
    }

    interface Presenter {
        void doFillServicesFromServer(LatLng position);

        void doFillServices(List<TaxiService> taxiServices);

        void doChooseServiceFromList(TaxiService taxiService);
    }
}
