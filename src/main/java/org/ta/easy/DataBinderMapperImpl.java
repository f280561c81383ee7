/*
 * Maps inflated Android layouts to their data binding classes and back again, for the data binding
 * runtime that calls these overrides. A layout resource id is first turned into a small local
 * number between 1 and 76 through a static table. That number picks one of two helper methods,
 * each holding up to 50 cases. The case checks the root view's tag and builds the matching
 * binding. Separate static holder tables answer the reverse questions: tag string to layout
 * resource id, and binding id to name. One dependency mapper is also reported, so the runtime can
 * ask it about layouts this class does not know.
 */
package org.ta.easy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ta.easy.databinding.ActivityAddFindNewBindingImpl;
import org.ta.easy.databinding.ActivityAddFindNewYandexBindingImpl;
import org.ta.easy.databinding.ActivityAutoCompliteAddress2NewBindingImpl;
import org.ta.easy.databinding.ActivityBonusBindingImpl;
import org.ta.easy.databinding.ActivityCardsListBindingImpl;
import org.ta.easy.databinding.ActivityChatBindingImpl;
import org.ta.easy.databinding.ActivityCheckoutSuccessBindingImpl;
import org.ta.easy.databinding.ActivityChoiceCarBindingImpl;
import org.ta.easy.databinding.ActivityChoiceCarYandexBindingImpl;
import org.ta.easy.databinding.ActivityChsImgPckrBindingImpl;
import org.ta.easy.databinding.ActivityEditNewBindingImpl;
import org.ta.easy.databinding.ActivityEditNewYandexBindingImpl;
import org.ta.easy.databinding.ActivityEvaluateBindingImpl;
import org.ta.easy.databinding.ActivityFavAvtocomBindingImpl;
import org.ta.easy.databinding.ActivityFavoritesBindingImpl;
import org.ta.easy.databinding.ActivityGpscontrollBindingImpl;
import org.ta.easy.databinding.ActivityHistoryBindingImpl;
import org.ta.easy.databinding.ActivityHistoryListBindingImpl;
import org.ta.easy.databinding.ActivityHistoryYandexBindingImpl;
import org.ta.easy.databinding.ActivityInternetContollBindingImpl;
import org.ta.easy.databinding.ActivityLangBindingImpl;
import org.ta.easy.databinding.ActivityMainMapPickNewBindingImpl;
import org.ta.easy.databinding.ActivityMainMapPickNewYandexBindingImpl;
import org.ta.easy.databinding.ActivityMapsWaiting3BindingImpl;
import org.ta.easy.databinding.ActivityMapsWaiting3YandexBindingImpl;
import org.ta.easy.databinding.ActivityMultiDialogBindingImpl;
import org.ta.easy.databinding.ActivityNumberLogin2BindingImpl;
import org.ta.easy.databinding.ActivityNumerLoginBindingImpl;
import org.ta.easy.databinding.ActivityOrderConfirm2NewBindingImpl;
import org.ta.easy.databinding.ActivityOrderConfirm2YandexNewBindingImpl;
import org.ta.easy.databinding.ActivityPaymentBindingImpl;
import org.ta.easy.databinding.ActivityPreloaderBindingImpl;
import org.ta.easy.databinding.ActivityProfile2BindingImpl;
import org.ta.easy.databinding.ActivityPromoBindingImpl;
import org.ta.easy.databinding.ActivityServicesListBindingImpl;
import org.ta.easy.databinding.ActivitySipBindingImpl;
import org.ta.easy.databinding.ActivitySipExampleLayoutLoadingDialogBindingImpl;
import org.ta.easy.databinding.ActivitySmsActivityBindingImpl;
import org.ta.easy.databinding.CarSearchBindingImpl;
import org.ta.easy.databinding.ContentOrderNewBindingImpl;
import org.ta.easy.databinding.ContentOrderNewYandexBindingImpl;
import org.ta.easy.databinding.DialogAddBindingImpl;
import org.ta.easy.databinding.DialogAddressConfirmBindingImpl;
import org.ta.easy.databinding.DialogAdvancedatCalendarBindingImpl;
import org.ta.easy.databinding.DialogAdvancedatTimeBindingImpl;
import org.ta.easy.databinding.DialogCancelBindingImpl;
import org.ta.easy.databinding.DialogCarConfirmBindingImpl;
import org.ta.easy.databinding.DialogComentaryBindingImpl;
import org.ta.easy.databinding.DialogFavnameBindingImpl;
import org.ta.easy.databinding.DialogMultiOrderBindingImpl;
import org.ta.easy.databinding.DialogNoTariffBindingImpl;
import org.ta.easy.databinding.DialogOptionsAddBindingImpl;
import org.ta.easy.databinding.DialogPermissionSettingsBindingImpl;
import org.ta.easy.databinding.DialogProposePriceBindingImpl;
import org.ta.easy.databinding.DialogPushBindingImpl;
import org.ta.easy.databinding.DialogQrErrorBindingImpl;
import org.ta.easy.databinding.DialogQrMessBindingImpl;
import org.ta.easy.databinding.DialogTarifInfoBindingImpl;
import org.ta.easy.databinding.DialogTariffs2BindingImpl;
import org.ta.easy.databinding.DialogTimePreBindingImpl;
import org.ta.easy.databinding.DialogTypePayBindingImpl;
import org.ta.easy.databinding.DialogUpOrderBindingImpl;
import org.ta.easy.databinding.EventDialog2BindingImpl;
import org.ta.easy.databinding.EventDialogBindingImpl;
import org.ta.easy.databinding.FeedbackBindingImpl;
import org.ta.easy.databinding.FooterLayoutBindingImpl;
import org.ta.easy.databinding.GmapImplementBindingImpl;
import org.ta.easy.databinding.ItemAuctionBindingImpl;
import org.ta.easy.databinding.ItemTaxiServiceListBindingImpl;
import org.ta.easy.databinding.NavHeaderMainBindingImpl;
import org.ta.easy.databinding.NavigationBindingImpl;
import org.ta.easy.databinding.NavigationHeaderBindingImpl;
import org.ta.easy.databinding.OrderLayout1BindingImpl;
import org.ta.easy.databinding.OrderLayout2BindingImpl;
import org.ta.easy.databinding.QrDialogBindingImpl;
import org.ta.easy.databinding.RideInfo2BindingImpl;

