/*
 * Concrete binding for activity_gpscontroll: it collects four views and then styles the accept
 * button when a rebind runs. The constructor maps the views, clears the tags on the tagged ones,
 * tags the root and calls invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, if bit 0x1 was set, calls
 * BindingAdapters.setTextOnButton on accept.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityGpscontrollBindingImpl extends ActivityGpscontrollBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ignore and textInternet are found by id and placed in slots 2 and 3. The tagged views
        // fill slots 0 and 1, so the array size is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ignore, 2);
        sViewsWithIds.put(R.id.textInternet, 3);
    }

    public ActivityGpscontrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGpscontrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes accept and slot 0, the root RelativeLayout, becomes rlMainContainer.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views, accept and the root, have their tags cleared.
        this.accept.setTag(null);
        this.rlMainContainer.setTag(null);
        setRootTag(root);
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
        // Copying and clearing the flags in one locked step means an invalidateAll made during
        // binding causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    
        // Runs only after invalidateAll, because nothing else sets the bit.
        if ((dirtyFlags & 0x1L) != 0) {

            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.accept, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
