/*
 * Applies fixed styling to one screen's views: background colors, text colors, icon tints and
 * button text, all taken from the ColorStyle singleton at the moment of binding. There are no
 * binding variables or observed fields, so the only state is mDirtyFlags, guarded by this object's
 * lock. The public constructor has mapBindings collect 12 views into an array, and the private
 * constructor passes them to the superclass in the order of its parameters. invalidateAll sets bit
 * 0x1 and requests a rebind, and executeBindings consumes that bit and applies every value in one
 * pass. Calling invalidateAll again is how new ColorStyle values reach the views.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.R;

public class ActivityEditNewYandexBindingImpl extends ActivityEditNewYandexBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 through 11 of the bindings array, so mapBindings finds these
        // views by id rather than by binding tag; slots 0 through 7 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.satrtlin, 10);
        sViewsWithIds.put(R.id.textInternet, 11);
    }

    public ActivityEditNewYandexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must cover the highest slot used, 11; raising any slot above 11
        // would also require a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditNewYandexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the superclass parameter order and the view types in the
        // layout, or construction throws ClassCastException; a local field count of 0 means no
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Only the tagged views in slots 0 through 7 are cleared, which frees their tags after
        // mapping; the id-only views in slots 8 through 11 keep theirs.
        this.btnAction.setTag(null);
        this.container.setTag(null);
        this.flInnerContainer.setTag(null);
        this.flMainContainer.setTag(null);
        this.image.setTag(null);
        this.imgMyLoc2.setTag(null);
        this.startrcity.setTag(null);
        this.textstart.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so styling is applied even if nothing else ever invalidates
        // this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit that executeBindings
                // tests.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during a pass sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stylemainlisttextcolorGetLightGray = 0;
        int BindingAdapterstextOnColorColorStyleGetInstanceGetTextMainColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                stylemainlisttextcolorGetLightGray = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
                BindingAdapterstextOnColorColorStyleGetInstanceGetTextMainColor = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
        }
        // Both blocks test the same bit, so the colors read above are always applied in the same
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {

            org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
            org.ta.easy.BaseActivity.VecImageStroke211(this.image, "ic_start_vector", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0, 0);

            org.ta.easy.BaseActivity.VecImageStroke211(this.imgMyLoc2, "gps", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(), org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0);
            this.startrcity.setTextColor(stylemainlisttextcolorGetLightGray);
            this.textstart.setTextColor(BindingAdapterstextOnColorColorStyleGetInstanceGetTextMainColor);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
