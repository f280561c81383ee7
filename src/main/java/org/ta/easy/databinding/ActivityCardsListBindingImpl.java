/*
 * Concrete binding for activity_cards_list that finds its views once and then applies theme colors
 * from the ColorStyle singleton. The constructor maps the root's views into a 13-slot array and
 * hands the named ones to the superclass. It keeps three unnamed containers privately and ends
 * with invalidateAll so that the first rebind always runs. executeBindings reads and clears the
 * dirty flags under the object's lock. When bit 0x1 was set, it paints the button, the image, the
 * backgrounds and the message color. No variable or observable field sets a flag, so colors are
 * read again only after another invalidateAll.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.utils.BindingAdapters;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class ActivityCardsListBindingImpl extends ActivityCardsListBinding {
  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 8-12 are found through this table, while
    // slots 0-7 are filled by mapBindings without it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
    sViewsWithIds.put(R.id.cards_list, 11);
    sViewsWithIds.put(R.id.textInternet, 12);
  }

  /**
   * Starts at -1, with all bits set. The constructor's invalidateAll narrows it to 0x1 before any
   * binding pass, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  private final FrameLayout mboundView2;

  private final FrameLayout mboundView4;

  private final LinearLayout mboundView6;

  public ActivityCardsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the size of the bindings array: one past the highest index used, 12 for
    // R.id.textInternet.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCardsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view stored at that index. For example, R.id.cards_list was put at
    // 11, so bindings[11] becomes cardsList. The argument order must follow the superclass
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (StatefulRecyclerView) bindings[11]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (SwipeRefreshLayout) bindings[10]
        , (TextView) bindings[12]
        , (Toolbar) bindings[8]
        );
    // Resets to null the tags on the views this binding writes to, once mapBindings has found
    // them.
    this.btnAddCard.setTag(null);
    this.contentImage.setTag(null);
    this.flMainContainer.setTag(null);
    this.llMainContainer.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.message.setTag(null);
    // Ties the root view to this binding so that later DataBindingUtil lookups on the root find
    // it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so colors get applied without the
    // caller asking.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings also reads and clears under the same
    // monitor.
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
    int lightGray = 0;
    int blackOrWhite = 0;
    // Copies and then zeroes the flags in one locked step. An invalidateAll that runs during this
    // pass therefore leaves its bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Colors are fetched only when bit 0x1 is set. Otherwise lightGray and blackOrWhite stay 0,
    // but the second check then fails too, so they are never used.
    if ((dirtyFlags & 0x1L) != 0L) {

            // read ColorStyle.getInstance().getLightGray()
            lightGray = ColorStyle.getInstance().getLightGray();
            // read ColorStyle.getInstance().getBLACKorWHITE()
            blackOrWhite = ColorStyle.getInstance().getBLACKorWHITE();
    }
    if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextOnButton(this.btnAddCard, true);
            // lightGray is handed to the image helper together with the literal name and two zero
            // arguments.
            BaseActivity.VecImageStroke211(this.contentImage, "title_cardblack", lightGray, 0, 0);
            ViewBindingAdapter.setBackground(this.llMainContainer, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            // The same blackOrWhite value fills both unnamed FrameLayouts. It is read once above
            // rather than once per view.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(blackOrWhite));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(blackOrWhite));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(ColorStyle.getInstance()._BcGroundWindow()));
            this.message.setTextColor(ColorStyle.getInstance().getLightGrayAlt());
    }
  }
}
