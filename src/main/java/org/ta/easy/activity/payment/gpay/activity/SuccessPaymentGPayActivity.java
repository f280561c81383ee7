/*
 * Confirmation screen shown after a Google Pay payment. It inflates the checkout success layout,
 * colours the status and navigation bars from ColorStyle, shows an optional description passed in
 * the "data" extra, and closes itself when the button is pressed.
 */
package org.ta.easy.activity.payment.gpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class SuccessPaymentGPayActivity extends BaseActivity {

    @BindView(R.id.btnClose) Button btnClose;

    @BindView(R.id.payment_success_description) TextView payment_success_description;

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_checkout_success);
        getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow());
        getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        // Binding must come after setContentView, or the @BindView fields cannot resolve and stay
        // null.
        ButterKnife.bind(this);

        Intent i = getIntent();
        // Without a "data" extra, the description keeps the text set in the layout.
        if (i != null && i.hasExtra("data")) {
            String description = i.getStringExtra("data");
            payment_success_description.setText(description);
        }

        initListeners();
    }
    private void initListeners() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
