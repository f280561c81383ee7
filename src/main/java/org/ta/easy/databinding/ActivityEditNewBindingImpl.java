/*
 * Concrete binding for activity_edit_new, which includes the gmap_implement layout and colours its
 * own views from ColorStyle. sIncludes tells mapBindings that the view in slot 1 contains
 * gmap_implement and that the included binding goes into slot 8. That binding is kept as
 * mboundView1 and registered with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to this child, so the included section is
 * refreshed and reports pending work together with the outer layout. A dirty pass sets the button
 * text, the container background, two vector images and two text colours, and then runs the
 * child's bindings.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityEditNewBindingImpl extends ActivityEditNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots; index 1 of this table describes what is included inside
        // the view at slot 1, flInnerContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Puts one gmap_implement include inside slot 1 and stores its binding object at slot 8.
        sIncludes.setIncludes(1,
            new String[] {"gmap_implement"},
            new int[] {8},
            new int[] {R.layout.gmap_implement});
        // Slots 9–12 hold views located only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.satrtlin, 11);
        sViewsWithIds.put(R.id.textInternet, 12);
    }
    /**
     * The included gmap_implement binding; it is final and not null, so every forwarding call
     * below can use it without a check.
     */
    @NonNull
    private final org.ta.easy.databinding.GmapImplementBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityEditNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0–12, including slot 8, which holds a binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.btnAction.setTag(null);
        this.container.setTag(null);
        this.flInnerContainer.setTag(null);
        this.flMainContainer.setTag(null);
        this.image.setTag(null);
        this.imgMyLoc2.setTag(null);
        // Slot 8 is filled with the include's binding object, not a View.
        this.mboundView1 = (org.ta.easy.databinding.GmapImplementBinding) bindings[8];
        // Links the child to this binding so that its rebinds go through this binding.
        setContainedBinding(this.mboundView1);
        this.startrcity.setTag(null);
        this.textstart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so its own bindings are re-run on the next pass.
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
        // Work pending in the included layout counts as work pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the flag always stays true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as the outer one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are used only when the dirty bit is clear, and in that case the code that
        // reads them is skipped too.
        int txtMain = 0;
        int lightGray = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        // Both colours are read once and reused, while the background colours below are fetched
        // from ColorStyle at each call.
        lightGray = org.ta.easy.instances.ColorStyle.getInstance().getLightGray();
        txtMain = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {
        org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
        // image and imgMyLoc2 are each passed to BaseActivity.VecImageStroke211 with a drawable
        // name and ColorStyle colours; image gets a zero where imgMyLoc2 gets a second colour.
        org.ta.easy.BaseActivity.VecImageStroke211(this.image, "ic_start_vector", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0, 0);
        org.ta.easy.BaseActivity.VecImageStroke211(this.imgMyLoc2, "gps", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow(), org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt(), 0);
        this.startrcity.setTextColor(lightGray);
        this.textstart.setTextColor(txtMain);
        }
        // Runs outside the dirty check, so a child with pending changes is rebound even when this
        // layout's own bit is clear.
        executeBindingsOn(mboundView1);
    }
}
