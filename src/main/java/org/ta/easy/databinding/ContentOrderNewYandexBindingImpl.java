/*
 * Builds the content_order_new_yandex binding with the same flag and color logic as
 * ContentOrderNewBindingImpl, but over a different slot layout. Every shared tagged view sits one
 * slot higher, and mapcontainergoogle is located by tag into slot 1 instead of by id. The
 * navigation include moves to slot 13, and the order layouts to 11 and 12 under the container in
 * slot 9. The constructor maps 19 slots, registers three child bindings and invalidates once.
 * executeBindings then paints the views only when bit 0x4 is set and always runs the children.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

@SuppressWarnings("unchecked")
public class ContentOrderNewYandexBindingImpl extends ContentOrderNewYandexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes navigation into slot 13, and slot 9 includes order_layout1 and
        // order_layout2 into slots 11 and 12. The slot count 19 must match the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"navigation"},
            new int[] {13},
            new int[] {R.layout.navigation});
        sIncludes.setIncludes(9, 
            new String[] {"order_layout1", "order_layout2"},
            new int[] {11, 12},
            new int[] {R.layout.order_layout1,
                R.layout.order_layout2});
        // Only five views are found by id here, in slots 14 to 18. mapcontainergoogle has no entry
        // because it is found by tag into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapWrapper, 14);
        sViewsWithIds.put(R.id.add_view_information, 15);
        sViewsWithIds.put(R.id.nsMarkdown, 16);
        sViewsWithIds.put(R.id.markdown_view, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final ImageView addInfoImage;
    /**
     * Found in slot 9. This is the view holding the two order includes, and its background is
     * painted in executeBindings.
     */
    @NonNull
    private final LinearLayout orderContainer;
    @NonNull
    private final org.ta.easy.databinding.NavigationBinding mboundView01;

    public ContentOrderNewYandexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object[19] in one walk of root before the private constructor
        // casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentOrderNewYandexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot for each field, for example mapcontainergoogle from slot 1,
        // menuOpen from slot 2 and addInf0 from slot 4. Using indices from the other layout would
        // produce a ClassCastException or the wrong view. The 2 counts the observed local fields,
        // orderLayout2 and orderLayout1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (org.billthefarmer.markdown.MarkdownView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (org.ta.easy.MaxHeightScrollView) bindings[16]
            , (org.ta.easy.databinding.OrderLayout1Binding) bindings[11]
            , (org.ta.easy.databinding.OrderLayout2Binding) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.addInf0.setTag(null);
        this.autoSizeMap.setTag(null);
        this.drawerLayout.setTag(null);
        this.lin2.setTag(null);
        // Unlike the other layout, mapcontainergoogle was located by tag, so its tag is cleared
        // here along with the other tag-located views.
        this.mapcontainergoogle.setTag(null);
        // Set here because the parent class has no field for it, and set before invalidateAll,
        // which calls its invalidateAll.
        this.mboundView01 = (org.ta.easy.databinding.NavigationBinding) bindings[13];
        this.setContainedBinding(this.mboundView01);
        this.addInfoImage = (android.widget.ImageView) bindings[5];
        this.addInfoImage.setTag(null);
        this.orderContainer = (android.widget.LinearLayout) bindings[9];
        this.orderContainer.setTag(null);
        this.menuOpen.setTag(null);
        // Makes the two order layout bindings children of this one, so their changes and rebinds
        // pass through it.
        setContainedBinding(this.orderLayout1);
        setContainedBinding(this.orderLayout2);
        this.textView5.setTag(null);
        this.upAddInfo.setTag(null);
        this.zero.setTag(null);
        // Attaches this binding to the root view for later lookup, then schedules the first paint
        // with flags 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        orderLayout1.invalidateAll();
        orderLayout2.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderLayout1.hasPendingBindings()) {
            return true;
        }
        if (orderLayout2.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderLayout1.setLifecycleOwner(lifecycleOwner);
        orderLayout2.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderLayout2((org.ta.easy.databinding.OrderLayout2Binding) object, fieldId);
            case 1 :
                return onChangeOrderLayout1((org.ta.easy.databinding.OrderLayout1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0. Property-specific ids return false, so they do not lead to
     * a rebind.
     */
    private boolean onChangeOrderLayout2(org.ta.easy.databinding.OrderLayout2Binding OrderLayout2, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeOrderLayout2, but with bit 0x2.
     */
    private boolean onChangeOrderLayout1(org.ta.easy.databinding.OrderLayout1Binding OrderLayout1, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and resets them under the lock, so any change raised during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaColor = 0;

        // Both blocks test only 0x4. A pass caused only by a child change, with flags 0x1 or 0x2,
        // leaves the colors untouched.
        if ((dirtyFlags & 0x4L) != 0) {
                // read ColorStyle.getInstance().getTextMainColor()
                javaColor = ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each pass reads the colors fresh from ColorStyle.getInstance(); nothing is cached
            // between passes.
            BaseActivity.VecImageStroke211(this.addInf0, "add_info", ColorStyle.getInstance()._BcGroundWindow(), ColorStyle.getInstance()._BcGroundWindowAlt(),
            ColorStyle.getInstance().getLineColor());
            BaseActivity.VecImageStroke211(this.autoSizeMap, "auto_size_map", ColorStyle.getInstance()._BcGroundWindow(), ColorStyle.getInstance()._BcGroundWindowAlt(),
            ColorStyle.getInstance().getLineColor());
            ViewBindingAdapter.setBackground(this.lin2, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            BaseActivity.VecImageStroke211(this.addInfoImage, "add_info", ColorStyle.getInstance().BrandColor(), ColorStyle.getInstance().getWHITE(),
            0);
            ViewBindingAdapter.setBackground(this.orderContainer, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            BaseActivity.VecImageStroke211(this.menuOpen, "ic_menu", ColorStyle.getInstance()._BcGroundWindowAlt(), 0,
            0);
            // javaColor is nonzero here only if getTextMainColor returned nonzero. Its initial 0
            // is never used outside this branch.
            this.textView5.setTextColor(javaColor);
            BaseActivity.VecImageStroke211(this.upAddInfo, "arrow_up", ColorStyle.getInstance()._BcGroundWindowAlt(), ColorStyle.getInstance().getWHITE(),
            0);
            ViewBindingAdapter.setBackground(this.zero, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
        }
        // Runs the three child bindings after this binding's own updates, on every pass.
        executeBindingsOn(orderLayout1);
        executeBindingsOn(orderLayout2);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderLayout2
        flag 1 (0x2L): orderLayout1
        flag 2 (0x4L): null
    flag mapping end*/
}
