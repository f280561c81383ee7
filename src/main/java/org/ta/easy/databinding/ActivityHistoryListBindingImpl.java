/*
 * Concrete binding for activity_history_list. mapBindings fills a 6-slot array: slot 0 is the root
 * (tag "layout/activity_history_list_0"), and slots 1-5 the views found by id through
 * sViewsWithIds. The layout binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are declared for this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1-5. The toolbar comes first here, unlike the bonus table, so slot numbers belong
        // to each layout and cannot be copied between bindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.order_history_list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.content_image, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not among these arguments because the superclass has no field for it; it is
        // kept below as mboundView0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (StatefulRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The root LinearLayout from slot 0 is held privately so its layout tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later bind on it returns this instance.
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so the first executeBindings runs even though it
        // changes no view.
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
        // Only this binding's own flags count; it holds no nested binding that would also need
        // asking.
        synchronized(this) {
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
        // Nothing is observed, so a change event never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; the local copy is left unused.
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
