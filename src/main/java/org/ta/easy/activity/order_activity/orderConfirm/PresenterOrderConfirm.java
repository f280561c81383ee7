/*
 * Drives the order-confirmation screen of a taxi app: it fills the view from the stored settings
 * and the selected order, lets the user pick a pre-order date and time, choose a car tariff and
 * extra options in a dialog, asks the server for price calculations, and finally creates the
 * order. Most methods read the order being edited from the active-jobs table at index
 * TaxiService.getSelectOrder() and write it back with insert, so that table and index are the
 * shared state. Order creation may first step through a chain of notification dialogs, one per
 * event, and only the last confirmation sends the order. Price requests post JSON with a bearer
 * token and pass the reply to the view.
 */
package org.ta.easy.activity.order_activity.orderConfirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.activity.order_activity.utilclass.ProposePrice;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.dialog.setting_data.AnswerTariff;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.dialog.setting_data.Event_AlertDialog2;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.PreOrderTime;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceTariffs;
import org.ta.easy.queries.api.OrderQuery;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.queries.api.utils.Utility;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.view.recycler.RecyclerAdditionalListAdapter;
import org.ta.easy.view.recycler.RecyclerCarTariffListAdapter;
import org.ta.easy.view.widget.tabview.RangeView;

/**
 * The activity passed to the constructor is both the base context (for preferences, resources and
 * dialogs) and the view that receives every callback.
 */
public class PresenterOrderConfirm extends ContextWrapper implements FPresenterOrderConfirm {

    private final FOrderConfirmView view;
    /**
     * Held for the confirmation flow; no method of this class reads it.
     */
    private final ProposePrice mProposePrice = new ProposePrice();

    private List<LatLng> mRouteList = new ArrayList<>();
    final AlertDialog.Builder builder1;
    final AlertDialog.Builder builder2;
    /**
     * Set through setRequestInvoice; no method of this class reads it.
     */
    private boolean mRequestInvoice = false;
    private PreOrderTime mPreOrderTime;
    TextView text_preOrder;
    /**
     * Kept as a field so the save and cancel buttons of the tariff dialog can dismiss the dialog
     * they belong to.
     */
    AlertDialog alertDialog2;
    /**
     * Set through setRequestRateSelection; no method of this class reads it.
     */
    protected boolean mRequestRateSelection = true;
    /**
     * Car type to displayed price text, shared with the tariff list adapter; every entry is reset
     * to a single space when the dialog opens and whenever an option is toggled.
     */
    HashMap<String, String> pre_tarrifs_price = new HashMap<>();
    /**
     * Replaced by the row with id 1 when the user-info table has rows, otherwise only given id 1,
     * before each price request.
     */
    MyInfo myInfo = new MyInfo();

    public PresenterOrderConfirm(OrderActivity fOrderConfirm) {
        super(fOrderConfirm);
        view = fOrderConfirm;
        builder1 = new AlertDialog.Builder(getBaseContext());
        // The same builder2 is reused every time the tariff dialog is opened, and its view is set
        // again each time.
        builder2 = new AlertDialog.Builder(getBaseContext());

    }


    @Override
    public void setRequestInvoice(boolean request) {
        mRequestInvoice = request;
    }

    @Override
    public void setRequestRateSelection(boolean request) {
        mRequestRateSelection = request;
    }

