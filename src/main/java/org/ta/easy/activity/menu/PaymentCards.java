/*
 * Shows the customer's saved bank cards and lets them refresh the list, set a default card, delete
 * a card or add a new one. The list is loaded from the server in onStart, on a swipe-to-refresh
 * and after a default change, a deletion or a successful card binding. Each load also writes the
 * card count and the default card number into the TaxiService singleton. Adding a card first shows
 * any pending events one by one, then requests a binding form and opens it in Cr_WebActivity; its
 * result comes back through onActivityResult. Network callbacks post their UI work through
 * runOnUiThread.
 */
package org.ta.easy.activity.menu;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.bd_data.MyInfo;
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
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.view.recycler.DividerItemDecoration;
import org.ta.easy.view.recycler.OnRecyclerViewMenuListener;
import org.ta.easy.view.recycler.RecyclerCardsListAdapter;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class PaymentCards extends BaseActivity implements View.OnClickListener, OnRecyclerViewMenuListener {
    /**
     * Its spinner is stopped in every branch of the list load, so a pull never leaves it spinning.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Disabled while a binding form is requested when there are no events, and re-enabled in both
     * callbacks of getFormBindCardV2.
     */
    Button btnAddCard;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;

    @BindView(R.id.message)
    TextView tvEmptyListCards;
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
    /**
     * Created once in onCreate and shared by the swipe refresh, the item menu and every reload.
     */
    private RecyclerCardsListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_cards_list);
        ButterKnife.bind(this);
        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        btnAddCard=findViewById(R.id.btnAddCard);
        btnAddCard.setOnClickListener(this);
        set_buttons(btnAddCard, TaxiService.getInstance().getBrandColor());
        tvEmptyListCards=findViewById(R.id.message);
        mAdapter = new RecyclerCardsListAdapter(this, true);
        mAdapter.setOnRecyclerViewMenuListener(this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Pulling to refresh reloads the same adapter instance that the recycler view shows.
        mSwipeRefreshLayout.setOnRefreshListener(() -> getBankCards(mAdapter));
        StatefulRecyclerView recyclerView = (StatefulRecyclerView) findViewById(R.id.cards_list);
        // The empty view is handled by StatefulRecyclerView, while checkList separately toggles
        // the message text.
        recyclerView.setEmptyView(findViewById(R.id.empty_view));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, android.R.drawable.divider_horizontal_bright));
        recyclerView.setLayoutManager(mAdapter.getLayoutManager());
        recyclerView.setAdapter(mAdapter);

        // Applies only on API level 35 and above, where edge-to-edge drawing is enabled and the
        // container gets its window insets settings.
        if (Build.VERSION.SDK_INT>34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(llMainContainer);
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        // Tints the toolbar's up icon with the alternate window colour.
        mToolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance()._BcGroundWindowAlt(), PorterDuff.Mode.SRC_IN);
        setTitle(getString(R.string.pay_card));
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, so the list is re-read after returning
        // from other screens.
        getBankCards(mAdapter);
    }
    /**
     * Shows the "no cards" message only when the server returned an empty list.
     */
    private void checkList(List<BankCard> list){
        if (!list.isEmpty()) tvEmptyListCards.setVisibility(View.GONE);
        else tvEmptyListCards.setVisibility(View.VISIBLE);
   }
    private void getBankCards(RecyclerCardsListAdapter adapter){

        new GetBankCards(this).getBankCards(new GetBankCards.CustomCallback() {
            @Override
            public void onSuccess(String value) {
                runOnUiThread(()-> {
                    try {
                        // Any parse error, or a null card list on a successful status, lands in
                        // the catch below and is shown as an "unknown" toast.
                        AllBankCards r = new Gson().fromJson(value, AllBankCards.class);
                        // A missing status counts as failure, just like false.
                        if (r.getStatus() != null && r.getStatus()) {
                            List<BankCard> list=r.getBankCardList();
                            TaxiService.getInstance().setCards_counts(list.size());
                            if (!list.isEmpty()){
                                // Every card is scanned and the last one flagged default wins;
                                // with cards A (not default) and B (default), B's number is
                                // stored. If no card is flagged, the previously stored default
                                // stays as it was.
                                for (int i=0;i<list.size();i++){
                                    if(list.get(i).isDefault()) {
                                        TaxiService.getInstance().setCard_default(list.get(i).getNumber());
                                        }
                                }
                            }else TaxiService.getInstance().setCard_default("");
                            checkList(list);
                            adapter.setDataChanged(list);

                        } else {
                            Toasty.error(getApplicationContext(), "error get cards").show();
                        }
                    }catch(Exception e){
                        Toasty.error(getApplicationContext(), "unknown " + e.getMessage()).show();
                        }
                    finally { mSwipeRefreshLayout.setRefreshing(false); }
                    });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(()-> {
                    Toasty.error(getApplicationContext(), error).show();
                    mSwipeRefreshLayout.setRefreshing(false);
                });
            }
        });
    }

    private void setDefaultCard(BankCard item, RecyclerCardsListAdapter adapter) {
        String bodypost ="{}";
        String url = String.format(String.format("https://%s/taxi/api/v2/customer/card/"+ item.getId()+"/default", TaxiService.getInstance().getIp()));

        SharedPreferences pref = getSharedPreferences("prefs", MODE_PRIVATE);
        // "_" marks that no app language was saved.
        String savedLanguage = pref.getString("lang_app", "_");
        // Falls back to the device language, so a saved "uk" sends "uk" and an unset value sends
        // the locale's code, such as "en".
        String languageforheader = savedLanguage.equals("_") ? Locale.getDefault().getLanguage() : savedLanguage;

        OkAsyncPost delcard = new OkAsyncPost(url);
        delcard.addHeader("Content-Type","application/json");
        delcard.addHeader("Accept-Language", languageforheader);

        // Uses the token of the first stored MyInfo row, so at least one row must exist before
        // this runs.
        delcard.addHeader("Authorization", "Bearer "+ AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
        delcard.addBodyString(bodypost);
        delcard.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String value) {
                runOnUiThread(() -> {
                    // The local default is updated only after the server accepts the change, and
                    // before the list reloads, so it stays changed even if the reload fails.
                    boolean accepted;
                    try {
                        // A body that is not JSON, or has no status field, is treated as a
                        // rejection.
                        accepted = new JSONObject(value).optBoolean("status", false);
                    } catch (JSONException e) {
                        accepted = false;
                    }
                    if (accepted) {
                        TaxiService.getInstance().setCard_default(item.getNumber());
                        // The reload also re-reads which card the server marks as default.
                        getBankCards(adapter);
                    } else {
                        Toasty.error(getApplicationContext(), "error set default card").show();
                    }
            });
        }
            @Override
            public void onFailure(String ErrorValue) {
                runOnUiThread(() -> {
                    Toasty.error(getApplicationContext(), ErrorValue).show();
                });
            }

  });
    }

    private void deleteCard(BankCard item, RecyclerCardsListAdapter adapter) {
        // The callback here calls getBankCards directly; that method posts its own UI updates
        // through runOnUiThread.
        new DeleteBankCard(item.getId()).delete(new DeleteBankCard.CustomCallback() {
            @Override
            public void onSuccess(String value, int resultCode) {
                // Only a 204 reply triggers a reload; any other code is ignored without a message.
                if (resultCode == 204)//no content
                {
                    getBankCards(adapter);
                }
            }
            @Override
            public void onFailure(String ErrorValue) {
                runOnUiThread(() -> Toasty.error(getApplicationContext(), ErrorValue).show());
            }
        });
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        // The position indexes the adapter's current list.
        switch (item.getItemId()) {
            case R.id.menu_default: {
                // Takes effect at once, with no confirmation.
                setDefaultCard(mAdapter.getItem(position), mAdapter);
                break;
            }
            case R.id.menu_delete: {
                // Deletion waits for the user's OK; the card is looked up at that moment, at the
                // same position.
                new AlertDialog.Builder(this).setMessage(R.string.payment_card_will_be_deleted)
                        .setTitle(R.string.remove_card)
                        .setCancelable(true)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                            deleteCard(mAdapter.getItem(position), mAdapter);
                        })
                        .create().show();
                break;
            }
        }
    }
    /**
     * Shows pending events one at a time, starting at index, and opens the card binding form
     * after the last one is acknowledged. ListAlert is used only for its size, which onClick
     * builds to match list.
     */
    public void CreateAlert2(List<Event_AlertDialog> ListAlert, int index, List<EventNotification> list) {
        // Type 1 events need only one button press; all other types use the second dialog with a
        // check box and a dismiss button.
        if (list.get(index).getTypeId()==1) {
            Event_AlertDialog alert2= new Event_AlertDialog(PaymentCards.this, list.get(index));
            alert2.show();
            alert2.getBut1().setOnClickListener((View view) -> {
                // Marks the event as handled under "event_" plus its id, storing whether it may be
                // shown again.
                String nameShared ="event_"+list.get(index).getId();
                SharedPreferences.Editor editor2 = this.getSharedPreferences("PERSISTANT_STORAGE_NAME", MODE_PRIVATE).edit();
                editor2.putBoolean(nameShared, list.get(index).getReusable());
                editor2.apply();
                // Stores the event's update time as a long under "event_data" plus its id; the
                // second apply commits this value.
                editor2.putLong("event_data" + list.get(index).getId(), Utility.getDate(list.get(index).getUpdatedAt())); //<---это положить когда обновил
                editor2.apply();
                // Example with two events: acknowledging index 0 opens index 1; acknowledging
                // index 1, the last, requests the binding form.
                if (index < ListAlert.size() - 1) {
                    CreateAlert2(ListAlert, index + 1,list);
                    } else {
                    getFormBindCardV2();
                }
                // The next dialog is opened before this one is closed.
                alert2.close();
            });
            } else {
            Event_AlertDialog2 alert2= new Event_AlertDialog2(PaymentCards.this, list.get(index));
            alert2.show();
            alert2.getBut1().setOnClickListener((View view) -> {
                // The user must tick the check box; otherwise pressing the button does nothing.
                if (alert2.ifCheck()) {
                    String nameShared = "event_" + list.get(index).getId();
                    SharedPreferences.Editor editor2 = this.getSharedPreferences("PERSISTANT_STORAGE_NAME", MODE_PRIVATE).edit();
                    editor2.putBoolean(nameShared, list.get(index).getReusable());
                    editor2.apply();
                    editor2.putLong("event_data" + list.get(index).getId(), Utility.getDate(list.get(index).getUpdatedAt())); //<---это положить когда обновил
                    editor2.apply();
                    if (index < ListAlert.size() - 1) {
                        CreateAlert2(ListAlert, index + 1,list);
                    } else {
                        getFormBindCardV2();
                    }
                    alert2.close();
                }
            });
            // Dismissing stops the chain, stores nothing and does not open the binding form.
            alert2.getBut2().setOnClickListener((View view) -> {
                alert2.close();
            });
        }
    }
    @Override
    public void onClick(View v) {
            // Pending events come from getES(3, this); when there are any, they are all shown
            // before the form is requested.
            if (!TaxiService.getInstance().getES(3, this).isEmpty()) {
                List<EventNotification> list = TaxiService.getInstance().getES(3, this);
                // One dialog is built per event only so that the list's size matches the event
                // list; CreateAlert2 creates its own dialogs.
                List<Event_AlertDialog> ListA = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    EventNotification item=list.get(i);
                    ListA.add(new Event_AlertDialog(this, item));
                }
                CreateAlert2(ListA, 0, list);
            } else {
                // Blocks repeated taps until the form request finishes.
                btnAddCard.setEnabled(false);
                getFormBindCardV2();
            }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            // Cancelled results or a missing intent are ignored.
            if (resultCode == RESULT_OK && intent != null) {
                Bundle data = intent.getExtras();
                // Only request code 7771 is handled.
                if (requestCode == 7771) {
                    if (data != null) {
                        if (data.containsKey("WFPayCardActivityResult")) {
                            String paymentStatus = data.getString("WFPayCardActivityResult", "");
                            switch (paymentStatus) {
                                // A successful binding reloads the list so the new card appears.
                                case "WebPaySuccess": {
                                    getBankCards(mAdapter);
                                    break;
                                }

                                // "Error" and any unlisted status leave the list unchanged.
                                case "Error": {
                                    break;
                                }
                            }
                        }
                    }
                 }
            }
    }
    private void getFormBindCardV2(){
        new GetFormBindCardV2(this).getFormBindCardV2(new GetFormBindCardV2.CustomCallback() {

            @Override
            public void onSuccess(String value) {
                runOnUiThread(()-> {
                    try {
                        FormBindCardV2 r = new Gson().fromJson(value, FormBindCardV2.class);
                        // A missing status is treated as failure.
                        if (r.getStatus() != null && r.getStatus()) {
                            Intent wfPaycard=new Intent(PaymentCards.this, Cr_WebActivity.class);
                            // The form's URL, HTTP method, body and headers are handed to the web
                            // activity as string extras for it to submit.
                            wfPaycard.putExtra("url", r.getResponse().getUrl());
                            wfPaycard.putExtra("method", r.getResponse().getMethod());
                            wfPaycard.putExtra("body", r.getResponse().getBody());
                            wfPaycard.putExtra("headers", r.getResponse().getHeadersAsString());
                            // "-1" is passed as the order id because this binding is not tied to
                            // any order.
                            wfPaycard.putExtra("idOrder","-1");
                            startActivityForResult(wfPaycard, Cr_WebActivity.REQUEST_CODE_OK);
                        } else {
                            Toasty.error(getApplicationContext(), "error get card bind").show();
                        }
                    }catch(Exception e){
                        Toasty.error(getApplicationContext(), "unknown " + e.getMessage()).show();
                    }
                    // Runs after success, failure and exceptions alike, so the button is always
                    // re-enabled.
                    btnAddCard.setEnabled(true);
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(()-> {
                    btnAddCard.setEnabled(true);
                    Toasty.error(getApplicationContext(), error).show();
                });
            }
        });
    }

}
