/*
 * Builds the tariff info dialog binding from an inflated tree. In one pass it applies
 * setTextOnButton to comentOk and gives textView12 and textView13 text colours read from the
 * ColorStyle singleton. mapBindings fills seven slots: slots 0 to 3 (main1, textView12,
 * textView13, comentOk) by tag and slots 4 to 6 by id. The colours are read only inside
 * executeBindings, and nothing observes ColorStyle, so a colour change shows only after
 * invalidateAll is called again.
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

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.utils.BindingAdapters;

public class DialogTarifInfoBindingImpl extends DialogTarifInfoBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by id; slots 0 to 3 are tagged in the layout, because those views
        // take part in binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 4);
        sViewsWithIds.put(R.id.textView14, 5);
        sViewsWithIds.put(R.id.textView15, 6);
    }

    public DialogTarifInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTarifInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the button, comes first because the parent's parameters are ordered comentOk,
        // imageView13, main1, textView12, textView13, textView14, textView15.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (MarkdownView) bindings[6]
            );
        // All four tag-located views have their tags cleared, including the two text views that
        // receive colours.
        this.comentOk.setTag(null);
        this.main1.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because the pass writes to textView12 and textView13.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The colours and the button share this one bit, so any invalidation reapplies all
                // three.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first pass has read the colours and applied them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change inside ColorStyle never triggers a pass here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both stay 0 when the bit is clear, but they are then never applied, because the second
        // block checks the same bit.
        int cost2 = 0;
        int cost1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colours are read only when a pass is due. They are fetched fresh each time, so a
        // ColorStyle change made before an invalidateAll is picked up on that pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // read ColorStyle.getInstance().getLightGray()
            cost2 = ColorStyle.getInstance().getLightGray();
            // read ColorStyle.getInstance().getTextMainColor()
            cost1 = ColorStyle.getInstance().getTextMainColor();
        }
        // Kept separate from the reads, but guarded by the same bit, so reads and writes always
        // happen together.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextOnButton(this.comentOk, true);
            // cost1, the text main colour, goes to textView12, and cost2, the light gray, goes to
            // textView13; swapping them would swap the two views' colours.
            this.textView12.setTextColor(cost1);
            this.textView13.setTextColor(cost2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
