/*
 * Binds DatePickerAdvancedAtDialog's OK and Cancel buttons, the DatePicker and the main1 container
 * from the dialog's window; the dialog sets its click listeners itself.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class DatePickerAdvancedAtDialog_ViewBinding implements Unbinder {
  private DatePickerAdvancedAtDialog target;

  public DatePickerAdvancedAtDialog_ViewBinding(DatePickerAdvancedAtDialog target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DatePickerAdvancedAtDialog_ViewBinding(final DatePickerAdvancedAtDialog target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.main1 = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DatePickerAdvancedAtDialog target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.datePicker = null;
    target.main1 = null;
  }
}
