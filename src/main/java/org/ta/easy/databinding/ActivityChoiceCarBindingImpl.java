/*
 * Concrete binding for activity_choice_car that colors its own views from ColorStyle and also owns
 * a nested binding for the included gmap_implement layout. The constructor maps an 11-slot array,
 * takes the included binding from slot 5, registers it as a child, and invalidates both. Each
 * lifecycle call reaches the child: invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to it. executeBindings always runs the child's pending work after painting the app bar,
 * the inner container and the message.
 */
package org.ta.easy.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.google.android.material.appbar.AppBarLayout;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ActivityChoiceCarBindingImpl extends ActivityChoiceCarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 11 to match the bindings array. setIncludes records that the container at slot 3 holds
    // one gmap_implement include, whose binding goes to slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(3, new String[] {"gmap_implement"}, new int[] {5},
        new int[] {R.layout.gmap_implement});
    sViewsWithIds = new SparseIntArray();
    // Slots 6-10 are found by id. Slots 0-5 come from mapBindings and the include table.
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.frame_layout, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.cars, 9);
    sViewsWithIds.put(R.id.textInternet, 10);
  }

  private long mDirtyFlags = -1;

  /**
   * The FrameLayout that wraps the include. Its tag is reset, and nothing is painted on it.
   */
  private final FrameLayout mboundView3;

  /**
   * The binding that mapBindings creates for the include. It must be set by the end of
   * construction, because every forwarding method below dereferences it.
   */
  private final GmapImplementBinding mboundView31;

  public ActivityChoiceCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots cover indices 0-10, the highest being R.id.textInternet at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityChoiceCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (StatefulRecyclerView) bindings[9]
        , (LinearLayout) bindings[8]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (Toolbar) bindings[6]
        );
    this.appbar.setTag(null);
    this.flMainContainer.setTag(null);
    this.llInnerContainer.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (GmapImplementBinding) bindings[5];
    // Registers the included binding as a child of this one, so it is bound together with this
    // parent.
    setContainedBinding(this.mboundView31);
    this.message.setTag(null);
    setRootTag(root);
    // invalidate all to rebind the data in the includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated before requestRebind, so it is already dirty when the scheduled
    // pass reaches executeBindingsOn.
    this.mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A parent with no dirty flags still reports pending work when the child is dirty.
    if (mboundView31.hasPendingBindings()) {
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
    // Forwarded so that the included binding uses the same lifecycle owner as this one.
    this.mboundView31.setLifecycleOwner(lifecycleOwner);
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
    // Colors are applied only when bit 0x1 was set.
    if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.setBackground(this.appbar, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            ViewBindingAdapter.setBackground(this.llInnerContainer, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            this.message.setTextColor(ColorStyle.getInstance().getTextMainColor());
    }
    // Runs outside the dirty check, so the child is processed on every pass, even when this
    // binding had nothing to repaint.
    executeBindingsOn(mboundView31);
  }
}
