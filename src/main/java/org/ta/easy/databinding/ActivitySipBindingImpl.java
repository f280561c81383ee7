/*
 * Fills the activity_sip binding fields from the inflated tree and paints the main container's
 * background from ColorStyle. Seven views are found by id into slots 1 to 7, and the root
 * FrameLayout takes slot 0, giving the eight-slot array the superclass reads. One dirty bit drives
 * the single styling step in executeBindings. invalidateAll sets that bit and requests a rebind,
 * and the constructor calls it so the colour is applied on the first bind.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class ActivitySipBindingImpl extends ActivitySipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. The superclass argument list reads these same indices, so
        // the two must be changed together.
        sViewsWithIds.put(R.id.shiAvatarUser, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ib_microfone, 4);
        sViewsWithIds.put(R.id.ib_speaker, 5);
        sViewsWithIds.put(R.id.b_pickup_audio, 6);
        sViewsWithIds.put(R.id.b_end_call, 7);
    }

    public ActivitySipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container. The other arguments take slots 7, 6, 4, 5, 1, 3 and 2 to
        // follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag, because it is the only view with a bound attribute.
        // The other views were matched by id and have no tag to clear.
        this.flMainContainer.setTag(null);
        setRootTag(root);
        // This schedules the first pass. Without it the background would keep the layout's own
        // value until some later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the single used bit replaces the initial all-ones value and marks the
                // one styling step as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so external changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so an invalidation racing with this pass
        // leaves bit 0 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // ColorStyle is read at bind time. Repainting after its values change needs
                // another invalidateAll.
                ViewBindingAdapter.setBackground(this.flMainContainer, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
