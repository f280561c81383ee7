/*
 * Builds the address details dialog binding: the root main and btnContinue are found by their tags
 * (slots 0 and 1), the title, address line and the four input fields with their EditTexts by id
 * (slots 2 to 11). The single binding pass hands btnContinue to BindingAdapters.setTextOnButton.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.ta.easy.R;
import org.ta.easy.utils.BindingAdapters;

public class DialogAddressConfirmBindingImpl extends DialogAddressConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_point, 2);
        sViewsWithIds.put(R.id.address_point, 3);
        sViewsWithIds.put(R.id.input_layout_housing, 4);
        sViewsWithIds.put(R.id.housing, 5);
        sViewsWithIds.put(R.id.input_layout_entrance, 6);
        sViewsWithIds.put(R.id.entrance, 7);
        sViewsWithIds.put(R.id.input_layout_room, 8);
        sViewsWithIds.put(R.id.room, 9);
        sViewsWithIds.put(R.id.input_layout_comments, 10);
        sViewsWithIds.put(R.id.comments, 11);
    }

    public DialogAddressConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the highest index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAddressConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Button) bindings[1]
            , (EditText) bindings[11]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[9]
            , (TextView) bindings[2]
            );
        // Tags used for the lookup are cleared; views found by id keep theirs.
        this.main.setTag(null);
        this.btnContinue.setTag(null);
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
            BindingAdapters.setTextOnButton(this.btnContinue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
