/*
 * Binds the QR dialog layout, which holds three buttons, an image and a container. Construction
 * maps five slots, passes them up to QrDialogBinding, clears the tags on the four views that had
 * expressions, and schedules a first bind. That bind applies setTextOnButton to the three buttons
 * and an 8.0 padding to the main container. With no variables involved, it runs again only after
 * invalidateAll.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.R;

public class QrDialogBindingImpl extends QrDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // qr_image is the only view found by id rather than by a binding tag. It therefore takes
        // slot 4 and is not among the tags cleared below.
        sViewsWithIds.put(R.id.qr_image, 4);
    }

    public QrDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the layout root; slot 4 is the id-mapped image.
     */
    private QrDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.closeDialog.setTag(null);
        this.main.setTag(null);
        this.openLink.setTag(null);
        this.shareLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.closeDialog, true);
                androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.main, 8.0f);
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.openLink, true);
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.shareLink, true);
            }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
