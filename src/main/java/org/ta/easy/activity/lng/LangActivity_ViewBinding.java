/*
 * Connects LangActivity's langlist, btnAction and llMainContainer fields to views found by id in a
 * source view, and sends btnAction clicks to onSave. The one-argument constructor uses the
 * activity window's decor view as the source. unbind nulls the fields and detaches the click
 * listener, and it may run only once.
 */
package org.ta.easy.activity.lng;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class LangActivity_ViewBinding implements Unbinder {
  private LangActivity target;

  /**
   * The button view is kept so unbind can remove its click listener.
   */
  private View btnActionView;

  @UiThread
  public LangActivity_ViewBinding(LangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LangActivity_ViewBinding(final LangActivity target, View source) {
    this.target = target;

    target.langlist = Utils.findRequiredViewAsType(source, R.id.langlist, "field 'langlist'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onSave'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangActivity target = this.target;
    // A second unbind throws, because target was already cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langlist = null;
    target.btnAction = null;
    target.llMainContainer = null;

    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
