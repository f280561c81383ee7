/*
 * Shows the list of taxi services and lets the user pick one, acting as the view of an iTaxi
 * presenter. The activity builds its widgets and a progress dialog, then hands loading to the
 * presenter, which answers through doRefreshListServices, the spinner setters and the progress
 * methods. onCreate picks a data source. A passed map position starts a server query by location.
 * An empty cached TaxiService list starts a query without a position and shows the country/city
 * filter. Otherwise the cached list is used. A menu switch moves between the filter and the
 * position query, and tapping a row stores the choice before the presenter switches to it.
 */
package org.ta.easy.activity.menu;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.menu.presenter.PresenterTaxiServiceListImp;
import org.ta.easy.activity.menu.presenter.iTaxi;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.recycler.RecyclerTaxiServiceListAdapter;
import org.ta.easy.view.widget.CustomSwitch;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ActivityTaxiServiceList extends BaseActivity implements iTaxi.ActivityView {
    //Panel
    private Spinner cCountry;
    /**
     * Country and city pickers of the filter panel (cfilter); the presenter fills them through
     * setSpinnerCountry and setSpinnerCity and reads them back through the getters.
     */
    private Spinner cCity;

    private RecyclerTaxiServiceListAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Filled only from the GoogleMapLatLngCoordinates extra; null when the caller passed none, and
     * that null is also what the switch's OFF state sends to the server.
     */
    private LatLng mCurrentPosition = null;

    private iTaxi.Presenter mPresenter;

    private LinearLayout llMainLayout;

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        // Defaults to true, so the back arrow is shown unless the caller passes false under this
        // extra.
        return getIntent().getBooleanExtra("initialize_toolbar_back_arrow", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_services_list);
        getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());

        this.llMainLayout = (LinearLayout) findViewById(R.id.llMainLayout);

        // Runs only above UPSIDE_DOWN_CAKE (API 34). EdgeToEdge.enable sets its own system bar
        // colours, so the navigation bar colour is applied again after it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.llInnerContainer));
            this.llMainLayout.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroid15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        }

        // Created before initRefresh installs the row click listener, which calls mPresenter.
        mPresenter = new PresenterTaxiServiceListImp(this);

        cCountry = (Spinner) findViewById(R.id.c_country);
        cCity = (Spinner) findViewById(R.id.c_city);

        // initPdLoad shows the dialog at once; it stays up until the presenter calls
        // doStopProgressDialog or the activity pauses.
        initPdLoad(); //инициализация диалога ожидания
        initRefresh(); //инициализация листа

        List<TaxiService> sl = new ArrayList<>();
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("GoogleMapLatLngCoordinates")) {
            mCurrentPosition = (LatLng) b.getParcelable("GoogleMapLatLngCoordinates");
        }

        // The cached list may be null or empty; both cases are handled in the else branch below.
        sl = TaxiService.getInstance().getServiceList();

        //показываем кнопку фильтра только в том случае, если включен GPS и не передан mCurrentPosition
        boolean isGPSEnabled = doCheckLocationManager() && mCurrentPosition == null;
        findViewById(R.id.cfilter).setVisibility(isGPSEnabled ? View.VISIBLE : View.GONE);

        // Example: with a passed position the server is queried by location whatever the cache
        // holds. Without one, an empty cache leads to the filter query and a filled cache is shown
        // directly.
        if (mCurrentPosition != null) {
            mPresenter.doFillServicesFromServer(mCurrentPosition);
        } else {
            // With nothing cached the filter panel is made visible even when GPS is off,
            // overriding the visibility set just above.
            if (sl == null || sl.isEmpty()) {
                findViewById(R.id.cfilter).setVisibility(View.VISIBLE);
                mPresenter.doFillServicesFromServer(null);
            } else {
                //инициализируем сервисы
                mPresenter.doFillServices(sl);
            }
        }

        setTitle(getString(R.string.companies));
    }

    /**
     * Returns false when the location service is unavailable or the GPS provider is off; a
     * network-only location does not count.
     */
    public boolean doCheckLocationManager() {
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return (service != null && service.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_services, menu);

        CustomSwitch customSwitch = (CustomSwitch) menu.findItem(R.id.action_filter).getActionView();
        // The switch starts ON exactly when the filter panel is visible after onCreate, so it
        // mirrors the flow chosen there.
        customSwitch.setSwitcherState(findViewById(R.id.cfilter).getVisibility() == View.VISIBLE
                ? CustomSwitch.State.ON : CustomSwitch.State.OFF);
        // Each toggle shows the progress dialog and reloads. ON shows the filter and queries
        // without a position; OFF hides it and queries with mCurrentPosition.
        customSwitch.setSwitcherStateListener(((menuItem, state) -> {
            doStartProgressDialog(R.string.update_taxi_services);
            switch (state) {
                case ON:
                    findViewById(R.id.cfilter).setVisibility(View.VISIBLE);
                    mPresenter.doFillServicesFromServer(null);
                    break;
                case OFF:
                    findViewById(R.id.cfilter).setVisibility(View.GONE);
                    mPresenter.doFillServicesFromServer(mCurrentPosition);
                    break;
            }
        }));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any dialog started by a load, a toggle or a row tap; nothing shows it again on
        // resume.
        doStopProgressDialog();
    }

    private void initPdLoad() {
        // Touches outside the dialog do not close it, so it blocks the list while a load runs.
        mProgressDialog = new ProgressDialog(this, R.style.DialogStyle);
        mProgressDialog.setCanceledOnTouchOutside(false);

        doStartProgressDialog(R.string.update_taxi_services);
    }

    private void initRefresh() {
        StatefulRecyclerView recyclerView = (StatefulRecyclerView) findViewById(R.id.taxi_service_list);
        recyclerView.setEmptyView(findViewById(R.id.empty_view));

        mAdapter = new RecyclerTaxiServiceListAdapter(this);
        mAdapter.setOnRecyclerViewClickListener((v, position) -> {
            // A tap writes the chosen service's id and IP into the MyInfo row with id 1. It starts
            // from a new object when the table is empty and otherwise loads the stored row, then
            // asks the presenter to switch services.
            doStartProgressDialog(R.string.switching_taxi_serivces);

            MyInfo myInfo = new MyInfo();
            myInfo.setId(1);
            if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
                myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
            }
            myInfo.setService_id(mAdapter.getItem(position).getId());
            if (!mAdapter.getItem(position).getIp().trim().equals("")) {
                myInfo.setService_ip(mAdapter.getItem(position).getIp());
            }
            AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);

            mPresenter.doChooseServiceFromList(mAdapter.getItem(position));
        });

        // The adapter supplies its own layout manager, so the list's arrangement is decided there.
        recyclerView.setLayoutManager(mAdapter.getLayoutManager());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void doRefreshListServices(List<TaxiService> taxiServices) {
        // Called by the presenter once services are loaded from the cache or the server.
        mAdapter.putServices(taxiServices);
    }

    @Override
    public void doStopProgressDialog() {
        // Together with the guard in doStartProgressDialog this makes start and stop repeatable.
        // Stopping a hidden dialog does nothing, and starting a shown one keeps its first message.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void doStartProgressDialog(int resId) {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(getString(resId));
            mProgressDialog.show();
        }
    }

    @Override
    public Spinner getSpinnerCountry() {
        return cCountry;
    }

    @Override
    public Spinner getSpinnerCity() {
        return cCity;
    }

    @Override
    public void setSpinnerCountry(ArrayAdapter a, int selected) {
        cCountry.setAdapter(a);
        cCountry.setPrompt(getString(R.string.c_country));
        // selected is an index into the adapter just set and must fall within its items.
        cCountry.setSelection(selected);
    }

    @Override
    public void setSpinnerCity(ArrayAdapter a, int selected) {
        cCity.setAdapter(a);
        cCity.setPrompt(getString(R.string.c_city));
        cCity.setSelection(selected);
    }
}
