/*
 * Shows a dialog with minus and plus controls for picking a new price between min and a fixed
 * ceiling of 20000, in steps of step, always starting at min. After the binding layout becomes the
 * content view, ButterKnife binds the views and the touch handlers. Each finger lift on a control
 * adds or subtracts step with BigDecimal, clamps the result, refreshes the text and re-tints the
 * minus control. OK passes current to OnIncreasePriceInterface and closes the dialog, while cancel
 * closes it without calling back.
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
import org.ta.easy.auction.auction.helper.OnIncreasePriceInterface;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.databinding.DialogProposePriceBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.sample.common.interfaces.OnSingleClickListener;

public class DialogIncreasePrice extends DialogA {
    /**
     * Upper bound for current; both touch handlers clamp to it.
     */
    double max = 20000;
    double min;
    /**
     * The price being edited. onCreate resets it to min, so every opening starts from min.
     */
    double current = 0;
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
    private final OnIncreasePriceInterface onIncreasePriceInterface;
    @BindView(R.id.aivPlus)
    AppCompatImageView aivPlus;
    @BindView(R.id.aivMinus)
    AppCompatImageView aivMinus;

    public DialogIncreasePrice(@NonNull Context context, OnIncreasePriceInterface onIncreasePriceInterface, OrderDB orderInfo, double min, double step) {
        super(context);
        this.orderInfo = orderInfo;
        this.ctx = context;
        this.min = min;
        this.step = step;
        this.onIncreasePriceInterface = onIncreasePriceInterface;

    }

    @Override
    protected void onCreate(Bundle mySavedInstanceState) {
        super.onCreate(mySavedInstanceState);

        setContentView(DialogProposePriceBinding.inflate(LayoutInflater.from(ctx)).getRoot());
        // Binding must follow setContentView because ButterKnife looks the ids up under the
        // window's decor view, and a required id that is not found raises an exception.
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main_cost.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        current = min;
        // String.valueOf on a double always shows a decimal part, so a min of 150 is displayed as
        // "150.0".
        value.setText(String.valueOf(min));

        minus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);
        plus.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);

        set_buttons(btnOk, TaxiService.getInstance().getBrandColor());

        status.setTextColor(ColorStyle.getInstance().getLightGray());
        value.setTextColor(ColorStyle.getInstance().getTextMainColor());

        BaseActivity.VecImage1(aivPlus, "ic_plus", ColorStyle.getInstance().getTextMainColor());
        BaseActivity.VecImage1(aivMinus, "ic_minus", ColorStyle.getInstance().getTextMainColor());
        initListeners();
        // At min there is nothing to subtract, so minus starts greyed and not clickable.
        disableMinusBtn();
    }

    /**
     * The touch listener on minus still fires when the view is not clickable, so it is the clamp
     * in on_l_minus_text that actually holds the floor.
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
                onIncreasePriceInterface.increasePrice(current);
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
     * Swaps between the pressed and normal circle drawables on finger down and up. The brand tint
     * is re-applied each time because a newly set background has no color filter. Only
     * on_l_plus_text calls this.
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
                // BigDecimal.valueOf works from each double's decimal string, so 0.1 plus 0.2
                // gives 0.3 instead of the 0.30000000000000004 that plain double addition
                // produces.
                current = BigDecimal.valueOf(current).subtract(BigDecimal.valueOf(step)).doubleValue();
                // Example with min 100 and step 10: from 105, minus gives 95, which is clamped
                // back to 100 and greys the button.
                if (current < min) {
                    current = min;
                    disableMinusBtn();
                }
                if (current > max) {
                    current = max;
                    enableMinusBtn();
                }

                // Minus is enabled only while current is strictly above min, so reaching min by an
                // exact step (110 minus 10 gives 100) also greys it.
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
                current = BigDecimal.valueOf(current).add(BigDecimal.valueOf(step)).doubleValue();
                // Example with step 10: from 19995, plus gives 20005, which is clamped to 20000,
                // and further presses stay at 20000.
                if (current >= max) {
                    current = max;
                }
                // If min is above 20000, this clamp runs after the max clamp and wins, so current
                // stays at min.
                if (current < min) {
                    current = min;
                }
                // Any value above min enables minus again, so a single plus press from the start
                // makes it usable.
                if (!(current < min) && current != min) {
                    enableMinusBtn();
                } else {
                    disableMinusBtn();
                }

                value.setText(String.valueOf(current));
        }
    }
}
