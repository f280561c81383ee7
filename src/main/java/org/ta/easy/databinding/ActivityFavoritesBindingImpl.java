/*
 * Concrete binding for activity_favorites that finds the layout's views and paints them with
 * colors read from the ColorStyle singleton. The public constructor uses mapBindings to collect 19
 * views into an array and passes them up to the parent. It then clears their tags, tags the root,
 * and calls invalidateAll, which sets the one dirty bit and requests a rebind. executeBindings
 * later takes and clears mDirtyFlags under the object lock and, when bit 0x1 was set, applies the
 * backgrounds and text colors. There are no variables and no observed fields, so the colors are
 * reapplied only when invalidateAll runs again.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to array slots. Slots 13 to
     * 18 come after the tagged views in slots 0 to 12, which is why 19 is passed as the array
     * size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homelin, 13);
        sViewsWithIds.put(R.id.imagehome, 14);
        sViewsWithIds.put(R.id.imageView20, 15);
        sViewsWithIds.put(R.id.imagework, 16);
        sViewsWithIds.put(R.id.imageView201, 17);
        sViewsWithIds.put(R.id.textInternet, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * Collects the views first, because the private constructor needs the filled array before it
     * can call super.
     */
    public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type, in the parent's order: slot 10 becomes
        // addfavor, and slot 0, the root FrameLayout, becomes flMainContainer. A slot holding a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the tagged views have their tags cleared once mapping is done. Views found by id,
        // such as homelin or imagehome, are left alone.
        this.addfavor.setTag(null);
        this.flMainContainer.setTag(null);
        this.homecity.setTag(null);
        this.imagefavor.setTag(null);
        this.list.setTag(null);
        this.llMainContainer.setTag(null);
        // Slot 3 has a binding expression but no public field, so it is kept only in this private
        // field.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textfavor.setTag(null);
        this.texthome.setTag(null);
        this.textwork.setTag(null);
        this.toolbar.setTag(null);
        this.workcity.setTag(null);
        this.worklin.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings applies every color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings holds while it reads and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. After executeBindings zeroes the flags, it returns
        // false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Copying and zeroing the flags in one locked step means that an invalidateAll arriving
        // during binding sets the bit again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTypeInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTypeInt2 = 0;
    
        // With flags of 0x1, 0x1 & 0x1 is nonzero, so the colors are read here and both blocks
        // run; with flags of 0, no view is touched. Each color is read once and reused: light gray
        // for homecity, workcity and the favorite icon; getBLACKorWHITE for the list, mboundView3
        // and worklin backgrounds; getTextMainColor for the three labels.
        if ((dirtyFlags & 0x1L) != 0) {
        
                // read ColorStyle.getInstance().getLightGray()
                androidxDatabindingViewDataBindingSafeUnboxTypeInt0 = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
                // read ColorStyle.getInstance().getBLACKorWHITE()
                androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = org.ta.easy.instances.ColorStyle.getInstance().getBLACKorWHITE();
                // read ColorStyle.getInstance().getTextMainColor()
                androidxDatabindingViewDataBindingSafeUnboxTypeInt2 = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // _BcGroundWindow() is called again for each of the three views that use it (addfavor,
            // llMainContainer, toolbar) rather than being held in a local.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addfavor, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            this.homecity.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTypeInt0);
            // Passes the icon name string, light gray, BrandColor() and 0 to
            // BaseActivity.VecImageStroke211.
            org.ta.easy.BaseActivity.VecImageStroke211(this.imagefavor, "ic_favorite2_border", androidxDatabindingViewDataBindingSafeUnboxTypeInt0, org.ta.easy.instances.ColorStyle.getInstance().BrandColor(), 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.list, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxTypeInt1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMainContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxTypeInt1));
            this.textfavor.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTypeInt2);
            this.texthome.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTypeInt2);
            this.textwork.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTypeInt2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            this.workcity.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTypeInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.worklin, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxTypeInt1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
