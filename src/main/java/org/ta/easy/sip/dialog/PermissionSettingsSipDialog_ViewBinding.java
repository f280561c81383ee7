/*
 * Binds PermissionSettingsSipDialog's title and body texts, its two buttons and the main1 container
 * (field main), and clears them in unbind.
 */
package org.ta.easy.sip.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class PermissionSettingsSipDialog_ViewBinding implements Unbinder {
  private PermissionSettingsSipDialog target;

  @UiThread
  public PermissionSettingsSipDialog_ViewBinding(PermissionSettingsSipDialog target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingsSipDialog_ViewBinding(final PermissionSettingsSipDialog target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.btnGoToSettings = Utils.findRequiredViewAsType(source, R.id.btnGoToSettings, "field 'btnGoToSettings'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main1, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSettingsSipDialog target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.btnGoToSettings = null;
    target.btnCancel = null;
    target.main = null;
  }
}
