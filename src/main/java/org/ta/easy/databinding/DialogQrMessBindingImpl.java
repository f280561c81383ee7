/*
 * Fills the QR message dialog binding with views from the inflated tree and performs a single pass
 * that hands comentOk to BindingAdapters.setTextOnButton. mapBindings fills a four-slot array:
 * main in slot 0 and comentOk in slot 1 by tag, and title and body in slots 2 and 3 by id. The
 * dirty bit 0x1, set by invalidateAll at the end of the constructor and cleared by
 * executeBindings, decides whether the pass does anything.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;
import org.ta.easy.utils.BindingAdapters;

public class DialogQrMessBindingImpl extends DialogQrMessBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title takes slot 2 and body slot 3; the tagged views use slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
    }

    public DialogQrMessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQrMessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // body comes first because the parent takes its parameters as body, comentOk, main, title.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // These two were found by tag, and their tags are cleared afterwards.
        this.comentOk.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // The final constructor step, so the fields are ready before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value to exactly 0x1 also clears the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to bind to, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A copy-and-reset under the lock keeps an invalidation that arrives mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The only binding effect; title and body are left untouched.
            BindingAdapters.setTextOnButton(this.comentOk, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
