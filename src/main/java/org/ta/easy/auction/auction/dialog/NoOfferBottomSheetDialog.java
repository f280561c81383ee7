/*
 * Shows a bottom sheet with three actions on an order: continue searching, increase the price, or
 * cancel the order. The host passes a ListenerNoOffer in the constructor; a sheet the framework
 * makes again (after a rotation or a process restore) takes its host activity as the listener.
 * Each button forwards to one of its methods. Continue and cancel dismiss the sheet before
 * notifying, while increase leaves it open. onDetach removes the state callback that
 * onViewCreated registers, and it relies on the behavior field set there. The two action buttons
 * get brand-colored backgrounds from TaxiService through set_buttons.
 */
package org.ta.easy.auction.auction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.ta.easy.R;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.sample.common.interfaces.OnSingleClickListener;

public class NoOfferBottomSheetDialog extends BottomSheetDialogFragment {
    public static final String TAG = "NoOfferBottomSheetDialog";
    Context context;
    ListenerNoOffer listener;

    public NoOfferBottomSheetDialog(Context context, ListenerNoOffer listener) {
        this.context = context;
        this.listener = listener;
    }

    public NoOfferBottomSheetDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null && context instanceof ListenerNoOffer) {
            this.context = context;
            listener = (ListenerNoOffer) context;
        }
    }

    private BottomSheetBehavior mBottomSheetBehavior;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflates the layout into the dialog and makes its parent container transparent, so only
        // the layout's own background is drawn.
        View contentView = View.inflate(getContext(), R.layout.dialog_bottom_sheet_cancel_auction, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_sheet_cancel_auction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BottomSheetBehavior.from throws IllegalArgumentException unless ll_bottom_sheet is a
        // CoordinatorLayout child with a BottomSheetBehavior set, so the layout must provide one.
        mBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.ll_bottom_sheet));

        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Peek height is given in pixels, so 340 covers a different physical height on each screen
        // density.
        mBottomSheetBehavior.setPeekHeight(340);
        mBottomSheetBehavior.setHideable(false);
        // The callback is kept in a field so that onDetach can remove this same instance.
        mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);

        // Only the continue and increase buttons get the flat brand background; the cancel button
        // keeps its layout styling.
        set_buttons(view.findViewById(R.id.btnContinueSearch), TaxiService.getInstance().getBrandColor());
        set_buttons(view.findViewById(R.id.btnIncreasePrice), TaxiService.getInstance().getBrandColor());
        initListeners(view);
    }

    private void initListeners(View view) {
        view.findViewById(R.id.btnContinueSearch).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismissing first means the listener runs while the sheet is already closing.
                NoOfferBottomSheetDialog.this.dismiss();
                listener.continueSearchOrderFromNoOfferBottomSheetDialog();
            }
        });
        view.findViewById(R.id.btnIncreasePrice).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // There is no dismiss here, so the sheet stays open after the listener is told.
                listener.increaseCostOrderFromNoOfferBottomSheetDialog();
            }
        });
        view.findViewById(R.id.btnCancelOrder).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                NoOfferBottomSheetDialog.this.dismiss();
                listener.cancelOrderFromNoOfferBottomSheetDialog();
            }
        });

    }

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Any drag snaps the sheet back to expanded, so the user cannot pull it down or away.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        mBottomSheetBehavior.removeBottomSheetCallback(mBottomSheetBehaviorCallback);
    }

    /**
     * Implemented by the host that opens the sheet; each method matches one of the three buttons.
     */
    public interface ListenerNoOffer {
        void continueSearchOrderFromNoOfferBottomSheetDialog();

        void increaseCostOrderFromNoOfferBottomSheetDialog();

        void cancelOrderFromNoOfferBottomSheetDialog();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }


    /**
     * Every listed state maps to the same color, so the button looks the same when pressed,
     * focused, activated or idle. The empty state set matches any remaining state. The corner
     * radius of 10 is in pixels.
     */
    public void set_buttons(Button button, int colors) {
        GradientDrawable drawable = new GradientDrawable();
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_activated},
                        new int[]{}
                },
                new int[]{
                        colors,
                        colors,
                        colors,
                        colors
                }
        );
        drawable.setColor(stateList);

        // set the corner radius
        drawable.setCornerRadius(10f);
        button.setBackground(drawable);
    }
}
