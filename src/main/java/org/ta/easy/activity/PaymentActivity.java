/*
 * Shows the summary of the order being paid (addresses, date, ride time, distance, waiting time
 * and price), lets the rider pay it and manages the rider's saved bank cards. onCreate loads the
 * selected order from the local database, wires the card list and the presenter, and watches the
 * active-job table so that the pay button is enabled once the order's status reads "unpaid".
 * Paying posts to the server, and the response type decides between opening Cr_WebActivity with a
 * web form, showing an error, or recording success and moving on to driver evaluation or the map
 * screen. The card list reloads on start, on swipe, after a default change, after a delete and
 * after a successful card binding. Adding a card first walks through any pending event dialogs.
 */
package org.ta.easy.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.autocompleate.old.AddressPush;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.payment.PresenterPaymentActivity;
import org.ta.easy.activity.payment.iPayment;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.dialog.setting_data.Event_AlertDialog2;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.bankcard.GetFormBindCardV2;
import org.ta.easy.queries.api.utils.Utility;
import org.ta.easy.queries.payment.data.AllBankCards;
import org.ta.easy.queries.payment.data.BankCard;
import org.ta.easy.queries.payment.data.FormBindCardV2;
import org.ta.easy.queries.payment.wayforpay.DeleteBankCard;
import org.ta.easy.queries.payment.wayforpay.GetBankCards;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.view.recycler.DividerItemDecoration;
import org.ta.easy.view.recycler.OnRecyclerViewMenuListener;
import org.ta.easy.view.recycler.RecyclerCardsListAdapter;
import org.ta.easy.view.widget.StatefulRecyclerView;

/**
 * Acts as the presenter's view: the view callbacks below overwrite the same text fields that
 * InitData fills from the stored order.
 */
