/*
 * Concrete binding for activity_add_find_new_yandex, the Yandex map twin of activity_add_find_new:
 * the same views, with the map views (the map fragment and the Yandex MapView) outside the
 * binding, so there is no nested binding. mapBindings fills a 20-slot array: slot 0 the root,
 * slots 1-2 the two tagged buttons, and the other views found by id through sViewsWithIds.
 * executeBindings sets both buttons' text colour when bit 0x1 is set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;
import org.ta.easy.utils.BindingAdapters;
import org.ta.easy.view.widget.AutoScrollableTextView;

public class ActivityAddFindNewYandexBindingImpl extends ActivityAddFindNewYandexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 19; mapBindings puts the view with each id into that slot,
        // and the constructor below casts slots by index, so the table and the cast list must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flInnerContainer, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.flContainerToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.gpsButton, 8);
        sViewsWithIds.put(R.id.old_container, 9);
        sViewsWithIds.put(R.id.PlaceMapTitlePoint, 10);
        sViewsWithIds.put(R.id.mapTitleAddress, 11);
        sViewsWithIds.put(R.id.mapTitleAddress2, 12);
        sViewsWithIds.put(R.id.img_my_loc2, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.satrtlin, 15);
        sViewsWithIds.put(R.id.image, 16);
        sViewsWithIds.put(R.id.textstart, 17);
        sViewsWithIds.put(R.id.startrcity, 18);
        sViewsWithIds.put(R.id.textInternet, 19);
    }

    public ActivityAddFindNewYandexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19: slots 0 to 2 are found through the layout's binding tags
        // (root, then the two buttons), and slots 3 to 19 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddFindNewYandexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. The casts must follow the parent
        // constructor's parameter order, which is not slot order: slot 10 comes first, then slot
        // 2, then slot 1.
        super(bindingComponent, root, 0
            , (AutoScrollableTextView) bindings[10]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free for
        // other code; setRootTag then ties the root to this binding.
        this.btnConfirm.setTag(null);
        this.btnDontKnowAdress.setTag(null);
        this.flMainContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so executeBindings runs once and styles both
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the call returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, and no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so an invalidateAll arriving during
        // binding sets the bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set by invalidateAll and also by the initial all-ones value of mDirtyFlags.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setTextOnButton(this.btnConfirm, true);
                BindingAdapters.setTextOnButton(this.btnDontKnowAdress, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