    @Override
    public void doStart(TaxiServiceTariffs current_tariffs, OrderDB prew_order, boolean trips_enable, int trips_car_type, boolean b_editOrder) {
        // Only the first settings row is used; it supplies the pre-order permission and the
        // profile's default car type.
        List<SettingsAn> response1 = AppDB.getInstance().getDatabase().getSettingALL().getAll();
        SettingsAn settings = response1.get(0);
        view.doHideUsesVisa(false);
        view.doUpdateAddressList(prew_order.getAdress_j());
        // The pre-order field is shown only when the service settings allow pre-orders, and is
        // removed from the layout otherwise.
        view.doPreOrderFieldVisible(settings.getResponse().getService().getAllowPreOrder() ? View.VISIBLE : View.GONE);
        view.doInsertPreOrderToField(prew_order.getPre_order_time());
        // Starts as the profile default and is replaced below only when the order has no car type
        // yet.
        int selectedTariff = settings.getResponse().getProfile().getDefaultCarType();

        // Chooses a car type only when tariffs exist and the order carries none, so an order that
        // already has a car type keeps it.
        if (current_tariffs.getTariffList().size() > 0 &&
                (prew_order.getTariff_car() == null || prew_order.getTariff_car().isEmpty()
                )) {
            // no car type requested: fall back to the profile default
            if (trips_car_type < 0) {
                trips_car_type = selectedTariff;
            }
            // The first tariff is the fallback used when no usable car type was given, for example
            // when both the argument and the profile default are negative.
            TaxiServiceTariffs.Tariff t = current_tariffs.getTariff(0);
            if (trips_car_type >= 0 || t == null) {

                // In edit mode the order's car type is left untouched; only selectedTariff
                // changes.
                if (!b_editOrder)
                    prew_order.setTariff_car(String.valueOf(trips_car_type));
                for (int i = 0; i < current_tariffs.getTariffList().size(); i++) {
                    TaxiServiceTariffs.Tariff tariff = current_tariffs.getTariffList().get(i);
                    if (tariff != null && tariff.getCarType().equalsIgnoreCase(String.valueOf(trips_car_type))) {
                        break;
                    }
                }

            } else if (!b_editOrder) {
                // Example: trips_car_type -1 and profile default -1, so the first tariff's car
                // type, such as "2", is written to the order.
                prew_order.setTariff_car(t.getCarType());
            }
            // Example: trips_car_type -1 with profile default 3 becomes 3, the order gets "3", and
            // selectedTariff is 3.
            selectedTariff = trips_car_type;
        }
        int selectedPosition = 0;
        // Finds the last index whose car type equals selectedTariff, keeping 0 when none matches;
        // car types must be numeric strings or Integer.parseInt throws NumberFormatException.
        for (int i = 0; i < current_tariffs.getTariffList().size(); i++) {

            if (Integer.parseInt(current_tariffs.getTariff(i).getCarType()) == selectedTariff) {
                selectedPosition = i;
            }
        }

    }


    @Override
    public void doActionCreateOrder(double sum_proposal, Context context) {
        ((Activity) context).runOnUiThread(() -> {
                    ((Activity) context).findViewById(R.id.create_order_button).setClickable(false);
                    ((Activity) context).findViewById(R.id.create_order_button).setAlpha(0.3f);
                }
        );
        // The order to send is always read again from the database at the selected index, so
        // changes saved by the tariff dialog are included.
        OrderDB prew_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        // Event notifications of kind 4 must be confirmed first; when any exist the order is sent
        // by CreateAlert3 after the last dialog, not here.
        if (!TaxiService.getInstance().getES(4, getBaseContext()).isEmpty()) {
            List<EventNotification> events = TaxiService.getInstance().getES(4, getBaseContext());
            List<Event_AlertDialog> dil = new ArrayList<Event_AlertDialog>();
            for (int i = 0; i < events.size(); i++) {
                EventNotification obj = events.get(i);
                dil.add(new Event_AlertDialog(getBaseContext(), obj));
            }
            // Starts the chain at index 0; each confirmation shows the next event's dialog.
            CreateAlert3(dil, 0, events, context);

        } else {

            // On the direct path the proposed sum reaches the order request; the dialog chain
            // always passes 0.0 instead.
            OrderQuery Order = new OrderQuery(context, prew_order, sum_proposal, new OrderQuery.OnCreateOrderListener() {
                        @Override
                        public void onSuccess(int orderId) {
                            // Stores the server's order id on the in-memory order before the view
                            // opens the order screen.
                            prew_order.setId_order(orderId);
                            view.doOrderAction(FOrderConfirmView.OrderAction.OPEN_ORDER);
                        }

                        @Override
                        public void onError(ServerFails error) {
                            ((Activity) context).runOnUiThread(() -> {
                                        ((Activity) context).findViewById(R.id.create_order_button).setClickable(true);
                                        ((Activity) context).findViewById(R.id.create_order_button).setAlpha(1f);
                                        view.doOrderAction(FOrderConfirmView.OrderAction.FAIL_ORDER);
                                        // Any exception raised while reporting the server failure
                                        // is swallowed so the button stays re-enabled and the
                                        // failure state stays set.
                                        try {
                                            error.getWhichOne(context);
                                        } catch (Exception ex) {

                                        }
                                    }
                            );


                        }

                    }

            );
        }

    }

