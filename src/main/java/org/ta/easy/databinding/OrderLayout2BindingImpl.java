/*
 * Concrete binding for order_layout2. mapBindings fills a 9-slot array: slot 0 is the root (tag
 * "layout/order_layout2_0"), and slots 1-8 the views found by id through sViewsWithIds. The layout
 * binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

/**
 * Builds the binding for order_layout2. mapBindings places the LinearLayout root in slot 0 and the
 * eight registered ids in slots 1-8. The private constructor hands those slots to
 * OrderLayout2Binding's typed fields and keeps the root privately as mboundView0. A single dirty
 * flag, guarded by this, is set at construction and by invalidateAll and cleared by
 * executeBindings.
 */
public class OrderLayout2BindingImpl extends OrderLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot. The values run 1-8 with none repeated, which is
        // why the array below has 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.toolbarNew, 2);
        sViewsWithIds.put(R.id.buttonbacklin, 3);
        sViewsWithIds.put(R.id.imageAddAdress, 4);
        sViewsWithIds.put(R.id.main2, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.zero2, 7);
        sViewsWithIds.put(R.id.zero3, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments arrive in OrderLayout2Binding's parameter order, not slot order. For example,
        // buttonbacklin comes first and takes slot 3, while mainView, registered as 1, is fourth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognize the root, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flag.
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
        // Returns false because nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
