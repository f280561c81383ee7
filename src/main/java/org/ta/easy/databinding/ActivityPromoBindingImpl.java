/*
 * Concrete binding for activity_promo that finds its views and colours them from the ColorStyle
 * singleton. mapBindings fills a 10-slot array from the root, and the private constructor casts
 * each slot into the parent's fields and clears the lookup tags. invalidateAll sets one dirty bit
 * and schedules a rebind. executeBindings first reads three colours into locals and then, behind
 * the same bit, applies them to the gift icon, the container backgrounds and the text colours.
 * Nothing is observed, so only invalidateAll marks the binding dirty after construction.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityPromoBindingImpl extends ActivityPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to resolve.
        sIncludes = null;
        // Only view3 and textInternet are found by id, in slots 8 and 9. Slots 0 to 7 are tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.textInternet, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * 10 slots cover indices 0 to 9.
     */
    public ActivityPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match mapBindings. For example, slot 0 becomes the FrameLayout
        // flMainContainer, slot 2 the Toolbar and slot 8 the plain View view3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared only for the tagged slots 0 to 7; textInternet and view3 keep theirs.
        this.btnAction.setTag(null);
        this.flMainContainer.setTag(null);
        this.imgh.setTag(null);
        this.llMainContainer.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.promoField.setTag(null);
        this.promoText.setTag(null);
        this.toolbar.setTag(null);
        // Lets a later bind on this root find this binding.
        setRootTag(root);
        // Forces the first pass to apply all the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every expression, so assigning it is enough.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings, merging repeated invalidations into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int light_gray = 0;
        int blacKorWHITE = 0;
        int textMainColor = 0;
        // Taking and clearing the flags under the lock keeps an invalidation that arrives during
        // styling for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each colour once. light_gray goes to the icon, blacKorWHITE to two backgrounds and
        // textMainColor to promoText.
        if ((dirtyFlags & 0x1L) != 0) {

                // read org.ta.easy.instances.ColorStyle.getInstance().getLightGray()
                light_gray = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
                // read org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor()
                textMainColor = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
                // read org.ta.easy.instances.ColorStyle.getInstance().getBLACKorWHITE()
                blacKorWHITE = org.ta.easy.instances.ColorStyle.getInstance().getBLACKorWHITE();
        }
        // Uses the same test as the block above, so the locals are always filled before they are
        // used here.
        if ((dirtyFlags & 0x1L) != 0) {

                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
                // Passes the view, the resource name "ic_gift", the light gray colour and two zero
                // arguments to VecImageStroke211.
                org.ta.easy.BaseActivity.VecImageStroke211(this.imgh, "ic_gift", light_gray, 0, 0);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMainContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(blacKorWHITE));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(blacKorWHITE));
                // Reads the singleton again instead of using the locals, so the values match only
                // if ColorStyle does not change between the reads.
                this.promoField.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
                this.promoField.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
                this.promoText.setTextColor(textMainColor);
                // The toolbar uses _BcGroundWindow, while the containers above use blacKorWHITE.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
