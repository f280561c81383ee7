/*
 * Shows a fixed message built only from the payment_canceled title and
 * payment_canceled_dont_have_money_on_card body strings, with one brand-coloured button that just
 * closes the dialog. Nothing beyond the context is passed in, and all views are set up in onCreate
 * when the dialog is first shown.
 */
package org.ta.easy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DialogDontHaveMoney extends DialogA {
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.title)
    TextView title;
    Context context;
    @BindView(R.id.body)
    TextView body;
    public DialogDontHaveMoney(Context context) {
        super(new ContextThemeWrapper(context, R.style.FullDialog));
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_mess);
        ButterKnife.bind(this);
        onStartSize(95);
        // Touches outside the window are ignored, so the button below is the visible way to close
        // the dialog.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        // The button is found directly rather than bound, so this lookup only works after
        // setContentView above has run.
        Button button = (Button) findViewById(R.id.coment_ok);
        set_buttons(button, TaxiService.getInstance().getBrandColor());
        button.setOnClickListener(view -> dismiss());
        // Title and body take their colours from the current ColorStyle each time onCreate runs,
        // so a style change after creation is not reflected.
        title.setTextColor(ColorStyle.getInstance().getLightGray());
        title.setText(context.getResources().getString(R.string.payment_canceled));
        body.setTextColor(ColorStyle.getInstance().getTextMainColor());
        body.setText(context.getResources().getString(R.string.payment_canceled_dont_have_money_on_card));
    }


}
