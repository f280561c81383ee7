/*
 * Concrete binding for ride_info2. mapBindings fills a 14-slot array: slot 0 is the root (tag
 * "layout/ride_info2_0"), and slots 1-13 the views found by id through sViewsWithIds. The layout
 * binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ta.easy.R;

public class RideInfo2BindingImpl extends RideInfo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor reads back: R.id.driver_title goes to
        // 13, and bindings[13] becomes driverTitle. Slot 0 is never listed here, since the root is
        // found by its tag.
        sViewsWithIds.put(R.id.date_lin, 1);
        sViewsWithIds.put(R.id.history_date, 2);
        sViewsWithIds.put(R.id.history_time, 3);
        sViewsWithIds.put(R.id.history_address_start, 4);
        sViewsWithIds.put(R.id.history_address_finish, 5);
        sViewsWithIds.put(R.id.history_address_cost, 6);
        sViewsWithIds.put(R.id.history_address_cost_currency, 7);
        sViewsWithIds.put(R.id.ride_value, 8);
        sViewsWithIds.put(R.id.order_lenght, 9);
        sViewsWithIds.put(R.id.waiting_value, 10);
        sViewsWithIds.put(R.id.photo_driver, 11);
        sViewsWithIds.put(R.id.photo_car, 12);
        sViewsWithIds.put(R.id.driver_title, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RideInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the highest slot, 13, plus one, so every listed view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RideInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of RideInfo2Binding, not slot order, so each cast
        // must match the parameter it fills; the zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag once mapBindings has matched it frees the tag before
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0 dirty and schedules a rebind, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts: the field starts with all bits set, and invalidateAll
            // leaves 0x1 until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so an invalidateAll from another thread after
        // this block sets the flag again for the next pass.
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