/**
 * Stateless apart from its static tables, so every instance answers the same way. The runtime
 * reaches it only through the overridden methods below. The two getDataBinder overloads share
 * INTERNAL_LAYOUT_ID_LOOKUP and the same tag strings as InnerLayoutIdLookup, so adding a layout
 * means touching the constants, the lookup table, a switch case and the tag map together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder treats 0 as "not one of ours", so no constant may ever be 0. Each constant
   * must also stay unique, since the switch statements use them as case labels and a duplicate
   * would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDFINDNEW = 1;

  /**
   * Each value is one more than the one before, so the value alone decides which block of 50 a
   * layout falls into in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDFINDNEWYANDEX = 2;

  private static final int LAYOUT_ACTIVITYAUTOCOMPLITEADDRESS2NEW = 3;

  private static final int LAYOUT_ACTIVITYBONUS = 4;

  private static final int LAYOUT_ACTIVITYCARDSLIST = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUTSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYCHOICECAR = 8;

  private static final int LAYOUT_ACTIVITYCHOICECARYANDEX = 9;

  private static final int LAYOUT_ACTIVITYCHSIMGPCKR = 10;

  private static final int LAYOUT_ACTIVITYEDITNEW = 11;

  private static final int LAYOUT_ACTIVITYEDITNEWYANDEX = 12;

  private static final int LAYOUT_ACTIVITYEVALUATE = 13;

  private static final int LAYOUT_ACTIVITYFAVAVTOCOM = 14;

  private static final int LAYOUT_ACTIVITYFAVORITES = 15;

  private static final int LAYOUT_ACTIVITYGPSCONTROLL = 16;

  private static final int LAYOUT_ACTIVITYHISTORY = 17;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 18;

  private static final int LAYOUT_ACTIVITYHISTORYYANDEX = 19;

  private static final int LAYOUT_ACTIVITYINTERNETCONTOLL = 20;

  private static final int LAYOUT_ACTIVITYLANG = 21;

  private static final int LAYOUT_ACTIVITYMAINMAPPICKNEW = 22;

  private static final int LAYOUT_ACTIVITYMAINMAPPICKNEWYANDEX = 23;

  private static final int LAYOUT_ACTIVITYMAPSWAITING3 = 24;

  private static final int LAYOUT_ACTIVITYMAPSWAITING3YANDEX = 25;

  private static final int LAYOUT_ACTIVITYMULTIDIALOG = 26;

  private static final int LAYOUT_ACTIVITYNUMBERLOGIN2 = 27;

  private static final int LAYOUT_ACTIVITYNUMERLOGIN = 28;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM2NEW = 29;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM2YANDEXNEW = 30;

  private static final int LAYOUT_ACTIVITYPAYMENT = 31;

  private static final int LAYOUT_ACTIVITYPRELOADER = 32;

  private static final int LAYOUT_ACTIVITYPROFILE2 = 33;

  private static final int LAYOUT_ACTIVITYPROMO = 34;

  private static final int LAYOUT_ACTIVITYSERVICESLIST = 35;

  private static final int LAYOUT_ACTIVITYSIP = 36;

  private static final int LAYOUT_ACTIVITYSIPEXAMPLELAYOUTLOADINGDIALOG = 37;

  private static final int LAYOUT_ACTIVITYSMSACTIVITY = 38;

  /**
   * Values up to 50 are served by internalGetViewDataBinding0 and values from 51 on by
   * internalGetViewDataBinding1. Renumbering a constant across that boundary means moving its case
   * to the other method.
   */
  private static final int LAYOUT_CARSEARCH = 39;

  private static final int LAYOUT_CONTENTORDERNEW = 40;

  private static final int LAYOUT_CONTENTORDERNEWYANDEX = 41;

  private static final int LAYOUT_DIALOGADD = 42;

  private static final int LAYOUT_DIALOGADDRESSCONFIRM = 43;

  private static final int LAYOUT_DIALOGADVANCEDATCALENDAR = 44;

  private static final int LAYOUT_DIALOGADVANCEDATTIME = 45;

  private static final int LAYOUT_DIALOGCANCEL = 46;

  private static final int LAYOUT_DIALOGCARCONFIRM = 47;

  private static final int LAYOUT_DIALOGCOMENTARY = 48;

  private static final int LAYOUT_DIALOGFAVNAME = 49;

  /**
   * Highest value of the first block: (50 - 1) / 50 = 0, so this layout is resolved by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGMULTIORDER = 50;

  /**
   * Lowest value of the second block: (51 - 1) / 50 = 1, so this layout and every higher one go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGNOTARIFF = 51;

  private static final int LAYOUT_DIALOGOPTIONSADD = 52;

  private static final int LAYOUT_DIALOGPERMISSIONSETTINGS = 53;

  private static final int LAYOUT_DIALOGPROPOSEPRICE = 54;

  private static final int LAYOUT_DIALOGPUSH = 55;

  private static final int LAYOUT_DIALOGQRERROR = 56;

  private static final int LAYOUT_DIALOGQRMESS = 57;

  /**
   * Declared before LAYOUT_DIALOGTARIFINFO but numbered after it. Only the numeric value matters
   * for the lookup table, the block split and the case labels, so declaration order has no effect.
   */
  private static final int LAYOUT_DIALOGTARIFFS2 = 59;

  private static final int LAYOUT_DIALOGTARIFINFO = 58;

  private static final int LAYOUT_DIALOGTIMEPRE = 60;

  private static final int LAYOUT_DIALOGTYPEPAY = 61;

  private static final int LAYOUT_DIALOGUPORDER = 62;

  private static final int LAYOUT_EVENTDIALOG = 63;

  private static final int LAYOUT_EVENTDIALOG2 = 64;

  private static final int LAYOUT_FEEDBACK = 65;

  /**
   * One of two layouts whose binding is also built from an array of root views, in the View[]
   * overload of getDataBinder.
   */
  private static final int LAYOUT_FOOTERLAYOUT = 66;

  private static final int LAYOUT_GMAPIMPLEMENT = 67;

  private static final int LAYOUT_ITEMAUCTION = 68;

  private static final int LAYOUT_ITEMTAXISERVICELIST = 69;

  /**
   * The second layout also handled by the View[] overload, next to LAYOUT_FOOTERLAYOUT.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 70;

  private static final int LAYOUT_NAVIGATION = 71;

  private static final int LAYOUT_NAVIGATIONHEADER = 72;

  private static final int LAYOUT_ORDERLAYOUT1 = 73;

  private static final int LAYOUT_ORDERLAYOUT2 = 74;

  private static final int LAYOUT_QRDIALOG = 75;

  /**
   * Highest local id. It matches the 76 entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, and (76 - 1) / 50 = 1 keeps it in the second block.
   */
  private static final int LAYOUT_RIDEINFO2 = 76;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 76
   * equals the number of entries, so the array is not grown while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    // Putting the same R.layout key twice would silently replace the earlier local id. A resource
    // id that is never put here makes both getDataBinder overloads return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_find_new, LAYOUT_ACTIVITYADDFINDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_find_new_yandex, LAYOUT_ACTIVITYADDFINDNEWYANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_complite_address2_new, LAYOUT_ACTIVITYAUTOCOMPLITEADDRESS2NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus, LAYOUT_ACTIVITYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards_list, LAYOUT_ACTIVITYCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_success, LAYOUT_ACTIVITYCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_car, LAYOUT_ACTIVITYCHOICECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_car_yandex, LAYOUT_ACTIVITYCHOICECARYANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chs_img_pckr, LAYOUT_ACTIVITYCHSIMGPCKR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_new, LAYOUT_ACTIVITYEDITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_new_yandex, LAYOUT_ACTIVITYEDITNEWYANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fav_avtocom, LAYOUT_ACTIVITYFAVAVTOCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpscontroll, LAYOUT_ACTIVITYGPSCONTROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_yandex, LAYOUT_ACTIVITYHISTORYYANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet_contoll, LAYOUT_ACTIVITYINTERNETCONTOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lang, LAYOUT_ACTIVITYLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_map_pick_new, LAYOUT_ACTIVITYMAINMAPPICKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_map_pick_new_yandex, LAYOUT_ACTIVITYMAINMAPPICKNEWYANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_waiting3, LAYOUT_ACTIVITYMAPSWAITING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_waiting3_yandex, LAYOUT_ACTIVITYMAPSWAITING3YANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_dialog, LAYOUT_ACTIVITYMULTIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_login2, LAYOUT_ACTIVITYNUMBERLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_numer_login, LAYOUT_ACTIVITYNUMERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm2_new, LAYOUT_ACTIVITYORDERCONFIRM2NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm2_yandex_new, LAYOUT_ACTIVITYORDERCONFIRM2YANDEXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preloader, LAYOUT_ACTIVITYPRELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile2, LAYOUT_ACTIVITYPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo, LAYOUT_ACTIVITYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services_list, LAYOUT_ACTIVITYSERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sip, LAYOUT_ACTIVITYSIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sip_example_layout_loading_dialog, LAYOUT_ACTIVITYSIPEXAMPLELAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_activity, LAYOUT_ACTIVITYSMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_search, LAYOUT_CARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_order_new, LAYOUT_CONTENTORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_order_new_yandex, LAYOUT_CONTENTORDERNEWYANDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add, LAYOUT_DIALOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_confirm, LAYOUT_DIALOGADDRESSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advancedat_calendar, LAYOUT_DIALOGADVANCEDATCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advancedat_time, LAYOUT_DIALOGADVANCEDATTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_confirm, LAYOUT_DIALOGCARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comentary, LAYOUT_DIALOGCOMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favname, LAYOUT_DIALOGFAVNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_order, LAYOUT_DIALOGMULTIORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_tariff, LAYOUT_DIALOGNOTARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_options_add, LAYOUT_DIALOGOPTIONSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_settings, LAYOUT_DIALOGPERMISSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_propose_price, LAYOUT_DIALOGPROPOSEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push, LAYOUT_DIALOGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_error, LAYOUT_DIALOGQRERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_mess, LAYOUT_DIALOGQRMESS);
    // Maps the tarif_info layout to local id 58 and the next line maps tariffs2 to 59. The numbers
    // here must agree with the constants, not with the order of these lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tarif_info, LAYOUT_DIALOGTARIFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tariffs2, LAYOUT_DIALOGTARIFFS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_pre, LAYOUT_DIALOGTIMEPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_pay, LAYOUT_DIALOGTYPEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_order, LAYOUT_DIALOGUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog, LAYOUT_EVENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog2, LAYOUT_EVENTDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gmap_implement, LAYOUT_GMAPIMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction, LAYOUT_ITEMAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_service_list, LAYOUT_ITEMTAXISERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation, LAYOUT_NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout1, LAYOUT_ORDERLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout2, LAYOUT_ORDERLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_dialog, LAYOUT_QRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_info2, LAYOUT_RIDEINFO2);
  }

  /**
   * Builds the binding for local ids 1 through 50. getDataBinder has already checked that the tag
   * is non-null, and it sends only ids whose (id - 1) / 50 is 0 here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every value from 1 to 50 has a case, so for calls coming from getDataBinder the switch
    // always either returns a binding or throws.
    switch(localizedLayoutId) {
        // Each case follows the same rule. The root view's tag must equal the exact string
        // "layout/<layout name>_0". The comparison is called on the literal, so a tag of another
        // type, such as an Integer, simply compares unequal instead of failing with a cast.
        case  LAYOUT_ACTIVITYADDFINDNEW: {
          if ("layout/activity_add_find_new_0".equals(tag)) {
            return new ActivityAddFindNewBindingImpl(component, view);
          }
          // A layout id that is found in the table but carries the wrong tag is treated as a
          // caller error rather than a miss. The message includes the received tag to show which
          // view was passed.
          throw new IllegalArgumentException("The tag for activity_add_find_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFINDNEWYANDEX: {
          if ("layout/activity_add_find_new_yandex_0".equals(tag)) {
            return new ActivityAddFindNewYandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_find_new_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOCOMPLITEADDRESS2NEW: {
          if ("layout/activity_auto_complite_address2_new_0".equals(tag)) {
            return new ActivityAutoCompliteAddress2NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_complite_address2_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUS: {
          if ("layout/activity_bonus_0".equals(tag)) {
            return new ActivityBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDSLIST: {
          if ("layout/activity_cards_list_0".equals(tag)) {
            return new ActivityCardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTSUCCESS: {
          if ("layout/activity_checkout_success_0".equals(tag)) {
            return new ActivityCheckoutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICECAR: {
          if ("layout/activity_choice_car_0".equals(tag)) {
            return new ActivityChoiceCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICECARYANDEX: {
          if ("layout/activity_choice_car_yandex_0".equals(tag)) {
            return new ActivityChoiceCarYandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_car_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHSIMGPCKR: {
          if ("layout/activity_chs_img_pckr_0".equals(tag)) {
            return new ActivityChsImgPckrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chs_img_pckr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNEW: {
          if ("layout/activity_edit_new_0".equals(tag)) {
            return new ActivityEditNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNEWYANDEX: {
          if ("layout/activity_edit_new_yandex_0".equals(tag)) {
            return new ActivityEditNewYandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_new_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATE: {
          if ("layout/activity_evaluate_0".equals(tag)) {
            return new ActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVAVTOCOM: {
          if ("layout/activity_fav_avtocom_0".equals(tag)) {
            return new ActivityFavAvtocomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fav_avtocom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          // Reached only when localizedLayoutId is 15. The same tag string is registered in
          // InnerLayoutIdLookup, so getLayoutId("layout/activity_favorites_0") leads back to this
          // layout.
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSCONTROLL: {
          if ("layout/activity_gpscontroll_0".equals(tag)) {
            return new ActivityGpscontrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpscontroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYYANDEX: {
          if ("layout/activity_history_yandex_0".equals(tag)) {
            return new ActivityHistoryYandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNETCONTOLL: {
          if ("layout/activity_internet_contoll_0".equals(tag)) {
            return new ActivityInternetContollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internet_contoll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANG: {
          if ("layout/activity_lang_0".equals(tag)) {
            return new ActivityLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMAPPICKNEW: {
          if ("layout/activity_main_map_pick_new_0".equals(tag)) {
            return new ActivityMainMapPickNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_map_pick_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMAPPICKNEWYANDEX: {
          if ("layout/activity_main_map_pick_new_yandex_0".equals(tag)) {
            return new ActivityMainMapPickNewYandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_map_pick_new_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSWAITING3: {
          if ("layout/activity_maps_waiting3_0".equals(tag)) {
            return new ActivityMapsWaiting3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps_waiting3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSWAITING3YANDEX: {
          if ("layout/activity_maps_waiting3_yandex_0".equals(tag)) {
            return new ActivityMapsWaiting3YandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps_waiting3_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIDIALOG: {
          if ("layout/activity_multi_dialog_0".equals(tag)) {
            return new ActivityMultiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUMBERLOGIN2: {
          if ("layout/activity_number_login2_0".equals(tag)) {
            return new ActivityNumberLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_number_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUMERLOGIN: {
          if ("layout/activity_numer_login_0".equals(tag)) {
            return new ActivityNumerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_numer_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM2NEW: {
          if ("layout/activity_order_confirm2_new_0".equals(tag)) {
            return new ActivityOrderConfirm2NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm2_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM2YANDEXNEW: {
          if ("layout/activity_order_confirm2_yandex_new_0".equals(tag)) {
            return new ActivityOrderConfirm2YandexNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm2_yandex_new is invalid. Received: " + tag);
        }
        // Layouts without a binding expression still get a case here, so every layout in the
        // lookup table can be bound through this mapper.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOADER: {
          if ("layout/activity_preloader_0".equals(tag)) {
            return new ActivityPreloaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preloader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE2: {
          if ("layout/activity_profile2_0".equals(tag)) {
            return new ActivityProfile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMO: {
          if ("layout/activity_promo_0".equals(tag)) {
            return new ActivityPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESLIST: {
          if ("layout/activity_services_list_0".equals(tag)) {
            return new ActivityServicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_services_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIP: {
          if ("layout/activity_sip_0".equals(tag)) {
            return new ActivitySipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIPEXAMPLELAYOUTLOADINGDIALOG: {
          if ("layout/activity_sip_example_layout_loading_dialog_0".equals(tag)) {
            return new ActivitySipExampleLayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sip_example_layout_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSACTIVITY: {
          if ("layout/activity_sms_activity_0".equals(tag)) {
            return new ActivitySmsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSEARCH: {
          if ("layout/car_search_0".equals(tag)) {
            return new CarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTORDERNEW: {
          if ("layout/content_order_new_0".equals(tag)) {
            return new ContentOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_order_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTORDERNEWYANDEX: {
          if ("layout/content_order_new_yandex_0".equals(tag)) {
            return new ContentOrderNewYandexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_order_new_yandex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADD: {
          if ("layout/dialog_add_0".equals(tag)) {
            return new DialogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSCONFIRM: {
          if ("layout/dialog_address_confirm_0".equals(tag)) {
            return new DialogAddressConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVANCEDATCALENDAR: {
          if ("layout/dialog_advancedat_calendar_0".equals(tag)) {
            return new DialogAdvancedatCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advancedat_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVANCEDATTIME: {
          if ("layout/dialog_advancedat_time_0".equals(tag)) {
            return new DialogAdvancedatTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advancedat_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCEL: {
          if ("layout/dialog_cancel_0".equals(tag)) {
            return new DialogCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARCONFIRM: {
          if ("layout/dialog_car_confirm_0".equals(tag)) {
            return new DialogCarConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMENTARY: {
          if ("layout/dialog_comentary_0".equals(tag)) {
            return new DialogComentaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comentary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVNAME: {
          if ("layout/dialog_favname_0".equals(tag)) {
            return new DialogFavnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIORDER: {
          if ("layout/dialog_multi_order_0".equals(tag)) {
            return new DialogMultiOrderBindingImpl(component, view);
          }
          // Last case of the first block, matching LAYOUT_DIALOGMULTIORDER = 50.
          throw new IllegalArgumentException("The tag for dialog_multi_order is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id with no case in this method. Ids sent by getDataBinder from 1 to
    // 50 all have a case, so this null is reached only through some other caller.
    return null;
  }

  /**
   * Same job as internalGetViewDataBinding0 for local ids 51 through 76. The bindings are split
   * across two methods so that no single switch method grows too large. The precondition is the
   * same: the tag is non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover every value from 51 to 76, including 58 and 59 in the reverse of their
    // declaration order.
    switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNOTARIFF: {
          if ("layout/dialog_no_tariff_0".equals(tag)) {
            return new DialogNoTariffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_tariff is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONSADD: {
          if ("layout/dialog_options_add_0".equals(tag)) {
            return new DialogOptionsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_options_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSETTINGS: {
          if ("layout/dialog_permission_settings_0".equals(tag)) {
            return new DialogPermissionSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROPOSEPRICE: {
          if ("layout/dialog_propose_price_0".equals(tag)) {
            return new DialogProposePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_propose_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSH: {
          if ("layout/dialog_push_0".equals(tag)) {
            return new DialogPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRERROR: {
          if ("layout/dialog_qr_error_0".equals(tag)) {
            return new DialogQrErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRMESS: {
          if ("layout/dialog_qr_mess_0".equals(tag)) {
            return new DialogQrMessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_mess is invalid. Received: " + tag);
        }
        // Local id 58. INTERNAL_LAYOUT_ID_LOOKUP maps R.layout.dialog_tarif_info to this value, so
        // it is handled here and not by the LAYOUT_DIALOGTARIFFS2 case that follows.
        case  LAYOUT_DIALOGTARIFINFO: {
          if ("layout/dialog_tarif_info_0".equals(tag)) {
            return new DialogTarifInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tarif_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTARIFFS2: {
          if ("layout/dialog_tariffs2_0".equals(tag)) {
            return new DialogTariffs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tariffs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPRE: {
          if ("layout/dialog_time_pre_0".equals(tag)) {
            return new DialogTimePreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYPEPAY: {
          if ("layout/dialog_type_pay_0".equals(tag)) {
            return new DialogTypePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPORDER: {
          if ("layout/dialog_up_order_0".equals(tag)) {
            return new DialogUpOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDIALOG: {
          if ("layout/event_dialog_0".equals(tag)) {
            return new EventDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDIALOG2: {
          if ("layout/event_dialog2_0".equals(tag)) {
            return new EventDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACK: {
          if ("layout/feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
        }
        // The single root view is wrapped in a one-element array. This is the same argument shape
        // the View[] overload passes, so one constructor serves both entry points.
        case  LAYOUT_FOOTERLAYOUT: {
          if ("layout/footer_layout_0".equals(tag)) {
            return new FooterLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GMAPIMPLEMENT: {
          if ("layout/gmap_implement_0".equals(tag)) {
            return new GmapImplementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmap_implement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTION: {
          if ("layout/item_auction_0".equals(tag)) {
            return new ItemAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAXISERVICELIST: {
          if ("layout/item_taxi_service_list_0".equals(tag)) {
            return new ItemTaxiServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taxi_service_list is invalid. Received: " + tag);
        }
        // Like footer_layout, this binding takes an array of views, so the lone view is wrapped
        // before construction.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        // Plain single-view case. Only footer_layout and nav_header_main in this method use the
        // array form.
        case  LAYOUT_NAVIGATION: {
          if ("layout/navigation_0".equals(tag)) {
            return new NavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONHEADER: {
          if ("layout/navigation_header_0".equals(tag)) {
            return new NavigationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUT1: {
          if ("layout/order_layout1_0".equals(tag)) {
            return new OrderLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUT2: {
          if ("layout/order_layout2_0".equals(tag)) {
            return new OrderLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QRDIALOG: {
          if ("layout/qr_dialog_0".equals(tag)) {
            return new QrDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDEINFO2: {
          if ("layout/ride_info2_0".equals(tag)) {
            return new RideInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_info2 is invalid. Received: " + tag);
        }
    }
    // As in the first block, reached only for a local id outside 51 to 76.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It goes from resource id to local id to block
   * method. It returns null when the layout is not in the table. It throws when the view has no
   * tag, or when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id that was never put in the table gives 0 and falls through to the
    // final null. R.layout.dialog_push gives 55, which goes to block 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the default SparseIntArray answer for an absent key. Because no constant is 0, this
    // one test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected here, so the block methods can assume a non-null tag and report a
      // mismatch with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // The block is chosen by (localizedLayoutId - 1) / 50 using integer division. For example,
        // id 1 gives 0 and id 50 gives 49 / 50 = 0. Id 51 gives 50 / 50 = 1 and id 76 gives 75 /
        // 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Handles every local id from 51 to 76. A block number of 2 or more has no case, and with
        // 76 as the highest id such a number cannot arise.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any block number with no
    // case.
    return null;
  }

  /**
   * Entry point for layouts bound from several root views. Only footer_layout and nav_header_main
   * are built here. Every other known layout still passes the tag check path but ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read and checked. The tags of the remaining views in the
      // array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout whose first view has no tag is an
        // error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view overload, this switch is not split into blocks, because it holds
      // just two cases.
      switch(localizedLayoutId) {
        case  LAYOUT_FOOTERLAYOUT: {
          if ("layout/footer_layout_0".equals(tag)) {
            // The caller's whole array is handed on, so the binding receives every root view and
            // not only the one whose tag was checked.
            return new FooterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for unknown layouts and for known layouts other than the two above. For
    // example, R.layout.dialog_push passes the lookup and the tag read, then lands here.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. It uses the same
   * "layout/<name>_0" strings that the switch cases check. An unknown tag yields 0, which matches
   * the "not found" value used for local ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly, because HashMap.get(null) would just look for a null key
    // that is never stored.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is the first access to that nested class. Its map is built
    // then, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 before the int is
    // returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its registered name. SparseArray.get returns null for an id that is
   * not registered, and this method passes that null on unchanged. Only ids 0 and 1 are known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers the static initialiser of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult. A new list and a new mapper instance
   * are created on every call, and nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the base adapters mapper from the data binding library, so the
    // returned list always has exactly one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id to name table in a nested class. The array is filled on first access to
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is registered under its own name, separate from the single named variable at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "is_google");
    }
  }

  /**
   * Holds the tag string to R.layout id map used by getLayoutId. Each key must be spelled exactly
   * as in the matching getDataBinder case, or a tag would be accepted in one direction and not the
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 76 entries below, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Each layout
     * known to getDataBinder therefore also has a reverse entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is the root-view tag expected for that layout, and each value is the resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP also uses as its key. A round trip goes tag, then R.layout
      // id, then local id, then binding.
      sKeys.put("layout/activity_add_find_new_0", R.layout.activity_add_find_new);
      sKeys.put("layout/activity_add_find_new_yandex_0", R.layout.activity_add_find_new_yandex);
      sKeys.put("layout/activity_auto_complite_address2_new_0", R.layout.activity_auto_complite_address2_new);
      sKeys.put("layout/activity_bonus_0", R.layout.activity_bonus);
      sKeys.put("layout/activity_cards_list_0", R.layout.activity_cards_list);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_checkout_success_0", R.layout.activity_checkout_success);
      sKeys.put("layout/activity_choice_car_0", R.layout.activity_choice_car);
      sKeys.put("layout/activity_choice_car_yandex_0", R.layout.activity_choice_car_yandex);
      sKeys.put("layout/activity_chs_img_pckr_0", R.layout.activity_chs_img_pckr);
      sKeys.put("layout/activity_edit_new_0", R.layout.activity_edit_new);
      sKeys.put("layout/activity_edit_new_yandex_0", R.layout.activity_edit_new_yandex);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_fav_avtocom_0", R.layout.activity_fav_avtocom);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_gpscontroll_0", R.layout.activity_gpscontroll);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_history_yandex_0", R.layout.activity_history_yandex);
      sKeys.put("layout/activity_internet_contoll_0", R.layout.activity_internet_contoll);
      sKeys.put("layout/activity_lang_0", R.layout.activity_lang);
      sKeys.put("layout/activity_main_map_pick_new_0", R.layout.activity_main_map_pick_new);
      sKeys.put("layout/activity_main_map_pick_new_yandex_0", R.layout.activity_main_map_pick_new_yandex);
      sKeys.put("layout/activity_maps_waiting3_0", R.layout.activity_maps_waiting3);
      sKeys.put("layout/activity_maps_waiting3_yandex_0", R.layout.activity_maps_waiting3_yandex);
      sKeys.put("layout/activity_multi_dialog_0", R.layout.activity_multi_dialog);
      sKeys.put("layout/activity_number_login2_0", R.layout.activity_number_login2);
      sKeys.put("layout/activity_numer_login_0", R.layout.activity_numer_login);
      sKeys.put("layout/activity_order_confirm2_new_0", R.layout.activity_order_confirm2_new);
      sKeys.put("layout/activity_order_confirm2_yandex_new_0", R.layout.activity_order_confirm2_yandex_new);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_preloader_0", R.layout.activity_preloader);
      sKeys.put("layout/activity_profile2_0", R.layout.activity_profile2);
      sKeys.put("layout/activity_promo_0", R.layout.activity_promo);
      sKeys.put("layout/activity_services_list_0", R.layout.activity_services_list);
      sKeys.put("layout/activity_sip_0", R.layout.activity_sip);
      sKeys.put("layout/activity_sip_example_layout_loading_dialog_0", R.layout.activity_sip_example_layout_loading_dialog);
      sKeys.put("layout/activity_sms_activity_0", R.layout.activity_sms_activity);
      sKeys.put("layout/car_search_0", R.layout.car_search);
      sKeys.put("layout/content_order_new_0", R.layout.content_order_new);
      sKeys.put("layout/content_order_new_yandex_0", R.layout.content_order_new_yandex);
      sKeys.put("layout/dialog_add_0", R.layout.dialog_add);
      sKeys.put("layout/dialog_address_confirm_0", R.layout.dialog_address_confirm);
      sKeys.put("layout/dialog_advancedat_calendar_0", R.layout.dialog_advancedat_calendar);
      sKeys.put("layout/dialog_advancedat_time_0", R.layout.dialog_advancedat_time);
      sKeys.put("layout/dialog_cancel_0", R.layout.dialog_cancel);
      sKeys.put("layout/dialog_car_confirm_0", R.layout.dialog_car_confirm);
      sKeys.put("layout/dialog_comentary_0", R.layout.dialog_comentary);
      sKeys.put("layout/dialog_favname_0", R.layout.dialog_favname);
      sKeys.put("layout/dialog_multi_order_0", R.layout.dialog_multi_order);
      sKeys.put("layout/dialog_no_tariff_0", R.layout.dialog_no_tariff);
      sKeys.put("layout/dialog_options_add_0", R.layout.dialog_options_add);
      sKeys.put("layout/dialog_permission_settings_0", R.layout.dialog_permission_settings);
      sKeys.put("layout/dialog_propose_price_0", R.layout.dialog_propose_price);
      sKeys.put("layout/dialog_push_0", R.layout.dialog_push);
      sKeys.put("layout/dialog_qr_error_0", R.layout.dialog_qr_error);
      sKeys.put("layout/dialog_qr_mess_0", R.layout.dialog_qr_mess);
      // Maps to R.layout.dialog_tarif_info, which INTERNAL_LAYOUT_ID_LOOKUP turns into local id
      // 58.
      sKeys.put("layout/dialog_tarif_info_0", R.layout.dialog_tarif_info);
      sKeys.put("layout/dialog_tariffs2_0", R.layout.dialog_tariffs2);
      sKeys.put("layout/dialog_time_pre_0", R.layout.dialog_time_pre);
      sKeys.put("layout/dialog_type_pay_0", R.layout.dialog_type_pay);
      sKeys.put("layout/dialog_up_order_0", R.layout.dialog_up_order);
      sKeys.put("layout/event_dialog_0", R.layout.event_dialog);
      sKeys.put("layout/event_dialog2_0", R.layout.event_dialog2);
      sKeys.put("layout/feedback_0", R.layout.feedback);
      // Tag for one of the two layouts also accepted by the View[] overload. Only the first root
      // view's tag is compared against it there.
      sKeys.put("layout/footer_layout_0", R.layout.footer_layout);
      sKeys.put("layout/gmap_implement_0", R.layout.gmap_implement);
      sKeys.put("layout/item_auction_0", R.layout.item_auction);
      sKeys.put("layout/item_taxi_service_list_0", R.layout.item_taxi_service_list);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/navigation_0", R.layout.navigation);
      sKeys.put("layout/navigation_header_0", R.layout.navigation_header);
      sKeys.put("layout/order_layout1_0", R.layout.order_layout1);
      sKeys.put("layout/order_layout2_0", R.layout.order_layout2);
      sKeys.put("layout/qr_dialog_0", R.layout.qr_dialog);
      // Last entry. A tag added to a layout later needs a line here as well, or getLayoutId
      // returns 0 for it.
      sKeys.put("layout/ride_info2_0", R.layout.ride_info2);
    }
  }
}
