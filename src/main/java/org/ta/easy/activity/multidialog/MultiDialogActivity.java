/*
 * Lists the user's active orders and sends a tapped order to the screen that matches its status.
 * onCreate loads orders from activeJobDAO, binds views through ButterKnife, builds the adapter and
 * then observes the DAO's LiveData; each emission reloads the active orders and rebuilds the
 * adapter. Orders with id -1 are placeholders and are removed before display, while add_order and
 * taps on orders without a status insert a new placeholder and open address picking. onDestroy
 * removes the observer and nulls orderRX, and onResume observes again only when orderRX is null
 * and an observer exists.
 */
package org.ta.easy.activity.multidialog;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.PaymentActivity;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.parse_json.RespToOrder;

public class MultiDialogActivity extends BaseActivity {

    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.icon)
    ImageView icon;
    List<OrderDB> orderDBList;

    /**
     * Keeps the last order tapped in the list.
     */
    OrderDB choser_order;
    LiveData<List<OrderDB>> orderRX;
    Observer orders;
    public void LiveDATA(){

        orderRX = AppDB.getInstance().getDatabase().activeJobDAO().getAllRx();

        // The emitted list is ignored; the observer queries getAllActive again, so the display
        // always comes from that query.
        orders = (Observer<List<OrderDB>>) order -> {

            orderDBList =AppDB.getInstance().getDatabase().activeJobDAO().getAllActive();
            // setAdapter touches views, so it is posted to the UI thread.
            MultiDialogActivity.this.runOnUiThread(() -> setAdapter());
        };
        orderRX.observe(this, orders);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After onCreate orderRX is already set and nothing happens here; it acts only once
        // onDestroy has cleared orderRX, with the saved observer reused.
        if(orderRX==null){
            if(orders!=null) {
                orderRX = AppDB.getInstance().getDatabase().activeJobDAO().getAllRx();
                orderRX.observe(this, orders);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(orderRX!=null) {
            if (orders != null) {
                // Clears the reference after removing the observer, which lets a later onResume
                // subscribe again.
                orderRX.removeObserver(orders);
                orderRX=null;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before the layout because setAdapter below reads orderDBList straight away.
        orderDBList =AppDB.getInstance().getDatabase().activeJobDAO().getAllActive();

        DataBindingUtil.setContentView(this, R.layout.activity_multi_dialog);
        // Must come after setContentView so that the bound fields can find their views.
        ButterKnife.bind(this);
        setTitle(getString(R.string.booking_list));

        line.setBackgroundColor(ColorStyle.getInstance().getLineColor());

        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());

        setAdapter();

        LiveDATA();

        // On API 35 and above, Android 15 and later, the layout goes edge to edge and the
        // navigation bar colour is applied again afterwards.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.llInnerContainer));
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        mToolbar.setNavigationOnClickListener(v -> super.onBackPressed());
        mToolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance()._BcGroundWindowAlt(), PorterDuff.Mode.SRC_IN);

        icon.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);

    }

    @OnClick(R.id.add_order)
    public void add_order(){
        // Builds a placeholder order with id -1, selects the position RespToOrder reports for that
        // id, stores it and opens address picking; NEW_TASK with CLEAR_TASK removes this activity
        // from the back stack.
        OrderDB order = new OrderDB();
        order.setId_order(-1);
        TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(order.getId_order()));
        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
        startActivity(new Intent(this, MapAddressPickUp.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void setAdapter(){
        // Filters the shared list in place: placeholders with id -1 are removed, and null entries
        // are kept.
        orderDBList.removeIf(order->order!=null&&order.getId_order()==-1);
        // Each call builds a fresh adapter and listener, replacing any earlier one on the
        // RecyclerView.
        AdapterMulti adapterMulti = new AdapterMulti(this,orderDBList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        order_list.setLayoutManager(manager);
        order_list.setAdapter(adapterMulti);

        adapterMulti.setOnItemClickListener((order, pos) -> {

            choser_order = order;

            if(choser_order!=null) {

                // An order without a status starts a new placeholder with selected order -1 and
                // opens address picking without clearing the task.
                if(choser_order.getStatus()==null){
                    OrderDB order1 = new OrderDB();
                    order1.setId_order(-1);
                    TaxiService.getInstance().setSelectOrder(-1);
                    AppDB.getInstance().getDatabase().activeJobDAO().insert(order1);
                    startActivity(new Intent(this, MapAddressPickUp.class));
                }else{
                    // The selected order is stored as its position, looked up by id.
                    int pos_order = RespToOrder.getPositionOrder(choser_order.getId_order());
                    TaxiService.getInstance().setSelectOrder(pos_order);

                    // new, new_, confirmed, arrived and active open the pending-order map; any
                    // other non-null status, such as unpaid, opens PaymentActivity.
                    if(
                            choser_order.getStatus().equals("new")||
                                    choser_order.getStatus().equals("new_")||
                                    choser_order.getStatus().equals("confirmed")||
                                    choser_order.getStatus().equals("arrived")||
                                    choser_order.getStatus().equals("active")
                    ) {
                        startActivity(new Intent(this, MapPendingOrder.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                    else {
                        startActivity(new Intent(this, PaymentActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }

            }


        });
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
