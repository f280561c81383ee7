/*
 * Connects TripsActivity's annotated fields to views in the given root by id. Clicks on the
 * receipt button go to target.check() through a debouncing listener that drops rapid repeat taps.
 * Each lookup throws when a view is missing or has the wrong type, so the layout in use must
 * contain every bound id. unbind clears every field and the click listener; a second unbind throws
 * because target is already null.
 */
package org.ta.easy.activity.trips;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ta.easy.R;

public class TripsActivity_ViewBinding implements Unbinder {
  private TripsActivity target;

  /**
   * Kept so unbind can remove the click listener from the receipt button.
   */
  private View view7f0a012b;

  /**
   * Uses the window's decor view as the root, so it must be called after the content view is set.
   */
  public TripsActivity_ViewBinding(TripsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripsActivity_ViewBinding(final TripsActivity target, View source) {
    this.target = target;

    View view;
    target.history_address_start = Utils.findRequiredViewAsType(source, R.id.history_address_start, "field 'history_address_start'", TextView.class);
    target.history_address_finish = Utils.findRequiredViewAsType(source, R.id.history_address_finish, "field 'history_address_finish'", TextView.class);
    target.history_address_cost = Utils.findRequiredViewAsType(source, R.id.history_address_cost, "field 'history_address_cost'", TextView.class);
    target.history_address_cost_currency = Utils.findRequiredViewAsType(source, R.id.history_address_cost_currency, "field 'history_address_cost_currency'", TextView.class);
    target.ride_value = Utils.findRequiredViewAsType(source, R.id.ride_value, "field 'ride_value'", TextView.class);
    target.order_lenght = Utils.findRequiredViewAsType(source, R.id.order_lenght, "field 'order_lenght'", TextView.class);
    target.waiting_value = Utils.findRequiredViewAsType(source, R.id.waiting_value, "field 'waiting_value'", TextView.class);
    target.driver_title = Utils.findRequiredViewAsType(source, R.id.driver_title, "field 'driver_title'", TextView.class);
    target.date_lin = Utils.findRequiredViewAsType(source, R.id.date_lin, "field 'date_lin'", LinearLayout.class);
    target.history_time = Utils.findRequiredViewAsType(source, R.id.history_time, "field 'history_time'", TextView.class);
    target.history_date = Utils.findRequiredViewAsType(source, R.id.history_date, "field 'history_date'", TextView.class);
    // The receipt button is both a field and a click target, so it is found once, cast to Button
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'check'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", Button.class);
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.flMainContainer, "field 'flMainContainer'", FrameLayout.class);
    target.photo_driver = Utils.findRequiredViewAsType(source, R.id.photo_driver, "field 'photo_driver'", CircleImageView.class);
    target.photo_car = Utils.findRequiredViewAsType(source, R.id.photo_car, "field 'photo_car'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TripsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_address_start = null;
    target.history_address_finish = null;
    target.history_address_cost = null;
    target.history_address_cost_currency = null;
    target.ride_value = null;
    target.order_lenght = null;
    target.waiting_value = null;
    target.driver_title = null;
    target.date_lin = null;
    target.history_time = null;
    target.history_date = null;
    target.check = null;
    target.mainView = null;
    target.flMainContainer = null;
    target.photo_driver = null;
    target.photo_car = null;

    // Detaching the listener drops its reference to the activity.
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
  }
}
