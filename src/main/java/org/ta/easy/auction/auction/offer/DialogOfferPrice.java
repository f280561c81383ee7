/*
 * Shows a price-picking dialog that opens at a caller-supplied current value and keeps it within
 * min and a ceiling of 20000, moving in steps of step. ButterKnife binds the views and touch
 * handlers after the binding layout is set as content. Each finger lift on plus or minus changes
 * current through BigDecimal, clamps it, updates the text and re-tints minus. OK hands current to
 * DialogAddCost_Interface.PutAddCost and closes the dialog, while cancel only closes it.
 */
package org.ta.easy.auction.auction.offer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import java.math.BigDecimal;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.activity.pending.dialog.DialogAddCost_Interface;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogProposePriceBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.sample.common.interfaces.OnSingleClickListener;

public class DialogOfferPrice extends DialogA {
    double max = 20000;
    double min;
    /**
     * Set from the constructor and not reset in onCreate, so the dialog opens at whatever value
     * the caller passes.
     */
    double current;
    double step;
    Context ctx;
    OrderDB orderInfo;
    @BindView(R.id.minus)
    LinearLayout minus;
    @BindView(R.id.plus)
    LinearLayout plus;
    @BindView(R.id.value)
    AppCompatTextView value;
    @BindView(R.id.cancel)
    Button btnCancel;
    @BindView(R.id.okk)
    Button btnOk;
    @BindView(R.id.main_cost)
    LinearLayout main_cost;
    @BindView(R.id.status)
    TextView status;
    private final DialogAddCost_Interface dialogAddCostInterface;
    @BindView(R.id.aivPlus)
    AppCompatImageView aivPlus;
    @BindView(R.id.aivMinus)
    AppCompatImageView aivMinus;

    public DialogOfferPrice(@NonNull Context context, DialogAddCost_Interface dialogAddCostInterface, OrderDB orderInfo, double min, double step, double current) {
        super(context);
        this.orderInfo = orderInfo;
        this.ctx = context;
        this.min = min;
        this.step = step;
        this.dialogAddCostInterface = dialogAddCostInterface;
        this.current = current;
    }

    @Override
    protected void onCreate(Bundle mySavedInstanceState) {
        super.onCreate(mySavedInstanceState);

        setContentView(DialogProposePriceBinding.inflate(LayoutInflater.from(ctx)).getRoot());
        // Must follow setContentView because the ids are looked up under the window's decor view.
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main_cost.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        // Shown with a decimal part, so a starting value of 80 appears as "80.0".
        value.setText(String.valueOf(current));

        minus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
        plus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);

        set_buttons(btnOk, TaxiService.getInstance().getBrandColor());

        status.setTextColor(ColorStyle.getInstance().getLightGray());
        value.setTextColor(ColorStyle.getInstance().getTextMainColor());

        BaseActivity.VecImage1(aivPlus, "ic_plus", ColorStyle.getInstance().getTextMainColor());
        BaseActivity.VecImage1(aivMinus, "ic_minus", ColorStyle.getInstance().getTextMainColor());
        initListeners();
        // Minus is greyed only when the dialog starts exactly at min. Any other start, including
        // one below min, leaves it brand-tinted and clickable until the first press re-checks it.
        if (current == min) {
            disableMinusBtn();
        }
    }

    /**
     * Touches on minus still reach on_l_minus_text when it is not clickable, so the clamp there
     * keeps the floor.
     */
    private void disableMinusBtn() {
        minus.getBackground().setColorFilter(ctx.getColor(R.color.md_grey_400), PorterDuff.Mode.MULTIPLY);
        minus.setClickable(false);
    }

    private void enableMinusBtn() {
        minus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
        minus.setClickable(true);
    }


    private void initListeners() {

        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback receives the value as displayed, and then the dialog closes.
                dialogAddCostInterface.PutAddCost(current);
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Toggles the pressed and normal circle drawables on finger down and up, re-tinting each new
     * background. It is called only for plus.
     */
    public void checkEventButtons(View v, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                v.setBackgroundResource(R.drawable.button_circlenew_minusgrey);
                v.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
                break;

            }

            case MotionEvent.ACTION_UP: {

                v.setBackgroundResource(R.drawable.button_circlenew_minus);
                v.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);

                break;

            }

        }

    }

    @SuppressLint("NonConstantResourceId")
    @OnTouch(R.id.minus)
    public void on_l_minus_text(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Decimal arithmetic keeps steps exact: 0.3 minus 0.1 gives 0.2 here, while double
                // subtraction gives 0.19999999999999998.
                current = BigDecimal.valueOf(current).subtract(BigDecimal.valueOf(step)).doubleValue();
                // Example with min 50 and step 20: from 60, minus gives 40, which is clamped to
                // 50. The tint is left to the check below, which then greys minus.
                if (current < min) {
                    current = min;
                }
                // Only a start above 20000 can get here after a subtraction, and it is then cut to
                // 20000.
                if (current > max) {
                    current = max;
                }

                // Enabled only while strictly above min; the clamps above have already made
                // current equal to min when it fell short.
                if (!(current < min) && current != min) {
                    enableMinusBtn();
                } else {
                    disableMinusBtn();
                }

                value.setText(String.valueOf(current));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnTouch(R.id.plus)
    public void on_l_plus_text(View v, MotionEvent event) {
        checkEventButtons(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Exact decimal addition, so repeated steps of 0.1 do not drift.
                current = BigDecimal.valueOf(current).add(BigDecimal.valueOf(step)).doubleValue();
                // Example with step 50: from 19980, plus gives 20030, which is clamped to 20000.
                if (current >= max) {
                    current = max;
                }
                // Lifts a start that was below min: with min 100, step 10 and current 80, plus
                // gives 90, which is clamped to 100 and leaves minus greyed.
                if (current < min) {
                    current = min;
                }
                if (!(current < min) && current != min) {
                    enableMinusBtn();
                } else {
                    disableMinusBtn();
                }
                value.setText(String.valueOf(current));
        }
    }
}
