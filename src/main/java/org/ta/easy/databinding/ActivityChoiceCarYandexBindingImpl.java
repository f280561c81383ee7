/*
 * Concrete binding for activity_choice_car_yandex that finds its views once and colours them from
 * the ColorStyle singleton. The public constructor has mapBindings walk the tree into a 10-slot
 * array and then passes the slots to the parent constructor. A single dirty bit drives the work:
 * invalidateAll sets it and requests a rebind. executeBindings then reads and clears that bit
 * under the lock and sets the backgrounds of the app bar and inner container and the colour of the
 * message text. No variables or observable fields are bound, so the colours are re-read only after
 * another invalidateAll.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityChoiceCarYandexBindingImpl extends ActivityChoiceCarYandexBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5–9; slots 0–4 go to views marked for binding, with slot 0 as the
        // root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.cars, 8);
        sViewsWithIds.put(R.id.textInternet, 9);
    }
    /**
     * The FrameLayout in slot 3, which has no public field; it is kept only so its binding tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChoiceCarYandexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, and it must be the highest slot index (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceCarYandexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (org.ta.easy.view.widget.StatefulRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Resets the tags that marked these views for binding, now that they have been located.
        this.appbar.setTag(null);
        this.flMainContainer.setTag(null);
        this.llInnerContainer.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns this
        // instance rather than building a new one.
        setRootTag(root);
        // Schedules the first pass so the colours are applied before the views are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings, so a flag set here cannot be lost between that
        // method's read and its reset.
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
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; an invalidateAll that arrives during
        // binding leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit in use, and both -1L and invalidateAll's 0x1L pass this test.
        if ((dirtyFlags & 0x1L) != 0) {
        // The window background colour is wrapped as a ColorDrawable for both views and is read
        // from ColorStyle at bind time rather than cached.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appbar, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llInnerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        this.message.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
        }
    }
}
