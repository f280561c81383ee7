/*
 * Binds the services-list activity layout to its views and paints them with colours from the
 * shared ColorStyle singleton. The public constructor walks the inflated tree once with
 * mapBindings and fills a 19-slot array. The superclass constructor and the private view fields
 * then read their views back from that array by index. The constructor ends by marking everything
 * dirty and requesting a rebind, so executeBindings later applies every background and text colour
 * in one pass. The layout has no variables and no observed fields, so the only way to repaint is
 * invalidateAll followed by the framework's rebind.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class ActivityServicesListBindingImpl extends ActivityServicesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound attribute are found by id and stored at these fixed
        // slots, 12 to 18. Slots 0 to 11 are filled from the binding tags on styled views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInnerContainer, 12);
        sViewsWithIds.put(R.id.cfilter, 13);
        sViewsWithIds.put(R.id.c_country, 14);
        sViewsWithIds.put(R.id.c_city, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.message, 17);
        sViewsWithIds.put(R.id.textInternet, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final TextView mboundView10;

    /**
     * The 19 slots are 0 to 11 from tagged views plus 12 to 18 from the id table. If the layout
     * gains or loses a mapped view, this count must change with it.
     */
    public ActivityServicesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityServicesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked. Each slot is cast to
        // the type the superclass parameter at that position expects. If a slot and an argument
        // position disagree, the cast fails or the wrong view is wired, so this list must follow
        // the slot table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (org.ta.easy.view.widget.StatefulRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // mapBindings read these binding tags to find the views; clearing them leaves each view's
        // tag free for other code.
        this.appbar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.contentImage.setTag(null);
        this.frameLayout.setTag(null);
        this.llMainLayout.setTag(null);
        // Slots 3, 7, 8, 9 and 10 carry styling but have no id, so the superclass has no field for
        // them and they are kept privately here.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.taxiServiceList.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag attaches this binding to the root so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Without this call the initial all-ones flag value would still be pending, but no rebind
        // would be scheduled. The first frame would then show the layout's own colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so an invalidation from another thread
        // is never cleared before it is seen.
        synchronized(this) {
                // Only bit 0 is used, so it is assigned rather than OR-ed in; every styled view is
                // refreshed together.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from invalidateAll until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. An invalidateAll that arrives during the
        // pass sets bit 0 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 guards every styling step below. With the flags at 0, the pass changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // ColorStyle.getInstance() is read afresh on every pass, so a rebind after
                // invalidateAll picks up whatever values it returns at that time.
                ViewBindingAdapter.setBackground(this.appbar, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
                ViewBindingAdapter.setBackground(this.collapsingToolbar, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
                // contentImage is handed to BaseActivity.VecImageStroke211 with a name string, a
                // getLightGray colour and two zeros. It is not given a background like the other
                // views.
                BaseActivity.VecImageStroke211(this.contentImage, "title_car_taxi_list", ColorStyle.getInstance().getLightGray(), 0, 0);
                ViewBindingAdapter.setBackground(this.frameLayout, Converters.convertColorToDrawable(ColorStyle.getInstance().getBLACKorWHITE()));
                ViewBindingAdapter.setBackground(this.llMainLayout, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
                ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(ColorStyle.getInstance().getBLACKorWHITE()));
                // The text colour is set after the background so both come from ColorStyle in the
                // same pass.
                this.mboundView10.setTextColor(ColorStyle.getInstance().getLightGray());
                ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
                ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(ColorStyle.getInstance().getBLACKorWHITE()));
                ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(ColorStyle.getInstance().getBLACKorWHITE()));
                this.mboundView8.setTextColor(ColorStyle.getInstance().getLightGray());
                ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(ColorStyle.getInstance().getBLACKorWHITE()));
                ViewBindingAdapter.setBackground(this.taxiServiceList, Converters.convertColorToDrawable(ColorStyle.getInstance().getBLACKorWHITE()));
                ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
