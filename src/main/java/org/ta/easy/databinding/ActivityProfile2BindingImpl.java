/*
 * Concrete binding for activity_profile2 that finds its views and applies the app's colour style
 * to them. The public constructor lets mapBindings walk the root hierarchy into a 15-slot array,
 * using sViewsWithIds for views found by id and binding tags for the rest. The private constructor
 * then casts each slot into the parent's fields. invalidateAll sets the single dirty bit and
 * schedules a rebind. executeBindings later takes and clears the flags under the lock and, when
 * that bit is set, styles the edit fields, the button and three container backgrounds from the
 * ColorStyle singleton. The layout has no variables or observed fields, so after construction only
 * invalidateAll marks the binding dirty.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityProfile2BindingImpl extends ActivityProfile2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Puts the id-found views in slots 9 to 14. Slots 0 to 8 belong to views carrying binding
        // tags, which the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flToolbarContainer, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.profile_photo, 11);
        sViewsWithIds.put(R.id.img_user, 12);
        sViewsWithIds.put(R.id.buttons, 13);
        sViewsWithIds.put(R.id.textInternet, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView2;
    /**
     * Views with no public field are kept privately only because executeBindings sets their
     * backgrounds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityProfile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count, one more than the highest index, 14, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot mapBindings gave that view. For example, slot 8 becomes
        // the Button btnAction, and slot 13, taken from the id table, becomes the LinearLayout
        // buttons. A mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the tags that marked slots 0 to 8 for lookup; the id-found views in slots 9 to 14
        // keep their tags.
        this.btnAction.setTag(null);
        this.email.setTag(null);
        this.first.setTag(null);
        this.last.setTag(null);
        this.llInnerContainer.setTag(null);
        this.llMainContainer.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.middle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies all the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for every binding expression in this layout, so assigning it
                // instead of OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so a field change never asks
        // for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll that arrives during
        // styling sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With only bit 0x1 ever set, this block runs on every rebind that follows invalidateAll,
        // and a pass with the flags already at 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.btnAction, true);
                // Each edit field gets the same three steps: getStyleEditText2 with 0, then the
                // main text colour and the light-gray hint colour, both read from the ColorStyle
                // singleton at bind time.
                org.ta.easy.BaseActivity.getStyleEditText2(this.email, 0);
                this.email.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
                this.email.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
                org.ta.easy.BaseActivity.getStyleEditText2(this.first, 0);
                this.first.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
                this.first.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
                org.ta.easy.BaseActivity.getStyleEditText2(this.last, 0);
                this.last.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
                this.last.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
                // Colour ints are wrapped as drawables for setBackground; the inner container and
                // both private views share _BcGroundWindow2.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llInnerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow2()));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow2()));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow2()));
                org.ta.easy.BaseActivity.getStyleEditText2(this.middle, 0);
                this.middle.setTextColor(org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor());
                this.middle.setHintTextColor(org.ta.easy.instances.ColorStyle.getInstance().getLightGray());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
