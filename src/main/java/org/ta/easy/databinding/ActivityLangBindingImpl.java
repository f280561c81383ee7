/*
 * Concrete binding for activity_lang. mapBindings fills a 5-slot array: slot 0 is the root (tag
 * "layout/activity_lang_0"), and slots 1-4 the views found by id through sViewsWithIds. The layout
 * binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public class ActivityLangBindingImpl extends ActivityLangBinding {

    /**
     * Null means there are no included layouts, so mapBindings matches the root's children only
     * through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llMainContainer, toolbar, langlist and btnAction are placed in slots 1 to 4, and the
        // constructor casts bindings by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.langlist, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
    }

    public ActivityLangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Worked case: R.id.langlist was put at 3, so bindings[3] is cast to RecyclerView and becomes
     * langlist, and the root in slot 0 is cast to FrameLayout as flMainContainer. A layout type
     * that differs from its cast throws ClassCastException.
     */
    private ActivityLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[1]
            , (Toolbar) bindings[2]
            );
        // Clearing the layout tag on the root and then calling setRootTag ties the view to this
        // binding object.
        this.flMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the single flag in the mapping. requestRebind schedules executeBindings
     * rather than calling it right away.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll, including the call in the constructor, until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id gets true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist here (the local field count is 0), so this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps this in step with invalidateAll.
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
