/*
 * Dialog for editing the comment of the selected order. onCreate loads all active orders, takes
 * the one at TaxiService's selected index, binds the views and fills in the text. OK passes the
 * text to the callback and closes; cancel only closes. Nothing is saved here.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogComentaryBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class ComentDialog extends DialogA{

    @BindView(R.id.editTextText)
    EditText editTextText;
    private final ComentDialogInterface calibrationInterface;
    Context ctx;

    @BindView(R.id.main1)
    LinearLayout main1;
    public ComentDialog(Context context, ComentDialogInterface calibrationInterface) {
        super(context);

        ctx = context;
        this.calibrationInterface = calibrationInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSelectOrder() indexes into this list, so an index out of range throws at get().
        final  List<OrderDB> orderDBS = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
        OrderDB orderDB = orderDBS.get(TaxiService.getInstance().getSelectOrder());


        DialogComentaryBinding binding = DialogComentaryBinding.inflate(LayoutInflater.from(ctx));
       View view =  binding.getRoot();
        setContentView(view);
        // Binding must follow setContentView so the views can be found.
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        Button btnContinue = binding.comentOk;
        set_buttons(btnContinue,TaxiService.getInstance().getBrandColor());
        editTextText.setText(orderDB.getComment());
        // For this package name, the label and hint ask for a vehicle description instead.
        if(TaxiService.getInstance().getPacKage().equals("taxi.recovery_truck_near_me")){
            TextView textView = findViewById(R.id.textView);
            textView.setText("Vehicle description:");
            editTextText.setHint("Make, model, reg number, colour");
        }

    }

    @OnClick(R.id.coment_ok)
    public void coment_ok(){
        // The callback must be non-null; it receives the raw text, which may be empty.
        calibrationInterface.setComentary(editTextText.getText().toString());
        dismiss();
    }
    @OnClick(R.id.comment_cancel)
    public void comment_cancel(){
        dismiss();
    }
}
