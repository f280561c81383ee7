/*
 * Concrete binding for activity_maps_waiting3_yandex that maps 13 slots, embeds one included
 * car_search layout, and drives the offline icon from TaxiService.getInstance().is_inet. The
 * constructor hands the views to the parent class and calls invalidateAll. executeBindings reloads
 * is_inet on bit 0x1 or 0x2 and reapplies ColorStyle colours only on 0x2. The included binding
 * follows this one for invalidation, pending checks, lifecycle owner and execution.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.BR;

public class ActivityMapsWaiting3YandexBindingImpl extends ActivityMapsWaiting3YandexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: tagged views 0 to 4, the car_search binding in slot 5, and views found by id 6
        // to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 4 is container, the parent of the include.
        sIncludes.setIncludes(4, 
            new String[] {"car_search"},
            new int[] {5},
            new int[] {org.ta.easy.R.layout.car_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.ta.easy.R.id.rvOffersDriver, 6);
        sViewsWithIds.put(org.ta.easy.R.id.messg_lin, 7);
        sViewsWithIds.put(org.ta.easy.R.id.imageView21, 8);
        sViewsWithIds.put(org.ta.easy.R.id.mssg_main, 9);
        sViewsWithIds.put(org.ta.easy.R.id.close_messg, 10);
        sViewsWithIds.put(org.ta.easy.R.id.text_messg, 11);
        sViewsWithIds.put(org.ta.easy.R.id.textInternet, 12);
    }
    @NonNull
    private final org.ta.easy.databinding.CarSearchBinding mboundView4;

    public ActivityMapsWaiting3YandexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMapsWaiting3YandexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for is_inet. Each cast must match the slot layout: for
        // example, rvOffersDriver is slot 6 and offInternet is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.container.setTag(null);
        this.flInnerContainer.setTag(null);
        this.flMainContainer.setTag(null);
        // Slot 5 is a child binding rather than a view; it must be assigned before invalidateAll
        // below touches it.
        this.mboundView4 = (org.ta.easy.databinding.CarSearchBinding) bindings[5];
        setContainedBinding(this.mboundView4);
        this.multiOrderOpen.setTag(null);
        this.offInternet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still triggers the is_inet reload, because
                // the later checks use mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the included one has unprocessed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiServiceGetInstanceIsInet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiServiceGetInstanceIsInet(androidx.databinding.ObservableBoolean TaxiServiceGetInstanceIsInet, int fieldId) {
        // The id is BR._all on ObservableBoolean changes. Only then is 0x1 set and true returned,
        // so a rebind is scheduled.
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
            // The copy and the clear share one lock, so a change made mid-pass shows up as new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean taxiServiceGetInstanceIsInet = null;
        boolean taxiServiceGetInstanceIsInetGet = false;
        int ViewsBoolFalse = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TaxiService.getInstance().is_inet
                taxiServiceGetInstanceIsInet = org.ta.easy.instances.TaxiService.getInstance().is_inet;
            // Registered again on each refresh, so the observable currently held by TaxiService is
            // the one being watched.
            updateRegistration(0, taxiServiceGetInstanceIsInet);


            if ((dirtyFlags & 0x3L) != 0) {
                    // A null is_inet leaves the flag false, which keeps the icon visible.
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
                            // Example: a true flag makes the value 4, View.INVISIBLE; a false flag
                            // leaves 0, View.VISIBLE.
                            ViewsBoolFalse |= 0x4;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when 0x2 is set, so changing ColorStyle needs invalidateAll before
            // the new colour appears.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flInnerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            org.ta.easy.BaseActivity.VecImageStroke211(this.multiOrderOpen, "btnnavigation", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(),org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(),0);
            org.ta.easy.BaseActivity.VecImageStroke211(this.offInternet, "offline", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(),0,0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On a 0x1-only pass this is the only view update made.
            this.offInternet.setVisibility(ViewsBoolFalse);
        }
        // Runs the included binding's own pending work after this one.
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
