/*
 * Fills the Yandex map-picking screen's view fields from a 35-slot array and paints them with
 * ColorStyle colours. Construction runs mapBindings over the root, casts the slots into the
 * superclass fields and four private containers, links the included navigation binding, and then
 * invalidates so a rebind is scheduled. executeBindings copies and clears mDirtyFlags under the
 * lock. When bit 0x2 is set, it applies colours, icons and backgrounds, and it finishes by
 * rebinding the navigation child. The map container, MapView and map wrapper are reached only by
 * id and receive no values here.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.R;

public class ActivityMainMapPickNewYandexBindingImpl extends ActivityMainMapPickNewYandexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 1, the DrawerLayout, has an include: the navigation layout, whose binding goes
        // to slot 18. The 35 here must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"navigation"},
            new int[] {18},
            new int[] {R.layout.navigation});
        // Id-only views take slots 19 to 34, with mapcontainergoogle at 20, mapview at 21 and
        // mapWrapper at 22. Tagged views fill slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.mapcontainergoogle, 20);
        sViewsWithIds.put(R.id.mapview, 21);
        sViewsWithIds.put(R.id.mapWrapper, 22);
        sViewsWithIds.put(R.id.location, 23);
        sViewsWithIds.put(R.id.img_adresss_lin, 24);
        sViewsWithIds.put(R.id.lin_adress, 25);
        sViewsWithIds.put(R.id.satrtlin, 26);
        sViewsWithIds.put(R.id.search_lin, 27);
        sViewsWithIds.put(R.id.home, 28);
        sViewsWithIds.put(R.id.portfolio, 29);
        sViewsWithIds.put(R.id.lin_drop_off2, 30);
        sViewsWithIds.put(R.id.lin_drop_off, 31);
        sViewsWithIds.put(R.id.adress1, 32);
        sViewsWithIds.put(R.id.adress2, 33);
        sViewsWithIds.put(R.id.textInternet, 34);
    }
    // views
    @NonNull
    private final org.ta.easy.databinding.NavigationBinding mboundView1;
    /**
     * Slot 14 container; like mboundView6, it gets the line colour as its background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 9 frame, painted with the alternate window colour.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings builds the 35-entry array from root before the private constructor consumes it.
     */
    public ActivityMainMapPickNewYandexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMainMapPickNewYandexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapview receives slot 21 cast to the MapKit MapView, so a different view type at that id
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (com.yandex.mapkit.mapview.MapView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared only on views that get values in executeBindings; the map views and the
        // other id-only views are left alone.
        this.bonusess.setTag(null);
        this.btnAction.setTag(null);
        this.butAddAdressInfo2.setTag(null);
        this.container.setTag(null);
        this.drawerLayout.setTag(null);
        this.finishCity.setTag(null);
        this.imageView.setTag(null);
        this.imageView28.setTag(null);
        this.imgMyLoc.setTag(null);
        this.llInnerContainer.setTag(null);
        // Slot 18 holds the navigation binding, and registering it as contained makes this binding
        // its parent.
        this.mboundView1 = (org.ta.easy.databinding.NavigationBinding) bindings[18];
        setContainedBinding(this.mboundView1);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.menuOpen.setTag(null);
        this.startrcity.setTag(null);
        this.textfinish.setTag(null);
        this.textstart.setTag(null);
        // The root now refers to this binding. invalidateAll must come after mboundView1 is
        // assigned, because it calls into mboundView1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIsGoogle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGoogle(boolean IsGoogle) {
        // Writes the superclass field only; no dirty bit or rebind follows, so the views do not
        // change.
        this.mIsGoogle = IsGoogle;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The navigation child is given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        int lightGrayAlt = 0;
        int lightGray = 0;
        int textMainColor = 0;

        // Colours reused on several views are read once. Their zero defaults are never applied,
        // because the next block tests the same bit.
        if ((dirtyFlags & 0x2L) != 0) {
                lightGrayAlt = org.ta.easy.instances.ColorStyle.getInstance().getLightGrayAlt();
                lightGray = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
                textMainColor = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.bonusess.setTextColor(lightGray);
            // btnAction goes through the project adapter with a fixed true, and both RectButton
            // colours are lightGrayAlt.
            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
            this.butAddAdressInfo2.setTextColor(textMainColor);
            org.ta.easy.BaseActivity.RectButton(this.butAddAdressInfo2, lightGrayAlt, lightGrayAlt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            this.finishCity.setTextColor(lightGray);
            org.ta.easy.BaseActivity.VecImage1Stroke2(this.imageView, "start_new_point", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt());
            org.ta.easy.BaseActivity.VecImage1Stroke2(this.imageView28, "end_new_point", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt());
            org.ta.easy.BaseActivity.VecImageStroke211(this.imgMyLoc, "gps", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(), org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0);
            // mboundView14 and mboundView6 take the line colour, mboundView2 takes the window
            // colour, and mboundView9 takes the alternate window colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance().getLineColor()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance().getLineColor()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt()));
            org.ta.easy.BaseActivity.VecImageStroke211(this.menuOpen, "ic_menu", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0, 0);
            this.startrcity.setTextColor(lightGray);
            this.textfinish.setTextColor(textMainColor);
            this.textfinish.setHintTextColor(lightGrayAlt);
            this.textstart.setTextColor(textMainColor);
        }
        // The navigation child rebinds only after this binding's own views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
