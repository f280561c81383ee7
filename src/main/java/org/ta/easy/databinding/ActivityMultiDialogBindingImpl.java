/*
 * Concrete binding for activity_multi_dialog that only finds views: the root in slot 0 and the
 * toolbar, order list, separator, new order row and offline notice by id. The layout binds no
 * expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public class ActivityMultiDialogBindingImpl extends ActivityMultiDialogBinding {

    /**
     * With no included layouts, views are found only by the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids fill slots 1 to 8, and slot 0 stays for the root. The casts in the private
        // constructor depend on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInnerContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.order_list, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.add_order, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.main, 7);
        sViewsWithIds.put(R.id.textInternet, 8);
    }

    public ActivityMultiDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not the slot order. For
     * example, add_order sits in slot 5 but is the first view argument as a LinearLayout, and slot
     * 0, the root, comes second as a FrameLayout. Moving a slot or a parameter without updating
     * this list gives wrong fields or a ClassCastException.
     */
    private ActivityMultiDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[8]
            , (Toolbar) bindings[2]
            );
        // The layout tag is removed from the root before setRootTag links the root view to this
        // binding.
        this.flMainContainer.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so a fresh binding always has one pending
        // pass.
        invalidateAll();
    }

    /**
     * Only flag 0x1 exists, so a full invalidation sets just that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true only while bit 0x1 is set, that is, between invalidateAll and the next
     * executeBindings.
     */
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
     * The layout has no variables, so every id returns true without any state changing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields are tracked, so false is the only possible answer.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset.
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
