/*
 * Concrete binding for activity_bonus. mapBindings fills a 11-slot array: slot 0 is the root (tag
 * "layout/activity_bonus_0"), and slots 1-10 the views found by id through sViewsWithIds. The
 * layout binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ActivityBonusBindingImpl extends ActivityBonusBinding {

    /**
     * No included layouts are declared, so no nested binding is created for activity_bonus.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. For example, slot 6 is bonus_list, which the constructor casts to
     * StatefulRecyclerView. Renumbering a slot here means changing the matching bindings index
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bonus_all, 3);
        sViewsWithIds.put(R.id.bonus_explain, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.bonus_list, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.content_image, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.btnAction, 10);
    }

    public ActivityBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids at 1-10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values are passed in superclass parameter order: bonusAll from slot 3, bonusExplain from
        // 4, bonusList from 6, and so on. The root FrameLayout from slot 0 lands in
        // flMainContainer.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (StatefulRecyclerView) bindings[6]
            , (Button) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (SwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[2]
            );
        // flMainContainer is the root, so clearing its tag drops the layout marker before
        // setRootTag attaches this binding to it.
        this.flMainContainer.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, replacing the all-ones initial value, and requests the first
        // rebind.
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
        // Returns true between an invalidateAll and the executeBindings that clears the flags.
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
        // The superclass was given a local field count of 0, so there are no observable slots
        // whose changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so no invalidation is lost between
        // the two steps. The value read goes unused.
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
