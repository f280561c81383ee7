/*
 * Builds the car confirmation dialog binding: only the root main is tagged (slot 0); every other
 * view is found by id (slots 1 to 10). The layout has no expressions, so executeBindings only
 * consumes the dirty flag.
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

import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;
import org.ta.easy.view.widget.AutoScrollableTextView;

public class DialogCarConfirmBindingImpl extends DialogCarConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flip_view, 1);
        sViewsWithIds.put(R.id.photo_driver, 2);
        sViewsWithIds.put(R.id.photo_car, 3);
        sViewsWithIds.put(R.id.driver, 4);
        sViewsWithIds.put(R.id.model, 5);
        sViewsWithIds.put(R.id.color, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.call_number, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.okk, 10);
    }

    public DialogCarConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCarConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (TextView) bindings[6]
            , (AutoScrollableTextView) bindings[4]
            , (EasyFlipView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (Button) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        // Tags used for the lookup are cleared; views found by id keep theirs.
        this.main.setTag(null);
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
