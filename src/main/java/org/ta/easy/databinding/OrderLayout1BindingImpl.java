/*
 * Applies the app's colour scheme to the order layout's views. Construction maps the view tree
 * into a 42-slot array, hands the typed views up to OrderLayout1Binding, clears the tags used for
 * that mapping, tags the root and schedules a first bind with invalidateAll. When the rebind runs,
 * executeBindings reads the current colours from the ColorStyle singleton and pushes text colours,
 * backgrounds, vector images and button styling onto the views. The layout has no variables and
 * observes no fields, so the single dirty bit 0x1 is the only trigger, and colours are re-read
 * only when invalidateAll is called again.
 */
package org.ta.easy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class OrderLayout1BindingImpl extends OrderLayout1Binding {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. mapBindings fills slots 21 to 41 from this table, while slots 0 to 20 come from
     * the views' binding tags, with slot 0 being the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l1, 21);
        sViewsWithIds.put(R.id.adress_linear, 22);
        sViewsWithIds.put(R.id.but_add_adress_info, 23);
        sViewsWithIds.put(R.id.circle_plus_add_adr, 24);
        sViewsWithIds.put(R.id.add_adress, 25);
        sViewsWithIds.put(R.id.add_adress_img, 26);
        sViewsWithIds.put(R.id.progressBar_tariff, 27);
        sViewsWithIds.put(R.id.tarrif_info_list, 28);
        sViewsWithIds.put(R.id.llMainOfferYourPrice, 29);
        sViewsWithIds.put(R.id.llInnerOfferYourPrice, 30);
        sViewsWithIds.put(R.id.linear_comment, 31);
        sViewsWithIds.put(R.id._add, 32);
        sViewsWithIds.put(R.id.linear_additional, 33);
        sViewsWithIds.put(R.id.imageView27, 34);
        sViewsWithIds.put(R.id.linear_order_type, 35);
        sViewsWithIds.put(R.id.image_pay, 36);
        sViewsWithIds.put(R.id.llContainerButton, 37);
        sViewsWithIds.put(R.id.cr_but_lin, 38);
        sViewsWithIds.put(R.id.pre_but, 39);
        sViewsWithIds.put(R.id.text_date, 40);
        sViewsWithIds.put(R.id.ch_but_lin, 41);
    }
    /**
     * The views in slots 1 and 3 have binding expressions but no id, so they get no public field
     * and are kept here so executeBindings can set their backgrounds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public OrderLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 42 must cover the highest slot index used, 41, or the mapped views would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot in the order the superclass constructor expects. For example,
     * slot 32, found through R.id._add, becomes the Add field, and slot 0, the root, becomes lin2.
     * The leading 0 registers no observable fields, which matches onFieldChange returning false.
     */
    private OrderLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // These views were located through binding tags on them. Setting the tag back to null
        // removes those markers once mapping is done.
        this.chooseCarButton.setTag(null);
        this.comment.setTag(null);
        this.countAdd.setTag(null);
        this.createOrderButton.setTag(null);
        this.defaultCard.setTag(null);
        this.imageView.setTag(null);
        this.imageView28.setTag(null);
        this.lin2.setTag(null);
        this.line.setTag(null);
        this.line2.setTag(null);
        // The private views are read from the same array before their tags are cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.startPositionOrder.setTag(null);
        this.startSecondAddress.setTag(null);
        this.stopPositionOrder.setTag(null);
        this.stopSecondAddress.setTag(null);
        this.textAdditionall.setTag(null);
        this.textPorch.setTag(null);
        this.textProporsePrice.setTag(null);
        this.textTypeCash.setTag(null);
        this.tvOfferYourPrice.setTag(null);
        // setRootTag marks the root with this binding so later lookups on that tree can find it.
        // invalidateAll comes last so the first rebind sees every field assigned.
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
        // These stay 0 unless the bit is set, and in that case none of the setters below run, so
        // the zeros are never applied.
        int lightGray = 0;
        int textMainColor = 0;
        int lightGrayAlt = 0;
        int lineColor = 0;
            // Fetches the four shared colours once per pass and reuses them across several views;
            // the window background colours are read inline further down.
            if ((dirtyFlags & 0x1L) != 0) {
                    lightGray = ColorStyle.getInstance().getLightGray();
                    lightGrayAlt = org.ta.easy.instances.ColorStyle.getInstance().getLightGrayAlt();
                    lineColor = org.ta.easy.instances.ColorStyle.getInstance().getLineColor();
                    textMainColor = org.ta.easy.instances.ColorStyle.getInstance().getTextMainColor();
            }
            // Every update depends on the same single bit, so a rebind always reapplies the full
            // styling rather than a subset.
            if ((dirtyFlags & 0x1L) != 0) {
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.chooseCarButton, true);
                this.comment.setTextColor(textMainColor);
                this.countAdd.setTextColor(textMainColor);
                org.ta.easy.utils.BindingAdapters.setTextOnButton(this.createOrderButton, true);
                this.defaultCard.setTextColor(textMainColor);
                // The two image views get vector images named start_new_point and end_new_point,
                // both drawn with the alternate window background colour.
                org.ta.easy.BaseActivity.VecImage1Stroke2(this.imageView, "start_new_point", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt());
                org.ta.easy.BaseActivity.VecImage1Stroke2(this.imageView28, "end_new_point", org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt());
                // convertColorToDrawable wraps the int colour in a ColorDrawable so the generic
                // background setter can take it.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lin2, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindow()));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line2, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance().getLineColor()));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(org.ta.easy.instances.ColorStyle.getInstance()._BcGroundWindowAlt()));
                this.startPositionOrder.setTextColor(textMainColor);
                this.startSecondAddress.setTextColor(lightGray);
                this.stopPositionOrder.setTextColor(textMainColor);
                this.stopSecondAddress.setTextColor(lightGray);
                this.textAdditionall.setTextColor(textMainColor);
                this.textPorch.setTextColor(textMainColor);
                // textPorch receives both a text colour and a rectangular button shape, with
                // lightGrayAlt passed for both colour arguments.
                org.ta.easy.BaseActivity.RectButton(this.textPorch, lightGrayAlt, lightGrayAlt);
                this.textProporsePrice.setTextColor(textMainColor);
                this.textTypeCash.setTextColor(textMainColor);
                this.tvOfferYourPrice.setTextColor(textMainColor);
            }
    }
    /**
     * Starts with all bits set so the binding counts as pending from the moment it is initialised.
     * The constructor's invalidateAll then narrows it to the single bit this layout uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
