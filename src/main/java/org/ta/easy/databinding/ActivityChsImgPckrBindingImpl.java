/*
 * Concrete binding for activity_chs_img_pckr: mapBindings fills a nine-slot array, and on each
 * dirty rebind okAction is passed to BindingAdapters.setTextOnButton. Slots 0 and 1, layoutAccept
 * and okAction, are the views marked for binding, while slots 2–8 come from sViewsWithIds. The
 * only state is one dirty bit, set by invalidateAll and read and cleared by executeBindings under
 * the object lock.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityChsImgPckrBindingImpl extends ActivityChsImgPckrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–8 hold views located by id; the slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.main2, 2);
        sViewsWithIds.put(R.id.text_error, 3);
        sViewsWithIds.put(R.id.rotate, 4);
        sViewsWithIds.put(R.id.cropfinish, 5);
        sViewsWithIds.put(R.id.photo_view, 6);
        sViewsWithIds.put(R.id.cropframe, 7);
        sViewsWithIds.put(R.id.cancel_action, 8);
    }
    /**
     * All bits are set initially, so a binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityChsImgPckrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChsImgPckrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two views marked for binding have tags to reset.
        this.layoutAccept.setTag(null);
        this.okAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing it still leaves a non-zero value, which is all
                // that hasPendingBindings and executeBindings test.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the call always reports success and changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block keeps a concurrent invalidateAll from being
            // swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        // The constant true goes to setTextOnButton once for each invalidation, including the
        // first one from the constructor.
        org.ta.easy.utils.BindingAdapters.setTextOnButton(this.okAction, true);
        }
    }
}
