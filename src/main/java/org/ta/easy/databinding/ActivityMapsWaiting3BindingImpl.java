/*
 * Concrete binding for activity_maps_waiting3 that finds its views, wires in two included layouts,
 * and keeps the offline icon in step with TaxiService.getInstance().is_inet. The constructor maps
 * the inflated tree into a 14-slot array, passes the views up, then marks everything dirty.
 * executeBindings takes the dirty bits under the object's lock. It reloads is_inet when bit 0x1 or
 * 0x2 is set, and applies ColorStyle colours only on 0x2. The included bindings are invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.BR;

public class ActivityMapsWaiting3BindingImpl extends ActivityMapsWaiting3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: tagged views 0 to 4, included bindings 5 and 6, and views found by id 7 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 (flInnerContainer) contains gmap_implement, whose binding lands in slot 5; slot 4
        // (container) holds car_search in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"gmap_implement"},
            new int[] {5},
            new int[] {org.ta.easy.R.layout.gmap_implement});
        sIncludes.setIncludes(4, 
            new String[] {"car_search"},
            new int[] {6},
            new int[] {org.ta.easy.R.layout.car_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.ta.easy.R.id.rvOffersDriver, 7);
        sViewsWithIds.put(org.ta.easy.R.id.messg_lin, 8);
        sViewsWithIds.put(org.ta.easy.R.id.imageView21, 9);
        sViewsWithIds.put(org.ta.easy.R.id.mssg_main, 10);
        sViewsWithIds.put(org.ta.easy.R.id.close_messg, 11);
        sViewsWithIds.put(org.ta.easy.R.id.text_messg, 12);
        sViewsWithIds.put(org.ta.easy.R.id.textInternet, 13);
    }
    @NonNull
    private final org.ta.easy.databinding.GmapImplementBinding mboundView1;
    @NonNull
    private final org.ta.easy.databinding.CarSearchBinding mboundView4;

    public ActivityMapsWaiting3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMapsWaiting3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, used for is_inet. The casts must match the slot
        // layout: for example, closeMessg is slot 11 and the root flMainContainer is slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.flInnerContainer.setTag(null);
        this.flMainContainer.setTag(null);
        // Slot 5 holds a child binding, not a view.
        this.mboundView1 = (org.ta.easy.databinding.GmapImplementBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (org.ta.easy.databinding.CarSearchBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.multiOrderOpen.setTag(null);
        this.offInternet.setTag(null);
        setRootTag(root);
        // Must run after both child fields are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it drops a pending 0x1 bit. That is harmless,
                // because executeBindings tests the mask 0x3 and a full rebind also reloads
                // is_inet.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock that executeBindings also takes. The result is
            // true if this binding or either child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed value; any other id returns false and causes no
                // rebind.
                return onChangeTaxiServiceGetInstanceIsInet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiServiceGetInstanceIsInet(androidx.databinding.ObservableBoolean TaxiServiceGetInstanceIsInet, int fieldId) {
        // ObservableBoolean notifies with BR._all, so only that id sets 0x1. Returning true asks
        // the base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen inside one lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean taxiServiceGetInstanceIsInet = null;
        boolean taxiServiceGetInstanceIsInetGet = false;
        int ViewsBoolFalse = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TaxiService.getInstance().is_inet
                taxiServiceGetInstanceIsInet = org.ta.easy.instances.TaxiService.getInstance().is_inet;
            // Re-registers slot 0 on every refresh, so a replaced is_inet instance is the one
            // observed from then on.
            updateRegistration(0, taxiServiceGetInstanceIsInet);


            if ((dirtyFlags & 0x3L) != 0) {
                    // If is_inet is null, the flag stays false and the icon ends up visible.
                    if (taxiServiceGetInstanceIsInet != null) {
                        // read TaxiService.getInstance().is_inet.get()
                        taxiServiceGetInstanceIsInetGet = taxiServiceGetInstanceIsInet.get();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taxiServiceGetInstanceIsInetGet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // the offline icon is hidden (INVISIBLE) while online, visible otherwise
                    if(taxiServiceGetInstanceIsInetGet) {
                            // Trace: is_inet set to true raises 0x1, this pass ORs in 4, and
                            // setVisibility(4) below hides the icon; false leaves 0.
                            ViewsBoolFalse |= 0x4;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Colours are read only on a full rebind (0x2), so a later ColorStyle change has no
            // effect until invalidateAll runs.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flInnerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            org.ta.easy.BaseActivity.VecImageStroke211(this.multiOrderOpen, "btnnavigation", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(),org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(),0);
            org.ta.easy.BaseActivity.VecImageStroke211(this.offInternet, "offline", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(),0,0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A connectivity change alone (0x1) updates only this visibility and leaves the
            // colours untouched.
            this.offInternet.setVisibility(ViewsBoolFalse);
        }
        // The children then run their own pending bindings, each tracked by its own dirty flags.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TaxiService.getInstance().is_inet
        flag 1 (0x2L): null (invalidate all)
        flag 2 (0x4L): TaxiService.getInstance().is_inet.get() is false
        flag 3 (0x8L): TaxiService.getInstance().is_inet.get() is true
    flag mapping end*/
}
