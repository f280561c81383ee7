/*
 * Concrete binding for car_search. mapBindings fills a 45-slot array: slot 0 is the root (tag
 * "layout/car_search_0"), and slots 1-44 the views found by id through sViewsWithIds. The layout
 * binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;

/**
 * Builds each CarSearchBinding field once, in the constructor; after that, the only state that
 * changes is the single dirty bit.
 */
public class CarSearchBindingImpl extends CarSearchBinding {

    /**
     * null means the layout includes no other bound layouts, so mapBindings builds no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 44 each appear once, and the constructor reads every one exactly once. Adding
        // a view needs a new id here at slot 45, an array size of 46 and a matching argument.
        sViewsWithIds = new SparseIntArray();
        // R.id.main gets slot 1; the root is not listed because mapBindings places it in slot 0
        // through its layout tag.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.viewtouched, 2);
        sViewsWithIds.put(R.id.status_image, 3);
        sViewsWithIds.put(R.id.textView28, 4);
        sViewsWithIds.put(R.id.text_searching_start, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
        sViewsWithIds.put(R.id.text_tariff, 7);
        sViewsWithIds.put(R.id.driver_layout, 8);
        sViewsWithIds.put(R.id.img_drver_car, 9);
        sViewsWithIds.put(R.id.driver_car, 10);
        sViewsWithIds.put(R.id.driver_img, 11);
        sViewsWithIds.put(R.id.namedriver, 12);
        sViewsWithIds.put(R.id.star_text, 13);
        sViewsWithIds.put(R.id.car_type_tariff, 14);
        sViewsWithIds.put(R.id.car_number, 15);
        sViewsWithIds.put(R.id.ch_price_layout, 16);
        sViewsWithIds.put(R.id.l_plus_text, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.l_plus_5, 19);
        sViewsWithIds.put(R.id.text5, 20);
        sViewsWithIds.put(R.id.l_plus_10, 21);
        sViewsWithIds.put(R.id.text10, 22);
        sViewsWithIds.put(R.id.l_plus_20, 23);
        sViewsWithIds.put(R.id.text20, 24);
        sViewsWithIds.put(R.id.l_ring, 25);
        sViewsWithIds.put(R.id.l_message, 26);
        sViewsWithIds.put(R.id.col_mes_lin, 27);
        sViewsWithIds.put(R.id.coll_mes_not_read, 28);
        sViewsWithIds.put(R.id.sharelinear, 29);
        sViewsWithIds.put(R.id.share, 30);
        sViewsWithIds.put(R.id.imageView22, 31);
        sViewsWithIds.put(R.id.listlinear, 32);
        sViewsWithIds.put(R.id.price, 33);
        sViewsWithIds.put(R.id.curency, 34);
        sViewsWithIds.put(R.id.pay_type, 35);
        sViewsWithIds.put(R.id.tripstext, 36);
        sViewsWithIds.put(R.id.dashed_line, 37);
        sViewsWithIds.put(R.id.adresslsit, 38);
        sViewsWithIds.put(R.id.extra_line, 39);
        sViewsWithIds.put(R.id.extra_layout, 40);
        sViewsWithIds.put(R.id.flex, 41);
        sViewsWithIds.put(R.id.cancel, 42);
        sViewsWithIds.put(R.id.zero2, 43);
        sViewsWithIds.put(R.id.zero, 44);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 = the 44 id-mapped slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private CarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the parent's parameters: the first argument is slot 38 (adresslsit)
        // and the last is slot 43 (zero2). Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[38]
            , (TextView) bindings[42]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (FrameLayout) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[39]
            , (FlexboxLayout) bindings[41]
            , (ImageView) bindings[31]
            , (EasyFlipView) bindings[9]
            , (FrameLayout) bindings[26]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[25]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[35]
            , (TextView) bindings[33]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[44]
            , (LinearLayout) bindings[43]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this object when given only the root view.
        setRootTag(root);
        // Runs after all 44 fields and mboundView0 are set, so the pass it schedules sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag in the mapping below; it is written under the same lock that
                // executeBindings uses to read it.
                mDirtyFlags = 0x1L;
        }
        // The pass runs on a later frame; until then hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the field's all-ones start until the first executeBindings sets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the Impl registers 0 local fields, so there is nothing to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; there are no expressions to evaluate
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
