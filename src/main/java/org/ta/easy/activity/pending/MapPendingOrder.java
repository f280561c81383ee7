/*
 * Shows one order from request to trip on a Google or Yandex map, under a draggable panel with
 * route, price, driver, car, options and call, chat, share and cancel controls. The order comes
 * from ORDER() and is then reloaded by id_order whenever the stored active jobs change. Each
 * reload runs UpdateOrder to refill the panel and passes the order to the presenter's lookStatus,
 * while showSearchingCar switches the panel between its states. Auction offers live in a local
 * table, and a diffing observer mirrors them into the offer list. Socket messages, gated by
 * isstarted until the panel is laid out, add chat badges and open a no-offer sheet when a search
 * times out. Calls go over SIP when the driver has VoIP data, and the lifecycle methods start and
 * stop the map, presenter and timers and detach the observers.
 */
package org.ta.easy.activity.pending;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.gson.Gson;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.PermissionApplication;
import org.ta.easy.R;
import org.ta.easy.activity.EvaluateActivity;
import org.ta.easy.activity.chat.ChatActivity;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.multidialog.MultiDialogActivity;
import org.ta.easy.activity.order_activity.dialogs.DialogAdd;
import org.ta.easy.activity.pending.clas.mess.ChatMessg;
import org.ta.easy.activity.pending.clas.socket.SocketMessgValue;
import org.ta.easy.activity.pending.dialog.DialogAddCost;
import org.ta.easy.activity.pending.dialog.DialogAddCost_Interface;
import org.ta.easy.activity.pending.dialog.DialogAddOpt_Interface;
import org.ta.easy.auction.auction.adapter.AuctionAdapter;
import org.ta.easy.auction.auction.dialog.NoOfferBottomSheetDialog;
import org.ta.easy.auction.auction.helper.OnDeclineAcceptOfferInterface;
import org.ta.easy.auction.auction.helper.OnIncreasePriceInterface;
import org.ta.easy.auction.auction.offer.DialogIncreasePrice;
import org.ta.easy.auction.auction.request.OfferDecline;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageSearchTimeout;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.dialog.DilaogCancelOrder;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.dialog.setting_data.Event_AlertDialog2;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.map.MarkerDrawer;
import org.ta.easy.instances.map.iMapsWaiting;
import org.ta.easy.instances.share.Share;
import org.ta.easy.queries.api.utils.Utility;
import org.ta.easy.service.classes.todriver.ToDriver;
import org.ta.easy.sip.sample.common.PermissionUtil;
import org.ta.easy.sip.sample.common.interfaces.OnSingleClickListener;
import org.ta.easy.sip.sample.sip.CallManager;
import org.ta.easy.sip.sample.sip.SipManager;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.utils.UIUtil;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.base.BaseHelper;
import org.ta.easy.utils.net.GetMessageAllInRoom;
import org.ta.easy.utils.net.GetSharing;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.sip.SipHelper;
import org.ta.easy.view.CustomViewHelper;
import org.ta.easy.view.ViewUtil;

/**
 * Implements the presenter's view contract plus map, touch and dialog callbacks, so the dialogs,
 * the auction adapter and the no-offer sheet all report back to this one activity. Much state is
 * shared in fields: orderDB and id_order for the order, list_heigth for the panel, wait_time for
 * the countdown, and the isstarted flag that gates socket messages until the panel has been laid
 * out.
 */
