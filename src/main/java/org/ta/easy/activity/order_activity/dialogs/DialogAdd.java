/*
 * Lets the user choose additions for an order from the tariff's options, shown in a vertical
 * RecyclerView. It starts from the list returned by orderDB.getAdd_tariff(), and the adapter's
 * item-click callback replaces that list's contents. OK stores the list on orderDB and inserts the
 * order through activeJobDAO. It then dismisses and finally passes the list to the Listener.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogAddBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceTariffs;

public class DialogAdd extends DialogA {
    @BindView(R.id.main1) ConstraintLayout main1;
    @BindView(R.id.list_add) RecyclerView list_add;

    TaxiServiceTariffs tariffs;
    /**
     * The reference is set once in the constructor. Later updates change its contents, not the
     * reference.
     */
    List <Integer> additions;
    Context ctx;
    Listener listener;
    OrderDB orderDB;

    /**
     * Called after OK, once the order has been stored, with the final additions.
     */
    public interface Listener{
        void addListener(List<Integer> integers);

    }

    public DialogAdd(Context ctx, TaxiServiceTariffs tariffs, OrderDB orderDB, Listener listener) {
        super(ctx);
        this.ctx= ctx;
        this.tariffs = tariffs;
        this.orderDB = orderDB;
        this.listener = listener;
        additions = orderDB.getAdd_tariff();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAddBinding dialogAddBinding = DialogAddBinding.inflate(LayoutInflater.from(ctx));
        setContentView(dialogAddBinding.getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        set_buttons(dialogAddBinding.comentOk,TaxiService.getInstance().getBrandColor());

        AdapteAdd key = new AdapteAdd(ctx, tariffs, orderDB);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(ctx);
        horizontalLayoutManagaer.setOrientation(RecyclerView.VERTICAL);
        list_add.setLayoutManager(horizontalLayoutManagaer);

        // Clear followed by addAll leaves the list equal to the latest callback's list, with no
        // entries left from earlier calls.
        key.setOnItemClickListener((integer) ->{
            additions.clear();
            additions.addAll(integer);
        });

        list_add.setAdapter(key);

    }

    @OnClick(R.id.coment_ok)
    public void coment_ok() {
        // The additions are set on orderDB and persisted before the listener is told, so the
        // listener sees the stored state.
        orderDB.setAdd_tariff(additions);
        AppDB.getInstance().getDatabase().activeJobDAO().insert(orderDB);
        dismiss();
        listener.addListener(additions);
    }


}
