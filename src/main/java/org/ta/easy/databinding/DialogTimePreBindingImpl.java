/*
 * Builds the pre-order time dialog binding: main1, for_now and choose are found by their tags
 * (slots 0 to 2), the other views by id (slots 3 to 10). The binding pass hands for_now and choose,
 * the buttons that always take the brand colour, to BindingAdapters.setTextOnButton.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.ta.easy.R;
import org.ta.easy.utils.BindingAdapters;

public class DialogTimePreBindingImpl extends DialogTimePreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.curr_data, 3);
        sViewsWithIds.put(R.id.week_list, 4);
        sViewsWithIds.put(R.id.hour_picker, 5);
        sViewsWithIds.put(R.id.img_v, 6);
        sViewsWithIds.put(R.id.minute_picker, 7);
        sViewsWithIds.put(R.id.img_v1, 8);
        sViewsWithIds.put(R.id.in30min, 9);
        sViewsWithIds.put(R.id.inhour, 10);
    }

    public DialogTimePreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTimePreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[1]
            , (DiscreteScrollView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (LinearLayout) bindings[0]
            , (DiscreteScrollView) bindings[7]
            , (RecyclerView) bindings[4]
            );
        // Tags used for the lookup are cleared; views found by id keep theirs.
        this.main1.setTag(null);
        this.choose.setTag(null);
        this.forNow.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every field is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextOnButton(this.forNow, true);
            BindingAdapters.setTextOnButton(this.choose, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
