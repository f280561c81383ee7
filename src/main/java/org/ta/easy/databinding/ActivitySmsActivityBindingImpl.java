/*
 * Binds the activity_sms_activity layout and styles its text colours, hint colours and backgrounds
 * from the shared ColorStyle singleton. The public constructor maps the inflated tree into 15
 * slots. The superclass and the one private container read their views from those slots. The
 * constructor then marks everything dirty so the first rebind runs executeBindings. That pass
 * reads two ColorStyle values into locals and reuses them across several views, reads the rest per
 * call, and also hands btnAction and smsField to project helpers.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import org.ta.easy.utils.BindingAdapters;

public class ActivitySmsActivityBindingImpl extends ActivitySmsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no bound attribute take fixed slots 10 to 14. Slots 0 to 9 come
        // from the binding tags on styled views.
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.content_image, 11);
        sViewsWithIds.put(R.id.web_request, 12);
        sViewsWithIds.put(R.id.fab, 13);
        sViewsWithIds.put(R.id.textInternet, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;

    public ActivitySmsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are 0 to 9 from tags plus 10 to 14 from the id table. This count must track
        // both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySmsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position. For example, slot 13
        // goes to the ProgressActionButton parameter and slot 12 to the LinearLayout one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (org.ta.easy.view.ProgressActionButton) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the binding tags that mapBindings used to locate these views leaves each view's
        // tag free for other code.
        this.btnAction.setTag(null);
        this.counter.setTag(null);
        this.explanation.setTag(null);
        this.flInnerContainer.setTag(null);
        this.flMainContainer.setTag(null);
        this.helper.setTag(null);
        this.link.setTag(null);
        // Slot 2 is styled but has no id, so the superclass has no field for it and it is kept
        // here.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.smsField.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This queues the first pass. Without it the views would keep their layout colours until
        // some later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assigning it replaces the initial all-ones value and
                // covers every styled view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so an invalidation during the pass
        // re-marks bit 0 for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 and are filled only when bit 0 is set. The styling block tests
        // the same bit, so the zero values are never applied.
        int androidxDatabindingDataBinderMapperImplColorModelGetLightGray = 0;
        int androidxDatabindingDataBinderMapperImplColorModelGetBLACKorWHITE = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // Fetched once and shared: getLightGray feeds two hint colours, and
                // getBLACKorWHITE feeds two backgrounds. The other views call
                // ColorStyle.getInstance() for each value instead.
                androidxDatabindingDataBinderMapperImplColorModelGetLightGray = ColorStyle.getInstance().getLightGray();
                androidxDatabindingDataBinderMapperImplColorModelGetBLACKorWHITE = ColorStyle.getInstance().getBLACKorWHITE();
            }
        if ((dirtyFlags & 0x1L) != 0) {

                // btnAction is passed to BindingAdapters.setTextOnButton with the flag true. Its
                // colour is not set here.
                BindingAdapters.setTextOnButton(this.btnAction, true);
                this.counter.setTextColor(ColorStyle.getInstance().getTextMainColor());
                this.explanation.setTextColor(ColorStyle.getInstance().getTextMainColor());
                this.explanation.setHintTextColor(androidxDatabindingDataBinderMapperImplColorModelGetLightGray);
                ViewBindingAdapter.setBackground(this.flInnerContainer, Converters.convertColorToDrawable(androidxDatabindingDataBinderMapperImplColorModelGetBLACKorWHITE));
                this.helper.setTextColor(ColorStyle.getInstance().getTextMainColor());
                this.helper.setHintTextColor(androidxDatabindingDataBinderMapperImplColorModelGetLightGray);
                this.link.setTextColor(ColorStyle.getInstance().getTextMainColor());
                ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(androidxDatabindingDataBinderMapperImplColorModelGetBLACKorWHITE));
                // BaseActivity.getStyleEditText2 runs before the text and hint colours are set, so
                // those two calls decide the final colours whatever the helper applied.
                BaseActivity.getStyleEditText2(this.smsField, 0);
                this.smsField.setTextColor(ColorStyle.getInstance().getTextMainColor());
                this.smsField.setHintTextColor(ColorStyle.getInstance().getLightGray());
                // The toolbar alone uses _BcGroundWindow, while the inner containers use
                // getBLACKorWHITE.
                ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
