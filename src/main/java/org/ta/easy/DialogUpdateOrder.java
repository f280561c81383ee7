/*
 * Shows a dialog with the current state of an order and offers to go to its update. onCreate
 * inflates the layout, binds the views through ButterKnife, styles the background and the OK
 * button, then turns the order's status string into a message shown with its first address. A null
 * order or a null status closes the dialog at once. OK hands the order to the listener given by
 * the caller and closes the dialog, while cancel only closes it.
 */
package org.ta.easy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogUpOrderBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.view.ViewUtil;

public class DialogUpdateOrder extends DialogA {
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.okk)
    Button okk;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.information)
    TextView information;
    @BindView(R.id.main)
    LinearLayout main;

    String order_status = "";
    Context ctx;
    OrderDB orderInfo;
    DialogUpdateOrderListener listener;

    /**
     * orderInfo may be null, and onCreate then dismisses instead of filling the views.
     */
    public DialogUpdateOrder(Context ctx, DialogUpdateOrderListener listener, OrderDB orderInfo) {
        super(ctx);
        this.orderInfo = orderInfo;
        this.ctx = ctx;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_order);
        DialogUpOrderBinding dialogBinding = DialogUpOrderBinding.inflate(LayoutInflater.from(ctx));
        setContentView(dialogBinding.getRoot());
        // The binding must come after setContentView, because it looks views up from the window's
        // decor view; until then cancel, okk, status, information and main stay null.
        ButterKnife.bind(this);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        onStartSize(95);
        set_buttons(okk, TaxiService.getInstance().getBrandColor());
        if (orderInfo != null) {
            if (orderInfo.getStatus() != null) {
                status.setText(orderInfo.getStatus());
                // The status picks the message: "new" and "confirmed" get time text from ViewUtil,
                // while "arrived" and "active" get fixed strings. Any other value leaves
                // order_status as "", so the status view ends up empty.
                switch (orderInfo.getStatus()) {
                    case "new":
                        order_status = ViewUtil.SearchTextTime(ctx, orderInfo);
                        break;
                    case "confirmed":
                        order_status = ViewUtil.ConfirmedTextTime(ctx, orderInfo);
                        break;
                    case "arrived":
                        order_status = ctx.getString(R.string.car_has_arrived);
                        break;
                    case "active":
                        order_status = ctx.getString(R.string.nice_trip);
                        break;
                    case "new_":
                        // dismiss() does not leave onCreate, so both texts below are still set.
                        dismiss();
                }

                status.setText(order_status);
                // Only the first address, index 0, is shown, with the prefix "1.".
                information.setText("1. " + orderInfo.getAdr_Main(0));

            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.okk)
    public void Okk(View v) {
        // The order is passed on exactly as this dialog got it, before the dialog closes.
        listener.GoToOrderUpdate(orderInfo);
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void Ocancel(View v) {
        dismiss();
    }

    /**
     * Implemented by the caller to act when the user confirms with OK.
     */
    public interface DialogUpdateOrderListener {

        void GoToOrderUpdate(OrderDB orderInfo);
    }
}
