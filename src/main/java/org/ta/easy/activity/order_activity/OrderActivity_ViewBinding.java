/*
 * Binds the views of an order screen's layout into fields of OrderActivity and routes clicks on
 * sixteen of them to the activity's handler methods. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the activity. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener that
 * calls one activity method. unbind must follow the constructor exactly once: it nulls every bound
 * field, then detaches each stored listener, and a second call throws.
 */
package org.ta.easy.activity.order_activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.MaxHeightScrollView;
import org.ta.easy.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it and calls unbind when
 * the activity's views go away. Besides the target it keeps one reference per click-bound view,
 * and those references exist only so unbind can remove the listeners later.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value here means the
   * bindings were already released.
   */
  private OrderActivity target;

  /**
   * This and the fifteen fields below each hold the same object whose listener the constructor
   * set. unbind uses them rather than the activity's fields, which it has already nulled by the
   * time it detaches listeners.
   */
  private View viewAdressLinear;

  private View viewCirclePlusAddAdr;

  private View viewAddAdress;

  private View viewLinComment;

  private View viewLinAdditional;

  private View viewLinOrderType;

  private View viewCreateOrderButton;

  private View viewPreBut;

  private View viewChCarBut;

  private View viewButtonbacklin;

  private View viewImageAddAdress;

  private View viewAutoSizeMap;

  private View viewTextPorch;

  private View viewUpAddInfo;

  private View viewAddInf0;

  private View viewLlMainOfferYourPrice;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs. Otherwise the required lookups in the other constructor find nothing
   * and throw.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any root that contains every id below. target is final because each
   * anonymous click listener captures it and calls into it later.
   */
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener. Each such view is found once,
    // cast into the field, saved for unbind and then given its listener.
    View view;
    // The description string feeds only the error message ButterKnife builds when the id is
    // missing. It names both the field and the handler so a failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.adress_linear, "field 'adressLinear' and method 'onClick_Adres_Lin'");
    target.adressLinear = Utils.castView(view, R.id.adress_linear, "field 'adressLinear'", LinearLayout.class);
    viewAdressLinear = view;
    // DebouncingOnClickListener implements onClick itself and forwards to doClick, dropping repeat
    // clicks that arrive too quickly so the handler is not run twice by a double tap. The clicked
    // view p0 is ignored because every handler here takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Adres_Lin();
      }
    });
    // Views with no handler go through findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference, since there is no listener to remove later.
    target.start_road = Utils.findRequiredViewAsType(source, R.id.start_position_order, "field 'start_road'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circle_plus_add_adr, "field 'circle_plus_add_adr' and method 'onClick_circle_plus_add_adr'");
    target.circle_plus_add_adr = Utils.castView(view, R.id.circle_plus_add_adr, "field 'circle_plus_add_adr'", LinearLayout.class);
    viewCirclePlusAddAdr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_circle_plus_add_adr();
      }
    });
    // Some ids are referenced only by field bindings and others by both a field and a click.
    // stop_position_order and stop_second_address get fields but no listener.
    target.stop_road = Utils.findRequiredViewAsType(source, R.id.stop_position_order, "field 'stop_road'", TextView.class);
    target.stop_second_address = Utils.findRequiredViewAsType(source, R.id.stop_second_address, "field 'stop_second_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_adress, "field 'add_adress' and method 'onClick_add_adress'");
    target.add_adress = Utils.castView(view, R.id.add_adress, "field 'add_adress'", LinearLayout.class);
    viewAddAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_add_adress();
      }
    });
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.progressBar_tariff = Utils.findRequiredViewAsType(source, R.id.progressBar_tariff, "field 'progressBar_tariff'", ProgressBar.class);
    // Field names need not match the ids they come from: rec_trlistinfo is filled from
    // tarrif_info_list. A rename in the layout must therefore be matched here by id, not by field
    // name.
    target.rec_trlistinfo = Utils.findRequiredViewAsType(source, R.id.tarrif_info_list, "field 'rec_trlistinfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_comment, "field 'lin_comment' and method 'onClick_linear_comment'");
    target.lin_comment = Utils.castView(view, R.id.linear_comment, "field 'lin_comment'", LinearLayout.class);
    viewLinComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_linear_comment();
      }
    });
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    // Same pattern as above. Any new clickable binding needs all four parts: the lookup, the cast
    // into the field, the saved reference, and a matching nulling and listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.linear_additional, "field 'lin_additional' and method 'onClick_linear_additional'");
    target.lin_additional = Utils.castView(view, R.id.linear_additional, "field 'lin_additional'", LinearLayout.class);
    viewLinAdditional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_linear_additional();
      }
    });
    target.text_additional = Utils.findRequiredViewAsType(source, R.id.text_additionall, "field 'text_additional'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_order_type, "field 'lin_order_type' and method 'onClick_linear_order_type'");
    target.lin_order_type = Utils.castView(view, R.id.linear_order_type, "field 'lin_order_type'", LinearLayout.class);
    viewLinOrderType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_linear_order_type();
      }
    });
    // The cast only checks that the found view is an instance of the class given. For example, a
    // Button under text_type_cash would pass because Button extends TextView, but an ImageView
    // there would make the cast fail.
    target.text_type_cash = Utils.findRequiredViewAsType(source, R.id.text_type_cash, "field 'text_type_cash'", TextView.class);
    target.default_card = Utils.findRequiredViewAsType(source, R.id.default_card, "field 'default_card'", TextView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    // Clicks here go to onClick_create_order_button on the activity. The cast to Button means the
    // layout must declare a Button or a subclass at this id.
    view = Utils.findRequiredView(source, R.id.create_order_button, "field 'create_order_button' and method 'onClick_create_order_button'");
    target.create_order_button = Utils.castView(view, R.id.create_order_button, "field 'create_order_button'", Button.class);
    viewCreateOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_create_order_button();
      }
    });
    // The handler name does not follow the field name: clicks on pre_but call
    // onClick_linear_pre_ordre.
    view = Utils.findRequiredView(source, R.id.pre_but, "field 'pre_but' and method 'onClick_linear_pre_ordre'");
    target.pre_but = Utils.castView(view, R.id.pre_but, "field 'pre_but'", ImageButton.class);
    viewPreBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_linear_pre_ordre();
      }
    });
    // ch_but_lin is bound without a listener. Only choose_car_button, stored as ch_car_but, reacts
    // to clicks.
    target.ch_but_lin = Utils.findRequiredViewAsType(source, R.id.ch_but_lin, "field 'ch_but_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_car_button, "field 'ch_car_but' and method 'onClick_choose_car_button'");
    target.ch_car_but = Utils.castView(view, R.id.choose_car_button, "field 'ch_car_but'", Button.class);
    viewChCarBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_choose_car_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonbacklin, "field 'buttonbacklin' and method 'onClick_buttonbacklin'");
    target.buttonbacklin = Utils.castView(view, R.id.buttonbacklin, "field 'buttonbacklin'", LinearLayout.class);
    viewButtonbacklin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_buttonbacklin();
      }
    });
    // Clicks on the imageAddAdress image call initClickEditAdress. The separate add_adress_img
    // field below is not click-bound.
    view = Utils.findRequiredView(source, R.id.imageAddAdress, "field 'imageAddAdress' and method 'initClickEditAdress'");
    target.imageAddAdress = Utils.castView(view, R.id.imageAddAdress, "field 'imageAddAdress'", ImageView.class);
    viewImageAddAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initClickEditAdress();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_size_map, "field 'auto_size_map' and method 'auto_size_map'");
    target.auto_size_map = Utils.castView(view, R.id.auto_size_map, "field 'auto_size_map'", ImageView.class);
    viewAutoSizeMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auto_size_map();
      }
    });
    target.image_pay = Utils.findRequiredViewAsType(source, R.id.image_pay, "field 'image_pay'", ImageView.class);
    target.add_adress_img = Utils.findRequiredViewAsType(source, R.id.add_adress_img, "field 'add_adress_img'", ImageView.class);
    target.start_second_address = Utils.findRequiredViewAsType(source, R.id.start_second_address, "field 'start_second_address'", TextView.class);
    // The imageView9 field is filled from the id _add, another case where the field and the id
    // differ.
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id._add, "field 'imageView9'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // These two fields are bound without a cast because they are typed as plain View. Any layout
    // type is accepted at these ids.
    target.order_layout1 = Utils.findRequiredView(source, R.id.order_layout1, "field 'order_layout1'");
    target.order_layout2 = Utils.findRequiredView(source, R.id.order_layout2, "field 'order_layout2'");
    // but_add_adress_info itself gets no listener. Its handler Click_but_add_adress_info is wired
    // to the text_porch button instead, just below.
    target.but_add_adress_info = Utils.findRequiredViewAsType(source, R.id.but_add_adress_info, "field 'but_add_adress_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_porch, "field 'text_porch' and method 'Click_but_add_adress_info'");
    target.text_porch = Utils.castView(view, R.id.text_porch, "field 'text_porch'", Button.class);
    viewTextPorch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click_but_add_adress_info();
      }
    });
    target.count_add = Utils.findRequiredViewAsType(source, R.id.count_add, "field 'count_add'", TextView.class);
    target.imageView27 = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'imageView27'", ImageView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", LinearLayout.class);
    target.zero2 = Utils.findRequiredViewAsType(source, R.id.zero2, "field 'zero2'", LinearLayout.class);
    target.zero3 = Utils.findRequiredViewAsType(source, R.id.zero3, "field 'zero3'", LinearLayout.class);
    target.zero_head = Utils.findRequiredViewAsType(source, R.id.zero_head, "field 'zero_head'", LinearLayout.class);
    target.main2 = Utils.findRequiredViewAsType(source, R.id.main2, "field 'main2'", LinearLayout.class);
    target.add_view_information = Utils.findRequiredViewAsType(source, R.id.add_view_information, "field 'add_view_information'", FrameLayout.class);
    // The field and the handler share the name up_add_info. Java keeps fields and methods in
    // separate namespaces, so target.up_add_info() calls the method while target.up_add_info holds
    // the view. add_inf0 follows the same pattern.
    view = Utils.findRequiredView(source, R.id.up_add_info, "field 'up_add_info' and method 'up_add_info'");
    target.up_add_info = Utils.castView(view, R.id.up_add_info, "field 'up_add_info'", ImageView.class);
    viewUpAddInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.up_add_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_inf0, "field 'add_inf0' and method 'add_inf0'");
    target.add_inf0 = Utils.castView(view, R.id.add_inf0, "field 'add_inf0'", ImageView.class);
    viewAddInf0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_inf0();
      }
    });
    // Required lookups also apply to views from other libraries. If the layout at markdown_view is
    // not a MarkdownView, or the view at nsMarkdown is not a MaxHeightScrollView, the cast fails
    // at construction time.
    target.markdown_view = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'markdown_view'", MarkdownView.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", TextView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbarNew = Utils.findRequiredViewAsType(source, R.id.toolbarNew, "field 'toolbarNew'", LinearLayout.class);
    target.menu_open = Utils.findRequiredViewAsType(source, R.id.menu_open, "field 'menu_open'", ImageView.class);
    target.nsMarkdown = Utils.findRequiredViewAsType(source, R.id.nsMarkdown, "field 'nsMarkdown'", MaxHeightScrollView.class);
    target.text_proporse_price = Utils.findRequiredViewAsType(source, R.id.text_proporse_price, "field 'text_proporse_price'", TextView.class);
    // This is the last click binding. Clicks on the outer offer-your-price container call
    // onClick_proporse_linear, while the inner container and its text view below are only stored.
    view = Utils.findRequiredView(source, R.id.llMainOfferYourPrice, "field 'llMainOfferYourPrice' and method 'onClick_proporse_linear'");
    target.llMainOfferYourPrice = Utils.castView(view, R.id.llMainOfferYourPrice, "field 'llMainOfferYourPrice'", LinearLayout.class);
    viewLlMainOfferYourPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_proporse_linear();
      }
    });
    target.llInnerOfferYourPrice = Utils.findRequiredViewAsType(source, R.id.llInnerOfferYourPrice, "field 'llInnerOfferYourPrice'", LinearLayout.class);
    target.tvOfferYourPrice = Utils.findRequiredViewAsType(source, R.id.tvOfferYourPrice, "field 'tvOfferYourPrice'", TextView.class);
    target.llContainerButton = Utils.findRequiredViewAsType(source, R.id.llContainerButton, "field 'llContainerButton'", LinearLayout.class);
    target.flMenuContainer = Utils.findRequiredViewAsType(source, R.id.flMenuContainer, "field 'flMenuContainer'", FrameLayout.class);
    target.llContainerFooter = Utils.findRequiredViewAsType(source, R.id.llContainerFooter, "field 'llContainerFooter'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up. All activity fields are nulled first, then the
   * listeners are cleared through the saved view references.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, because the nulling below needs the target
    // after this.target is gone.
    OrderActivity target = this.target;
    // A second unbind call, or one after a failed clear, finds target already null and throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the guard above already rejects any later call even if
    // a later step fails.
    this.target = null;

    // Nulling each bound field means the activity no longer refers to views from this layout. Any
    // activity code that runs after unbind and reads these fields will see null.
    target.adressLinear = null;
    target.start_road = null;
    target.circle_plus_add_adr = null;
    target.stop_road = null;
    target.stop_second_address = null;
    target.add_adress = null;
    target.text_date = null;
    target.progressBar_tariff = null;
    target.rec_trlistinfo = null;
    target.lin_comment = null;
    target.comment = null;
    target.lin_additional = null;
    target.text_additional = null;
    target.lin_order_type = null;
    target.text_type_cash = null;
    target.default_card = null;
    target.lin2 = null;
    target.create_order_button = null;
    target.pre_but = null;
    target.ch_but_lin = null;
    target.ch_car_but = null;
    target.buttonbacklin = null;
    target.imageAddAdress = null;
    target.auto_size_map = null;
    target.image_pay = null;
    target.add_adress_img = null;
    target.start_second_address = null;
    target.imageView9 = null;
    target.recyclerView = null;
    target.order_layout1 = null;
    target.order_layout2 = null;
    target.but_add_adress_info = null;
    target.text_porch = null;
    target.count_add = null;
    target.imageView27 = null;
    target.zero = null;
    target.zero2 = null;
    target.zero3 = null;
    target.zero_head = null;
    target.main2 = null;
    target.add_view_information = null;
    target.up_add_info = null;
    target.add_inf0 = null;
    target.markdown_view = null;
    target.copyright = null;
    target.company_name = null;
    target.mainView = null;
    target.drawerLayout = null;
    target.toolbarNew = null;
    target.menu_open = null;
    target.nsMarkdown = null;
    target.text_proporse_price = null;
    target.llMainOfferYourPrice = null;
    target.llInnerOfferYourPrice = null;
    target.tvOfferYourPrice = null;
    target.llContainerButton = null;
    target.flMenuContainer = null;
    target.llContainerFooter = null;

    // Each listener holds the captured target, so leaving it on a view would let that view keep
    // the activity reachable and call its handlers. Setting the listener to null breaks that link,
    // and nulling the saved reference drops this binder's hold on the view.
    viewAdressLinear.setOnClickListener(null);
    viewAdressLinear = null;
    viewCirclePlusAddAdr.setOnClickListener(null);
    viewCirclePlusAddAdr = null;
    viewAddAdress.setOnClickListener(null);
    viewAddAdress = null;
    viewLinComment.setOnClickListener(null);
    viewLinComment = null;
    viewLinAdditional.setOnClickListener(null);
    viewLinAdditional = null;
    viewLinOrderType.setOnClickListener(null);
    viewLinOrderType = null;
    viewCreateOrderButton.setOnClickListener(null);
    viewCreateOrderButton = null;
    viewPreBut.setOnClickListener(null);
    viewPreBut = null;
    viewChCarBut.setOnClickListener(null);
    viewChCarBut = null;
    viewButtonbacklin.setOnClickListener(null);
    viewButtonbacklin = null;
    viewImageAddAdress.setOnClickListener(null);
    viewImageAddAdress = null;
    viewAutoSizeMap.setOnClickListener(null);
    viewAutoSizeMap = null;
    viewTextPorch.setOnClickListener(null);
    viewTextPorch = null;
    viewUpAddInfo.setOnClickListener(null);
    viewUpAddInfo = null;
    viewAddInf0.setOnClickListener(null);
    viewAddInf0 = null;
    // Must stay paired with the saved reference made in the constructor. Adding a click binding
    // there without a matching pair here would leave a listener attached after unbind.
    viewLlMainOfferYourPrice.setOnClickListener(null);
    viewLlMainOfferYourPrice = null;
  }
}