public class MapPendingOrder extends BaseActivity implements iMapsWaiting.ActivityView,
        OnMapReadyCallback, View.OnTouchListener,
        DialogAddOpt_Interface,
        DialogAddCost_Interface,
        DilaogCancelOrder.Listener,
        DialogAdd.Listener,
        OnDeclineAcceptOfferInterface,
        NoOfferBottomSheetDialog.ListenerNoOffer,
        OnIncreasePriceInterface {
    public static final String BUNDLE_KEY_ORDER = "THIS_IS_WHOLE_ORDER";

    @BindView(R.id.flMainContainer)
    FrameLayout flMainContainer;
    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * Only looked up for the Yandex layout; with Google maps it stays null, and onStart and onStop
     * touch it only on their Yandex branches.
     */
    MapView mapview;
    private iMapsWaiting.Presenter presenterMapsWaiting;
    /**
     * car_arrived, car_is_assigned and nice_trip are one-shot flags: each lets showSearchingCar
     * show its event alerts once per activity instance and is then cleared.
     */
    boolean car_arrived = true;
    boolean car_is_assigned = true;
    boolean nice_trip = true;
    @BindView(R.id.imageView21)
    ImageView imageView21;

    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.zero2)
    LinearLayout zero2;
    @BindView(R.id.zero)
    FrameLayout zero;
    LinearLayout listlinear;
    /**
     * Kept so UpdateOrder can remove the previous listener before adding a new one, leaving a
     * single layout listener on listlinear.
     */
    private View.OnLayoutChangeListener listLayoutListener;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.curency)
    TextView curency;
    @BindView(R.id.coll_mes_not_read)
    TextView coll_mes_not_read;
    @BindView(R.id.col_mes_lin)
    FrameLayout col_mes_lin;
    @BindView(R.id.l_message)
    FrameLayout l_message;
    @BindView(R.id.l_ring)
    FrameLayout l_ring;
    @BindView(R.id.l_plus_text)
    LinearLayout l_plus_text;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text20)
    TextView text20;
    @BindView(R.id.l_plus_10)
    LinearLayout l_plus_10;
    @BindView(R.id.l_plus_20)
    LinearLayout l_plus_20;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.sharelinear)
    LinearLayout sharelinear;
    /**
     * Duration in ms of the snap animations in onTouch and of the watermark move in UpdateOrder's
     * layout setup.
     */
    long main_animt_time = 200;
    @BindView(R.id.extra_line)
    LinearLayout extra_line;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;

    String url_driver_img = "";
    String name_driver_img = "";
    /**
     * Names of the order's extra options, rebuilt by UpdateOrder from the option ids and shown as
     * flexbox chips.
     */
    ArrayList<String> additional = new ArrayList<>();
    @BindView(R.id.extra_layout)
    LinearLayout extra_layout;
    /**
     * acumulate holds where the panel's top would be during a drag, the raw finger y plus the
     * offset stored on ACTION_DOWN; onTouch only moves the panel while it stays between 0 and
     * list_heigth.
     */
    float acumulate = 0;
    /**
     * Reused buffer for getLocationOnScreen. x and y are copied from it when the object is built,
     * so both start at 0 and only change when main's layout listener refreshes them.
     */
    int[] location = new int[2];
    int x = location[0];
    int y = location[1];
    /**
     * Height of listlinear, refreshed by the layout listener set in UpdateOrder; it is the drag
     * limit, the collapsed offset of the panel and the spring target in startAnimate.
     */
    int list_heigth = 0;
    float dY, dX;
    private float y2;
    private float y1;
    @BindView(R.id.dashed_line)
    LinearLayout dashed_line;
    @BindView(R.id.adresslsit)
    RecyclerView adresslsit;
    PendingAdressAdapter pendingAdressAdapter;
    ToDriver toDriver;
    /**
     * False from each UpdateOrder call until listlinear's next layout; while false, the socket
     * observer drops incoming messages and the layout listener still has its one-time panel setup
     * to run.
     */
    boolean isstarted = false;
    /**
     * Option ids of the order, sent along with every price change through updateAuctionOrder.
     */
    List<Integer> additionalOptions;
    @BindView(R.id.car_type_tariff)
    TextView car_type_tariff;
    @BindView(R.id.car_number)
    TextView car_number;
    /**
     * isVisCar and isVisDriver record whether a car or driver image is being shown; UpdateOrder
     * uses both to decide how the photo card flips.
     */
    boolean isVisCar = false;
    boolean isVisDriver = false;
    /**
     * Single-thread scheduler behind the free-wait countdown; created lazily by UpdateFreeWait and
     * shut down by TimeLooperFinish.
     */
    ScheduledExecutorService waitTimeLooper;

    @BindView(R.id.flex)
    FlexboxLayout flexboxLayout;
    /**
     * The change-options chip built by addToFlexBox; it stays null until a chip list with ifadd
     * true has been built.
     */
    TextView clicker;

    /**
     * Seconds of free waiting left, written by UpdateOrder and decremented by the countdown
     * thread, both under the activity's monitor, and read on the UI thread, hence volatile. It
     * goes negative once paid waiting starts.
     */
    volatile long wait_time = 0;
    @BindView(R.id.mssg_main)
    TextView mssg_main;
    @BindView(R.id.text_messg)
    TextView text_messg;
    @BindView(R.id.messg_lin)
    LinearLayout messg_lin;
    /**
     * Unread chat count: set from the server by UpdateCollMessg and raised by one for each
     * newMessage socket event.
     */
    int not_read_messg = 0;
    @BindView(R.id.tripstext)
    TextView tripstext;
    /**
     * Id the order observer reloads by; taken from ORDER() in onCreate and not changed afterwards
     * in this class.
     */
    int id_order = -1;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.text_searching_start)
    TextView text_searching_start;
    @BindView(R.id.text_tariff)
    TextView text_tariff;
    @BindView(R.id.namedriver)
    TextView namedriver;
    @BindView(R.id.star_text)
    TextView star_text;
    @BindView(R.id.driver_car)
    ImageView driver_car;
    @BindView(R.id.driver_img)
    ImageView driver_img;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.ch_price_layout)
    LinearLayout ch_price_layout;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.l_plus_5)
    LinearLayout l_plus_5;
    @BindView(R.id.img_drver_car)
    EasyFlipView img_drver_car;
    /**
     * Drives the driver and car photo flip every 4 s; replaced in UpdateOrder and cancelled in
     * onDestroy.
     */
    Timer timer;
    @BindView(R.id.status_image)
    ImageView status_image;
    Observer MsgObs;
    /**
     * Shared socket message stream from TaxiService; MsgObs forwards its messages to
     * getMessageFromWebSocket.
     */
    MutableLiveData<String> SocketMessage;
    OrderDB orderDB;
    /**
     * Map_name is the map type's enum name and picks the Google or Yandex layout, presenter and
     * lifecycle calls. login and name hold the driver's VoIP identity used by the SIP call.
     */
    String Map_name, login = "", name = "";
    MarkerDrawer markerDrawer;
    @BindView(R.id.driver_layout)
    LinearLayout driver_layout;
    /**
     * Set in onMapReady; until then onResume does not start the nearby-driver observer.
     */
    GoogleMap Map;
    NoOfferBottomSheetDialog noOfferBottomSheetDialog;
    private ScheduledExecutorService scheduledExecutorServiceNoOffers;
    /**
     * todr_obs with obsloc carries driver location updates, orderRX with orders the stored active
     * jobs, driverRX with observerDr nearby cars and offerRX with offers the auction offers.
     * onResume only re-attaches a pair whose LiveData field is null while its observer already
     * exists.
     */
    MutableLiveData<ToDriver> todr_obs;
    Observer obsloc;
    Observer observerDr;
    /**
     * Shown by cancelOrderMain while the removal runs and dismissed in onPause.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Registered in onCreate, since the Activity Result API needs registration before the activity
     * is started; checkPermission launches it for the SIP permissions.
     */
    private ActivityResultLauncher<String[]> mPermissionResult;
    @BindView(R.id.viewtouched)
    LinearLayout viewtouched;
    @BindView(R.id.share)
    LinearLayout share;
    Observer orders;
    LiveData<List<OrderDB>> orderRX;
    AuctionAdapter auctionAdapter;
    @BindView(R.id.rvOffersDriver)
    RecyclerView rvOffersDriver;
    LiveData<List<SocketMessageAuctionData>> offerRX;
    Observer offers;
    LiveData<List<Driver>> driverRX;

    /**
     * Loading dialog shown while the SIP client connects; closeDialogSipWaiting dismisses it.
     */
    AlertDialog dialog;

    /***
     * In each item in rv are displayed the time(progressbar) remaining until the validity of
     * the offer expires. Therefore, if the screen is locked, this time does not stop. But when you
     * unlock and open this activity again, the time(progressbar) in each item rv will
     * start from the very beginning and not in fact. Therefore, when this screen is opened,
     * an inverse recalculation of the time remaining until the offer becomes invalid is calculated.
     */
    private void recalculateTimesForOffers() {
        List<SocketMessageAuctionData> offers = AppDB.getInstance().getDatabase().getOffers().getAll();
        if (offers != null) {
            for (SocketMessageAuctionData offer : offers) {
                // Example: an offer stored 25,900 ms ago with getExpiresVia() of 60 gives 60 - 25
                // = 35 seconds, because the millisecond difference is divided with integer
                // arithmetic; after 70 s the result is -10 and the offer is deleted.
                long currentTime = System.currentTimeMillis();
                long diffTimeInMilleSeconds = currentTime - offer.timeGetMessageInSocket;
                int seconds = (int) (offer.getExpiresVia() - diffTimeInMilleSeconds / 1000);
                if (seconds <= 0) {
                    // Deleting expired rows makes the offers LiveData emit, so the offers observer
                    // drops them from the adapter.
                    AppDB.getInstance().getDatabase().getOffers().delete(offer);
                }
                if (seconds > 0) {
                    // remaining time shown by the item's progressbar
                    offer.setTimeProgressbar(seconds);
                    // Writes the offer back with the new countdown so its item starts from the
                    // remaining seconds, not from the full duration.
                    AppDB.getInstance().getDatabase().getOffers().insert(offer);
                }
            }
        }
    }

    /**
     * Returns the field orderDB unless both it and the selected stored order have id -1; then the
     * stored order at index 1 is used, or the selected one again when that index does not exist.
     * The first lookup runs on every call, so the selected index must be valid in the stored list.
     */
    private OrderDB getOrder() {
        OrderDB currentOrderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                TaxiService.getInstance().getSelectOrder());
        OrderDB order;
        OrderDB curcurrentOrderDB = orderDB;

        if (curcurrentOrderDB.getId_order() == -1 &&
                currentOrderDB.getId_order() == -1) {
            try {
                // fall back to the second stored order
                order =
                        AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(1);
            } catch (Exception ex) {

                // Reached when the stored list has fewer than two entries and get(1) throws.
                order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                        TaxiService.getInstance().getSelectOrder());
            }
        } else {
            order = orderDB;
        }
        return order;
    }

    /**
     * These Observers needs for offers
     */
    Boolean isActiveObservers = false;
    private boolean isTaskRunning = false;
    private long timeStartCheckOffers = 0;

    /**
     * Registers, at most once until deleteAllOffersFromOrder clears isActiveObservers, an observer
     * on the whole offers table. Each emission keeps only the offers for getOrder()'s id and diffs
     * them against the adapter: offers missing from the adapter are appended and adapter entries
     * no longer in the table are removed. Matching uses contains and indexOf, so it goes through
     * the offer class's equals.
     */
    public void initObserverOffers() {
        if (!isActiveObservers) {
            isActiveObservers = true;
            // Creating an offer observer from AppDB can be done for any order, better check the order
            offerRX = AppDB.getInstance().getDatabase().getOffers().getAllRx();

            offers = (Observer<List<SocketMessageAuctionData>>) list -> {
                // Offers of other orders are dropped here, since the table holds offers for every
                // order.
                list.removeIf((offer -> !offer.getOrderId().equals(getOrder().getId_order())));

                // An order without a server id yet cannot own offers, so the whole table is
                // cleared; that write causes one more emission.
                if (getOrder().getId_order() == -1) {
                    AppDB.getInstance().getDatabase().getOffers().nukeTable();
                }

                // Both lists are copied before the loops because addNewOffer and
                // removeOfferFromAdapter change the adapter's list while it is being compared.
                List<SocketMessageAuctionData> adapterItems = new ArrayList<>(auctionAdapter.getDataList());
                List<SocketMessageAuctionData> dbItems = new ArrayList<>(list);

                // Adding new items
                for (SocketMessageAuctionData dbItem : dbItems) {
                    if (!adapterItems.contains(dbItem)) {
                        addNewOffer(dbItem);
                    }
                }

                // Removing items
                for (SocketMessageAuctionData adapterItem : adapterItems) {
                    if (!dbItems.contains(adapterItem)) {
                        removeOfferFromAdapter(adapterItem);
                    }
                }
            };

            offerRX.observe(this, offers);
        }
    }

    /**
     * Looks the offer up by equality; an offer the adapter no longer holds gives index -1 and is
     * ignored.
     */
    private void removeOfferFromAdapter(SocketMessageAuctionData offer) {
        int index = auctionAdapter.getDataList().indexOf(offer);
        if (index != -1) {
            auctionAdapter.removeOffer(index);
        }
    }

    /**
     * Appends at the end and notifies only that last position, so only the new row is bound rather
     * than the whole list.
     */
    public void addNewOffer(SocketMessageAuctionData offer) {
        if (auctionAdapter != null) {
            auctionAdapter.addNewItem(offer);
            auctionAdapter.notifyItemInserted(auctionAdapter.getDataList().size() - 1);
        }
    }

    /**
     * Declining deletes the offer locally after the server call, whatever its outcome; the
     * position is not needed because removal from the list goes through the table observer.
     */
    @Override
    public void onDeclineAction(SocketMessageAuctionData socketMessageAuctionData, int position) {
        deleteOfferRequest(socketMessageAuctionData);
    }

    /**
     * Accepting deletes the local offer only when the server call succeeds.
     */
    @Override
    public void onAcceptAction(SocketMessageAuctionData socketMessageAuctionData, int position) {
        acceptOfferFromAuction(socketMessageAuctionData);
    }

    /**
     * Builds the auction adapter once in onCreate from offers already recalculated; later changes
     * arrive through addNewOffer and removeOfferFromAdapter.
     */
    private void initAdapter(List<SocketMessageAuctionData> data) {
        if (data.isEmpty()) {
            rvOffersDriver.setVisibility(View.GONE);
        }

        rvOffersDriver.setHasFixedSize(true);

        auctionAdapter = new AuctionAdapter(this, data, this);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOffersDriver.setLayoutManager(linearLayoutManager);
        rvOffersDriver.setAdapter(auctionAdapter);
        rvOffersDriver.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the extra cost entered in the dialog.
     *
     * @param sum its value from dialog
     */
    @Override
    public void PutAddCost(double sum) {
        // The sum goes in the second argument, as for the quick-add buttons; increasePrice puts it
        // third for auction orders.
        presenterMapsWaiting.updateAuctionOrder(additionalOptions, sum, 0);
    }


    private void deleteOfferRequest(SocketMessageAuctionData socketMessageAuctionData) {
        // The local row is deleted in both callbacks, so the offer leaves the list even when the
        // server call fails.
        new OfferDecline(socketMessageAuctionData.getId()).delete(new OfferDecline.CustomCallback() {
            @Override
            public void onSuccess(String value, int code) {
                AppDB.getInstance().getDatabase().getOffers().delete(socketMessageAuctionData);
            }

            @Override
            public void onFailure(String ErrorValue) {
                AppDB.getInstance().getDatabase().getOffers().delete(socketMessageAuctionData);
            }
        });
    }

    /**
     * Re-reads the order and re-attaches observers whose LiveData field is null; requiring the
     * null field keeps an observer from being added twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CallManager.getManager().checkActiveCall(this);
        closeDialogSipWaiting("onResume");
        presenterMapsWaiting.doStart();
        TaxiService.getInstance().setCurrent_data_order("0");

        // Re-read so the call, share and cancel handlers that use orderDB see the order as it is
        // now.
        orderDB = ORDER();

        if (todr_obs == null && obsloc != null) {
            todr_obs = TaxiService.getInstance().locaTorMutableLiveData();
            todr_obs.observe(this, obsloc);
        }
        if (orderRX == null && orders != null) {
            orderRX = AppDB.getInstance().getDatabase().activeJobDAO().getAllRx();
            orderRX.observe(this, orders);
        }
        if (offerRX == null && offers != null) {
            offerRX = AppDB.getInstance().getDatabase().getOffers().getAllRx();
            offerRX.observe(this, offers);
        }
        // Nearby cars need the Google map, so this waits until onMapReady has stored it.
        if (driverRX == null && Map != null) {
            LiveDrivers();
        }
    }

    /**
     * Stops the presenter, the photo timer and the countdown and detaches the observers registered
     * here. LiveData would drop owner-bound observers on destroy anyway, so these calls mainly
     * clear fields and the car markers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterMapsWaiting.doDestroy();
        closeDialogSipWaiting("onDestroy");
        if (this.timer != null) {
            this.timer.cancel();
        }
        TimeLooperFinish();
        if (SocketMessage != null && MsgObs != null) {
            SocketMessage.removeObserver(MsgObs);
        }

        if (todr_obs != null && obsloc != null) {
            todr_obs.removeObserver(obsloc);
            todr_obs = null;
        }

        if (orderRX != null && orders != null) {
            orderRX.removeObserver(orders);
        }

        if (driverRX != null && observerDr != null) {
            driverRX.removeObserver(observerDr);
            driverRX = null;
            if (markerDrawer != null) {
                markerDrawer.CleaRcARS();
                markerDrawer = null;
            }
        }

        if (offerRX != null && offers != null) {
            offerRX.removeObserver(offers);
        }
    }

    /**
     * POSTs an empty JSON object to the offer endpoint on the configured server host, with the app
     * language (the saved lang_app value, or the device language when the default "_" is stored)
     * and the bearer token of the first stored user record.
     */
    private void acceptOfferFromAuction(SocketMessageAuctionData socketMessageAuctionData) {
        String request = "https://%s/taxi/api/v2/customer/offer/" + socketMessageAuctionData.getId();
        String ip = TaxiService.getInstance().getIp();
        String url = String.format(request, ip);
        JSONObject Senddata = new JSONObject();
        String fullUrl2 = String.format(url);

        SharedPreferences sharedpreferences = getSharedPreferences("prefs",
                Context.MODE_PRIVATE);
        String speakerLang = sharedpreferences.getString("lang_app", "_");
        if (speakerLang.equals("_")) {
            speakerLang = Locale.getDefault().getLanguage();
        }

        OkAsyncPost getSendAPI =
                new OkAsyncPost(fullUrl2);
        getSendAPI.addHeader("Content-Type", "application/json");
        getSendAPI.addHeader("Accept-Language", speakerLang);
        getSendAPI.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
        getSendAPI.addBodyString(Senddata.toString());
        getSendAPI.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String value) {
                // Removing the row lets the offers observer drop the card; on failure nothing
                // changes and the card stays.
                AppDB.getInstance().getDatabase().getOffers().delete(socketMessageAuctionData);
            }

            @Override
            public void onFailure(String ErrorValue) {
            }
        });
    }

    /**
     * Same request shape as acceptOfferFromAuction, sent to the order's continueSearch path; the
     * reply is parsed on the UI thread and only parse errors are logged.
     */
    private void continueSearchDriver(int id_order) {
        String request = "https://%s/taxi/api/v2/customer/order/" + id_order + "/continueSearch";
        String ip = TaxiService.getInstance().getIp();
        String url = String.format(request, ip);
        JSONObject Senddata = new JSONObject();
        String fullUrl2 = String.format(url);


        SharedPreferences sharedpreferences = getSharedPreferences("prefs",
                Context.MODE_PRIVATE);
        String speakerLang = sharedpreferences.getString("lang_app", "_");
        if (speakerLang.equals("_")) {
            speakerLang = Locale.getDefault().getLanguage();
        }

        OkAsyncPost getSendAPI =
                new OkAsyncPost(fullUrl2);
        getSendAPI.addHeader("Content-Type", "application/json");
        getSendAPI.addHeader("Accept-Language", speakerLang);

        getSendAPI.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());

        getSendAPI.addBodyString(Senddata.toString());
        getSendAPI.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(final String value) {

                runOnUiThread(() -> {
                    try {
                        OrderDB orderDB = new Gson().fromJson(value, OrderDB.class);
                    } catch (Exception ex) {
                        Log.d("MapPendingOrder: ", "onSucess continueSearchDriver "
                                + ex.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(String ErrorValue) {
                Log.d("MapPendingOrder: ", "onFailure continueSearchDriver " + ErrorValue);
            }
        });
    }

    @Override
    public void continueSearchOrderFromNoOfferBottomSheetDialog() {
        // Uses the id saved when the searchTimeout message opened the sheet; it is still -1 if no
        // such message has arrived.
        continueSearchDriver(idOrderFromTimeoutMessageSocket);
    }

    @Override
    public void cancelOrderFromNoOfferBottomSheetDialog() {
        cancelOrderMain();
    }

    @Override
    public void increaseCostOrderFromNoOfferBottomSheetDialog() {
        showIncreaseDialog();
    }

    /**
     * Auction orders start from the current cost and the auction's own step; other orders start
     * from the current additional cost and the step in the service's additional-cost settings.
     */
    private void showIncreaseDialog() {
        DialogIncreasePrice dialogIncreasePrice;
        if (getOrder().getAuction() != null) {
            dialogIncreasePrice = new DialogIncreasePrice(this, this,
                    orderDB,
                    getOrder().getCost(), getOrder().getAuction().getStep());
        } else {
            double step = getSetALL().getResponse().getService().getAdditionalCost().getStep();
            dialogIncreasePrice = new DialogIncreasePrice(this, this,
                    orderDB,
                    getOrder().getAdditionalCost(), step);
        }
        dialogIncreasePrice.show();
    }

    @Override
    public void increasePrice(double sum) {
        increasePriceUpdaterSendRequest(sum);
    }

    /**
     * Closes the no-offer sheet, found by the tag it was shown with, before sending. For auction
     * orders the amount is the third argument of updateAuctionOrder, otherwise the second,
     * matching PutAddCost and the quick-add buttons.
     */
    private void increasePriceUpdaterSendRequest(double sum) {
        noOfferBottomSheetDialog = (NoOfferBottomSheetDialog) getSupportFragmentManager()
                .findFragmentByTag("Expanded");
        if (noOfferBottomSheetDialog != null && noOfferBottomSheetDialog.isVisible()) {
            noOfferBottomSheetDialog.dismiss();
        }
        if (getOrder().getAuction() != null) {
            presenterMapsWaiting.updateAuctionOrder(additionalOptions, 0, sum);
        } else {
            presenterMapsWaiting.updateAuctionOrder(additionalOptions, sum, 0);
        }
    }

    @Override
    public void cancel() {
        cancelOrderMain();
    }


    /**
     * Order id taken from the last searchTimeout message; read when the sheet's continue button is
     * pressed.
     */
    private int idOrderFromTimeoutMessageSocket = -1;

    /**
     * Handles socket JSON only after the panel is set up, since MsgObs checks isstarted.
     * newMessage raises the unread counter and shows the badge and a preview; searchTimeout for
     * the current auction order opens the no-offer sheet and remembers the order id. Malformed
     * JSON or a missing action ends in the catch and is only logged.
     */
    public void getMessageFromWebSocket(String mess) {
        try {
            SocketMessgValue socketMessgValue = new Gson().
                    fromJson(mess, SocketMessgValue.class);
            if (socketMessgValue.getAction().equals("newMessage")) {
                not_read_messg++;
                if (not_read_messg > 0) {
                    col_mes_lin.setVisibility(View.VISIBLE);
                    // Example: three unread set by UpdateCollMessg plus one socket message make
                    // the badge read +4.
                    coll_mes_not_read.setText("+" + not_read_messg);
                    messg_lin.setVisibility(View.VISIBLE);
                    text_messg.setText(socketMessgValue.getData().getText());
                }
            }
            if (socketMessgValue.getAction().equals("searchTimeout")) {
                SocketMessageSearchTimeout socketMessageSearchTimeout =
                        new Gson().fromJson(mess, SocketMessageSearchTimeout.class);
                // Timeouts whose order id differs from getOrder()'s are ignored; the sheet is
                // non-cancelable and is not opened again while one tagged Expanded is visible.
                if (socketMessageSearchTimeout.getData().getOrderId().equals(getOrder().getId_order())) {
                    FragmentManager manager = getSupportFragmentManager();
                    if (getOrder().getAuction() != null) {
                        // show the dialog only if it is not already visible
                        noOfferBottomSheetDialog = (NoOfferBottomSheetDialog) manager.findFragmentByTag("Expanded");
                        if (noOfferBottomSheetDialog == null || !noOfferBottomSheetDialog.isVisible()) {
                            idOrderFromTimeoutMessageSocket = socketMessageSearchTimeout.getData().getOrderId();
                            NoOfferBottomSheetDialog dialog = new NoOfferBottomSheetDialog(this, this);
                            dialog.setCancelable(false);
                            dialog.show(manager, "Expanded");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.d("MapPendingOrder: ", "getMessageFromWebSocket " + ex.getMessage());
        }
    }

    Observer messageTimeOut;

    /**
     * If the SIP permissions are missing, the follow-up is stored in PermissionUtil's static
     * callbacks and the request launched; the result handler registered in onCreate then runs
     * connectServer or shows the settings dialog. With permissions already granted it connects at
     * once.
     */
    private void checkPermission() {
        if (!PermissionUtil.checkPermission(SipHelper.getStrings())) {
            PermissionUtil.grantedCallback = this::connectServer;
            PermissionUtil.deniedCallback = () -> {
                SipHelper.showSettingsDialog(this, false);
            };
            PermissionUtil.permissionLauncher(mPermissionResult, SipHelper.getStrings());
        } else {
            connectServer();
        }
    }

    /**
     * The waiting dialog is built on the UI thread and skipped when the activity is going away;
     * the avatar is saved and the SIP connection started without waiting for it. onRegisterStatus
     * later starts the call and closes the dialog.
     */
    private void connectServer() {
        runOnUiThread(() -> {
            if (!isFinishing() && !isDestroyed()) {
                LayoutInflater inflater = LayoutInflater.from(this);

                View dialogView =
                        inflater.inflate(R.layout.activity_sip_example_layout_loading_dialog, null);
                TextView textView = (TextView) dialogView.findViewById(R.id.message);
                ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);

                // Not cancelable, so it stays until a registration status, onResume or onDestroy
                // closes it.
                dialog =
                        new AlertDialog.Builder(this, com.hbb20.R.style.Base_Theme_AppCompat_Dialog).setView(dialogView).setCancelable(false).show();

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ColorStyle.getInstance()._BcGroundWindow()));
                    textView.setTextColor(ColorStyle.getInstance().getBackgroundRevert());
                    progressBar.setIndeterminateTintList(ColorStateList.valueOf(ColorStyle.getInstance().getBackgroundRevert()));
                }
            }
        });
        saveAvatarForSip();
        SipHelper.connectServerSip(getApplicationContext(), false, name);
    }


    private void initListeners() {
        // Call button. With VoIP calls allowed, a driver with VoIP data is called over SIP after
        // the permission check, and a driver without it falls back to POSTSipCall when
        // SipHelper.anotherSip() is true, else to a phone call. When the cached order has no
        // driver, the stored order is reloaded by id_order and only its VoIP path is tried.
        l_ring.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (SipHelper.isEnableServiceAllowVoipCalls()) {
                    if (orderDB == null) {
                        return;
                    }
                    if (orderDB.getDriver() != null) {
                        if (orderDB.getDriver().getVoip() != null) {
                            login = orderDB.getDriver().getVoip().getLogin();
                            name = orderDB.getDriver().getVoip().getName();
                            checkPermission();
                        } else {
                            if (SipHelper.anotherSip()) {
                                POSTSipCall.call(MapPendingOrder.this, orderDB.getId_order());
                            } else {
                                getWhenWantToCall();
                            }
                        }
                    } else {
                        // reload the order from the database to get the driver
                        OrderDB solidOrder = AppDB.getInstance().getDatabase().activeJobDAO().getById(id_order);
                        if (solidOrder == null) {
                            return;
                        }
                        if (solidOrder.getDriver() != null && solidOrder.getDriver().getVoip() != null) {
                            login = solidOrder.getDriver().getVoip().getLogin();
                            name = solidOrder.getDriver().getVoip().getName();
                            checkPermission();
                        }
                    }
                } else {
                    if (SipHelper.anotherSip()) {
                        POSTSipCall.call(MapPendingOrder.this, orderDB.getId_order());
                    } else {
                        getWhenWantToCall();
                    }
                }
            }
        });
    }

    /**
     * Only REGISTERED does more than close the waiting dialog: it starts the outgoing call to
     * login once, using the shared SipHelper.isIncCall flag, which is set first so a repeated
     * REGISTERED event does not place a second call.
     */
    public void onRegisterStatus(SipStatus status) {
        switch (status) {
            case UNREGISTERED:
                closeDialogSipWaiting("onRegisterStatus UNREGISTERED");
                break;
            case LOST_CONNECTION:
                closeDialogSipWaiting("onRegisterStatus LOST_CONNECTION");
                break;
            case REGISTERED:
                if (!SipHelper.isIncCall) {
                    SipHelper.isIncCall = true;
                    CallManager.getManager().startOutCall(this, login, false);
                    SipHelper.sendPushLogin(getApplicationContext(), login);
                    closeDialogSipWaiting("onRegisterStatus REGISTERED");
                } else {
                    Log.d("Sip onRegisterStatus", "REGISTERED");
                }
                break;
            case ERROR:
                closeDialogSipWaiting("onRegisterStatus ERROR");
                break;
            case UNREGISTERING:
                closeDialogSipWaiting("onRegisterStatus UNREGISTERING");
                break;
        }
    }

    private void closeDialogSipWaiting(String nameSourceMethod) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        Log.d("Sip MapPendingOrder", nameSourceMethod);
    }

    /**
     * Stores the driver's image URL under driver_image_url in the DriverData preferences. An order
     * without a driver throws a NullPointerException here, which is caught and logged, leaving the
     * stored value as it was.
     */
    private void saveAvatarForSip() {
        if (orderDB != null) {
            try {
                SharedPreferences preferences = getSharedPreferences("DriverData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("driver_image_url", orderDB.getDriver().getImg());
                editor.apply();
            } catch (NullPointerException ex) {
                Log.d("MapPendingOrder", "orderDB.getDriver().getImg() isNull");
            }
        }
    }

    /**
     * Sets up the two long-lived observers. The first reacts to any change in the stored active
     * jobs by re-reading the order with id_order, refreshing the panel through UpdateOrder and
     * letting the presenter re-check the status. The second receives driver data: the first usable
     * update draws the route, later ones only update the driver.
     */
    public void LiveDATA() {
        orderRX = AppDB.getInstance().getDatabase().activeJobDAO().getAllRx();
        orders = list -> {
            // Before the order has a server id (-1), emissions are ignored.
            if (id_order > -1) {
                orderDB = AppDB.getInstance().getDatabase().activeJobDAO().getById(id_order);
                if (orderDB == null) {
                    return;
                }
                saveAvatarForSip();
                UpdateOrder();
                if (presenterMapsWaiting != null) {
                    try {
                        // The 50 ms pause runs on the main thread, where LiveData observers are
                        // called, and delays lookStatus after UpdateOrder.
                        Thread.sleep(50);
                    } catch (InterruptedException ex) {
                        throw new RuntimeException(ex);
                    }
                    presenterMapsWaiting.lookStatus(orderDB);
                }

            }
        };
        orderRX.observe(this, orders);

        // Mutable flag captured by the lambda: the route is drawn only for the first update that
        // passes the null checks, even if drawRoad throws, because dr is set after both calls.
        AtomicBoolean dr = new AtomicBoolean(false);
        todr_obs = TaxiService.getInstance().locaTorMutableLiveData();
        obsloc = (Observer<ToDriver>) toDR -> {
            this.toDriver = toDR;
            if (orderDB == null) {
                return;
            }
            if (orderDB.getStatus() == null) {
                return;
            }
            if (toDriver == null) {
                return;
            }
            if (toDriver.getResponse() == null) {
                return;
            }
            if (!dr.get()) {
                try {
                    // The second argument is the panel height plus 100 minus the list height; with
                    // main at 800 px and list_heigth 300 px it is 600.
                    presenterMapsWaiting.drawRoad(100,
                            (main.getHeight() + 100) - list_heigth,
                            orderDB.getStatus(), toDriver);
                } catch (Exception e) {
                }
            }
            try {
                presenterMapsWaiting.UpdateDriver(toDriver);
            } catch (Exception e) {
            }
            dr.set(true);
        };
        todr_obs.observe(this, obsloc);
    }

    /**
     * Observes nearby drivers and shows their cars on the map while the order is new.
     */
    @Override
    public void LiveDrivers() {
        // The marker drawer is made once and reused; onDestroy clears it.
        if (markerDrawer == null) {
            markerDrawer = new MarkerDrawer(this, Map, true);
        }
        if (driverRX == null) {
            driverRX = TaxiService.getInstance().OnMapDrivers;

            observerDr = (Observer<List<Driver>>) list -> {
                if (orderDB == null) {
                    return;
                }
                if (orderDB.getStatus() == null) {
                    return;
                }
                // Once the order leaves new or new_, the observer detaches itself and clears the
                // cars, so nearby drivers show only while searching. driverRX becomes null, so a
                // later onResume with the map ready attaches it again, and it detaches on the next
                // emission if the status is unchanged.
                if (!orderDB.getStatus().equals("new") && !orderDB.getStatus().equals("new_")) {
                    if (driverRX != null && observerDr != null) {
                        driverRX.removeObserver(observerDr);
                        driverRX = null;
                    }
                    if (markerDrawer != null) {
                        markerDrawer.CleaRcARS();
                    }
                    return;
                }
                if (list == null) {
                    return;
                }
                markerDrawer.showCarsInRadius(list);
            };
            driverRX.observe(this, observerDr);
        }
    }

    /**
     * Opens the multi-order chooser; FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
     * instance of it.
     */
    @OnClick(R.id.multi_order_open)
    public void multi_order_open() {
        Intent intent = new Intent(this,
                MultiDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    /**
     * The presenter's doStart runs here and again in onResume. Yandex MapKit gets both the view's
     * and the factory's onStart, mirrored by the onStop calls.
     */
    @Override
    protected void onStart() {
        super.onStart();
        new UIUtil().addViewTreeObserver(this, mContainer);
        presenterMapsWaiting.doStart();
        if (Map_name.equals("YANDEX")) {
            mapview = findViewById(R.id.mapview);
            mapview.onStart();
            if (ColorStyle.getInstance().isDark()) {
                mapview.getMap().setNightModeEnabled(true);
            }
            MapKitFactory.getInstance().onStart();
        }

        // An ended order leaves this screen for the address screen when driver rating is off,
        // otherwise for EvaluateActivity with the selected stored order's id.
        if (TaxiService.getInstance().get_isOrderEnd()) {
            if (!TaxiService.getInstance().getSettings().isUseDriverRate()) {
                Intent intent = new Intent(getBaseContext(), MapAddressPickUp.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The return skips the evaluation screen; with rating on, the selected stored
                // order must exist for get to succeed.
                return;
            }

            int id_order = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                    TaxiService.getInstance().getSelectOrder()).getId_order();
            Intent intent = new Intent(getBaseContext(), EvaluateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("evaluate_order_id", id_order);
            startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        new UIUtil().removeViewTreeObserver(this, mContainer);

        if (!Map_name.equals("YANDEX")) {
            presenterMapsWaiting.doStop();
        } else {
            mapview.onStop();
            MapKitFactory.getInstance().onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        new UIUtil().removeViewTreeObserver(this, mContainer);
        presenterMapsWaiting.doPause();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Setup order matters: the order and id_order must exist before LiveDATA's observer uses them,
     * setContentView must run before ButterKnife.bind, and binding before
     * recalculateTimesForOffers and initAdapter touch views. The presenter is created after
     * initView, but initView's layout listener only calls it once layout happens, after onCreate
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartService();
        orderDB = ORDER();
        id_order = orderDB.getId_order();
        LiveDATA();
        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        // Registration statuses reach onRegisterStatus while the activity is at least started.
        SipManager.getInstance().getStatusData().observe(this, this::onRegisterStatus);
        AppDB.getInstance().getDatabase().getOffers().getAll();

        if (!Map_name.equals("YANDEX")) {
            DataBindingUtil.setContentView(this, R.layout.activity_maps_waiting3);
        } else {
            DataBindingUtil.setContentView(this, R.layout.activity_maps_waiting3_yandex);
            mapview = findViewById(R.id.mapview);
        }

        ButterKnife.bind(this);
        // Expired offers are purged and remaining times corrected before the adapter is filled
        // from the same table.
        recalculateTimesForOffers();
        List<SocketMessageAuctionData> offers =
                AppDB.getInstance().getDatabase().getOffers().getAll();
        initAdapter(offers);

        // API 35 and above: edge-to-edge drawing, settings applied to the inner container, and
        // colors set for the main container and navigation bar.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(findViewById(R.id.flInnerContainer));
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> PermissionUtil.onPermissionsResult(result));

        TaxiService.getInstance().setCurrent_data_order("_");

        progressBar2.getIndeterminateDrawable().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        // Hidden until UpdateOrder first fills the panel and makes it visible.
        mContainer.setVisibility(View.GONE);
        // Clears the end flag so onStart only leaves this screen when it is set again.
        TaxiService.getInstance().set_isOrderEnd(false);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);

        initView();
        initListeners();

        TaxiService info = new BaseHelper(getApplicationContext()).getCompanies(getCurrentIdTaxi());

        // Start position: the order's first address, or the company location when there are no
        // addresses or the point is 0,0.
        LatLng latLng = new LatLng(0, 0);

        if (orderDB.getAdress_j().size() > 0) {
            latLng = orderDB.getLocation(0);
        }

        if (latLng.latitude == 0 && latLng.longitude == 0) {
            latLng = info.getLatLng();
        }

        if (!Map_name.equals("YANDEX")) {
            presenterMapsWaiting = new PresenterMPO(this, this, mapFragment, latLng, this, main);
        } else {
            presenterMapsWaiting = new PresenterMPOYan(this, this, mapFragment, latLng, this, main);
            // The Yandex camera uses the same initial target.
            // It uses zoom 15 with no azimuth or tilt.
            mapview.getMap().
                    move(new CameraPosition(
                            new Point(latLng.latitude,
                                    latLng.longitude), 15,
                            0.0f,
                            0f));
        }

        // Quick-add buttons follow the configured amounts: none hides all three, one shows only
        // the first, two hide the third, and three or more fill all three with the first three
        // amounts. With the feature off or unset the whole price row is hidden.
        if (TaxiService.getInstance().getSettings().getAdCos() != null) {
            if (!TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                ch_price_layout.setVisibility(View.GONE);
            } else {
                List<Double> ads = new ArrayList<Double>();
                ads.addAll(TaxiService.getInstance().getSettings().getAdCos().getButtons());
                switch (ads.size()) {
                    case 0:
                        l_plus_5.setVisibility(View.GONE);
                        l_plus_10.setVisibility(View.GONE);
                        l_plus_20.setVisibility(View.GONE);
                        break;
                    case 1:
                        l_plus_10.setVisibility(View.GONE);
                        l_plus_20.setVisibility(View.GONE);
                        text5.setText(UIUtil.NumParseString(ads.get(0)));
                        break;
                    case 2:
                        l_plus_20.setVisibility(View.GONE);
                        text5.setText(UIUtil.NumParseString(ads.get(0)));
                        text10.setText(UIUtil.NumParseString(ads.get(1)));
                        break;
                    case 3:
                        text5.setText(UIUtil.NumParseString(ads.get(0)));
                        text10.setText(UIUtil.NumParseString(ads.get(1)));
                        text20.setText(UIUtil.NumParseString(ads.get(2)));
                        break;
                    default:
                        text5.setText(UIUtil.NumParseString(ads.get(0)));
                        text10.setText(UIUtil.NumParseString(ads.get(1)));
                        text20.setText(UIUtil.NumParseString(ads.get(2)));
                        break;

                }

                // Only the first quick-add label is auto-sized.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(text5, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
        } else {
            ch_price_layout.setVisibility(View.GONE);
        }


        pendingAdressAdapter = new PendingAdressAdapter(this, orderDB, dashed_line);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adresslsit.setLayoutManager(linearLayoutManager);
        adresslsit.setAdapter(pendingAdressAdapter);


        if (orderDB != null) {
            if (orderDB.getRoute() != null) {
                if (orderDB.getRoute().getDistance() != null) {

                    // Route distance is in metres. Example: 2500 gives 2.5 km; with distance unit
                    // 1 it becomes 2.5 × 0.62137 = 1.553425, shown as 1.55 mi. A comma decimal
                    // separator from the locale is replaced by a dot.
                    double distance_km = orderDB.getRoute().getDistance() / 1000.0;
                    if (TaxiService.getInstance().getSettings().getDistanceUnit() == 1) {
                        distance_km *= 0.62137;
                    }
                    String distance_txt = new DecimalFormat("##.##").format(distance_km).replace(",", ".");

                    if (TaxiService.getInstance().getSettings().getDistanceUnit() == 1) {
                        textView28.setText(UIUtil.UpFirstSymbol(getString(R.
                                string.route)) + " " + distance_txt +
                                " mi");
                    } else {
                        textView28.setText(UIUtil.UpFirstSymbol(getString(R.
                                string.route)) + " " + distance_txt +
                                " km");
                    }
                }

            }
        }

        // The message preview starts hidden; UpdateCollMessg and socket events show it.
        not_read_messg = 0;
        messg_lin.setVisibility(View.GONE);

        SocketMessage = TaxiService.getInstance().messageSocket;
        // Messages arriving before the panel's first layout (isstarted false) are dropped, not
        // queued.
        MsgObs = message -> {
            if (isstarted) {
                getMessageFromWebSocket((String) message);
            }
        };
        SocketMessage.observe(this, MsgObs);

        try {
            // Full-screen layout with the action bar hidden; the zero and zero2 spacers are sized
            // to the navigation bar size and half its height. A missing action bar throws here,
            // which also skips the spacer sizing.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getSupportActionBar().hide();

            zero.setLayoutParams(new LinearLayout.LayoutParams(UIUtil.getNavigationBarSize(this).x,
                    UIUtil.getNavigationBarSize(this).y));
            zero2.setLayoutParams(new LinearLayout.LayoutParams(UIUtil.getNavigationBarSize(this).x,
                    UIUtil.getNavigationBarSize(this).y / 2));


        } catch (NullPointerException npe) {
        }


        imageView21.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);

        // Auction orders start watching offers at once; showSearchingCar(0) also calls this, and
        // the flag keeps it to one observer.
        if (orderDB.getAuction() != null) {
            initObserverOffers();
        }
    }

    @OnClick(R.id.close_messg)
    public void close_messg() {
        messg_lin.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Shows event alerts one after another: each confirm stores the event's reusable flag and
     * update time, then opens the next one. After the last confirm, if the chain came from
     * onCancel (isCancel), the selected stored order is removed. Type 1 uses a plain dialog; other
     * types need their check box ticked and have a second button that ends the cancel without
     * removing.
     */
    public void CreateAlert2(List<Event_AlertDialog> alerts, int index, List<EventNotification> at) {
        if (at.get(index).getTypeId() == 1) {
            Event_AlertDialog alertDialog = new Event_AlertDialog(this, at.get(index));
            alertDialog.show();
            alertDialog.getBut1().setOnClickListener(v -> {
                alerts.get(index).close();
                String key = "event_" + at.get(index).getId();

                SharedPreferences.Editor singleton_app_preferences =
                        getSharedPreferences("PERSISTANT_STORAGE_NAME",
                                MODE_PRIVATE).edit();
                // Both values carry the event id in the key, under event_<id> and event_data<id>,
                // so each event keeps its own flag and time.
                singleton_app_preferences.putBoolean(key, at.get(index).getReusable());
                singleton_app_preferences.apply();
                singleton_app_preferences.putLong("event_data" + at.get(index).getId(), Utility.getDate(at.get(index).getUpdatedAt()));
                singleton_app_preferences.apply();

                // Example: with three alerts, confirming index 0 opens 1, index 1 opens 2, and
                // index 2 ends the chain.
                if (index < alerts.size() - 1) {
                    CreateAlert2(alerts, index + 1, at);
                } else {
                    if (isCancel) {
                        presenterMapsWaiting.doOrderRemove(AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                                TaxiService.getInstance().getSelectOrder()).getId_order());
                    }
                    isCancel = false;
                }

                alertDialog.close();
            });
        } else {
            Event_AlertDialog2 alertDialog = new Event_AlertDialog2(this, at.get(index));
            alertDialog.show();


            alertDialog.getBut1().setOnClickListener(v -> {
                if (alertDialog.ifCheck()) {

                    String key = "event_" + at.get(index).getId();

                    SharedPreferences.Editor singleton_app_preferences =
                            getSharedPreferences("PERSISTANT_STORAGE_NAME",
                                    MODE_PRIVATE).edit();
                    singleton_app_preferences.putBoolean(key, at.get(index).getReusable());
                    singleton_app_preferences.apply();

                    singleton_app_preferences.putLong("event_data" + at.get(index).getId(), Utility.getDate(at.get(index).getUpdatedAt()));
                    singleton_app_preferences.apply();

                    if (index < alerts.size() - 1) {
                        CreateAlert2(alerts, index + 1, at);
                    } else {
                        if (isCancel) {
                            presenterMapsWaiting.doOrderRemove(
                                    AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                                            TaxiService.getInstance().getSelectOrder()).getId_order());
                        }
                        isCancel = false;
                    }

                    alertDialog.close();
                }
            });

            // The second button only drops the pending cancel; later alerts in the list are not
            // shown.
            alertDialog.getBut2().setOnClickListener(v -> {
                isCancel = false;
                alertDialog.close();
            });
        }
    }

    /**
     * Prepares the cancel progress dialog, tints the panel's buttons with the brand color, hides
     * sharing when the settings forbid it, and makes main the draggable panel.
     */
    public void initView() {
        mProgressDialog = new ProgressDialog(this, R.style.DialogStyle);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getResources().getString(R.string.cancel_order));

        l_plus_text.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        l_plus_5.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        l_plus_10.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        l_plus_20.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        l_ring.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        l_message.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);
        share.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                PorterDuff.Mode.MULTIPLY);

        if (!TaxiService.getInstance().getSettings().getAllowShareTrip()) {
            sharelinear.setVisibility(View.GONE);
        }

        // One-element array so the layout lambda can change it: lookStatus runs on the first
        // layout only, while every layout refreshes the screen position and the height sent to the
        // presenter (main height minus list height).
        boolean[] first = {true};
        main.setOnTouchListener(this);

        main.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            main.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
            presenterMapsWaiting.setHeightMainLayout(main.getHeight() - list_heigth);
            if (first[0]) {
                presenterMapsWaiting.lookStatus(orderDB);
                first[0] = false;
            }

        });


        listlinear = (LinearLayout) findViewById(R.id.listlinear);
    }

    boolean ishide = true;
    float deltaX = 0;

    /**
     * Timer runs on its own thread, so each flip is posted to the UI thread; the first flip is
     * immediate, then one every 4000 ms.
     */
    private void setFlippable() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(() -> {
                    img_drver_car.flipTheView(true);
                });
            }
        }, 0, 4000);
    }

    /**
     * Drags main vertically between its expanded position and list_heigth below it. ACTION_DOWN
     * stores the offset between the view's top and the finger, ACTION_MOVE follows the finger
     * inside that range while moving the map watermark's parent and fading the list, and ACTION_UP
     * snaps open after an upward move and closed after a downward one. Other actions return false
     * and are not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                deltaX = 0;
                dY = view.getY() - event.getRawY();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                acumulate = event.getRawY() + dY;
                y2 = event.getY();
                // deltaX holds the vertical movement since ACTION_DOWN in view coordinates; its
                // sign picks the snap direction.
                deltaX = y2 - y1;

                if (acumulate > 0 && event.getRawY() + dY < list_heigth) {
                    view.animate()
                            .y(event.getRawY() + dY)
                            .setDuration(0)
                            .start();
                    try {
                        ViewGroup view1 = (ViewGroup) findViewById(R.id.map).findViewWithTag("GoogleWatermark").getParent();
                        if (view1 != null) {
                            view1.animate()
                                    .y(event.getRawY() + dY)
                                    .setDuration(0)
                                    .start();
                        }
                    } catch (Exception ex) {

                    }
                    // Alpha falls as the panel goes down: with list_heigth 400 and the view at y
                    // 100 it is 1 - 100/400 = 0.75.
                    listlinear.setAlpha(1f - view.getY() / list_heigth);
                }

                break;
            case MotionEvent.ACTION_UP:

                view.getLocationOnScreen(location);

                // Upward move: expand, show the list fully and shrink the bottom spacer to zero
                // height.
                if (deltaX < 0) {

                    zero2.setLayoutParams(new LinearLayout.LayoutParams(
                            UIUtil.getNavigationBarSize(this).x,
                            0));

                    view.animate()
                            .translationY(0)
                            .setDuration(main_animt_time)
                            .start();
                    listlinear.animate()
                            .setDuration(main_animt_time)
                            .alpha(1)
                            .start();
                    ishide = false;

                    View view1 = findViewById(R.id.map)
                            .findViewWithTag("GoogleWatermark");
                    ViewGroup view2 = (ViewGroup) view1.getParent();

                    if (view2 != null) {
                        view2.animate()
                                .translationY(0)
                                .setDuration(main_animt_time)
                                .start();
                    }


                } else {
                    // A zero move is a tap and leaves the panel where it is; a downward move
                    // collapses it by list_heigth and restores the half-height spacer.
                    if (deltaX != 0) {

                        zero2.setLayoutParams(new LinearLayout.LayoutParams(
                                UIUtil.getNavigationBarSize(this).x,
                                UIUtil.getNavigationBarSize(this).y / 2));

                        view.animate()
                                .translationY(list_heigth)
                                .setDuration(main_animt_time)
                                .start();
                        listlinear.animate()
                                .setDuration(main_animt_time)
                                .alpha(0)
                                .start();
                        ishide = true;

                        View view1 = findViewById(R.id.map)
                                .findViewWithTag("GoogleWatermark");
                        ViewGroup view2 = (ViewGroup) view1.getParent();

                        if (view2 != null) {
                            view2.animate()
                                    .translationY(list_heigth)
                                    .setDuration(main_animt_time)
                                    .start();
                        }
                    }
                }

                break;

            default:
                return false;
        }
        return true;
    }

    @Override
    public void updListAddOpt(List<Integer> options) {

    }

    public void Animate_to_Gone(View view) {
        view.setVisibility(View.GONE);
        view.setAlpha(0f);
    }

    public void Animate_to_Visible(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }

    /**
     * Stops offer handling for this order: clears the flag so initObserverOffers can register
     * again, detaches the observer, stops the no-offer scheduler if any, hides the list and
     * deletes this order's offers. Errors, such as a null orderDB, are only logged.
     */
    private void deleteAllOffersFromOrder() {
        try {
            isActiveObservers = false;

            if (offerRX != null && offers != null) {
                offerRX.removeObserver(offers);
            }
            if (scheduledExecutorServiceNoOffers != null) {
                scheduledExecutorServiceNoOffers.shutdown();
            }
            isTaskRunning = false;
            rvOffersDriver.setVisibility(View.GONE);
            AppDB.getInstance().getDatabase().getOffers().deleteOfferByOrderId(orderDB.getId_order());
        } catch (Exception ex) {
            Log.d("MapPendingOrder: ", "deleteAllOffersFromOrder" + ex.getMessage());
        }
    }

    /**
     * Auction orders never show the price-change row; this runs at the end of branch 0, after it
     * may have been shown.
     */
    private void setVisibilityForCustomPrice() {
        try {
            if (orderDB.getAuction() != null) {
                ch_price_layout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.d("MapPendingOrder: ", "setVisibilityForCustomPrice" + ex.getMessage());
        }
    }

    /**
     * Switches the panel by att: 0 shows the searching layout, 2 the driver layout, 3 the
     * car-arrived text and 5 the trip layout; other values change nothing. Branches 2, 3 and 5
     * show their event alerts, fetched with codes 11, 12 and 13, once per activity instance
     * through car_is_assigned, car_arrived and nice_trip.
     */
    @Override
    public void showSearchingCar(int att) {
        switch (att) {
            case 0:
                if (orderDB.getAuction() != null) {
                    initObserverOffers();
                }

                // Any running countdown is stopped, so it no longer overwrites the tariff text set
                // below.
                TimeLooperFinish();
                cancel.setVisibility(View.VISIBLE);
                try {
                    if (TaxiService.getInstance().getSettings() != null) {
                        if (TaxiService.getInstance().getSettings().getAdCos() != null) {
                            if (TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                                ch_price_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception ex) {
                }

                Animate_to_Gone(driver_layout);
                Animate_to_Visible(text_tariff);

                if (TaxiService.getInstance().getSettings().getAdCos() != null && TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                    Animate_to_Visible(ch_price_layout);
                }

                text_tariff.setVisibility(View.VISIBLE);
                text_tariff.setAlpha(1f);
                text_tariff.setText("");

                if (orderDB != null) {
                    // The tariff name comes from matching each tariff's car type to the order's
                    // tariff_car; the last match wins.
                    for (int i = 0; i < getCurrentTariffs().getTariffList().size(); i++) {
                        if (getCurrentTariffs().getTariffList().get(i).getCarType().equals(
                                String.valueOf(orderDB.getTariff_car()))) {
                            text_tariff.setText(getCurrentTariffs().getTariffList().get(i).getName());
                        }
                    }
                }

                status_image.setBackground(null);
                VecImage1(status_image, "ic_car_find_search",
                        ColorStyle.getInstance()._BcGroundWindowAlt());

                l_ring.setVisibility(View.VISIBLE);
                l_message.setVisibility(View.GONE);
                extra_layout.setVisibility(View.VISIBLE);
                extra_line.setVisibility(View.VISIBLE);
                if (orderDB != null) {

                    String tf = ViewUtil.SearchTextTime(this, orderDB);
                    // A blank time text hides the line instead of leaving it empty.
                    if (!tf.trim().isEmpty()) {
                        text_searching_start.setText(tf);
                    } else {
                        text_searching_start.setVisibility(View.GONE);
                    }
                }
                setVisibilityForCustomPrice();
                break;

            case 2:
                // Leaving the search state discards this order's offers and detaches their
                // observer.
                deleteAllOffersFromOrder();

                TimeLooperFinish();
                cancel.setVisibility(View.VISIBLE);

                if (TaxiService.getInstance().getSettings().getAdCos() != null && TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                    ch_price_layout.setVisibility(View.GONE);
                }

                l_ring.setVisibility(View.VISIBLE);
                l_message.setVisibility(View.GONE);

                // The chat button shows only for a positive room id.
                if (orderDB.getChatRoomId() != null) {
                    if (orderDB.getChatRoomId() > 0) {
                        l_message.setVisibility(View.VISIBLE);
                    }
                }


                text_searching_start.setText(" ");
                Animate_to_Visible(driver_layout);
                Animate_to_Gone(text_tariff);

                if (TaxiService.getInstance().getSettings().getAdCos() != null && TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                    Animate_to_Gone(ch_price_layout);
                }

                text_tariff.setText("");
                text_tariff.setVisibility(View.GONE);

                status_image.setBackground(null);
                VecImage1(status_image, "ic_car_in_road_icon",
                        ColorStyle.getInstance()._BcGroundWindowAlt());

                String tfTIME = ViewUtil.ConfirmedTextTime(this, orderDB);
                if (!tfTIME.trim().isEmpty()) {
                    text_searching_start.setText(tfTIME);
                } else {
                    text_searching_start.setVisibility(View.GONE);
                }
                // Each alert is built up front and CreateAlert1 starts from index 0; the flag and
                // setIsstart(false) keep later calls from repeating them.
                if (!TaxiService.getInstance().getES(11, this).isEmpty()) {
                    if (car_is_assigned) {
                        List<EventNotification> at = TaxiService.getInstance().getES(11,
                                this);
                        List<Event_AlertDialog> alerts = new ArrayList<>();
                        for (int i = 0; i < at.size(); i++) {

                            EventNotification type = at.get(i);
                            Event_AlertDialog alertDialog = new Event_AlertDialog
                                    (this, type);
                            alerts.add(alertDialog);
                        }
                        CreateAlert1(alerts, 0, at);
                        TaxiService.getInstance().setIsstart(false);
                        car_is_assigned = false;
                    }
                }
                break;
            case 3:

                cancel.setVisibility(View.VISIBLE);
                if (TaxiService.getInstance().getSettings().getAdCos() != null && TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                    ch_price_layout.setVisibility(View.GONE);
                }

                l_ring.setVisibility(View.VISIBLE);
                l_message.setVisibility(View.GONE);

                if (orderDB.getChatRoomId() != null) {
                    if (orderDB.getChatRoomId() > 0) {
                        l_message.setVisibility(View.VISIBLE);
                    }
                }


                status_image.setBackground(null);
                VecImage1(status_image, "ic_wait_status_icon",
                        ColorStyle.getInstance()._BcGroundWindowAlt());

                text_searching_start.setText(getString(R.string.car_has_arrived));
                text_tariff.setAlpha(1f);
                text_tariff.setVisibility(View.VISIBLE);
                if (!TaxiService.getInstance().getES(12, this).isEmpty()) {
                    if (car_arrived) {
                        List<EventNotification> at = TaxiService.getInstance().getES(12,
                                this);
                        List<Event_AlertDialog> alerts = new ArrayList<>();
                        for (int i = 0; i < at.size(); i++) {

                            EventNotification type = at.get(i);
                            Event_AlertDialog alertDialog = new Event_AlertDialog
                                    (this, type);
                            alerts.add(alertDialog);
                        }
                        CreateAlert1(alerts, 0, at);
                        TaxiService.getInstance().setIsstart(false);
                        car_arrived = false;
                    }
                }
                break;

            case 5:
                // These events are sent on every call with att 5, unlike the alerts below, which
                // nice_trip limits to one showing.
                SendAnalytics.sendGoogleEvent(getApplicationContext(), "ride_started");
                SendAnalytics.sendFacebookEvent(this.getApplicationContext(),
                        "ride_started");

                TimeLooperFinish();
                cancel.setVisibility(View.GONE);
                text_tariff.setText("");
                text_tariff.setVisibility(View.GONE);
                if (TaxiService.getInstance().getSettings().getAdCos() != null) {
                    if (TaxiService.getInstance().getSettings().getAdCos().getUse()) {
                        ch_price_layout.setVisibility(View.GONE);
                    }
                }

                l_ring.setVisibility(View.GONE);
                l_message.setVisibility(View.GONE);
                status_image.setBackground(null);
                VecImage1(status_image, "ic_icon_baloon",
                        ColorStyle.getInstance()._BcGroundWindowAlt());
                text_searching_start.setText(getString(R.string.nice_trip));
                if (!TaxiService.getInstance().getES(13, this).isEmpty()) {
                    if (nice_trip) {
                        List<EventNotification> at =
                                TaxiService.getInstance().getES(13, this);
                        List<Event_AlertDialog> alerts = new ArrayList<>();
                        for (int i = 0; i < at.size(); i++) {

                            EventNotification type = at.get(i);
                            Event_AlertDialog alertDialog = new Event_AlertDialog
                                    (this, type);
                            alerts.add(alertDialog);
                        }
                        CreateAlert1(alerts, 0, at);
                        TaxiService.getInstance().setIsstart(false);
                        nice_trip = false;
                    }
                }
                break;
        }
    }

    /**
     * Shuts the executor down but keeps the reference, so UpdateFreeWait, which only builds a
     * scheduler while the field is null, does not start another countdown in this activity
     * instance.
     */
    public void TimeLooperFinish() {
        if (waitTimeLooper != null) {
            if (!waitTimeLooper.isShutdown()) {
                waitTimeLooper.shutdown();
            }
        }
    }

    /**
     * Once the phone permission is granted, opens the call chooser with the support numbers from
     * the first stored settings row and the driver's phone, which is passed only when the settings
     * allow showing it and is empty otherwise. A denied permission does nothing.
     */
    private void getWhenWantToCall() {
        getQueryPermission(PERMISSION_PHONE_CALL).getCheckPermission(MapPendingOrder.this, new PermissionApplication.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                String phone;
                if (orderDB.getDriver() == null) {
                    phone = "";
                } else {
                    if (TaxiService.getInstance().getSettings().isShowDriverPhone()) {
                        phone = orderDB.getDriver().getPhone();
                    } else {
                        phone = "";
                    }
                }

                SettingsAn settingsAn = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0);

                new CustomViewHelper(MapPendingOrder.this).getCallTo(settingsAn.getResponse().getInfo().getSupportPhones(), phone);
            }

            @Override
            public void onPermissionDenied(String[] permissions) {
            }
        });
    }

    /**
     * Fetches the room's messages and, on the UI thread, sets the unread counter from the
     * response: a positive count shows the +n badge, zero hides the badge and the preview. Parse
     * errors and failures are ignored, leaving the old badge.
     */
    public void UpdateCollMessg(int id_room) {
        new GetMessageAllInRoom(id_room, this)
                .get(new GetMessageAllInRoom.CustomCallback() {
                    @Override
                    public void onSucess(final String value) {
                        runOnUiThread(() -> {
                            try {
                                ChatMessg chatMessg = new Gson().fromJson(value,
                                        ChatMessg.class);
                                if (chatMessg != null) {
                                    if (chatMessg.getResponse() != null) {

                                        if (chatMessg.getResponse().getUnread() > 0) {
                                            col_mes_lin.setVisibility(View.VISIBLE);
                                            coll_mes_not_read.setText("+" +
                                                    chatMessg.getResponse().getUnread());
                                            not_read_messg = chatMessg.getResponse().getUnread();
                                        } else {
                                            not_read_messg = 0;
                                            col_mes_lin.setVisibility(View.GONE);
                                            messg_lin.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }
                        });

                    }

                    @Override
                    public void onFailure(String ErrorValue) {
                    }
                });

    }

    /**
     * Opens the chat only for a positive room id; otherwise the tap does nothing.
     */
    @OnClick(R.id.l_message)
    public void GoToMessActivity() {
        Intent intent;
        intent = new Intent(this,
                ChatActivity.class);
        if (orderDB.getChatRoomId() != null) {
            if (orderDB.getChatRoomId() > 0) {
                intent.putExtra("idRoom", orderDB.getChatRoomId());
                startActivity(intent);
            }
        }

    }

    /**
     * Refreshes the whole panel from orderDB and, for arrived orders, starts the free-wait
     * countdown. It also replaces listlinear's layout listener and clears isstarted, so the next
     * list layout redoes the one-time panel setup and socket messages are ignored until then.
     */
    @Override
    public void UpdateOrder() {
        if (orderDB != null) {
            if (orderDB.getChatRoomId() != null) {
                UpdateCollMessg(orderDB.getChatRoomId());
            }
            if (orderDB.getStatus().equals("arrived")) {
                // Written under the activity's monitor, the same lock the countdown thread takes
                // when decrementing.
                synchronized (this) {
                    wait_time = orderDB.getFreeWaitTime();
                }
                // Starts the countdown only the first time; later calls just reset wait_time,
                // which the running task picks up.
                UpdateFreeWait();
            }
        } else {

            runOnUiThread(() -> {
                // Without an order only the configured free wait minutes are shown: 15 gives
                // 15:00, 5 gives 05:00 and 0 gives 00:00.
                if (TaxiService.getInstance().getSettings().getFreewaitTime() > 0) {
                    if (TaxiService.getInstance().getSettings().getFreewaitTime() > 10) {
                        text_tariff.setText(getString(R.string.free_wait_time) + " "
                                + TaxiService.getInstance().getSettings().getFreewaitTime() + ":00");
                    } else {
                        text_tariff.setText(getString(R.string.free_wait_time) + " 0"
                                + TaxiService.getInstance().getSettings().getFreewaitTime() + ":00");
                    }
                } else {
                    text_tariff.setText(getString(R.string.free_wait_time) + " " + "00:00");
                }
            });


        }


        mContainer.setVisibility(View.VISIBLE);
        String cashless_payment = UIUtil.UpFirstSymbol(getString(R.string.cashless_payment));
        String debit_cards = UIUtil.UpFirstSymbol(getString(R.string.debit_cards));
        String cash = UIUtil.UpFirstSymbol(getString(R.string.cash_2));
        // Unknown payment types keep whatever label the view had; the result is then rendered as
        // HTML.
        switch (orderDB.getPayment_type()) {
            case "card":
                this.pay_type.setText(UIUtil.UpFirstSymbol(debit_cards));
                break;
            case "cash":
                this.pay_type.setText(UIUtil.UpFirstSymbol(cash));
                break;
            case "cashless":
                this.pay_type.setText(UIUtil.UpFirstSymbol(cashless_payment));
                break;
        }
        this.pay_type.setText(Html.fromHtml(UIUtil.HTMLParseTypePay(pay_type.getText().toString(), this)));

        if (orderDB != null) {
            // Any plus sign is removed from the cost text. When the cost is below the base cost,
            // the base cost is shown struck through; a null value ends in the catch and leaves the
            // old text.
            price.setText(UIUtil.NumParseString(orderDB.getCost()).replace("+", ""));

            try {
                Double cost = orderDB.getCost();
                Double baseCost = orderDB.getBaseCost();
                if (cost < baseCost) {
                    String sp = "<font color=\"#CECECE\"><strike>" + baseCost + " </font></strike>";
                    textView16.setText(Html.fromHtml(sp));
                }
            } catch (Exception ex) {

            }
        }
        curency.setText(TaxiService.getInstance().getCurrency());

        // Addresses are pushed to the adapter only when the order has any.
        if (!orderDB.getAdress_j().isEmpty()) {
            pendingAdressAdapter.setOrderInfo(orderDB);
            pendingAdressAdapter.notifyDataSetChanged();
        }

        if (orderDB != null) {
            if (orderDB.getRoute() != null) {
                if (orderDB.getRoute().getDistance() != null) {

                    // Same distance text as built in onCreate, refreshed for the current route.
                    double distance_km = orderDB.getRoute().getDistance() / 1000.0;
                    if (TaxiService.getInstance().getSettings().getDistanceUnit() == 1) {
                        distance_km *= 0.62137;
                    }
                    String distance_txt = new DecimalFormat("##.##").format(distance_km).replace(",", ".");

                    if (TaxiService.getInstance().getSettings().getDistanceUnit() == 1) {
                        textView28.setText(UIUtil.UpFirstSymbol(getString(R.
                                string.route)) + " " + distance_txt +
                                " mi");
                    } else {
                        textView28.setText(UIUtil.UpFirstSymbol(getString(R.
                                string.route)) + " " + distance_txt +
                                " km");
                    }
                }

            }
        }
        View view = findViewById(R.id.map);

        View view1 = view.findViewWithTag("GoogleWatermark");
        ViewGroup view2 = (ViewGroup) view1.getParent();
        // Held in an array so the layout lambda can use the watermark's parent found now.
        ViewGroup[] viewGroup = {view2};
        isstarted = false;
        if (listLayoutListener != null) {
            listlinear.removeOnLayoutChangeListener(listLayoutListener);
        }
        // Runs on every list layout and records list_heigth. Once per UpdateOrder it draws the
        // route if a driver update has arrived, shows the panel, and then springs it in for new
        // orders or drops it straight to the collapsed position, moving the watermark's parent
        // along.
        listLayoutListener = (view3, i, i1, i2, i3, i4, i5, i6, i7) -> {
            list_heigth = listlinear.getHeight();
            if (!isstarted) {
                if (orderDB != null) {
                    isstarted = true;
                    try {
                        if (toDriver != null) {
                            presenterMapsWaiting.drawRoad(100,
                                    (main.getHeight() + 100) - list_heigth,
                                    orderDB.getStatus(), toDriver);
                        }
                    } catch (Exception e) {
                    }

                    main.setVisibility(View.VISIBLE);

                    main.animate()
                            .translationY(0)
                            .setDuration(1)
                            .start();
                    listlinear.animate()
                            .setDuration(1)
                            .alpha(1)
                            .start();
                    ishide = false;

                    if (viewGroup[0] != null) {
                        viewGroup[0].animate()
                                .translationY(0)
                                .setDuration(main_animt_time)
                                .start();
                    }

                    // Searching orders get the bouncing animation toward list_heigth; other
                    // statuses jump there without animation.
                    if (orderDB.getStatus().equals("new") || orderDB.getStatus().equals("new_")) {
                        startAnimate(0);
                    } else {
                        main.animate()
                                .translationY(list_heigth)
                                .setDuration(0)
                                .start();

                        View view4 = findViewById(R.id.map)
                                .findViewWithTag("GoogleWatermark");
                        ViewGroup view5 = (ViewGroup) view4.getParent();

                        if (view5 != null) {
                            view5.animate()
                                    .translationY(list_heigth)
                                    .setDuration(0)
                                    .start();
                        }
                    }
                }
            }
        };
        listlinear.addOnLayoutChangeListener(listLayoutListener);

        String tariff = "";
        for (int i = 0; i < getCurrentTariffs().getTariffList().size(); i++) {
            if (getCurrentTariffs().getTariffList().get(i).getCarType().equals(
                    String.valueOf(orderDB.getTariff_car()))) {
                tariff = getCurrentTariffs().getTariffList().get(i).getName();
            }
        }

        // A car image that is empty or the text null counts as missing. Glide loads it
        // asynchronously with a circular crop and placeholder, so a failed load may clear isVisCar
        // only after the flip decision at the end of this method.
        if (orderDB.getCar() != null) {
            if (orderDB.getCar().getImg() != null) {
                if (orderDB.getCar().getImg().trim().equals("null") ||
                        orderDB.getCar().getImg().trim().equals("")) {
                    isVisCar = false;

                } else {
                    isVisCar = true;
                    Glide.with(this)
                            .load(TaxiService.getInstance().getUrlString(orderDB.getCar().getImg()))
                            .apply(new RequestOptions().placeholder(R.drawable.ic_smile))
                            .circleCrop()
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    isVisCar = false;
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(driver_car);
                }
            } else {
                isVisCar = false;
            }

            if (orderDB.getCar().getPlateNumber() != null) {
                if (orderDB.getCar().getPlateNumber().trim().equals("") || orderDB.getCar().getPlateNumber().trim().equals("null")) {
                    car_number.setVisibility(View.GONE);
                } else {
                    car_number.setText(orderDB.getCar().getPlateNumber());
                }
            } else {
                car_number.setVisibility(View.GONE);
            }


            if (orderDB.getCar().getModel() != null) {
                if (orderDB.getCar().getModel().trim().equals("")) {
                    car_type_tariff.setVisibility(View.GONE);
                } else {
                    // Shown as color, model, a middle dot and the tariff name found above.
                    car_type_tariff.setText(orderDB.getCar().getColor() + " " +
                            orderDB.getCar().getModel() + " \u00B7 " + tariff);
                }
            } else {
                car_type_tariff.setVisibility(View.GONE);
            }
        }


        // name_driver_img keeps the last non-blank full name; it is not cleared when the name
        // becomes blank.
        if (orderDB.getDriver() != null) {
            if (orderDB.getDriver().getFullName() != null) {
                if (!orderDB.getDriver().getFullName().trim().equals("null") &&
                        !orderDB.getDriver().getFullName().trim().equals("")) {
                    name_driver_img = orderDB.getDriver().getFullName();
                }
            }
        }


        if (orderDB.getDriver() != null) {
            if (orderDB.getDriver().getImg() != null) {
                if (orderDB.getDriver().getImg().trim().equals("null") ||
                        orderDB.getDriver().getImg().trim().equals("")) {
                    isVisDriver = false;
                } else {
                    isVisDriver = true;

                    Glide.with(this)
                            .load(TaxiService.getInstance().getUrlString(orderDB.getDriver().getImg()))
                            .apply(new RequestOptions().placeholder(R.drawable.ic_smile))
                            .circleCrop()
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    isVisDriver = false;
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(driver_img);

                    // url_driver_img is set only when the driver image exists.
                    url_driver_img = TaxiService
                            .getInstance().getUrlString(orderDB.getDriver().getImg());
                }
            } else {
                isVisDriver = false;
            }


            namedriver.setText(orderDB.getDriver().getFullName());

            // The rating text and star are hidden when the rating's string form is blank.
            if (String.valueOf(orderDB.getDriver().getRating()) != null) {
                if (String.valueOf(orderDB.getDriver().getRating()).trim().equals("")) {
                    star_text.setVisibility(View.GONE);
                    imageView22.setVisibility(View.GONE);
                } else {
                    this.star_text.setText(orderDB.getDriver().getRating() + "");
                }
            } else {
                this.star_text.setVisibility(View.GONE);
                imageView22.setVisibility(View.GONE);
            }
        }

        // All three quick-add buttons are reset to enabled and brand-tinted, then the one whose
        // configured amount equals the order's additional cost is disabled and grayed. Example:
        // amounts 50, 100 and 200 with additional cost 100 disable the second button, l_plus_10.
        if (orderDB != null) {
            l_plus_5.setEnabled(true);
            l_plus_5.setClickable(true);

            l_plus_10.setEnabled(true);
            l_plus_10.setClickable(true);

            l_plus_20.setEnabled(true);
            l_plus_20.setClickable(true);

            l_plus_20.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                    PorterDuff.Mode.MULTIPLY);

            l_plus_10.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                    PorterDuff.Mode.MULTIPLY);

            l_plus_5.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                    PorterDuff.Mode.MULTIPLY);

            if (TaxiService.getInstance().getSettings().getAdCos() != null) {
                for (int i = 0; i < TaxiService.getInstance().getSettings().getAdCos().
                        getButtons().size(); i++) {

                    if (TaxiService.getInstance().getSettings().getAdCos().
                            getButtons().get(i).equals(orderDB.getAdditionalCost())) {

                        if (i == 0) {
                            l_plus_5.setEnabled(false);
                            l_plus_5.setClickable(false);
                            l_plus_5.getBackground().setColorFilter(Color.parseColor("#5C5C5C"),
                                    PorterDuff.Mode.MULTIPLY);
                        }

                        if (i == 1) {
                            l_plus_10.setEnabled(false);
                            l_plus_10.setClickable(false);
                            l_plus_10.getBackground().setColorFilter(Color.parseColor("#5C5C5C"),
                                    PorterDuff.Mode.MULTIPLY);
                        }

                        if (i == 2) {
                            l_plus_20.setEnabled(false);
                            l_plus_20.setClickable(false);
                            l_plus_20.getBackground().setColorFilter(Color.parseColor("#5C5C5C"),
                                    PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            }

            // The previous option list is cleared and replaced by the order's option ids; each id
            // becomes a name through the current tariff's additional list.
            if (additionalOptions != null) {
                additionalOptions.clear();
            }
            additionalOptions = orderDB.getAdd_tariff();
            additional.clear();
            for (int i = 0; i < additionalOptions.size(); i++) {
                for (int j = 0; j < getCurrentTariffs().getAdditionalList().size(); j++) {
                    if (additionalOptions.get(i) == getCurrentTariffs().getAdditionalList().get(j).getId()) {
                        additional.add(getCurrentTariffs().getAdditionalList().get(j).getName());
                    }
                }
            }
            // Outside the search state the extras row shows only when options exist; new orders
            // always get the flexbox with the change-options chip.
            if (!orderDB.getStatus().equals("new") && !orderDB.getStatus().equals("new_")) {
                if (additional.size() == 0) {
                    extra_layout.setVisibility(View.GONE);
                    extra_line.setVisibility(View.GONE);
                } else {
                    extra_layout.setVisibility(View.VISIBLE);
                    extra_line.setVisibility(View.VISIBLE);
                }
            }

            if (orderDB.getStatus().equals("new") || orderDB.getStatus().equals("new_")) {
                addToFlexBox(additional, true);
            } else {
                addToFlexBox(additional, false);
            }
        }

        // Re-enables the price controls and hides the progress bar, undoing InitBut(false).
        InitBut(true);


        // With both images, any previous timer is cancelled and a new one flips the card every 4 s
        // with a 1 s flip; with only the car image the card is flipped once, when on its front
        // side.
        if (isVisDriver && isVisCar) {
            if (timer != null) {
                this.timer.cancel();
            }
            img_drver_car.setFlipDuration(1000);
            setFlippable();
        } else {
            if (isVisCar) {
                if (img_drver_car.isFrontSide()) {
                    img_drver_car.flipTheView(true);
                }
            }
        }

    }

    /**
     * A spring with damping 0.2 and stiffness 50 moves main to list_heigth with an overshooting
     * bounce.
     */
    public void startAnimate(int delay) {

        SpringAnimation springAnim = new SpringAnimation(main, SpringAnimation.TRANSLATION_Y, list_heigth);
        springAnim.getSpring().setDampingRatio(0.2f);
        springAnim.getSpring().setStiffness(50);
        springAnim.start();
    }

    /**
     * Stores the Google map for the nearby-driver observer and applies a raw style resource chosen
     * by dark or light theme.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Map = googleMap;
        if (ColorStyle.getInstance().isDark()) {
            googleMap.setMapStyle(MapStyleOptions
                    .loadRawResourceStyle(this, R.raw.style1));
        } else {
            googleMap.setMapStyle(MapStyleOptions
                    .loadRawResourceStyle(this, R.raw.style2));
        }
    }

    /**
     * Removes the selected order; when it has no id yet, the second stored order is used.
     */
    private void cancelOrderMain() {
        // Offers of the order are deleted first; a failure here is logged and does not stop the
        // removal.
        try {
            AppDB.getInstance().getDatabase().getOffers().deleteOfferByOrderId(getOrder().getId_order());
        } catch (Exception ex) {
            Log.d("MapPendingOrder: ", "cancelOrderMain" + ex.getMessage());
        }
        try {
            // Both start as the selected stored order; when its id is -1, orderDB_ moves to index
            // 1, or stays on the selected one when there is no second entry, and that order's id
            // is sent for removal instead.
            OrderDB prewOrderDB = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                    TaxiService.getInstance().getSelectOrder());
            OrderDB orderDB_ = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                    TaxiService.getInstance().getSelectOrder());

            if (prewOrderDB.getId_order() == -1) {
                try {
                    orderDB_ = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(1);
                } catch (Exception ex) {
                    orderDB_ = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(
                            TaxiService.getInstance().getSelectOrder());
                    Log.d("MapPendingOrder", "cancel" + ex.getMessage());
                }
            }

            if (prewOrderDB.getId_order() != -1) {
                presenterMapsWaiting.doOrderRemove(prewOrderDB.getId_order());
            } else {
                try {
                    presenterMapsWaiting.doOrderRemove(orderDB_.getId_order());
                } catch (Exception ex) {
                    Log.d("MapPendingOrder", "cancel" + ex.getMessage());
                }

            }

            // The progress dialog stays until onPause dismisses it.
            mProgressDialog.show();
        } catch (Exception ex) {
            Log.d("MapPendingOrder", "click ok in dialog" + " - " + "cancel order" +
                    ex.getMessage());
        }
    }

    boolean isCancel = false;

    /**
     * Grays the button and sets the cancel sound flag. When event alerts exist for code 5 they are
     * shown first with isCancel set, and the order is removed after the last confirm; otherwise
     * the cancel dialog opens and its cancel() callback runs cancelOrderMain.
     */
    @OnClick(R.id.cancel)
    public void onCancel(View v) {
        cancel.setTextColor(Color.GRAY);
        TaxiService.getInstance().setSound_cancel(1);
        if (!TaxiService.getInstance().getES(5, this).isEmpty()) {
            List<EventNotification> at = TaxiService.getInstance().getES(5, this);
            List<Event_AlertDialog> alerts = new ArrayList<>();
            for (int i = 0; i < at.size(); i++) {

                EventNotification type = at.get(i);
                Event_AlertDialog alertDialog = new Event_AlertDialog(this, type);
                alerts.add(alertDialog);
            }
            isCancel = true;
            CreateAlert2(alerts, 0, at);
        } else {
            showMessageCancelOrder();
        }
    }

    private void showMessageCancelOrder() {
        DilaogCancelOrder dilaogCancelOrder = new DilaogCancelOrder(this, this);
        dilaogCancelOrder.show();
    }

    /**
     * Swaps between the pressed and normal balloon backgrounds and applies the brand tint again,
     * since the newly set background drawable carries no color filter.
     */
    public void Press_Unpress(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                view.setBackgroundResource(R.drawable.baloon_pressed);
                view.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                        PorterDuff.Mode.MULTIPLY);
                break;

            case MotionEvent.ACTION_UP:

                view.setBackgroundResource(R.drawable.baloon);
                view.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                        PorterDuff.Mode.MULTIPLY);
                break;
        }


    }

    /**
     * Opens the custom amount dialog on release; the entered sum comes back through PutAddCost.
     */
    @OnTouch(R.id.l_plus_text)
    public void on_l_plus_text(View view, MotionEvent motionEvent) {
        Press_Unpress(view, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            new DialogAddCost(this, this, orderDB).show();
        }
    }

    /**
     * On release sends the first configured amount as additional cost; the size check skips the
     * request when the list is shorter.
     */
    @OnTouch(R.id.l_plus_5)
    public void on_l_plus_5(View view, MotionEvent motionEvent) {
        Press_Unpress(view, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (TaxiService.getInstance().getSettings().getAdCos().getButtons().size() > 0) {
                double amount = TaxiService.getInstance().getSettings().getAdCos().getButtons().get(0);
                presenterMapsWaiting.updateAuctionOrder(additionalOptions, amount, 0);
            }
        }
    }

    /**
     * Same as on_l_plus_5 with the second configured amount.
     */
    @OnTouch(R.id.l_plus_10)
    public void on_l_plus_10(View view, MotionEvent motionEvent) {
        Press_Unpress(view, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (TaxiService.getInstance().getSettings().getAdCos().getButtons().size() > 1) {
                double amount = TaxiService.getInstance().getSettings().getAdCos().getButtons().get(1);
                presenterMapsWaiting.updateAuctionOrder(additionalOptions, amount, 0);
            }
        }
    }

    /**
     * Same as on_l_plus_5 with the third configured amount.
     */
    @OnTouch(R.id.l_plus_20)
    public void on_l_plus_20(View view, MotionEvent motionEvent) {
        Press_Unpress(view, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (TaxiService.getInstance().getSettings().getAdCos().getButtons().size() > 2) {
                double amount = TaxiService.getInstance().getSettings().getAdCos().getButtons().get(2);
                presenterMapsWaiting.updateAuctionOrder(additionalOptions, amount, 0);
            }
        }
    }

    /**
     * Rebuilds the option chips from scratch: one gray chip per option name and, when ifadd is
     * true, a brand-colored chip that opens the options dialog on release. That chip is kept in
     * clicker so InitBut can enable or dim it.
     */
    public void addToFlexBox(ArrayList<String> items, boolean ifadd) {
        flexboxLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(items.get(i));
            setTextSetting(textView);
            textView.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.baloon10, null));
            textView.getBackground().setColorFilter(Color.parseColor("#5C5C5C"),
                    PorterDuff.Mode.MULTIPLY);
            flexboxLayout.addView(textView);
        }

        if (ifadd) {
            clicker = new TextView(this);
            clicker.setText(getString(R.string.ch_ext_options));
            setTextSetting(clicker);

            clicker.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.baloon10, null));
            clicker.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                    PorterDuff.Mode.MULTIPLY);
            clicker.setOnTouchListener((v, event) -> {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.baloon10_pressed);
                        v.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                                PorterDuff.Mode.MULTIPLY);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.baloon10);
                        v.getBackground().setColorFilter(TaxiService.getInstance().getBrandColor(),
                                PorterDuff.Mode.MULTIPLY);
                        Add_Options_Dialog();
                        break;
                }
                // Returning true consumes the whole gesture, so the chip receives the UP event
                // that opens the dialog.
                return true;
            });
            flexboxLayout.addView(clicker);
        }
    }

    /**
     * Chips use 12 sp white single-line text; margins and padding are multiples of spToPx(1).
     */
    public void setTextSetting(TextView textviews) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int px = spToPx(1, this);
        textviews.setTextColor(Color.WHITE);
        textviews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textviews.setLines(1);
        textviews.setTypeface(ResourcesCompat.getFont(this, R.font.sf_pro_text_medium));
        params.setMargins(0, 9 * px, 10 * px, 0);
        textviews.setPadding(20 * px, 2 * px, 20 * px, 4 * px);
        textviews.setLayoutParams(params);
    }

    /**
     * The value is converted with COMPLEX_UNIT_DIP, so it scales with screen density, and the cast
     * truncates. Example: density 2.0 turns 1 into 2 px, making the chips' 20-unit padding 40 px;
     * density 1.5 gives 1 px.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp,
                context.getResources().getDisplayMetrics());
    }

    public void Add_Options_Dialog() {
        new DialogAdd(this, getCurrentTariffs(), orderDB, this).show();
    }

    /**
     * Called from the additional options dialog.
     *
     * @param options selected additional options
     */
    @Override
    public void addListener(List<Integer> options) {
        // Passes the current additional cost together with the new option list.
        presenterMapsWaiting.updateAuctionOrder(options, orderDB.getAdditionalCost(), 0);
    }

    /**
     * The worker thread only posts to the UI thread, where the price buttons and the options chip
     * are enabled or disabled together; disabled controls are dimmed to 0.4 with the progress bar
     * shown. Using clicker throws before addToFlexBox has built it, and the catch blocks absorb
     * that.
     */
    @Override
    public void InitBut(boolean isInit) {
        new Thread(() -> runOnUiThread(() -> {
            l_plus_5.setEnabled(isInit);
            l_plus_5.setClickable(isInit);
            l_plus_10.setEnabled(isInit);
            l_plus_10.setClickable(isInit);
            l_plus_20.setEnabled(isInit);
            l_plus_20.setClickable(isInit);
            l_plus_text.setEnabled(isInit);
            l_plus_text.setClickable(isInit);

            try {
                clicker.setEnabled(isInit);
                clicker.setClickable(isInit);
            } catch (Exception ex) {
            }
            try {
                if (isInit) {
                    progressBar2.setVisibility(View.GONE);
                    l_plus_5.setAlpha(1f);
                    l_plus_10.setAlpha(1f);
                    l_plus_20.setAlpha(1f);
                    l_plus_text.setAlpha(1f);
                    clicker.setAlpha(1f);
                } else {
                    progressBar2.setVisibility(View.VISIBLE);
                    l_plus_5.setAlpha(0.4f);
                    l_plus_10.setAlpha(0.4f);
                    l_plus_20.setAlpha(0.4f);
                    l_plus_text.setAlpha(0.4f);
                    clicker.setAlpha(0.4f);
                }
            } catch (Exception ex) {

            }
        })).start();
    }

    /**
     * Counts down once per second on a single scheduled thread, starting at once. The text is
     * built before the decrement, and negative values show their absolute time. Example: 125 shows
     * "02:05" and 3725 shows "01:02:05". 3600 shows "60:00", because only absolute values above
     * 3600 get an hours field.
     */
    public void UpdateFreeWait() {
        if (waitTimeLooper == null) {
            waitTimeLooper = Executors.newScheduledThreadPool(1);
            if (!waitTimeLooper.isShutdown()) {

                // Inside the lambda this is the activity, so the decrement shares the monitor
                // UpdateOrder writes under. Example: at 1 the text is 00:01 with the free label;
                // at 0 the text is 00:00 and, after the decrement to -1, the label switches to
                // paid waiting.
                waitTimeLooper.scheduleAtFixedRate(() -> {

                    long hours = Math.abs(wait_time) / 3600;
                    long minutes = (Math.abs(wait_time) % 3600) / 60;
                    long seconds = Math.abs(wait_time) % 60;

                    String timeString = Math.abs(wait_time) > 3600 ? String.format("%02d:%02d:%02d", hours,
                            minutes, seconds) : String.format("%02d:%02d", minutes, seconds);

                    synchronized (this) {
                        wait_time -= 1;
                    }

                    final String finalTimeString = timeString;
                    runOnUiThread(() -> {
                        text_tariff.setVisibility(View.VISIBLE);
                        if (wait_time < 0) {
                            String end = getString(R.string.paid_waiting_time) + " <strong>" + finalTimeString + "</strong>";
                            text_tariff.setText(Html.fromHtml(end));
                        } else {
                            String end = getString(R.string.free_wait_time) + " <strong>" + finalTimeString + "</strong>";
                            text_tariff.setText(Html.fromHtml(end));
                        }
                    });
                }, 0, 1, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Requests a share link for getOrder()'s id and, on success, opens the system share chooser
     * with the link as plain text; parse errors are logged and request failures ignored.
     */
    @OnClick(R.id.share)
    public void share() {
        int id_order = getOrder().getId_order();
        new GetSharing(id_order, this)
                .getOrders(new GetSharing.CustomCallback() {
                    @Override
                    public void onSuccess(final String value) {
                        try {
                            Share share = new Gson().fromJson(value, Share.class);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share order");
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    share.getShareLink().getLink());
                            startActivity(Intent.createChooser(sendIntent, "Share URL"));
                        } catch (Exception ex) {
                            Log.d("MapPendingOrder: ", "share " +
                                    ex.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String ErrorValue) {
                    }
                });
    }

    @Override
    public void doUpdateTaxiCarInfo(String call_to_driver, String co_dis, String del, String tax_name, String tax_desc, String icon_id, String contract, String co_lat) {

    }

    @Override
    public void onChangeState(String p) {

    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

}
