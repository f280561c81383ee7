/*
 * Builds the QR error dialog binding from an inflated view tree, then performs one binding pass
 * that calls BindingAdapters.setTextOnButton on comentOk. mapBindings fills four slots: the
 * container in slot 0 and the button in slot 1 by their tags, and the two text views in slots 2
 * and 3 by id. The constructor ends with invalidateAll, which sets the single dirty bit 0x1 and
 * requests a rebind. executeBindings consumes that bit; nothing else sets it, because there are no
 * variables or observed fields.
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

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;
import org.ta.easy.utils.BindingAdapters;

public class DialogQrErrorBindingImpl extends DialogQrErrorBinding {

    /**
     * No included layouts, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only textView and textView2 are located by id; slots 0 and 1 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }

    public DialogQrErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the highest index used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQrErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 0, 2, 3 matches the parent's parameter order comentOk, main, textView,
        // textView2.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (MarkdownView) bindings[3]
            );
        // Tags on the two views found by tag are cleared once they have been used for lookup.
        this.comentOk.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; a second invalidateAll before the pass has no
                // extra effect.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables; any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every id returns false and no rebind results.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent invalidateAll schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applied once after construction and again after each explicit invalidateAll.
            BindingAdapters.setTextOnButton(this.comentOk, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
