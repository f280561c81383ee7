/*
 * Concrete binding for activity_auto_complite_address2_new. mapBindings fills a 15-slot array:
 * slot 0 is the root (tag "layout/activity_auto_complite_address2_new_0"), and slots 1-14 the
 * views found by id through sViewsWithIds. The layout binds no expression, so executeBindings only
 * clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.R;

public class ActivityAutoCompliteAddress2NewBindingImpl extends ActivityAutoCompliteAddress2NewBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and builds no nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers 1-14 are the indexes
     * the private constructor casts from, so the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInnerContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView16, 3);
        sViewsWithIds.put(R.id.autoCompleteTextView1, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.clera_text, 6);
        sViewsWithIds.put(R.id.chose_in_map, 7);
        sViewsWithIds.put(R.id.imageView19, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.ready, 13);
        sViewsWithIds.put(R.id.textInternet, 14);
    }

    public ActivityAutoCompliteAddress2NewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the highest index in sViewsWithIds is 14, plus slot 0 for the
        // root. Adding a view at slot 15 would need this raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAutoCompliteAddress2NewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, the
        // AppCompatEditText from slot 4 comes first. 0 is the count of observed local fields. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[4]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[5]
            , (Button) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (Toolbar) bindings[2]
            );
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on the root, so bind on that view finds this instance.
        this.flMainContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flags to bit 0x1 and schedules the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock.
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
        // Accepts any variable id and value without storing anything, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them in one locked step. An invalidateAll that lands
        // afterwards sets bit 0x1 again for a later pass. The snapshot is never read.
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
