/*
 * Binds a layout with a scroller, a list, a reply row and a message input. It fills a 17-slot view
 * array, passes the views to its superclass, and colors several of them from the ColorStyle
 * singleton. Construction ends in invalidateAll, which sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes the flags under the object's lock and applies backgrounds and the
 * input's text and hint colors. No variable or observable field affects the result, so every pass
 * paints whatever the singleton currently returns.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.view.NonscrollRecylerview;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * null because no layout is included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids found through this table map to slots 6-16. The remaining slots, 0-5, are filled by
        // mapBindings without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.webview_back, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.scroller, 9);
        sViewsWithIds.put(R.id.chatlist, 10);
        sViewsWithIds.put(R.id.reply_lin, 11);
        sViewsWithIds.put(R.id.close, 12);
        sViewsWithIds.put(R.id.reply_text, 13);
        sViewsWithIds.put(R.id.imageButton, 14);
        sViewsWithIds.put(R.id.lin_but, 15);
        sViewsWithIds.put(R.id.imageView6, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0-16, the highest being R.id.imageView6 at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. For example, R.id.chatlist was put at 10, so bindings[10]
        // is cast to NonscrollRecylerview. The argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (NonscrollRecylerview) bindings[10]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[8]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (NestedScrollView) bindings[9]
            , (Toolbar) bindings[6]
            , (LinearLayout) bindings[7]
            );
        // Tags on the views this binding paints are reset to null after they have been found.
        this.flMainContainer.setTag(null);
        this.llInnerContainer.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mesLayout.setTag(null);
        this.putMessage.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, because field initializers run right after
        // super returns. Its 0x1 therefore replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The flag set above is what makes that pass paint anything.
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
        // Accepts any variable id without storing it.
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
        // Reading and clearing happen under this object's monitor, the same one invalidateAll
        // takes, so neither can interleave with the other.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when bit 0x1 is clear. It is only used inside the matching second check, so the
        // 0 never reaches a view.
        int blackOrWhite = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            blackOrWhite = ColorStyle.getInstance().getBLACKorWHITE();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.setBackground(this.llInnerContainer, Converters.convertColorToDrawable(blackOrWhite));
            // Both unnamed containers, at slots 2 and 4, get the same line color.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ColorStyle.getInstance().getLineColor()));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(ColorStyle.getInstance().getLineColor()));
            ViewBindingAdapter.setBackground(this.mesLayout, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            // The hint color applies while the input is empty, and the text color applies once it
            // has content.
            this.putMessage.setHintTextColor(ColorStyle.getInstance().getLightGray());
            this.putMessage.setTextColor(ColorStyle.getInstance().getTextMainColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
