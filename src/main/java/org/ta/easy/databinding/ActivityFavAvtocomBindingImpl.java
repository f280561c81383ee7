/*
 * Applies one theme pass to the favourites screen: text and hint colors on the search field,
 * backgrounds on the containers and toolbar, a tinted icon and button text. No variables or
 * observed fields exist, so the whole pass depends on the ColorStyle singleton and on one dirty
 * bit, 0x1, guarded by this object's lock. mapBindings fills 16 slots, and the private constructor
 * splits them into superclass fields plus two private containers, mboundView2 and mboundView5. The
 * constructor's invalidateAll schedules the first pass, and invalidateAll is called again to
 * reapply changed colors.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.R;

public class ActivityFavAvtocomBindingImpl extends ActivityFavAvtocomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 through 15 are found by view id; slots 0 through 10 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView16, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.clera_text, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.textInternet, 15);
    }
    /**
     * These two containers have no public field, but they still receive backgrounds in
     * executeBindings, so they are kept privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityFavAvtocomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFavAvtocomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameter order; for example, slot 6 feeds
        // autoCompleteTextView1 and slot 3 feeds toolbar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Tags are cleared only on the tagged views in slots 0 through 10; imageView16,
        // progressbar, cleraText, list and textInternet are id-only views and keep their tags.
        this.autoCompleteTextView1.setTag(null);
        this.choseInMap.setTag(null);
        this.empty.setTag(null);
        this.flMainContainer.setTag(null);
        this.imageView19.setTag(null);
        this.llMainContainer.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ready.setTag(null);
        this.textView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first pass; it runs after mboundView2 and mboundView5 are assigned, which
        // the pass needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit that executeBindings
                // checks.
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed to super is 0, so
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the pass is kept for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanColornightorday = 0;
        int booleanColornight4 = 0;
        int booleanColornight = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // Despite their names, these locals hold the light gray, BLACKorWHITE and main
                // text colors; each is read once, so every view that shares a local gets the same
                // value in a pass.
                booleanColornightorday = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
                booleanColornight4 = org.ta.easy.instances.ColorStyle.getInstance().getBLACKorWHITE();
                booleanColornight = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.autoCompleteTextView1.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
            // getStyleEditText2 runs after the text color is set and before the hint color is set;
            // if it changes colors, the hint color set next wins and the text color it sets would
            // override the one above.
            org.ta.easy.BaseActivity.getStyleEditText2(this.autoCompleteTextView1, 52);
            this.autoCompleteTextView1.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.choseInMap, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            this.empty.setTextColor(booleanColornightorday);

            // The icon is tinted with the same light gray used for the empty text, so the two
            // always match.
            org.ta.easy.BaseActivity.VecImageStroke211(this.imageView19, "ic_start_vector", booleanColornightorday, 0, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMainContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(booleanColornight4));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(booleanColornight4));
            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.ready, true);
            this.textView4.setTextColor(booleanColornight);
            // The toolbar, choseInMap and mboundView2 all use _BcGroundWindow(), read separately
            // for each view within the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        }
    }
    /**
     * Never seen by a pass, because the constructor's invalidateAll sets the flags to 0x1 first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
