/*
 * Implements the binding for activity_add_find_new. A static table maps each view with an id to a
 * slot, mapBindings fills an array with those views, and the constructor hands them to the parent
 * by slot. Slot 4 holds the nested binding for the gmap_implement layout included inside slot 1,
 * and this class keeps it in sync by forwarding invalidation, lifecycle and pending-binding
 * checks. The layout has no variables, so the only binding work is one call per button that sets
 * its text, driven by a single dirty bit.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityAddFindNewBindingImpl extends ActivityAddFindNewBinding  {

    /**
     * 22 is the total slot count, matching the 22 passed to mapBindings. The include is hosted by
     * slot 1 (flInnerContainer), and its binding takes slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"gmap_implement"},
            new int[] {4},
            new int[] {R.layout.gmap_implement});
        // Views that have an id but no binding expression get slots 5 to 21. Slots 0 to 3 are the
        // root, the include host and the two buttons, which are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.flContainerToolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.gpsButton, 9);
        sViewsWithIds.put(R.id.img_my_loc2, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.satrtlin, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.textstart, 14);
        sViewsWithIds.put(R.id.startrcity, 15);
        sViewsWithIds.put(R.id.old_container, 16);
        sViewsWithIds.put(R.id.PlaceMapTitlePoint, 17);
        sViewsWithIds.put(R.id.mapTitleAddress2, 18);
        sViewsWithIds.put(R.id.mapTitleAddress, 19);
        sViewsWithIds.put(R.id.llContainerBottomButton, 20);
        sViewsWithIds.put(R.id.textInternet, 21);
    }
    /**
     * Binding of the included map layout; this binding owns it and must forward updates to it.
     */
    @NonNull
    private final GmapImplementBinding mboundView1;

    public ActivityAddFindNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddFindNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ta.easy.view.widget.AutoScrollableTextView) bindings[17]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer hold
        // binding markers.
        this.btnConfirm.setTag(null);
        this.btnDontKnowAdress.setTag(null);
        this.flInnerContainer.setTag(null);
        this.flMainContainer.setTag(null);
        this.mboundView1 = (org.ta.easy.databinding.GmapImplementBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        // Tags the root so that a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: no observable fields were registered, so no field change can dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Copies and clears the flags under the lock so that a concurrent invalidateAll is not lost.
     * For example, flags of 0x1 trigger both setTextOnButton calls, while 0 skips them but still
     * lets the child run its own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnConfirm, true);
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnDontKnowAdress, true);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
