/*
 * Concrete binding for activity_history_yandex, the Yandex map twin of activity_history: the same
 * views and colours, with the map views (the map fragment and the Yandex MapView) outside the
 * binding, so only the ride_info2 include is a nested binding. mapBindings fills a 7-slot array:
 * slot 0 the root, slots 1-3 the tagged container and buttons, slot 4 the ride_info2 binding
 * included in mainView, slots 5-6 the toolbar and the offline notice found by id. executeBindings
 * sets the buttons' text colour and the container's background from ColorStyle when bit 0x1 is
 * set, then runs the included binding.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.utils.BindingAdapters;

public class ActivityHistoryYandexBindingImpl extends ActivityHistoryYandexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"ride_info2"},
            new int[] {4},
            new int[] {R.layout.ride_info2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textInternet, 6);
    }
    // views
    @NonNull
    private final RideInfo2Binding mboundView1;

    public ActivityHistoryYandexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryYandexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (Toolbar) bindings[5]
            );
        this.btnAction.setTag(null);
        this.check.setTag(null);
        this.flMainContainer.setTag(null);
        this.mainView.setTag(null);
        this.mboundView1 = (RideInfo2Binding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        int blackOrWhite = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                blackOrWhite = ColorStyle.getInstance().getBLACKorWHITE();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextOnButton(this.btnAction, true);
            BindingAdapters.setTextOnButton(this.check, true);
            ViewBindingAdapter.setBackground(this.mainView, Converters.convertColorToDrawable(blackOrWhite));
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
