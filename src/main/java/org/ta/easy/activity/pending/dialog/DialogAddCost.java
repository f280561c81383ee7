/*
 * Lets the user pick an additional cost for an order with minus and plus buttons and hands the
 * chosen amount back through a callback. onCreate inflates and binds the layout, styles it with
 * the brand and theme colors, and loads the minimum, maximum and step from the service settings.
 * The starting value is the settings minimum unless the given order already carries an additional
 * cost. Each finished tap moves the value by one step, and OK passes it to the callback before
 * closing while Cancel closes without calling it.
 */
package org.ta.easy.activity.pending.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogProposePriceBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.clas.AdCos;

public class DialogAddCost extends DialogA {

    @BindView(R.id.minus)
    LinearLayout minus;
    @BindView(R.id.plus)
    LinearLayout plus;
    @BindView(R.id.value)
    AppCompatTextView value;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.okk)
    Button okk;
    @BindView(R.id.main_cost)
    LinearLayout main_cost;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.aivPlus)
    AppCompatImageView aivPlus;
    @BindView(R.id.aivMinus)
    AppCompatImageView aivMinus;
    AdCos adCos;
    /**
     * Defaults only; onCreate replaces min, max, step and current from the service settings before
     * any button can be tapped.
     */
    double min = 0;
    double max = 100;
    double step = 1;
    double current = 0;
    OrderDB orderInfo;
    Context ctx;

    /**
     * Receives the chosen cost from Okk; Cancel never calls it.
     */
    private final DialogAddCost_Interface dialogAddOpt_interface;

    public DialogAddCost(Context context, DialogAddCost_Interface dialogAddOpt_interface, OrderDB orderInfo) {
        super(context);
        this.orderInfo = orderInfo;
        ctx = context;
        this.dialogAddOpt_interface = dialogAddOpt_interface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = DialogProposePriceBinding.inflate(LayoutInflater.from(ctx)).getRoot();
        setContentView(rootView);
        // Binding must follow setContentView so the annotated views exist in the window when
        // ButterKnife looks them up.
        ButterKnife.bind(this);

        onStartSize(95);

        // Color 0 is fully transparent, so only main_cost's themed background shows instead of the
        // default dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        main_cost.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        adCos = TaxiService.getInstance().getSettings().getAdCos();

        current = adCos.getMin();

        // An existing order cost overrides the settings minimum so the dialog reopens on the value
        // chosen before; a null order or null cost keeps the minimum.
        if (orderInfo != null && orderInfo.getAdditionalCost() != null) {
            current = orderInfo.getAdditionalCost();
        }

        min = adCos.getMin();
        max = adCos.getMax();
        step = adCos.getStep();

        // current is a double, so String.valueOf shows e.g. 10.0 rather than 10.
        value.setText(String.valueOf(current));

        // MULTIPLY tints the existing background drawables of both buttons with the brand color.
        minus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
        plus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
        set_buttons(okk, TaxiService.getInstance().getBrandColor());

        BaseActivity.VecImage1(aivPlus, "ic_plus", ColorStyle.getInstance().getTextMainColor());
        BaseActivity.VecImage1(aivMinus, "ic_minus", ColorStyle.getInstance().getTextMainColor());

        status.setTextColor(ColorStyle.getInstance().getLightGray());
        value.setTextColor(ColorStyle.getInstance().getTextMainColor());
    }

    /**
     * Only ACTION_DOWN and ACTION_UP swap the background; other actions leave it as is. The color
     * filter is reapplied each time because setBackgroundResource installs a fresh drawable
     * without the brand tint.
     */
    public void Press_Unpress(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setBackgroundResource(R.drawable.button_circlenew_minusgrey);
                v.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
                break;

            case MotionEvent.ACTION_UP:
                v.setBackgroundResource(R.drawable.button_circlenew_minus);
                v.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    @OnTouch(R.id.minus)
    public void on_l_minus_text(View v, MotionEvent event) {
        Press_Unpress(v, event);
        // The value changes only on ACTION_UP, so one press and release moves it exactly one step
        // however many move events come in between.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            current = current - step;
            if (current < min) {
                current = min;
            }

            // Upper clamp covers a stored order cost above max: with max 100, step 10 and current
            // 150, the result 140 becomes 100.
            if (current > max) {
                current = max;
            }
            value.setText(String.valueOf(current));
        }
    }

    @OnTouch(R.id.plus)
    public void on_l_plus_text(View v, MotionEvent event) {
        Press_Unpress(v, event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Step then clamp into [min, max]: with min 0, max 100, step 10 and current 95, the
            // sum 105 becomes 100; a value still below min, such as a stored cost under the
            // minimum, is lifted to min.
            current = current + step;
            if (current >= max) {
                current = max;
            }

            if (current < min) {
                current = min;
            }
            value.setText(String.valueOf(current));
        }
    }

    @OnClick(R.id.okk)
    public void Okk(View v) {
        // The callback gets the value before dismiss, so the caller receives it while the dialog
        // is still open.
        dialogAddOpt_interface.PutAddCost(current);
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void Ocancel(View view) {
        dismiss();
    }
}
