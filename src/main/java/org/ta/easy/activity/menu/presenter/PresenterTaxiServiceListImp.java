/*
 * Presenter of the taxi service list. doFillServicesFromServer asks the service list server (by
 * position, or without one for the country/city filter) and falls back to the cached list;
 * doFillServices shows a list and fills the country spinner from it, a chosen country fills the
 * city spinner and a chosen city narrows the list. Choosing a service makes it the current one and
 * goes on to sign-in.
 */
package org.ta.easy.activity.menu.presenter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.activity.AuthPhoneActivity;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.TaxiServices;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.base.BaseHelper;

public class PresenterTaxiServiceListImp extends ContextWrapper implements iTaxi.Presenter {

    private final iTaxi.ActivityView view;
    private List<TaxiService> mServices = new ArrayList<>();

    public PresenterTaxiServiceListImp(iTaxi.ActivityView view) {
        super((Context) view);
        this.view = view;
    }

    @Override
    public void doFillServicesFromServer(LatLng position) {
        new TaxiServices(getBaseContext(), position, new TaxiServices.OnTaxiServiceTaskListener() {
            @Override
            public void onSuccess(List<TaxiService> taxiServices) {
                TaxiService.getInstance().setServiceList(taxiServices);
                doFillServices(taxiServices);
            }

            @Override
            public void onCacheRead() {
                String json = new BaseHelper(getBaseContext()).OpenServiceListJson();
                List<TaxiService> cached = new ArrayList<>();
                if (!json.equals("-1")) {
                    cached = new Gson().fromJson(json, new TypeToken<List<TaxiService>>() { }.getType());
                }
                doFillServices(cached);
            }

            @Override
            public void onError(ServerFails fail) {
                view.doStopProgressDialog();
                fail.getWhichOne(getBaseContext());
            }
        });
    }

    @Override
    public void doFillServices(List<TaxiService> taxiServices) {
        mServices = taxiServices;
        view.doRefreshListServices(taxiServices);

        List<String> countries = new ArrayList<>();
        for (TaxiService service : taxiServices) {
            if (!countries.contains(service.getCountry())) countries.add(service.getCountry());
        }
        view.setSpinnerCountry(new ArrayAdapter<>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, countries), 0);
        view.getSpinnerCountry().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                fillCities(countries.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view.doStopProgressDialog();
    }

    /**
     * The spinners only report a selection once they are laid out, so while the filter panel is
     * hidden the list stays whole.
     */
    private void fillCities(String country) {
        List<String> cities = new ArrayList<>();
        for (TaxiService service : mServices) {
            if (service.getCountry().equals(country) && !cities.contains(service.getCity()))
                cities.add(service.getCity());
        }
        view.setSpinnerCity(new ArrayAdapter<>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, cities), 0);
        view.getSpinnerCity().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                List<TaxiService> filtered = new ArrayList<>();
                for (TaxiService service : mServices) {
                    if (service.getCountry().equals(country) && service.getCity().equals(cities.get(position)))
                        filtered.add(service);
                }
                view.doRefreshListServices(filtered);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The activity has already stored the choice in MyInfo, which Loader matches on the next
     * start; here the service becomes current and sign-in starts with it.
     */
    @Override
    public void doChooseServiceFromList(TaxiService taxiService) {
        TaxiService.getInstance().changeTaxi(taxiService);
        view.doStopProgressDialog();
        Intent intent = new Intent(getBaseContext(), AuthPhoneActivity.class);
        intent.putExtra("NUMBER_PARAMS", TaxiService.getInstance());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