    /**
     * Shows the dialog for events[i] and, on confirmation, either recurses with i + 1 or, after
     * the last event, creates the order; dil is used only for its size, and events and dil are
     * expected to be the same length. Example with two events: dialog 0 confirmed, dialog 1 shown
     * and confirmed, then the order is sent with a proposal of 0.0.
     */
    public void CreateAlert3(List<Event_AlertDialog> dil, int i, List<EventNotification> events, Context context) {
        // Type 1 events use Event_AlertDialog with a single confirm button; every other type uses
        // Event_AlertDialog2, which also has a cancel button.
        if (events.get(i).getTypeId() == 1) {
            Event_AlertDialog dialog = new Event_AlertDialog(context, events.get(i));
            dialog.show();
            dialog.getBut1().setOnClickListener(view1 -> {

                // Records under "event_" plus the id whether the event is reusable, and under
                // "event_data" plus the id its update time in milliseconds, so later reads of
                // those preferences can see how this event was handled.
                String key2 = "event_" + events.get(i).getId();
                SharedPreferences sharedPref1 = getSharedPreferences("PERSISTANT_STORAGE_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPref1.edit();
                editor1.putBoolean(key2, events.get(i).getReusable());
                // Both values go through the same editor; the second apply commits the long
                // written after the first apply.
                editor1.apply();
                editor1.putLong("event_data" + events.get(i).getId(), Utility.getDate(events.get(i).getUpdatedAt()));
                editor1.apply();
                OrderDB prew_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
                // The next dialog is opened before this one is closed at the end of the listener.
                if (i < dil.size() - 1) {
                    CreateAlert3(dil, i + 1, events, context);
                } else {
                    OrderQuery Order = new OrderQuery(getBaseContext(), prew_order, 0.0, new OrderQuery.OnCreateOrderListener() {
                                @Override
                                public void onSuccess(int orderId) {
                                    prew_order.setId_order(orderId);
                                    // After the chain, the order is marked "new_" and saved back
                                    // to the active-jobs table with its server id before the order
                                    // screen opens.
                                    prew_order.setStatus("new_");
                                    AppDB.getInstance().getDatabase().activeJobDAO().insert(prew_order);
                                    view.doOrderAction(FOrderConfirmView.OrderAction.OPEN_ORDER);
                                    ((Activity) context).runOnUiThread(() -> {
                                                ((Activity) context).findViewById(R.id.create_order_button).setClickable(true);
                                                ((Activity) context).findViewById(R.id.create_order_button).setAlpha(1f);
                                            }
                                    );
                                }

                                // On failure the create button is re-enabled, the view is told the
                                // order failed, and the error object reports itself.
                                @Override
                                public void onError(ServerFails error) {
                                    ((Activity) context).runOnUiThread(() -> {
                                                ((Activity) context).findViewById(R.id.create_order_button).setClickable(true);
                                                ((Activity) context).findViewById(R.id.create_order_button).setAlpha(1f);
                                            }
                                    );
                                    view.doOrderAction(FOrderConfirmView.OrderAction.FAIL_ORDER);
                                    error.getWhichOne(getBaseContext());
                                }

                            }

                    );
                }
                dialog.close();
            });
        } else {
            Event_AlertDialog2 dialog2 = new Event_AlertDialog2(context, events.get(i));
            dialog2.show();

            dialog2.getBut1().setOnClickListener(view1 -> {
                // Nothing happens on confirm unless ifCheck() returns true, so this dialog stays
                // open and the chain waits.
                if (dialog2.ifCheck() == true) {
                    String key2 = "event_" + events.get(i).getId();
                    SharedPreferences sharedPref1 = getSharedPreferences("PERSISTANT_STORAGE_NAME", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPref1.edit();
                    editor1.putBoolean(key2, events.get(i).getReusable());
                    editor1.apply();
                    editor1.putLong("event_data" + events.get(i).getId(), Utility.getDate(events.get(i).getUpdatedAt()));
                    editor1.apply();
                    OrderDB prew_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
                    // Same continuation as the type 1 branch: next dialog, or order creation after
                    // the last event.
                    if (i < dil.size() - 1) {
                        CreateAlert3(dil, i + 1, events, context);
                    } else {
                        OrderQuery Order = new OrderQuery(getBaseContext(), prew_order, 0.0, new OrderQuery.OnCreateOrderListener() {
                                    @Override
                                    public void onSuccess(int orderId) {
                                        prew_order.setId_order(orderId);
                                        prew_order.setStatus("new_");
                                        AppDB.getInstance().getDatabase().activeJobDAO().insert(prew_order);
                                        view.doOrderAction(FOrderConfirmView.OrderAction.OPEN_ORDER);
                                        ((Activity) context).runOnUiThread(() -> {
                                                    ((Activity) context).findViewById(R.id.create_order_button).setClickable(true);
                                                    ((Activity) context).findViewById(R.id.create_order_button).setAlpha(1f);
                                                }
                                        );
                                    }

                                    @Override
                                    public void onError(ServerFails error) {
                                        ((Activity) context).runOnUiThread(() -> {
                                                    ((Activity) context).findViewById(R.id.create_order_button).setClickable(true);
                                                    ((Activity) context).findViewById(R.id.create_order_button).setAlpha(1f);
                                                }
                                        );
                                        view.doOrderAction(FOrderConfirmView.OrderAction.FAIL_ORDER);
                                        error.getWhichOne(getBaseContext());
                                    }

                                }

                        );
                    }
                    dialog2.close();

                }

            });

            // Cancel ends the whole chain: no later dialog is shown and no order is sent, only the
            // create button is re-enabled.
            dialog2.getBut2().setOnClickListener(view1 -> {
                ((Activity) context).runOnUiThread(() -> {
                            ((Activity) context).findViewById(R.id.create_order_button).setClickable(true);
                            ((Activity) context).findViewById(R.id.create_order_button).setAlpha(1f);
                        }
                );
                dialog2.close();
            });

        }
    }

    @Override
    public void doSaveSelectedTime(int hour, int min) {


        // Without a prior date pick, today's date is used; getMonth already returns a 1-based
        // month.
        if (mPreOrderTime == null) {
            int day = getDay();
            int month = getMonth();
            int year = getYear();
            doSaveSelectedDate(year, month, day);
        }
        int year = mPreOrderTime.getYear();
        int month = mPreOrderTime.getMonth();
        int day = mPreOrderTime.getDay();

        mPreOrderTime.setHour(hour);
        mPreOrderTime.setMinute(min);
        // Example: choosing 10:05 today while it is 10:00 fails the 15-minute rule, so
        // mPreOrderTime is cleared and the field shows now.
        if (!validateDate(mPreOrderTime)) {
            mPreOrderTime = null;
            doSetNowData();
        } else {
            mPreOrderTime.setPreOrderTime(hour, min, day, month, year);
            view.doInsertPreOrderToField(mPreOrderTime);
            // Minutes below 10 are zero-padded, so 9:05 is shown as "9:05" instead of "9:5".
            String minutes = "";
            if (mPreOrderTime.get_Minute() > 9) {
                minutes = String.valueOf(mPreOrderTime.get_Minute());
            } else {
                minutes = "0" + String.valueOf(mPreOrderTime.get_Minute());
            }
            // text_preOrder is only written when it has been set; the label reads hour:minutes
            // day-month.
            if (text_preOrder != null) {
                text_preOrder.setText(mPreOrderTime.get_Hour() + ":" + minutes + " " + mPreOrderTime.getDay() + "-" + mPreOrderTime.getMonth());
            }
        }
    }

    @Override
    public void doSaveSelectedDate(int year, int month, int day) {
        // A new PreOrderTime is created on every date pick, so an earlier hour and minute are not
        // carried over.
        mPreOrderTime = new PreOrderTime();
        mPreOrderTime.setDay(day);
        mPreOrderTime.setMonth(month);
        mPreOrderTime.setYear(year);
    }

    @Override
    public void doSetNowData() {
        PreOrderTime preOrderTime = new PreOrderTime();
        preOrderTime = preOrderTime.atNow();
        view.doInsertPreOrderToField(preOrderTime);
    }

    private boolean validateDate(PreOrderTime preOrderTime) {
        if (preOrderTime != null) {
            // 900000 ms is 15 minutes, so a time earlier than now plus 15 minutes is rejected
            // without a message.
            if (preOrderTime.getInMilliseconds() < System.currentTimeMillis() + 900000) {
                Log.e("order", "preOrder date < current time");
                return false;
            } else if (preOrderTime.getInMilliseconds() >= getDaysPlus(7)) {
                Log.e("order", "preOrder date > current time + 7 day");
                Toasty.info(getBaseContext(), R.string.travel_not_support, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the current moment moved forward by val calendar days, in epoch milliseconds.
     */
    private long getDaysPlus(int val) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, val);
        return calendar.getTime().getTime();
    }

    private int getDay() {
        return Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added; January gives 1.
     */
    private int getMonth() {
        return (Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH) + 1);
    }

    private int getYear() {
        return Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
    }


    @Override
    public void doOpenTariffsSelection2(TaxiServiceTariffs current_tariffs) {
        // The layout is inflated without a parent and handed to the dialog builder method below.
        showNewFuckingDialog2(LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_tariffs2, null), current_tariffs);
    }


    /**
     * Builds the tariff-and-options dialog: the car tariff list preselects the order's current car
     * type, the options list reflects the order's extras, and the save button writes both back and
     * triggers a new price calculation.
     */
    private void showNewFuckingDialog2(View root_v, final TaxiServiceTariffs collection) {
        root_v.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow());
        final RangeView tab = root_v.findViewById(R.id.custom_view);
        final Button b1 = root_v.findViewById(R.id.button5);
        final Button b2 = root_v.findViewById(R.id.button6);
        final LinearLayout bnt = root_v.findViewById(R.id.linear_my_price);
        // This copy of the order is used to preselect values and to provide the list that option
        // toggles edit.
        OrderDB prew_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        for (int i = 0; i < collection.getTariffList().size(); i++) {
            TaxiServiceTariffs.Tariff example = collection.getTariffList().get(i);
            pre_tarrifs_price.put(example.getCarType(), " ");
        }
        // Only the save button gets the brand colour; the cancel button keeps its layout style.
        set_buttons(b2, TaxiService.getInstance().getBrandColor());
        // The "my price" area passes the service's proposed price to the view; the dialog stays
        // open.
        bnt.setOnClickListener(view1 -> {
            view.setProposePrice(TaxiService.getInstance().get_ProposePrice());

        });
        // Page 0 of the RangeView shows the options list, with R.string.no_additional as its empty
        // text.
        tab.setTabContent(R.string.services);
        RecyclerCarTariffListAdapter Tarifs_list = new RecyclerCarTariffListAdapter(root_v.getContext(), pre_tarrifs_price);
        RecyclerAdditionalListAdapter Add_list = new RecyclerAdditionalListAdapter(root_v.getContext());
        tab.setPageUpdate(0, Add_list, Add_list.getLayoutManager(), R.string.no_additional);
        Add_list.setCurrencyName(TaxiService.getInstance().getCurrency());
        // Preselects the tariff whose car type matches the order's, ignoring case; with no match
        // or no car type the first tariff, index 0, is chosen.
        int num_tar = 0;
        for (int i = 0; i < collection.getTariffList().size(); i++) {
            if ((prew_order.getTariff_car() != null) && collection.getTariffList().get(i).getCarType().equalsIgnoreCase(prew_order.getTariff_car())) {
                num_tar = i;
                break;
            }
        }
        Tarifs_list.setDataChanged(collection.getTariffList(), num_tar);
        // A one-element array lets the lambda below update the chosen index, since captured locals
        // must be effectively final.
        final int[] current_carID = {num_tar};

        Tarifs_list.setOnRecyclerViewCheckListener((child, _num, isChecked) -> {

            // Only check events change the choice; unchecking a row leaves the last checked index
            // in place.
            if (isChecked) {
                current_carID[0] = _num;
            }
        });
        // LinkedHashMap keeps options in the service's order; each maps to true when its id is
        // already in the order's option ids.
        LinkedHashMap<TaxiServiceTariffs.Additional, Boolean> hash1 = new LinkedHashMap<>();
        for (TaxiServiceTariffs.Additional additional : collection.getAdditionalList()) {
            boolean drop = false;
            for (int tariffAdd : prew_order.getAdd_tariff()) {
                if (tariffAdd == additional.getId()) {
                    drop = true;
                    break;
                }
            }
            hash1.put(additional, drop);
        }
        Add_list.setDataChanged(hash1);

        // Option toggles edit this list directly, and save writes it into the order row read again
        // at click time.
        List<Integer> proposals = prew_order.getAdd_tariff();
        Add_list.setOnRecyclerViewCheckListener(((child, _num, isChecked) -> {
                    boolean exist = false;
                    // Any option change clears all displayed tariff prices to a space, since they
                    // no longer match the selection until a new calculation arrives.
                    for (int i = 0; i < collection.getTariffList().size(); i++) {
                        TaxiServiceTariffs.Tariff example = collection.getTariffList().get(i);
                        pre_tarrifs_price.put(example.getCarType(), " ");

                    }
                    Tarifs_list.notifyDataSetChanged();
                    if (isChecked) {

                        int _num_int = collection.getAdditional(_num).getId();
                        // Adds the option id only if absent, so repeated check events do not
                        // create duplicates.
                        for (int i = 0; i < proposals.size(); i++) {
                            if (proposals.get(i).equals(collection.getAdditional(_num).getId())) {
                                exist = true;
                            }
                        }
                        if (!exist) proposals.add(_num_int);
                    } else {
                        // Unchecking removes entries equal to the option's id from the list.
                        for (int i = 0; i < proposals.size(); i++) {
                            if (proposals.get(i).equals(collection.getAdditional(_num).getId())) {
                                proposals.remove(i);
                            }
                        }
                    }

                }
        ));
        b2.setOnClickListener(v -> {
            // The order is read again at save time and then replaced via insert with the chosen
            // options and car type.
            OrderDB prew_order2 = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
            prew_order2.setAdd_tariff(proposals);
            // The bound check keeps an out-of-range index from overwriting the car type.
            if (current_carID[0] < collection.getTariffList().size()) {
                prew_order2.setTariff_car(collection.getTariffList().get(current_carID[0]).getCarType());
            }
            AppDB.getInstance().getDatabase().activeJobDAO().insert(prew_order2);
            // The price is recalculated only after the order is stored, because the request reads
            // the order back from the database.
            queryCalc_Suma_by_Tariff();
            view.get_pr_tar();
            view.update_additional_text();
            alertDialog2.dismiss();
        });
        // Cancel only dismisses; the order row is not written.
        b1.setOnClickListener(view12 -> {
            alertDialog2.dismiss();
        });
        tab.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tab.setBackgroundResource(ColorStyle.getInstance().getBckDialog());

        // Only the RangeView is set as dialog content, and the dialog cannot be cancelled, so it
        // closes only through the two buttons.
        builder2.setView(tab)
                .setCancelable(false);
        alertDialog2 = builder2.create();
        alertDialog2.show();


    }


    /**
     * Sets a rounded background with the same colour for pressed, focused, activated and default
     * states, so the button colour does not change with state.
     */
    public void set_buttons(Button button, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_activated},
                        new int[]{}
                },
                new int[]{
                        color,
                        color,
                        color,
                        color
                }
        ));
        // GradientDrawable takes the radius in pixels, so the rounding differs by screen density.
        shape.setCornerRadius(10);
        button.setBackground(shape);
    }

    @Override
    public void queryCalc_Suma() {
        OrderDB prew_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        // The host comes from TaxiService.getIp(); the path is the all-tariffs calculation
        // endpoint.
        String url_load = String.format("https://%s/taxi/api/v2/customer/order/calculationAll", TaxiService.getInstance().getIp());
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
            myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        } else {
            myInfo.setId(1);
        }
        JSONObject postDataParams = new JSONObject();
        try {
            postDataParams.put("routeId", TaxiService.getInstance().getId_route());
            // Any payment type other than "cashless" or "card" is sent as "cash".
            switch (prew_order.getPayment_type()) {
                case ("cashless"):
                    postDataParams.put("paymentType", "cashless");
                    break;
                case ("card"):
                    postDataParams.put("paymentType", "card");
                    break;
                default:
                    postDataParams.put("paymentType", "cash");
                    break;
            }
            // Additional cost is always sent as 0; the chosen extras travel as the "options" array
            // of ids.
            postDataParams.put("additionalCost", 0);
            postDataParams.put("useBonuses", prew_order.getUse_bonus());
            JSONArray arr = new JSONArray();
            for (Integer add : prew_order.getAdd_tariff()) {
                arr.put(add);
            }
            postDataParams.put("options", arr);
            // advancedAt is included only for pre-orders, using the pre-order time's toString
            // form.
            if (prew_order.getPre_order_time().isPreOrder()) {
                postDataParams.put("advancedAt", prew_order.getPre_order_time().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // "_" is the default for an unset language, so an unset preference falls back to the
        // device language for Accept-Language.
        SharedPreferences sharedPref = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String LANG_OF_APP = sharedPref.getString("lang_app", "_");
        if (LANG_OF_APP.equals("_")) {
            LANG_OF_APP = Locale.getDefault().getLanguage();
        }


        String url = String.format(url_load);
        OkAsyncPost taxiServicesTariffsQuery = new OkAsyncPost(url);
        taxiServicesTariffsQuery.addHeader("Content-Type", "application/json");
        taxiServicesTariffsQuery.addHeader("Accept-Language", LANG_OF_APP
        );
        // The bearer token comes from the first user-info row.
        taxiServicesTariffsQuery.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token()
        );
        taxiServicesTariffsQuery.addBodyString(postDataParams.toString());
        taxiServicesTariffsQuery.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(String body) {
                view.AnswerCalculateTariff_s(body);
            }


            @Override
            public void onFailure(final String s) {
            }
        });
    }

    @Override
    public void queryCalc_Suma_by_Tariff() {
        OrderDB prew_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
        String url_load = String.format("https://%s/taxi/api/v2/customer/order/calculation", TaxiService.getInstance().getIp());
        JSONObject postDataParams = new JSONObject();
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
            myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        } else {
            myInfo.setId(1);
        }

        // With no car type, whether null or the text "null", no request is made and the view is
        // not called.
        if (prew_order.getTariff_car() == null) return;
        if (prew_order.getTariff_car().equals("null")) return;
        try {

            postDataParams.put("routeId", TaxiService.getInstance().getId_route());
            // The car type is sent as a number, so it must be a numeric string or parseInt throws
            // NumberFormatException.
            postDataParams.put("carType", Integer.parseInt(prew_order.getTariff_car()));
            switch (prew_order.getPayment_type()) {
                case ("cashless"):
                    postDataParams.put("paymentType", "cashless");
                    break;
                case ("card"):
                    postDataParams.put("paymentType", "card");
                    break;
                default:
                    postDataParams.put("paymentType", "cash");
                    break;
            }
            postDataParams.put("additionalCost", 0);
            postDataParams.put("useBonuses", prew_order.getUse_bonus());
            JSONArray arr = new JSONArray();
            for (Integer add : prew_order.getAdd_tariff()) {
                arr.put(add);
            }
            postDataParams.put("options", arr);
            if (prew_order.getPre_order_time().isPreOrder()) {
                postDataParams.put("advancedAt", prew_order.getPre_order_time().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same language rule as the all-tariffs request: the stored app language, or the device
        // language when unset.
        SharedPreferences sharedPref = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String LANG_OF_APP = sharedPref.getString("lang_app", "_");
        if (LANG_OF_APP.equals("_")) {
            LANG_OF_APP = Locale.getDefault().getLanguage();
        }

        String url = String.format(url_load);
        OkAsyncPost taxiServicesTariffsQuery = new OkAsyncPost(url);
        taxiServicesTariffsQuery.addHeader("Content-Type", "application/json");
        taxiServicesTariffsQuery.addHeader("Accept-Language", LANG_OF_APP
        );
        taxiServicesTariffsQuery.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token()
        );
        taxiServicesTariffsQuery.addBodyString(postDataParams.toString());

        taxiServicesTariffsQuery.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(String body) {

                try {
                    // The body is parsed into AnswerTariff only to read its status; the raw body
                    // string is what the view receives.
                    AnswerTariff s = new Gson().fromJson(body, AnswerTariff.class);

                    if (s.getStatus()) {
                        view.AnswerCalculateTariff(body);

                    }

                } catch (Exception e) {
                    // Parse errors and a false status produce no view update; only parse errors
                    // are logged.
                    Log.d("queryCalc_Suma_by_Tariff: ", "onSuccess " + e.getMessage());
                }

            }


            @Override
            public void onFailure(final String s) {
                // Network failures are only logged; the view keeps its previous price.
                Log.d("queryCalc_Suma_by_Tariff: ", "onFailure " + s);
            }
        });
    }

}