public class PaymentActivity extends BaseActivity implements iPayment.ActivityView,
      OnRecyclerViewMenuListener,
      View.OnClickListener
{
   /**
    * Created in onCreate; onStart calls doStart on it, so it must exist before the first onStart.
    */
   private iPayment.Presenter presenter;
   @BindView(R.id.history_date) TextView history_date;
   @BindView(R.id.history_time) TextView history_time;
   @BindView(R.id.history_address_start) TextView history_address_start;
   @BindView(R.id.history_address_finish) TextView history_address_finish;
   @BindView(R.id.order_lenght) TextView order_lenght;
   @BindView(R.id.ride_value) TextView ride_value;
   @BindView(R.id.waiting_value) TextView waiting_value;
   @BindView(R.id.date_lin) LinearLayout date_lin;

   /**
    * Both the LiveData and its observer are kept in fields so onDestroy can detach the observer.
    */
   LiveData<List<OrderDB>> orderRX;
   /**
    * The order being paid; the observer replaces it when its stored status changes, and btnAction
    * reads its id when it builds the request.
    */
   OrderDB orderDB;
   /**
    * Starts with id 1 and is replaced by the stored row with id 1 when the table has any rows.
    */
   MyInfo myInfo = new MyInfo();
   private RecyclerCardsListAdapter mAdapter;
   private ProgressDialog mProgressDialog;
   /**
    * Set in onCreate from the service's driver-review setting; it picks the screen shown after a
    * successful payment.
    */
   private boolean mShowEvaluate = true;

   @BindView(R.id.list)
   StatefulRecyclerView mRecyclerView;
   @BindView(R.id.swipeRefreshLayout)
   SwipeRefreshLayout swipeRefreshLayout;

   /**
    * Any change to the active-job table re-reads this order by id, and UpdateOrder runs only when
    * the stored status differs from the one held in orderDB. Changes to other fields of the order
    * are not picked up here.
    */
   public void LiveDATA() {
      orderRX = AppDB.getInstance().getDatabase().activeJobDAO().getAllRx();
      orders =  (Observer<List<OrderDB>>)  list -> {

         // Ids of -1 or below skip the database lookup entirely.
         if (orderDB.getId_order() > -1) {
            OrderDB order = AppDB.getInstance().getDatabase().activeJobDAO().getById(orderDB.getId_order());
            if (order != null) {
               if (!order.getStatus().equals(orderDB.getStatus())){
                  orderDB = order;
                  UpdateOrder();
               }
            }
         }
      };
      // Bound to this activity's lifecycle, so updates arrive only while it is started; onDestroy
      // also removes the observer explicitly.
      orderRX.observe(this,  orders);
   }

   Observer orders;


   /**
    * Fetches the saved cards and replaces the adapter's data on the UI thread. A false or missing
    * status, or a parse exception, shows a toast instead, and the finally block stops the swipe
    * spinner on every path.
    */
   private void getBankCards(RecyclerCardsListAdapter adapter) {
      GetBankCards getBank =  new GetBankCards(this);
      getBank.getBankCards(new GetBankCards.CustomCallback() {
         @Override
         public void onSuccess(String value) {
            PaymentActivity.this.runOnUiThread(()-> {
               try {
                  AllBankCards BanksCard = new Gson().fromJson(value, AllBankCards.class);
                  // The status is a boxed Boolean; checking for null first keeps a missing field
                  // from throwing when it is unboxed.
                  if (BanksCard.getStatus() != null && BanksCard.getStatus()) {
                     adapter.setDataChanged(BanksCard.getBankCardList());
                  } else {
                     Toasty.error(getApplicationContext(), "error get cards").show();
                  }
               } catch (Exception e) {
                  Toasty.error(getApplicationContext(), "unknown " + e.getMessage()).show();
               } finally {
                  swipeRefreshLayout.setRefreshing(false);
               }
            });
         }

         @Override
         public void onFailure(String error) {
            PaymentActivity.this.runOnUiThread(() -> {
               Toasty.error(getApplicationContext(), error).show();
               swipeRefreshLayout.setRefreshing(false);
            });
         }
      });
   }

   /**
    * When getES(3, this) returns pending events, they are shown one by one before the bind form
    * opens; with none, the bind form opens at once.
    */
   @OnClick(R.id.btn_Cardadd)
   public void btn_Cardadd() {
      if (!TaxiService.getInstance().getES(3,this).isEmpty()){
         List<EventNotification> es =  TaxiService.getInstance().getES(3,this);
         List<Event_AlertDialog> events_AlertDialog = new ArrayList<>();
         for (int i = 0 ; i < es.size(); i++){
            EventNotification e = es.get(i);
            events_AlertDialog.add(new Event_AlertDialog(this,e));
         }
         CreateAlert2(events_AlertDialog,0,es);
      }else {
         getFormBindCardV2();
      }
   }

   @OnClick(R.id.btnAction)
   public void btnAction() {

      // The %s is filled with the host from TaxiService, and the order id becomes part of the
      // path.
      final String mJSONURLString = String.format("https://%s/taxi/api/v2/customer/order/" + String.valueOf(orderDB.getId_order()) + "/pay", TaxiService.getInstance().getIp());
      JSONObject sett = new JSONObject();
      String Url_format = String.format(mJSONURLString);
      OkAsyncPost okAsyncPost = new OkAsyncPost(Url_format);
      // A stored "lang_app" of "_" means no language was chosen, so the device language is sent
      // instead.
      String myPreferences = "prefs";
      SharedPreferences pref = getSharedPreferences(myPreferences, MODE_PRIVATE);
      String ln = pref.getString("lang_app", "_");
      if (ln.equals("_")) {
         ln = Locale.getDefault().getLanguage();
      }
      okAsyncPost.addHeader("Content-Type", "application/json");
      okAsyncPost.addHeader("Accept-Language", ln);
      // Takes the token from the first stored MyInfo row, so at least one row must exist or get(0)
      // throws.
      okAsyncPost.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
      // sett is never filled, so the body is an empty JSON object.
      okAsyncPost.addBodyString(sett.toString());
      okAsyncPost.doRequest(new OkAsyncPost.CustomCallback() {
         @Override
         public void onSucess(String value) {
            try {
               JSONObject object = new JSONObject(value);
               // A missing or false status goes to the error branch, which logs and shows the
               // server's message.
               if (object.optBoolean("status", false)) {
                  JSONObject _response = object.getJSONObject("response");
                  // A missing type becomes -1 and shows "Payment failed!". Type 2 opens the web
                  // form and type 1 means the payment went through; any other value does nothing.
                  int Type = _response.optInt("type", -1);
                  if (Type == 2) {
                     JSONObject _data = _response.optJSONObject("data");
                     PaymentActivity.this.runOnUiThread(() -> {
                        Intent intent = new Intent(getActivity(), Cr_WebActivity.class);
                        // Missing fields are passed as a single space rather than as null.
                        intent.putExtra("url", _data.optString("url", " "));
                        intent.putExtra("method", _data.optString("method", " "));
                        intent.putExtra("body", _data.optString("body", " "));
                        intent.putExtra("idOrder", String.valueOf(orderDB.getId_order()));
                        getActivity().startActivityForResult(intent, Cr_WebActivity.REQUEST_CODE_OK);
                     });
                  }
                  if (Type == -1) {
                     PaymentActivity.this.runOnUiThread(() -> Toasty.error(getActivity(), "Payment failed!", Toast.LENGTH_LONG).show());
                  }
                  if (Type == 1) {
                     // Sent only for a completed payment.
                     SendAnalytics.sendGoogleEvent(getApplicationContext(), "payment_successful");
                     SendAnalytics.sendFacebookEvent(getApplicationContext(), "payment_successful");
                     // With reviews allowed, the presenter's checker is stopped and
                     // showEvaluateDriver opens EvaluateActivity, since it checks the same flag.
                     // Otherwise the map screen opens and replaces the task.
                     if (mShowEvaluate) {
                        PaymentActivity.this.paySuccessNotice();
                        PaymentActivity.this.showEvaluateDriver(orderDB.getId_order());
                     } else {
                        Intent returnIntent = new Intent(PaymentActivity.this, MapAddressPickUp.class);
                        returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(returnIntent);
                     }

                  }
               } else {
                  // Only failed replies are logged, together with the URL and the request body, so
                  // the server's answer can be matched to the request.
                  FirebaseCrashlytics.getInstance().log(mJSONURLString + " | " + sett.toString() + " | " + value);
                  // getJSONObject throws when "error" is absent; the catch below then only prints
                  // the trace, and no toast appears.
                  JSONObject arrError = object.getJSONObject("error");
                  String error = arrError.optString("message", "Payment failed!");
                  PaymentActivity.this.runOnUiThread(() -> Toasty.error(getActivity(), error, Toast.LENGTH_LONG).show());
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         @Override
         public void onFailure(String ErrorValue) {
           // A transport failure closes the payment screen instead of showing a message.
           finish();
         }
      });
   }

   /**
    * "unpaid" dismisses the dialog and enables the pay button. Any other status calls
    * showProgressDialog, which is empty, so the button keeps whatever state it had.
    */
   public void UpdateOrder() {
      if (orderDB.getStatus().equals("unpaid")) {
         hideProgressDialog();
      } else {
         showProgressDialog();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getSelectOrder is used as a position in the full active-job list, not as an order id, so
      // it must be within that list's range.
      orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());
      SendAnalytics.sendGoogleEvent(getApplicationContext(), "payment_initiated");
      SendAnalytics.sendFacebookEvent(getApplicationContext(),"payment_initiated");
      myInfo.setId(1);
      if(AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size()>0){
         myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
      }else{
         myInfo.setId(1);
      }
      // ButterKnife.bind must follow setContentView so that the bound views exist in the inflated
      // layout.
      DataBindingUtil.setContentView(this, R.layout.activity_payment);
      ButterKnife.bind(this);
      getWindow().setStatusBarColor(ColorStyle.getInstance().getBLACKorWHITE());
      getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
      // Has to run before UpdateOrder, because hideProgressDialog dereferences mProgressDialog.
      initProgressBar();
      // orderDB must already be loaded (see above), because the observer reads its id and status.
      LiveDATA();
      mAdapter = new RecyclerCardsListAdapter(this,false);
      mAdapter.setOnRecyclerViewMenuListener(this);
      mRecyclerView.setEmptyView(findViewById(R.id.empty_view));
      mRecyclerView.addItemDecoration(new DividerItemDecoration(this, android.R.drawable.divider_horizontal_bright));
      mRecyclerView.setLayoutManager(mAdapter.getLayoutManager());
      mRecyclerView.setAdapter(mAdapter);
      swipeRefreshLayout.setOnRefreshListener(()-> getBankCards(mAdapter));
      mShowEvaluate = getSetALL().getResponse().getService().getAllowDriverReviews();
      presenter = new PresenterPaymentActivity(this,this);
      presenter.doUpdateParams();
      // The button starts disabled and grey; only hideProgressDialog, called through UpdateOrder
      // on "unpaid", enables it.
      findViewById(R.id.btnAction).setEnabled(false);
      findViewById(R.id.btnAction).setBackgroundColor(Color.GRAY);
      // API level 35 and above gets edge-to-edge layout, and the navigation bar colour set earlier
      // is overridden here.
      if (Build.VERSION.SDK_INT > 34 )
      {
         EdgeToEdge.enable(this);
         UtilsForAndroid15.setSettingsOnView(findViewById(R.id.llMainContainer));
         findViewById(R.id.flMainContainer)
               .setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
         getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
      }
      // Applies the initial status before the views are filled, so an already unpaid order is
      // payable straight away.
      UpdateOrder();
      InitData();
   }

   /**
    * Fills the summary from the stored order. The first address goes to the start field and the
    * last one to the finish field only when there are at least two, so with a single address the
    * finish field keeps its layout text.
    */
   public void InitData(){
      int size_AdresesJ = orderDB.getAdress_j().size();
      history_address_start.setText(orderDB.getAdr_Main(0)+","+orderDB.getAdr_Secondary(0));
      if (size_AdresesJ>1) {
         history_address_finish.setText(orderDB.getAdr_Main(size_AdresesJ-1)+","+orderDB.getAdr_Secondary(size_AdresesJ-1));
      }
      ((TextView) findViewById(R.id.pay_taxi)).setText( orderDB.getCost() + " " + TaxiService.getInstance().getCurrency(), TextView.BufferType.SPANNABLE);
      // The pattern's ZZ reads a numeric zone offset such as +0300. A null createdAt leaves both
      // fields untouched, while a parse failure clears them.
      SimpleDateFormat apiResponseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
      if(orderDB.getCreatedAt() != null){
         try {
            Date date =  apiResponseFormat.parse(orderDB.getCreatedAt());
            String date_Fragment =  new SimpleDateFormat("dd.MM.yyyy").format(date);
            SimpleDateFormat dateFormat;
            // Follows the device's 12/24-hour setting, for example "3:05 PM" versus "15:05".
            if (!DateFormat.is24HourFormat(this)) {
               dateFormat = new SimpleDateFormat("h:mm a");
            } else {
               dateFormat = new SimpleDateFormat("HH:mm");
            }
            String time_Fragment =  dateFormat.format(date);
            history_date.setText(date_Fragment);
            history_time.setText(time_Fragment);
         } catch (ParseException e) {
            history_date.setText("");
            history_time.setText("");
         }
      }

      // general_time is split from seconds: 3725 gives 1h 2m 5s. Hours wrap at 24, so 90000
      // seconds shows as 1h 0m 0s.
      int mSeconds = (int)(orderDB.getGeneral_time() % 60);
      int mMinutes = (int)(orderDB.getGeneral_time() / 60 % 60);
      int mHours = (int)(orderDB.getGeneral_time() / 3600 % 24);

      String allTimer = mHours + "h " + mMinutes + "m " + mSeconds + "s ";
      // With no hours the hour part is dropped, so 125 seconds reads "2m 5s ".
      if (mHours == 0){
         allTimer =  mMinutes + "m " + mSeconds + "s ";
      }

      // Waiting time is split the same way after truncation to an int, with the same 24-hour wrap
      // and the same dropped zero-hour part.
      int mSeconds2 = orderDB.getWaitTime().intValue() % 60;
      int mMinutes2 = orderDB.getWaitTime().intValue() / 60 % 60;
      int mHours2 = orderDB.getWaitTime().intValue() / 3600 % 24;
      String waitTimer = mHours2 + "h " + mMinutes2 + "m " + mSeconds2 + "s ";
      if (mHours2 == 0 ){
         waitTimer =  mMinutes2 + "m " + mSeconds2 + "s ";
      }

      ride_value.setText(allTimer);
      // The distance is shown as stored, with "m" appended and no unit conversion.
      order_lenght.setText(orderDB.getDistance()+"m");
      waiting_value.setText(waitTimer);

      // Picks the card background that matches the current light or dark style.
      if (!ColorStyle.getInstance().isDark()) {
         date_lin.setBackgroundResource(R.drawable.background_item_style);
      } else {
         date_lin.setBackgroundResource(R.drawable.background_item_style_2);
      }

   }





   /**
    * Shows the pending events one dialog at a time, starting at index. Confirming the last
    * one opens the card binding form. list and list1 are built index for index in btn_Cardadd(),
    * so list.size() bounds both.
    */
   public void CreateAlert2(List<Event_AlertDialog> list, int index, List<EventNotification> list1) {
      // Type 1 events confirm with a single button. Other types confirm only while
      // dialog.ifCheck() is true, and their second button closes the dialog without moving on, so
      // the bind form does not open.
      if (list1.get(index).getTypeId() == 1){
         Event_AlertDialog dialog = new Event_AlertDialog(this,list1.get(index));
         dialog.show();
         dialog.getBut1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Records under "event_"+id whether the event may show again, and under
                  // "event_data"+id its update time. Each apply writes the edits made on the
                  // editor so far.
                  String eventKey = "event_"+list1.get(index).getId();
                  SharedPreferences.Editor editor = getSharedPreferences("PERSISTANT_STORAGE_NAME", 0).edit();
                  editor.putBoolean(eventKey, list1.get(index).getReusable());
                  editor.apply();
                  editor.putLong("event_data"+list1.get(index).getId(), Utility.getDate(list1.get(index).getUpdatedAt()));
                  editor.apply();
                  // Recurses to the next event; confirming the last one opens the bind form.
                  if (index < (list.size()-1)) {
                     CreateAlert2(list,index+1,list1);
                  }else {
                     getFormBindCardV2();
                  }
                  dialog.close();

            }
         });

      }else{
         Event_AlertDialog2 dialog = new Event_AlertDialog2(this,list1.get(index));
         dialog.show();
         dialog.getBut1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // While the check is not set, pressing the button does nothing and the dialog stays
               // open.
               if (dialog.ifCheck()) {
                  String eventKey = "event_"+list1.get(index).getId();
                  SharedPreferences.Editor editor = getSharedPreferences("PERSISTANT_STORAGE_NAME", 0).edit();
                  editor.putBoolean(eventKey, list1.get(index).getReusable());
                  editor.apply();
                  editor.putLong("event_data"+list1.get(index).getId(), Utility.getDate(list1.get(index).getUpdatedAt()));
                  editor.apply();
                  if (index < (list.size()-1)) {
                     CreateAlert2(list,index+1,list1);
                  }else {
                     getFormBindCardV2();
                  }
                  dialog.close();

               }
            }
         });

         dialog.getBut2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.close();

            }
         });
      }

   }






   @Override
   public boolean setDisplayHomeAsUpEnabled() {
      return false;
   }

   @Override
   protected void onStart() {
      // Reloads cards and restarts the presenter each time the screen becomes visible, including
      // on return from Cr_WebActivity.
      super.onStart();
      getBankCards(mAdapter);
      presenter.doStart();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);

   }

   private void initProgressBar() {
      // The dialog cannot be cancelled by touch or by the back key, so only hideProgressDialog
      // removes it.
      mProgressDialog = new ProgressDialog(this, R.style.DialogStyle);
      mProgressDialog.setCanceledOnTouchOutside(false);
      mProgressDialog.setCancelable(false);
      mProgressDialog.setMessage(getString(R.string.updating_data));
   }

   @Override
   public void fillDateTime(String date, String time) {
      history_date.setText(date);
      history_time.setText(time);
   }

   @Override
   protected void onDestroy() {
      // Detaches the table observer so it no longer holds this activity.
      super.onDestroy();
      if (orderRX!=null && orders!=null){
         orderRX.removeObserver(orders);
      }
   }

   @Override
   public void addressList(List<AddressPush> addresses) {
      // With a single address, the same entry is written to both the start and the finish field.
      if (addresses!=null && addresses.size() > 0) {
         if (addresses.get(0)!=null) {
            history_address_start.setText(addresses.get(0).getOneStr());
         }
         if (addresses.get(addresses.size()-1)!=null) {
            history_address_finish.setText(addresses.get(addresses.size()-1).getOneStr());
         }
      }
   }

   @Override
   public void time(Spanned... val) {
      // Expects at least two values: the ride time first and the waiting time second.
      ride_value.setText(val[0],TextView.BufferType.SPANNABLE);
      waiting_value.setText(val[1],TextView.BufferType.SPANNABLE);
   }

   @Override
   public void lengthArrival(Spanned val) {
      order_lenght.setText(val,TextView.BufferType.SPANNABLE);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode==RESULT_OK && data!=null){
         Bundle extra = data.getExtras();
         // Only request code 7771 with a "WFPayCardActivityResult" extra of "WebPaySuccess"
         // reloads the cards; any other status is ignored.
         if (requestCode == 7771) {
            if (extra != null && extra.containsKey("WFPayCardActivityResult")) {
               String status = extra.getString("WFPayCardActivityResult", "");
               switch (status) {
                  case "WebPaySuccess":
                     getBankCards(mAdapter);
                     break;
               }
            }
         }
      }
   }

   /**
    * Leaves the dialog and the pay button as they are.
    */
   @Override
   public void showProgressDialog() {
   }

   @Override
   public void hideProgressDialog() {
      // Dismisses only when the dialog is showing, then enables the pay button in the brand
      // colour.
      if (mProgressDialog.isShowing())
         mProgressDialog.dismiss();
      findViewById(R.id.btnAction).setEnabled(true);
      findViewById(R.id.btnAction).setBackgroundColor(TaxiService.getInstance().getBrandColor());
   }

   @Override
   public void totalPrice(Spanned val) {
      ((TextView) findViewById(R.id.pay_taxi)).setText(val,TextView.BufferType.SPANNABLE);
   }

   @Override
   public void paySuccessNotice() {
      presenter.doStopChecker();
   }

   @Override
   public void showEvaluateDriver(int orderId) {
      // Defaults to the map screen and switches to evaluation, carrying the order id, when reviews
      // are allowed. Clearing the task keeps back navigation from returning here.
      Intent returnIntent = new Intent(getBaseContext(), MapAddressPickUp.class);
      if (mShowEvaluate) {
         returnIntent = new Intent(getBaseContext(), EvaluateActivity.class);
         returnIntent.putExtra("evaluate_order_id", orderId);
      }
      returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(returnIntent);

   }

   @Override
   public Activity getActivity() {
      return this;
   }

   @Override
   public void onClick(View view) {

   }

   @Override
   public void onMenuItemClick(View view, int position, MenuItem item) {
      switch (item.getItemId()) {
         case R.id.menu_default:
            setDefaultCard(mAdapter.getItem(position),mAdapter);
            break;
         case R.id.menu_delete:
            new AlertDialog.Builder(this)
                  .setMessage(R.string.payment_card_will_be_deleted)
                  .setTitle(R.string.remove_card)
                  .setCancelable(true)
                  .setNegativeButton(R.string.cancel, null)
                  .setPositiveButton(android.R.string.ok, (di, i) ->
                        deleteCard(mAdapter.getItem(position),mAdapter))
                  .create()
                  .show();
            break;
      }

   }


   /**
    * Posts an empty JSON body to the card's default endpoint. When the reply's status is true, the
    * card number is stored as the default in TaxiService and the list is reloaded; otherwise a
    * toast appears.
    */
   private void setDefaultCard(BankCard card,RecyclerCardsListAdapter adapter){

      final String mJSONURLString = String.format("https://%s/taxi/api/v2/customer/card/" + card.getId() + "/default", TaxiService.getInstance().getIp());
      String Url_format = String.format(mJSONURLString);

      String myPreferences = "prefs";
      SharedPreferences pref = getSharedPreferences(myPreferences, MODE_PRIVATE);
      String ln = pref.getString("lang_app", "_");
      if (ln.equals("_")) {
         ln = Locale.getDefault().getLanguage();
      }
      OkAsyncPost okAsyncPost = new OkAsyncPost(Url_format);
      okAsyncPost.addHeader("Content-Type", "application/json");
      okAsyncPost.addHeader("Accept-Language", ln);
      okAsyncPost.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
      okAsyncPost.addBodyString("{}");
      okAsyncPost.doRequest(new OkAsyncPost.CustomCallback() {
         @Override
         public void onSucess(String value) {
            PaymentActivity.this.runOnUiThread(() -> {
               boolean accepted = false;
               try {
                  // A reply that cannot be parsed is treated the same as a refusal.
                  accepted = new JSONObject(value).optBoolean("status", false);
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               if (accepted) {
                  TaxiService.getInstance().setCard_default(card.getNumber());
                  getBankCards(adapter);
               } else {
                  Toasty.error(getApplicationContext(), "error set default card").show();
               }
            });



         }

         @Override
         public void onFailure(String ErrorValue) {
          PaymentActivity.this.runOnUiThread(() -> Toasty.error(getApplicationContext(), ErrorValue).show());

         }
      });


   }

   /**
    * Only a 204 reply reloads the list; other codes give no feedback, and only transport failures
    * show a toast.
    */
   private void deleteCard(BankCard card,RecyclerCardsListAdapter adapter){
      DeleteBankCard delete = new DeleteBankCard(card.getId());
      delete.delete(new DeleteBankCard.CustomCallback() {
         @Override
         public void onSuccess(String value, int code) {
            if (code == 204)
               getBankCards(adapter);
         }
         @Override
         public void onFailure(String ErrorValue) {
            PaymentActivity.this.runOnUiThread(() -> Toasty.error(getApplicationContext(), ErrorValue).show());
         }
      });
   }




   /**
    * Requests the card binding form and opens it in Cr_WebActivity with its URL, method, body and
    * headers. idOrder "-1" is passed in place of a real order id, and the result comes back
    * through onActivityResult.
    */
   private void getFormBindCardV2() {
      GetFormBindCardV2 getFormBindCardV2 = new GetFormBindCardV2(this);
      getFormBindCardV2.getFormBindCardV2(new GetFormBindCardV2.CustomCallback() {
         @Override
         public void onSuccess(String value) {
            PaymentActivity.this.runOnUiThread(()-> {
               try {
                  FormBindCardV2 bindCardV2 = new Gson().fromJson(value, FormBindCardV2.class);
                  // As with the card list, a null status counts as failure, so unboxing cannot
                  // throw.
                  if (bindCardV2.getStatus() != null && bindCardV2.getStatus()) {
                     Intent intent = new Intent(PaymentActivity.this, Cr_WebActivity.class);
                     intent.putExtra("url",bindCardV2.getResponse().getUrl());
                     intent.putExtra("method", bindCardV2.getResponse().getMethod());
                     intent.putExtra("body", bindCardV2.getResponse().getBody());
                     intent.putExtra("headers", bindCardV2.getResponse().getHeadersAsString());
                     intent.putExtra("idOrder", "-1");
                     startActivityForResult(intent, Cr_WebActivity.REQUEST_CODE_OK);
                  } else {
                     Toasty.error(getApplicationContext(), "error get card bind").show();
                  }
               } catch (Exception e) {
                  Toasty.error(getApplicationContext(), "unknown " + e.getMessage()).show();
               }

            });
         }

         @Override
         public void onFailure(String error) {
            PaymentActivity.this.runOnUiThread(() -> Toasty.error(getApplicationContext(), error).show());
         }
      });
   }

}
