/*
 * Concrete binding for activity_checkout_success that only finds views. The four named views go to
 * the superclass, and nothing is painted. executeBindings only clears the dirty flags.
 * invalidateAll still schedules a pass, but that pass changes no view.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ta.easy.R;

public class ActivityCheckoutSuccessBindingImpl extends ActivityCheckoutSuccessBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views are found by id, at slots 1-3. Slot 0 is filled by mapBindings without this
    // table and becomes successActivity.
    sViewsWithIds.put(R.id.success_image, 1);
    sViewsWithIds.put(R.id.payment_success_description, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
  }

  private long mDirtyFlags = -1;

  public ActivityCheckoutSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size, one more than the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCheckoutSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    // Only successActivity has its tag reset. The other three views are found by id.
    this.successActivity.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a pass, and that pass here only clears the flag.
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
    // Only clears the flags, so hasPendingBindings returns false afterwards. No view depends on
    // them.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
