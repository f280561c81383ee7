/*
 * Shows the user's past trips in a list fed by HistoryListQuery, with pull-to-refresh and a
 * blocking progress dialog while data loads. Each time the screen becomes visible the history is
 * fetched again, the result is stored in orderDBList and handed to the adapter, and stopRefresh
 * then hides the spinners and switches between the empty view and the list. A row tap opens the
 * trip's details, while the row menu either opens the details or repeats the trip as a new order.
 * Orders pass to the next screen through the TaxiService singleton, not through Intent extras.
 */
package org.ta.easy.activity.trips;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.HistoryListQuery;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.view.recycler.DividerItemDecoration;
import org.ta.easy.view.recycler.RecyclerHistoryListAdapter;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class TripsListActivity1 extends BaseActivity {

    private RecyclerHistoryListAdapter mAdapter;

    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressDialog mProgressDialog;
    /**
     * Rows are looked up here by adapter position, so this list and the adapter's data must hold
     * the same items in the same order; onSuccess sets both from the same list. It may become null
     * if a query returns null, which the visibility checks allow for.
     */
    List<OrderDB> orderDBList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_history_list);
        TripsListActivity1.this.getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow());
        TripsListActivity1.this.getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        // Binding must come before initView, because initView reads the bound empty_view field.
        ButterKnife.bind(this);
        initView();
        mToolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance()._BcGroundWindowAlt(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only at creation, so returning from OrderActivity or
        // TripsActivity reloads the history.
        getHistoryList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog and refresh spinner when the screen goes to the background, so neither
        // is left showing.
        stopRefresh();
    }

    public void initView() {
        mAdapter = new RecyclerHistoryListAdapter(this);


        StatefulRecyclerView recyclerView = findViewById(R.id.order_history_list);
        recyclerView.setEmptyView(findViewById(R.id.empty_view));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, android.R.drawable.divider_horizontal_bright));
        recyclerView.setLayoutManager(mAdapter.getLayoutManager());
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnRecyclerViewClickListener((view1, position) -> getOpenSelectedOrder(orderDBList.get(position)));

        mAdapter.setOnRecyclerViewMenuListener((view, position, item) -> {
            switch (item.getItemId()) {
                case R.id.menu_order:
                    // Repeat the trip as a new active order
                    OrderDB orderDB = orderDBList.get(position);
                    Intent sIntent = new Intent(TripsListActivity1.this, OrderActivity.class);
                    // This changes the list item itself, so the row shown here keeps the id -1 and
                    // the empty status until the next reload replaces the list.
                    orderDB.setActive(false);
                    TaxiService.getInstance().setTripsOrder(orderDB);
                    orderDB.setId_order(-1);
                    orderDB.setStatus("");
                    AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
                    sIntent.putExtra("isrepeat", true);
                    startActivity(sIntent);
                    break;
                case R.id.menu_view:
                    getOpenSelectedOrder(orderDBList.get(position));
                    break;
            }
        });

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getHistoryList());

        // At creation the list is still empty, so the empty view is shown and the swipe layout is
        // hidden until a non-empty result arrives. This also means pull-to-refresh is not
        // available until then.
        if (orderDBList == null) {
            empty_view.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            if (orderDBList.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }


        mProgressDialog = new ProgressDialog(TripsListActivity1.this, R.style.DialogStyle);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getResources().getString(R.string.update_ride_history));
        // Stays up until stopRefresh runs, either after a load succeeds or fails, or when the
        // screen pauses.
        mProgressDialog.show();
        setTitle(getString(R.string.trip));

        ImageView img = findViewById(R.id.content_image);
        img.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
    }

    private void stopRefresh() {
        if(mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Only acts if the cancel above did not already close the dialog.
        if (mProgressDialog!= null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
        if (orderDBList == null) {
            empty_view.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            if (orderDBList.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void getHistoryList() {
        new HistoryListQuery(new HistoryListQuery.OnHistoryListListener() {
            @Override
            public void onSuccess(List<OrderDB> list) {
                // Saved together with the adapter update so the click handlers always match the
                // adapter's data. Both run on the UI thread because they touch views.
                runOnUiThread(() -> {
                    orderDBList = list;
                    mAdapter.setDataChanged(list);
                    stopRefresh();
                });


            }

            @Override
            public void onError(ServerFails serverFails) {
                runOnUiThread(() -> stopRefresh());
                serverFails.getWhichOne(TripsListActivity1.this);
            }
        }, this);

    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    private void getOpenSelectedOrder(OrderDB orderDB) {
        Intent intent = new Intent(TripsListActivity1.this, TripsActivity.class);
        // The order is handed over through TaxiService; the Intent carries no extras.
        TaxiService.getInstance().setTripsOrder(orderDB);
        startActivity(intent);
    }

}
