/*
 * Connects the views of a map-picking screen to typed fields and paints them with colours from the
 * ColorStyle singleton. The public constructor has mapBindings walk the view tree once and fill a
 * 34-slot array. The private constructor casts those slots into the superclass fields and its own
 * private fields, links two included child bindings, tags the root and calls invalidateAll. That
 * sets a dirty bit and requests a rebind, after which executeBindings applies colours and icons
 * and then rebinds the children. mDirtyFlags is the shared state, and every read or write of it
 * happens inside synchronized(this).
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.R;

public class ActivityMainMapPickNewBindingImpl extends ActivityMainMapPickNewBinding {

    /**
     * Slot 1 holds an included navigation layout whose binding lands in slot 20. Slot 5 holds an
     * included gmap_implement layout whose binding lands in slot 19. The size 34 must equal the
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"navigation"},
            new int[] {20},
            new int[] {R.layout.navigation});
        sIncludes.setIncludes(5, 
            new String[] {"gmap_implement"},
            new int[] {19},
            new int[] {R.layout.gmap_implement});
        // Views that have an id but no bound value are found by id and placed in slots 21 to 33.
        // Tagged views take slots 0 to 18, and slots 19 and 20 hold the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.location, 22);
        sViewsWithIds.put(R.id.img_adresss_lin, 23);
        sViewsWithIds.put(R.id.lin_adress, 24);
        sViewsWithIds.put(R.id.satrtlin, 25);
        sViewsWithIds.put(R.id.search_lin, 26);
        sViewsWithIds.put(R.id.home, 27);
        sViewsWithIds.put(R.id.portfolio, 28);
        sViewsWithIds.put(R.id.lin_drop_off2, 29);
        sViewsWithIds.put(R.id.lin_drop_off, 30);
        sViewsWithIds.put(R.id.adress1, 31);
        sViewsWithIds.put(R.id.adress2, 32);
        sViewsWithIds.put(R.id.textInternet, 33);
    }
    // views
    @NonNull
    private final org.ta.easy.databinding.NavigationBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 5 is the frame that hosts the gmap_implement include; it is tagged but gets no value of
     * its own in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Binding of the included gmap_implement layout, taken from slot 19 rather than slot 5,
     * because slot 5 is the hosting frame.
     */
    @NonNull
    private final org.ta.easy.databinding.GmapImplementBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityMainMapPickNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMainMapPickNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each cast must
        // match the type declared there. A local field count of 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            );
        // Clears the tag that mapBindings used to find each view; only views that receive values
        // later are in this list.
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
        // The navigation binding sits in slot 20 because slot 1 is the DrawerLayout that contains
        // it. setContainedBinding records this binding as the child's parent.
        this.mboundView1 = (org.ta.easy.databinding.NavigationBinding) bindings[20];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (org.ta.easy.databinding.GmapImplementBinding) bindings[19];
        setContainedBinding(this.mboundView51);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.menuOpen.setTag(null);
        this.startrcity.setTag(null);
        this.textfinish.setTag(null);
        this.textstart.setTag(null);
        setRootTag(root);
        // This call comes last because invalidateAll reaches mboundView51 and mboundView1, which
        // are null until they are assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView51.invalidateAll();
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
        if (mboundView51.hasPendingBindings()) {
            return true;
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

    /**
     * Only stores the flag; it sets no dirty bit and requests no rebind.
     */
    public void setIsGoogle(boolean IsGoogle) {
        this.mIsGoogle = IsGoogle;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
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

        // Three colours used more than once are read into locals; the zero defaults never reach a
        // view, because the next block tests the same bit.
        if ((dirtyFlags & 0x2L) != 0) {
                lightGrayAlt = org.ta.easy.instances.ColorStyle.getInstance().getLightGrayAlt();
                lightGray = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
                textMainColor = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.bonusess.setTextColor(lightGray);
            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
            this.butAddAdressInfo2.setTextColor(textMainColor);
            org.ta.easy.BaseActivity.RectButton(this.butAddAdressInfo2, lightGrayAlt, lightGrayAlt);
            // Colour ints are wrapped as drawables by Converters.convertColorToDrawable before
            // they are set as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            this.finishCity.setTextColor(lightGray);
            org.ta.easy.BaseActivity.VecImage1Stroke2(this.imageView, "start_new_point", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt());
            org.ta.easy.BaseActivity.VecImage1Stroke2(this.imageView28, "end_new_point", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt());
            org.ta.easy.BaseActivity.VecImageStroke211(this.imgMyLoc, "gps", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(), org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance().getLineColor()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance().getLineColor()));
            org.ta.easy.BaseActivity.VecImageStroke211(this.menuOpen, "ic_menu", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0, 0);
            this.startrcity.setTextColor(lightGray);
            this.textfinish.setTextColor(textMainColor);
            this.textfinish.setHintTextColor(lightGrayAlt);
            this.textstart.setTextColor(textMainColor);
        }
        // The children rebind after this binding's own views.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
