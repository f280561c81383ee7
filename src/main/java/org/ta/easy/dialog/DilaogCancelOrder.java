/*
 * Asks the user to confirm cancelling an order: the okk button closes the dialog and then notifies
 * the Listener, while the cancel button only closes it. The layout is inflated through
 * DialogCancelBinding, and ButterKnife is then bound on the same window to pick up main and the
 * two click handlers.
 */
package org.ta.easy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.databinding.DialogCancelBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DilaogCancelOrder extends DialogA {

    @BindView(R.id.main)
    LinearLayout main;
    Context ctx;
    Listener listener;

    public DilaogCancelOrder(Context context, Listener listener) {
        // Unlike the dialogs wrapped in FullDialog, this one keeps the theme of the given context.
        super(context);
        this.ctx = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCancelBinding dialogCancelBinding = DialogCancelBinding.inflate(LayoutInflater.from(ctx));

        setContentView(dialogCancelBinding.getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        // MULTIPLY tints the okk button's existing background with the brand colour rather than
        // replacing the drawable.
        dialogCancelBinding.okk.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.MULTIPLY);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());


    }

    /**
     * Overriding the inherited cancel() means every call to cancel() on this dialog only dismisses
     * it; Listener is never told.
     */
    @Override
    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();

    }

    @OnClick(R.id.okk)
    public void okk() {
        // Dismisses before notifying, so the listener runs with the dialog already closing; a null
        // listener throws here after the dismiss.
        dismiss();
        listener.cancel();


    }

    /**
     * Callback fired only from okk, that is, only after the user confirms.
     */
    public interface Listener {
        void cancel();
    }

}
