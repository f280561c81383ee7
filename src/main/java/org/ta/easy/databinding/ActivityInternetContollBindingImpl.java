/*
 * Concrete binding for activity_internet_contoll. mapBindings fills a 4-slot array: slot 0 is the
 * root (tag "layout/activity_internet_contoll_0"), and slots 1-3 the views found by id through
 * sViewsWithIds. The layout binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityInternetContollBindingImpl extends ActivityInternetContollBinding {

    /**
     * Both tables are built once per process in the static block below and shared by every
     * instance of this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array that mapBindings returns, and the
        // constructor's casts use the same numbers, so changing a slot here means changing its
        // cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.accept, 2);
        sViewsWithIds.put(R.id.ignore, 3);
    }

    public ActivityInternetContollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers: R.id.accept was put at 2, so bindings[2] becomes accept,
     * and the root in slot 0 becomes rlMainContainer. A view whose layout type differs from its
     * cast throws ClassCastException here.
     */
    private ActivityInternetContollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root so
        // the library can find it again from the view.
        this.rlMainContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags hold 0x1 once construction ends, and
        // hasPendingBindings reports true until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll and
        // hasPendingBindings use.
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
