/*
 * Shows a one-button notice using the getBckDialog background and a brand-colored button. Pressing
 * OK runs the NoAdress callback and then dismisses the dialog. The view binding wires the click,
 * and only main1 is bound as a field.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogNoTariffBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DialogNoTariff extends DialogA {
    @BindView(R.id.main1) LinearLayout main1;
    /**
     * Called directly on OK, so it must be non-null.
     */
    private final NoAdress dialogNoTariffInt;

    Context ctx;


    public interface NoAdress{
        void ok_no_adress();
    }


    public DialogNoTariff(Context ctx, NoAdress dialogNoAdressInt) {
        super(ctx);
        this.ctx = ctx;
        this.dialogNoTariffInt = dialogNoAdressInt;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<OrderDB> initial =  AppDB.getInstance().getDatabase().activeJobDAO().getAll();
        int i = TaxiService.getInstance().getSelectOrder();
        OrderDB orderDB = initial.get(i);
        DialogNoTariffBinding dialogNoTariffBinding = DialogNoTariffBinding.inflate(LayoutInflater.from(ctx));
        setContentView(dialogNoTariffBinding.getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Uses getBckDialog, while the other dialogs here use getBckDialog2.
        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog());
        set_buttons(dialogNoTariffBinding.comentOk,TaxiService.getInstance().getBrandColor());
    }



    @OnClick(R.id.coment_ok)
    public void coment_ok() {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        dialogNoTariffInt.ok_no_adress();
        dismiss();
    }
}
