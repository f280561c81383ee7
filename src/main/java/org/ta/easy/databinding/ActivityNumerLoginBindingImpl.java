/*
 * Concrete binding for activity_numer_login. mapBindings fills a 13-slot array: slot 0 is the root
 * (tag "layout/activity_numer_login_0"), and slots 1-12 the views found by id through
 * sViewsWithIds. The layout binds no expression, so executeBindings only clears the dirty flags.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import org.ta.easy.R;

/**
 * Turns the inflated activity_numer_login tree into typed view references and keeps one dirty bit.
 * The public constructor runs mapBindings. The private constructor casts each slot for the
 * superclass, drops the root's layout tag, registers this binding on the root and invalidates.
 * invalidateAll, executeBindings and hasPendingBindings set, clear and read that bit under the
 * object's lock.
 */
public class ActivityNumerLoginBindingImpl extends ActivityNumerLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings creates no child bindings.
        sIncludes = null;
        // Maps a resource id to a slot index: mapBindings stores the view with each id in that
        // slot. For example, R.id.ccp lands in slot 7, which the private constructor casts to
        // CountryCodePicker. An index changed here must change with its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flInnerContainer, 1);
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.brand_name, 4);
        sViewsWithIds.put(R.id.helper, 5);
        sViewsWithIds.put(R.id.container01, 6);
        sViewsWithIds.put(R.id.ccp, 7);
        sViewsWithIds.put(R.id.numberField, 8);
        sViewsWithIds.put(R.id.container02, 9);
        sViewsWithIds.put(R.id.agree, 10);
        sViewsWithIds.put(R.id.privacy, 11);
        sViewsWithIds.put(R.id.action, 12);
    }

    public ActivityNumerLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNumerLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (CheckBox) bindings[10]
            , (TextView) bindings[4]
            , (CountryCodePicker) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[11]
            , (Toolbar) bindings[3]
            );
        // Slot 0 is the root FrameLayout. Its layout tag is cleared once mapped, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.flMainContainer.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned.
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together inside the lock. A concurrent invalidateAll either
        // falls into this pass or sets the bit again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
