/*
 * Concrete binding for activity_payment. mapBindings fills a 9-slot array: slot 0 is the root (tag
 * "layout/activity_payment_0"), slots 1-1 the views tagged binding_N, slot 2 the ride_info2
 * binding included in slot 1, and slots 3-8 the views found by id through sViewsWithIds. The
 * layout binds no expression, so executeBindings only clears the dirty flags and runs the included
 * bindings.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

/**
 * Resolves activity_payment into typed views plus a nested ride_info2 binding and keeps both in
 * step. The constructor maps nine slots, casts them for the superclass, clears the tags on the two
 * tagged containers, and adopts the nested binding before the first invalidateAll. Invalidating,
 * the pending check, the lifecycle owner and executeBindings are each relayed to that child. This
 * class's own dirty state is a single bit guarded by the object's lock.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots. setIncludes says that the ride_info2 include inside the
        // slot 1 view gets its binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"ride_info2"},
            new int[] {2},
            new int[] {R.layout.ride_info2});
        // Maps an id to a slot. For example, R.id.list maps to 5, which the private constructor
        // casts to StatefulRecyclerView. Keep indexes and casts paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_taxi, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.btn_Cardadd, 7);
        sViewsWithIds.put(R.id.btnAction, 8);
    }
    // views
    @NonNull
    private final RideInfo2Binding mboundView1;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[0]
            , (StatefulRecyclerView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Both the root (slot 0) and the inner LinearLayout (slot 1) carried binding tags, so each
        // is cleared.
        this.flMainContainer.setTag(null);
        this.llMainContainer.setTag(null);
        this.mboundView1 = (RideInfo2Binding) bindings[2];
        // Registers the child so it is rebound as part of this binding. It must be assigned before
        // invalidateAll, which calls into it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh also reaches the ride_info2 views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true even when this
        // binding's own bit is zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the views in ride_info2 follow the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the bit is reset and outside the lock, so the child's pass does not hold this
        // binding's monitor.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
