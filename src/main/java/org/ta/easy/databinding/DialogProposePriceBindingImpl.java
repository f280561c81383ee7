/*
 * Fills the propose-price dialog binding with the views found in the inflated tree, then performs
 * one binding pass that applies BindingAdapters.setTextOnButton to the okk button. mapBindings
 * collects views into a slot array: slots 2 to 9 by view id through sViewsWithIds, and slots 0 and
 * 1 by their binding tags. A single dirty bit, 0x1, controls the pass; invalidateAll sets it and
 * executeBindings consumes it. No variables or observable fields exist, so the bit is raised only
 * by the constructor or an explicit invalidateAll.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;
import org.ta.easy.utils.BindingAdapters;

public class DialogProposePriceBindingImpl extends DialogProposePriceBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices. Slots 0 and 1 are absent on purpose, because mainCost and
        // okk are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.minus, 3);
        sViewsWithIds.put(R.id.aivMinus, 4);
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.plus, 6);
        sViewsWithIds.put(R.id.aivPlus, 7);
        sViewsWithIds.put(R.id.linearBut, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }

    public DialogProposePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 is the highest index, 9, plus one. The array is built before the super
        // call, which is why a second private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogProposePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 4 becomes aivMinus and slot 0 becomes mainCost.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (Button) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (Button) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // These two views were found by tag, so their tags are cleared after lookup; views found
        // only by id keep theirs.
        this.mainCost.setTag(null);
        this.okk.setTag(null);
        // Links the root view back to this binding, so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Must come last: the first pass needs every field assigned before setTextOnButton touches
        // okk.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the initializer sets every bit, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields this is never reached for a real field; every id falls to false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the views are updated outside it.
        // An invalidateAll that arrives during the update sets the bit again and schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidation, not on every frame.
            BindingAdapters.setTextOnButton(this.okk, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
