/*
 * Builds the content_order_new binding: it finds the views, links three included bindings, and
 * paints the views with colors read from ColorStyle. The public constructor maps the view tree
 * into a 19-slot array and hands the slots to the parent constructor. It then registers the
 * navigation, order_layout1 and order_layout2 bindings as children and calls invalidateAll, so the
 * first pass applies every color. All change state lives in mDirtyFlags. invalidateAll sets bit
 * 0x4, a change in either order layout sets 0x1 or 0x2, and executeBindings takes and clears the
 * bits under the object's lock before it does any work.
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
public class ContentOrderNewBindingImpl extends ContentOrderNewBinding {

    /**
     * Records where included layouts sit. The root in slot 0 includes navigation into slot 12, and
     * the view in slot 8 includes order_layout1 and order_layout2 into slots 10 and 11. The count
     * 19 must equal the size passed to mapBindings, or the slot indices used below would fall
     * outside the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"navigation"},
            new int[] {12},
            new int[] {R.layout.navigation});
        sIncludes.setIncludes(8, 
            new String[] {"order_layout1", "order_layout2"},
            new int[] {10, 11},
            new int[] {R.layout.order_layout1,
                R.layout.order_layout2});
        // Lists views found by resource id and the slot each one lands in, slots 13 to 18. Slots 1
        // to 9 appear in neither table; mapBindings locates those views by their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapcontainergoogle, 13);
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
     * Found in slot 8. This is the view that contains the two included order layouts, and its
     * background is painted in executeBindings.
     */
    @NonNull
    private final LinearLayout orderContainer;
    /**
     * Included navigation binding from slot 12. The parent class declares no field for it, so it
     * is kept here.
     */
    @NonNull
    private final org.ta.easy.databinding.NavigationBinding mboundView01;

    /**
     * mapBindings walks root once and returns an Object[19] indexed by the slot numbers from
     * sIncludes and sViewsWithIds.
     */
    public ContentOrderNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentOrderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is orderLayout2 and 1 is orderLayout1,
        // matching onFieldChange. Each cast fixes a slot to a field; for example, menuOpen comes
        // from slot 1, addInf0 from slot 3, and the root DrawerLayout from slot 0. A slot that
        // holds a different view type throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (org.billthefarmer.markdown.MarkdownView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (org.ta.easy.MaxHeightScrollView) bindings[16]
            , (org.ta.easy.databinding.OrderLayout1Binding) bindings[10]
            , (org.ta.easy.databinding.OrderLayout2Binding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, once they are held in fields.
        this.addInf0.setTag(null);
        this.autoSizeMap.setTag(null);
        this.drawerLayout.setTag(null);
        this.lin2.setTag(null);
        // Must be assigned before invalidateAll runs at the end, because invalidateAll calls
        // mboundView01.invalidateAll() and would otherwise dereference null.
        this.mboundView01 = (org.ta.easy.databinding.NavigationBinding) bindings[12];
        this.setContainedBinding(this.mboundView01);
        this.addInfoImage = (android.widget.ImageView) bindings[4];
        this.addInfoImage.setTag(null);
        this.orderContainer = (android.widget.LinearLayout) bindings[8];
        this.orderContainer.setTag(null);
        this.menuOpen.setTag(null);
        // Registers the included bindings as children, so their rebind requests and changes are
        // routed through this binding.
        setContainedBinding(this.orderLayout1);
        setContainedBinding(this.orderLayout2);
        this.textView5.setTag(null);
        this.upAddInfo.setTag(null);
        this.zero.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass that paints
        // the views.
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
     * Only fieldId 0, meaning any change of the included binding, marks this binding dirty. A
     * specific property id returns false and causes no rebind.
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
     * Mirrors onChangeOrderLayout2, but sets bit 0x2.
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
        // The bits are copied and zeroed together under the lock. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0 but is only applied inside the 0x4 block that assigns it, so textView5 never
        // receives this 0.
        int javaColor = 0;

        // Only bit 0x4 updates this binding's own views. For example, a change in orderLayout1
        // leaves flags at 0x2, 0x2 & 0x4 is 0, so both blocks are skipped and only the children
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
                // read ColorStyle.getInstance().getTextMainColor()
                javaColor = ColorStyle.getInstance().getTextMainColor();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Colors are read again from ColorStyle.getInstance() on every 0x4 pass. Calling
            // invalidateAll after ColorStyle values change therefore applies the new values.
            BaseActivity.VecImageStroke211(this.addInf0, "add_info", ColorStyle.getInstance()._BcGroundWindow(), ColorStyle.getInstance()._BcGroundWindowAlt(),
            ColorStyle.getInstance().getLineColor());
            BaseActivity.VecImageStroke211(this.autoSizeMap, "auto_size_map", ColorStyle.getInstance()._BcGroundWindow(), ColorStyle.getInstance()._BcGroundWindowAlt(),
            ColorStyle.getInstance().getLineColor());
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable before it
            // is set as the background.
            ViewBindingAdapter.setBackground(this.lin2, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            BaseActivity.VecImageStroke211(this.addInfoImage, "add_info", ColorStyle.getInstance().BrandColor(), ColorStyle.getInstance().getWHITE(),
            0);
            ViewBindingAdapter.setBackground(this.orderContainer, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            BaseActivity.VecImageStroke211(this.menuOpen, "ic_menu", ColorStyle.getInstance()._BcGroundWindowAlt(), 0,
            0);
            this.textView5.setTextColor(javaColor);
            BaseActivity.VecImageStroke211(this.upAddInfo, "arrow_up", ColorStyle.getInstance()._BcGroundWindowAlt(), ColorStyle.getInstance().getWHITE(),
            0);
            ViewBindingAdapter.setBackground(this.zero, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
        }
        // The children run on every pass, whether or not a bit of this binding was set, and always
        // after this binding's own views are updated.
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
