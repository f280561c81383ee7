/*
 * Concrete binding for activity_history that also owns two nested bindings, for the ride_info2 and
 * gmap_implement layouts included in it. The constructor maps nine slots, registers the nested
 * bindings as contained, and calls invalidateAll. Every call that changes or checks state is
 * passed down the tree: invalidateAll, hasPendingBindings and setLifecycleOwner all go to both
 * children. executeBindings applies this layout's own button and background bindings first and
 * then runs the children's.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    /**
     * Has nine slots, matching the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 (mainView) includes ride_info2, whose binding lands in slot 5.
        sIncludes.setIncludes(1
            , new String[] {"ride_info2"}
            , new int[] {5}
            , new int[] {R.layout.ride_info2});
        // The view in slot 2, the private FrameLayout, includes gmap_implement, whose binding
        // lands in slot 6.
        sIncludes.setIncludes(2
            , new String[] {"gmap_implement"}
            , new int[] {6}
            , new int[] {R.layout.gmap_implement});
        // The toolbar and textInternet have ids but no expressions, so they fill slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textInternet, 8);
    }
    // views
    @NonNull
    private final org.ta.easy.databinding.RideInfo2Binding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final org.ta.easy.databinding.GmapImplementBinding mboundView21;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes btnAction and slot 3 becomes check.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.btnAction.setTag(null);
        this.check.setTag(null);
        this.flMainContainer.setTag(null);
        this.mainView.setTag(null);
        this.mboundView1 = (org.ta.easy.databinding.RideInfo2Binding) bindings[5];
        // Registers the child so the library treats it as part of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (org.ta.easy.databinding.GmapImplementBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the children as well, because their own dirty flags are not set by this
        // binding's bit.
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has unbound changes, even when this binding's flags
        // are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTypeInt0 = 0;
    
        // Reads the color only when the bit is set. With flags of 0 the buttons and background are
        // not touched, but the children are still executed below.
        if ((dirtyFlags & 0x1L) != 0) {
        
                // read ColorStyle.getInstance().getBLACKorWHITE()
                androidxDatabindingViewDataBindingSafeUnboxTypeInt0 = org.ta.easy.instances.ColorStyle.getInstance().getBLACKorWHITE();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.check, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxTypeInt0));
        }
        // Runs after this binding's own views are set, and runs whether or not this binding's
        // flags were dirty.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
