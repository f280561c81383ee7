/*
 * Concrete binding for navigation. mapBindings fills a 16-slot array: slot 0 is the root (tag
 * "layout/navigation_0"), and slots 1-15 the views found by id through sViewsWithIds. The layout
 * binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.ta.easy.R;

/**
 * Builds the side-menu binding in two steps. The public constructor has mapBindings collect the
 * inflated views into a slot array. The private constructor then casts those slots into
 * NavigationBinding's typed fields, clears the root's layout tag, registers the binding on the
 * root and schedules a first pass. mDirtyFlags, guarded by this, is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it.
 */
public class NavigationBindingImpl extends NavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slots where mapBindings stores each view. Numbering
        // starts at 1 because slot 0 belongs to the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zero_head, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.header_name, 3);
        sViewsWithIds.put(R.id.header_number_phone, 4);
        sViewsWithIds.put(R.id.theme_icons, 5);
        sViewsWithIds.put(R.id.flMenuContainer, 6);
        sViewsWithIds.put(R.id.recycler_menu, 7);
        sViewsWithIds.put(R.id.llContainerFooter, 8);
        sViewsWithIds.put(R.id.helpful, 9);
        sViewsWithIds.put(R.id.about, 10);
        sViewsWithIds.put(R.id.noparentimageview, 11);
        sViewsWithIds.put(R.id.operator, 12);
        sViewsWithIds.put(R.id.noparentimageview2, 13);
        sViewsWithIds.put(R.id.company_name, 14);
        sViewsWithIds.put(R.id.copyright, 15);
    }

    public NavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the 15 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow NavigationBinding's parameter order, not slot order. For example, about
        // comes first and reads slot 10 because R.id.about was registered as 10, and navView reads
        // slot 0 because the root itself is the NavigationView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (NavigationView) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // Clears the layout tag that mapBindings matched on the root, so that tag does not stay on
        // the view.
        this.navView.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside the lock means an invalidateAll that runs after
            // this point sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
