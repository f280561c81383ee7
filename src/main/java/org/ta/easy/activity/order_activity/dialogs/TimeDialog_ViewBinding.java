/*
 * Connects the dialog's view fields to views from its layout, and clears them again on unbind.
 * Every view is looked up by id in a source view and assigned straight into the dialog's
 * package-visible fields.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.ta.easy.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  /**
   * Uses the window's decor view as the source, so the dialog's content must already be set when
   * this runs.
   */
  public TimeDialog_ViewBinding(TimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes
   * findRequiredViewAsType throw instead of leaving the field null.
   */
  public TimeDialog_ViewBinding(TimeDialog target, View source) {
    this.target = target;

    target.week_list = Utils.findRequiredViewAsType(source, R.id.week_list, "field 'week_list'", RecyclerView.class);
    target.hour_picker = Utils.findRequiredViewAsType(source, R.id.hour_picker, "field 'hour_picker'", DiscreteScrollView.class);
    target.minute_picker = Utils.findRequiredViewAsType(source, R.id.minute_picker, "field 'minute_picker'", DiscreteScrollView.class);
    target.curr_data = Utils.findRequiredViewAsType(source, R.id.curr_data, "field 'curr_data'", TextView.class);
    target.img_v = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'img_v'", ImageView.class);
    target.img_v1 = Utils.findRequiredViewAsType(source, R.id.img_v1, "field 'img_v1'", ImageView.class);
    target.main1 = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main1'", LinearLayout.class);
    target.in30min = Utils.findRequiredViewAsType(source, R.id.in30min, "field 'in30min'", Button.class);
    target.inhour = Utils.findRequiredViewAsType(source, R.id.inhour, "field 'inhour'", Button.class);
  }

  /**
   * A second call throws because target is already null. The first call sets every bound field to
   * null so the views are no longer referenced.
   */
  @Override
  public void unbind() {
    TimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.week_list = null;
    target.hour_picker = null;
    target.minute_picker = null;
    target.curr_data = null;
    target.img_v = null;
    target.img_v1 = null;
    target.main1 = null;
    target.in30min = null;
    target.inhour = null;
  }
}
