/*
 * Binds PaymentActivity's trip summary texts, the date row, the card list and its
 * SwipeRefreshLayout, and sends clicks on btn_Cardadd to btn_Cardadd() and on btnAction to
 * btnAction().
 */
package org.ta.easy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View btnCardaddView;

  private View btnActionView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout.
    target.history_date = Utils.findRequiredViewAsType(source, R.id.history_date, "field 'history_date'", TextView.class);
    target.history_time = Utils.findRequiredViewAsType(source, R.id.history_time, "field 'history_time'", TextView.class);
    target.history_address_start = Utils.findRequiredViewAsType(source, R.id.history_address_start, "field 'history_address_start'", TextView.class);
    target.history_address_finish = Utils.findRequiredViewAsType(source, R.id.history_address_finish, "field 'history_address_finish'", TextView.class);
    target.order_lenght = Utils.findRequiredViewAsType(source, R.id.order_lenght, "field 'order_lenght'", TextView.class);
    target.ride_value = Utils.findRequiredViewAsType(source, R.id.ride_value, "field 'ride_value'", TextView.class);
    target.waiting_value = Utils.findRequiredViewAsType(source, R.id.waiting_value, "field 'waiting_value'", TextView.class);
    target.date_lin = Utils.findRequiredViewAsType(source, R.id.date_lin, "field 'date_lin'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", StatefulRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_Cardadd, "method 'btn_Cardadd'");
    btnCardaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Cardadd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "method 'btnAction'");
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_date = null;
    target.history_time = null;
    target.history_address_start = null;
    target.history_address_finish = null;
    target.order_lenght = null;
    target.ride_value = null;
    target.waiting_value = null;
    target.date_lin = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;

    // The listeners hold the target, so they are removed with it.
    btnCardaddView.setOnClickListener(null);
    btnCardaddView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
