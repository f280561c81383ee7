/*
 * Binds the evaluation screen: themed backgrounds, text and hint colors, button text and a tint,
 * plus a nested RideInfo2Binding for the included ride_info2 layout. mapBindings fills an 18-slot
 * array in which slot 10 holds the nested binding, and the private constructor splits the slots
 * between superclass fields and the private mboundView fields. The outer and nested bindings are
 * kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to mboundView31. The outer dirty state is one bit, 0x1, guarded by this object's lock,
 * and every value is read from the ColorStyle singleton when the pass runs.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 18 to match the array passed to mapBindings; setIncludes(3, ...) says the view
        // in slot 3 contains one ride_info2 include, whose binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"ride_info2"},
            new int[] {10},
            new int[] {org.ta.easy.R.layout.ride_info2});
        // Slots 11 through 17 are found by view id; slots 0 through 9 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.ta.easy.R.id.empty_content, 11);
        sViewsWithIds.put(org.ta.easy.R.id.title_like, 12);
        sViewsWithIds.put(org.ta.easy.R.id.evaluate, 13);
        sViewsWithIds.put(org.ta.easy.R.id.checkBox2, 14);
        sViewsWithIds.put(org.ta.easy.R.id.imageView6, 15);
        sViewsWithIds.put(org.ta.easy.R.id.btnSkip, 16);
        sViewsWithIds.put(org.ta.easy.R.id.textInternet, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Holds the binding of the included layout rather than a view, so it is handed to
     * setContainedBinding instead of having its tag cleared.
     */
    @NonNull
    private final org.ta.easy.databinding.RideInfo2Binding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers slots 0 through 17; adding a view at slot 18 would require
        // raising both this count and the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.aurelhubert.simpleratingbar.SimpleRatingBar) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            );
        this.btnAction.setTag(null);
        this.comment.setTag(null);
        this.flMainContainer.setTag(null);
        this.llInnerContainer.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registering the nested binding lets the parent and child share binding state; the
        // binding in slot 10 is never a View, so setTag is not called on it.
        this.mboundView31 = (org.ta.easy.databinding.RideInfo2Binding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.qrGenerate.setTag(null);
        setRootTag(root);
        // This must come after mboundView31 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding too means one outer invalidateAll restyles both layouts
        // in the same rebind.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested one is dirty, so a clean
        // parent with a dirty child still returns true.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding follows the same lifecycle as its parent.
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the pass sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanColornightorday = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // One color is read once and reused for three backgrounds, so those three always
                // match within a pass.
                booleanColornightorday = org.ta.easy.instances.ColorStyle.getInstance().getBLACKorWHITE();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
            org.ta.easy.BaseActivity.getStyleEditText2(this.comment, 0);
            this.comment.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
            this.comment.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llInnerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(booleanColornightorday));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(booleanColornightorday));
            this.mboundView4.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
            this.mboundView6.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(booleanColornightorday));
            // setBackgroundTintList exists only from API 21, so on older devices qrGenerate keeps
            // its default tint.
            if (getBuildSdkInt() >= 21) {
                this.qrGenerate.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(org.ta.easy.instances.ColorStyle.getInstance().BrandColor()));
            }
        }
        // Runs after the parent's own styling, and runs even when the parent bit was clear, so
        // pending changes in the nested binding are never skipped.
        executeBindingsOn(mboundView31);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
