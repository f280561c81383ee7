/*
 * Looks up every view the MapPendingOrder screen needs from a root view, stores each one in the
 * matching field of the target, and wires click and touch handlers that call back into the
 * target's methods. The constructor does all lookups in one pass and fails fast if any required id
 * is absent or has the wrong type. Views that carry listeners are also kept in private fields
 * here, so unbind can detach those listeners later. unbind must run exactly once; after it, the
 * target's view fields are null and the binding cannot be reused.
 */
package org.ta.easy.activity.pending;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;

public class MapPendingOrder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released.
   */
  private MapPendingOrder target;

  /**
   * This field and the View fields below hold the views that got a listener, so unbind can reach
   * them to remove it. Some of them (multi_order_open, close_messg) have no field on the target.
   */
  private View viewCancel;

  private View viewShare;

  private View viewPlus5;

  private View viewPlus10;

  private View viewPlus20;

  private View viewPlusText;

  private View viewMessage;

  private View viewMultiOrderOpen;

  private View viewCloseMessg;

  /**
   * Binds against the activity's decor view, so it must be created after the activity has set its
   * content view; otherwise the required ids are not in the tree and the first lookup throws.
   */
  public MapPendingOrder_ViewBinding(MapPendingOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException with the
   * given description if the id is missing. The typed variants also throw if the view is not of
   * the requested class. A layout change that drops or retypes one of these ids therefore breaks
   * construction rather than leaving a null field.
   */
  public MapPendingOrder_ViewBinding(final MapPendingOrder target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    // For views that both fill a field and get a handler, the raw View is found once, cast for the
    // field, and kept in viewCancel for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onCancel only once; the clicked view is passed through to onCancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    target.text_tariff = Utils.findRequiredViewAsType(source, R.id.text_tariff, "field 'text_tariff'", TextView.class);
    target.driver_layout = Utils.findRequiredViewAsType(source, R.id.driver_layout, "field 'driver_layout'", LinearLayout.class);
    target.ch_price_layout = Utils.findRequiredViewAsType(source, R.id.ch_price_layout, "field 'ch_price_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'share'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.text_searching_start = Utils.findRequiredViewAsType(source, R.id.text_searching_start, "field 'text_searching_start'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.car_number = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'car_number'", TextView.class);
    target.car_type_tariff = Utils.findRequiredViewAsType(source, R.id.car_type_tariff, "field 'car_type_tariff'", TextView.class);
    target.driver_car = Utils.findRequiredViewAsType(source, R.id.driver_car, "field 'driver_car'", ImageView.class);
    target.driver_img = Utils.findRequiredViewAsType(source, R.id.driver_img, "field 'driver_img'", ImageView.class);
    target.imageView22 = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'imageView22'", ImageView.class);
    target.status_image = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'status_image'", ImageView.class);
    target.curency = Utils.findRequiredViewAsType(source, R.id.curency, "field 'curency'", TextView.class);
    target.namedriver = Utils.findRequiredViewAsType(source, R.id.namedriver, "field 'namedriver'", TextView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.text20 = Utils.findRequiredViewAsType(source, R.id.text20, "field 'text20'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
    target.tripstext = Utils.findRequiredViewAsType(source, R.id.tripstext, "field 'tripstext'", TextView.class);
    target.star_text = Utils.findRequiredViewAsType(source, R.id.star_text, "field 'star_text'", TextView.class);
    target.viewtouched = Utils.findRequiredViewAsType(source, R.id.viewtouched, "field 'viewtouched'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.sharelinear = Utils.findRequiredViewAsType(source, R.id.sharelinear, "field 'sharelinear'", LinearLayout.class);
    target.col_mes_lin = Utils.findRequiredViewAsType(source, R.id.col_mes_lin, "field 'col_mes_lin'", FrameLayout.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", FrameLayout.class);
    target.zero2 = Utils.findRequiredViewAsType(source, R.id.zero2, "field 'zero2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.l_plus_5, "field 'l_plus_5' and method 'on_l_plus_5'");
    target.l_plus_5 = Utils.castView(view, R.id.l_plus_5, "field 'l_plus_5'", LinearLayout.class);
    viewPlus5 = view;
    // This is a touch listener, not a click listener: every MotionEvent of the gesture (down,
    // move, up) reaches on_l_plus_5, which must decide for itself when a press counts.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.on_l_plus_5(p0, p1);
        // Returning true consumes each event whatever on_l_plus_5 does. The view's own
        // onTouchEvent never runs, so it gets no pressed state or click from the framework, while
        // the later events of the same gesture keep arriving here.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.l_plus_10, "field 'l_plus_10' and method 'on_l_plus_10'");
    target.l_plus_10 = Utils.castView(view, R.id.l_plus_10, "field 'l_plus_10'", LinearLayout.class);
    viewPlus10 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.on_l_plus_10(p0, p1);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.l_plus_20, "field 'l_plus_20' and method 'on_l_plus_20'");
    target.l_plus_20 = Utils.castView(view, R.id.l_plus_20, "field 'l_plus_20'", LinearLayout.class);
    viewPlus20 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.on_l_plus_20(p0, p1);
        return true;
      }
    });
    // Same touch wiring as the three fixed-amount views above; only the target method differs.
    view = Utils.findRequiredView(source, R.id.l_plus_text, "field 'l_plus_text' and method 'on_l_plus_text'");
    target.l_plus_text = Utils.castView(view, R.id.l_plus_text, "field 'l_plus_text'", LinearLayout.class);
    viewPlusText = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.on_l_plus_text(p0, p1);
        return true;
      }
    });
    target.dashed_line = Utils.findRequiredViewAsType(source, R.id.dashed_line, "field 'dashed_line'", LinearLayout.class);
    target.extra_layout = Utils.findRequiredViewAsType(source, R.id.extra_layout, "field 'extra_layout'", LinearLayout.class);
    target.extra_line = Utils.findRequiredViewAsType(source, R.id.extra_line, "field 'extra_line'", LinearLayout.class);
    target.messg_lin = Utils.findRequiredViewAsType(source, R.id.messg_lin, "field 'messg_lin'", LinearLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.adresslsit = Utils.findRequiredViewAsType(source, R.id.adresslsit, "field 'adresslsit'", RecyclerView.class);
    target.l_ring = Utils.findRequiredViewAsType(source, R.id.l_ring, "field 'l_ring'", FrameLayout.class);
    // The message view calls GoToMessActivity without the clicked view, unlike cancel, which
    // passes it on.
    view = Utils.findRequiredView(source, R.id.l_message, "field 'l_message' and method 'GoToMessActivity'");
    target.l_message = Utils.castView(view, R.id.l_message, "field 'l_message'", FrameLayout.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToMessActivity();
      }
    });
    target.coll_mes_not_read = Utils.findRequiredViewAsType(source, R.id.coll_mes_not_read, "field 'coll_mes_not_read'", TextView.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
    target.img_drver_car = Utils.findRequiredViewAsType(source, R.id.img_drver_car, "field 'img_drver_car'", EasyFlipView.class);
    // The field name does not follow the id here: R.id.flex fills flexboxLayout, so renaming the
    // id in the layout means editing this lookup.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex, "field 'flexboxLayout'", FlexboxLayout.class);
    target.mssg_main = Utils.findRequiredViewAsType(source, R.id.mssg_main, "field 'mssg_main'", TextView.class);
    target.text_messg = Utils.findRequiredViewAsType(source, R.id.text_messg, "field 'text_messg'", TextView.class);
    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.flMainContainer, "field 'flMainContainer'", FrameLayout.class);
    target.rvOffersDriver = Utils.findRequiredViewAsType(source, R.id.rvOffersDriver, "field 'rvOffersDriver'", RecyclerView.class);
    // Only a listener is attached here; the target has no field for this view, so
    // viewMultiOrderOpen is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.multi_order_open, "method 'multi_order_open'");
    viewMultiOrderOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multi_order_open();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_messg, "method 'close_messg'");
    viewCloseMessg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_messg();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A second call then
    // finds null and throws at the guard, instead of dereferencing the already-cleared view fields
    // below.
    MapPendingOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object lives
    // on; any target code that reads these fields after unbind gets null.
    target.mContainer = null;
    target.cancel = null;
    target.text_tariff = null;
    target.driver_layout = null;
    target.ch_price_layout = null;
    target.share = null;
    target.text_searching_start = null;
    target.pay_type = null;
    target.textView16 = null;
    target.price = null;
    target.car_number = null;
    target.car_type_tariff = null;
    target.driver_car = null;
    target.driver_img = null;
    target.imageView22 = null;
    target.status_image = null;
    target.curency = null;
    target.namedriver = null;
    target.textView28 = null;
    target.text20 = null;
    target.text5 = null;
    target.text10 = null;
    target.tripstext = null;
    target.star_text = null;
    target.viewtouched = null;
    target.main = null;
    target.sharelinear = null;
    target.col_mes_lin = null;
    target.zero = null;
    target.zero2 = null;
    target.l_plus_5 = null;
    target.l_plus_10 = null;
    target.l_plus_20 = null;
    target.l_plus_text = null;
    target.dashed_line = null;
    target.extra_layout = null;
    target.extra_line = null;
    target.messg_lin = null;
    target.progressBar2 = null;
    target.adresslsit = null;
    target.l_ring = null;
    target.l_message = null;
    target.coll_mes_not_read = null;
    target.imageView21 = null;
    target.img_drver_car = null;
    target.flexboxLayout = null;
    target.mssg_main = null;
    target.text_messg = null;
    target.flMainContainer = null;
    target.rvOffersDriver = null;

    // Each anonymous listener captures target, so removing it from the view drops the view's
    // reference back to the activity. This needs the saved view fields, which is why each one is
    // cleared only after its listener is removed.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewPlus5.setOnTouchListener(null);
    viewPlus5 = null;
    viewPlus10.setOnTouchListener(null);
    viewPlus10 = null;
    viewPlus20.setOnTouchListener(null);
    viewPlus20 = null;
    viewPlusText.setOnTouchListener(null);
    viewPlusText = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewMultiOrderOpen.setOnClickListener(null);
    viewMultiOrderOpen = null;
    viewCloseMessg.setOnClickListener(null);
    viewCloseMessg = null;
  }
}
