/*
 * Order confirmation screen for the order being built (the active job stored under id -1). It
 * shows the route on the map and the order panel: addresses (pickup, stops, destination, porch),
 * the tariff list with a price per car type, comment, extra options, payment type, pre-order time,
 * the proposed price (auction services) and the car choice. PresenterOrderConfirm does the cost
 * calculations and creates the order; once created, the pending order screen opens. The extra
 * "isrepeat" marks an order repeated from the trip history, whose car type is kept.
 */
package org.ta.easy.activity.order_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.billthefarmer.markdown.MarkdownView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.BaseActivity;
import org.ta.easy.MaxHeightScrollView;
import org.ta.easy.R;
import org.ta.easy.activity.MapAddressEdit;
import org.ta.easy.activity.autocompleate.AutoCompleteAddress;
import org.ta.easy.activity.choice_car.ChoiceCar;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.order_activity.dialogs.AdressInfoDialog;
import org.ta.easy.activity.order_activity.dialogs.AdressInfoInterface;
import org.ta.easy.activity.order_activity.dialogs.ComentDialog;
import org.ta.easy.activity.order_activity.dialogs.ComentDialogInterface;
import org.ta.easy.activity.order_activity.dialogs.DatePickerAdvancedAtDialog;
import org.ta.easy.activity.order_activity.dialogs.DialogAdd;
import org.ta.easy.activity.order_activity.dialogs.TimeDialog;
import org.ta.easy.activity.order_activity.dialogs.TimePickerAdvancedAtDialog;
import org.ta.easy.activity.order_activity.orderConfirm.FOrderConfirmView;
import org.ta.easy.activity.order_activity.orderConfirm.PresenterOrderConfirm;
import org.ta.easy.activity.order_activity.utilclass.StrigContatanation;
import org.ta.easy.activity.order_activity.utilclass.TypePay;
import org.ta.easy.activity.order_activity.utilclass.calc.Response;
import org.ta.easy.activity.pending.MapPendingOrder;
import org.ta.easy.activity.pending.dialog.DialogAddCost_Interface;
import org.ta.easy.auction.auction.offer.DialogOfferPrice;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.Service;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.PreOrderTime;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceTariffs;
import org.ta.easy.queries.api.PostRoute;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.parse_json.RespToOrder;
import org.ta.easy.view.recycler.Adapter_dialog_type_list;
import org.ta.easy.view.recycler.RecyclerTariffListInfo;

/**
 * Serves as the view of PresenterOrderConfirm and as the callback target of the comment,
 * address-info, price and time dialogs. Each dialog's answer is read into the order with ORDER and
 * saved back with INSERT_ORDER. The time, option, payment and tariff changes are then followed by
 * a recalculation through get_pr_tar and queryCalc_Suma_by_Tariff.
 */
public class OrderActivity extends BaseActivity implements FOrderConfirmView, OnMapReadyCallback,
        ComentDialogInterface, AdressInfoInterface, DialogAddCost_Interface,
        TimeDialog.TimeDialogListener, TimePickerAdvancedAtDialog.TimePickerAdvancedAtDialogListener {

    /**
     * Filled by ButterKnife.bind in onCreate. The Yandex and the Google layout must both contain
     * every id below, because a required binding throws when its view is missing.
     */
    @BindView(R.id.adress_linear) LinearLayout adressLinear;
    @BindView(R.id.start_position_order) TextView start_road;
    @BindView(R.id.circle_plus_add_adr) LinearLayout circle_plus_add_adr;
    @BindView(R.id.stop_position_order) TextView stop_road;
    @BindView(R.id.stop_second_address) TextView stop_second_address;
    @BindView(R.id.add_adress) LinearLayout add_adress;
    @BindView(R.id.text_date) TextView text_date;
    @BindView(R.id.progressBar_tariff) ProgressBar progressBar_tariff;
    @BindView(R.id.tarrif_info_list) RecyclerView rec_trlistinfo;
    @BindView(R.id.linear_comment) LinearLayout lin_comment;
    @BindView(R.id.comment) TextView comment;
    @BindView(R.id.linear_additional) LinearLayout lin_additional;
    @BindView(R.id.text_additionall) TextView text_additional;
    @BindView(R.id.linear_order_type) LinearLayout lin_order_type;
    @BindView(R.id.text_type_cash) TextView text_type_cash;
    @BindView(R.id.default_card) TextView default_card;
    @BindView(R.id.lin2) LinearLayout lin2;
    @BindView(R.id.create_order_button) Button create_order_button;
    @BindView(R.id.pre_but) ImageButton pre_but;
    @BindView(R.id.ch_but_lin) LinearLayout ch_but_lin;
    @BindView(R.id.choose_car_button) Button ch_car_but;
    @BindView(R.id.buttonbacklin) LinearLayout buttonbacklin;
    @BindView(R.id.imageAddAdress) ImageView imageAddAdress;
    @BindView(R.id.auto_size_map) ImageView auto_size_map;
    @BindView(R.id.image_pay) ImageView image_pay;
    @BindView(R.id.add_adress_img) ImageView add_adress_img;
    @BindView(R.id.start_second_address) TextView start_second_address;
    @BindView(R.id._add) ImageView imageView9;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.order_layout1) View order_layout1;
    @BindView(R.id.order_layout2) View order_layout2;
    @BindView(R.id.but_add_adress_info) LinearLayout but_add_adress_info;
    @BindView(R.id.text_porch) Button text_porch;
    @BindView(R.id.count_add) TextView count_add;
    @BindView(R.id.imageView27) ImageView imageView27;
    @BindView(R.id.zero) LinearLayout zero;
    @BindView(R.id.zero2) LinearLayout zero2;
    @BindView(R.id.zero3) LinearLayout zero3;
    @BindView(R.id.zero_head) LinearLayout zero_head;
    @BindView(R.id.main2) LinearLayout main2;
    @BindView(R.id.add_view_information) FrameLayout add_view_information;
    @BindView(R.id.up_add_info) ImageView up_add_info;
    @BindView(R.id.add_inf0) ImageView add_inf0;
    @BindView(R.id.markdown_view) MarkdownView markdown_view;
    @BindView(R.id.copyright) TextView copyright;
    @BindView(R.id.company_name) TextView company_name;
    @BindView(R.id.mainView) RelativeLayout mainView;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    @BindView(R.id.toolbarNew) LinearLayout toolbarNew;
    @BindView(R.id.menu_open) ImageView menu_open;
    @BindView(R.id.nsMarkdown) MaxHeightScrollView nsMarkdown;
    @BindView(R.id.text_proporse_price) TextView text_proporse_price;
    @BindView(R.id.llMainOfferYourPrice) LinearLayout llMainOfferYourPrice;
    @BindView(R.id.llInnerOfferYourPrice) LinearLayout llInnerOfferYourPrice;
    @BindView(R.id.tvOfferYourPrice) TextView tvOfferYourPrice;
    @BindView(R.id.llContainerButton) LinearLayout llContainerButton;
    @BindView(R.id.flMenuContainer) FrameLayout flMenuContainer;
    @BindView(R.id.llContainerFooter) LinearLayout llContainerFooter;

    private PresenterOrderConfirm presenter;
    private RecyclerTariffListInfo tariffAdapter;
    /**
     * Price of each car type for the tariff list, as "carType|price|notification".
     */
    private final HashMap<String, String> pre_tarrifs_price = new HashMap<>();
    /**
     * Name of the configured map type. "YANDEX" selects the Yandex layout, its MapView and the
     * lifecycle forwarding; any other value uses the Google map fragment.
     */
    private String Map_name;
    /**
     * Null until onMapReady. drawRoute and the Google branch of auto_size_map do nothing while it
     * is null.
     */
    private GoogleMap mMap;
    /**
     * Only set when the Yandex layout is used; each use of it sits behind a Map_name check.
     */
    private MapView mapview;
    /**
     * Set through doHideUsesVisa. While it is true, the card option is left out of the payment
     * dialog even if the service takes cards.
     */
    private boolean mHideVisa = false;
    /**
     * Cost and auction step of the selected car type from the last calculation; the proposed price
     * starts from them.
     */
    private double mCalculatedCost = 0;
    /**
     * Stays 1 until a calculation reply with an auction part replaces it.
     */
    private double mAuctionStep = 1;

    /**
     * Answers false to BaseActivity; this screen goes back through buttonbacklin and onBackPressed
     * instead.
     */
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    /**
     * The order of steps matters here. The layout is chosen by map type before ButterKnife.bind.
     * The order being built is selected before the presenter starts. initTariffList must create
     * tariffAdapter before sendRoute, because a successful route calls get_pr_tar, which uses the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Map_name = TaxiService.getInstance().getSettings().getMapType().name();
        if (Map_name.equals("YANDEX")) {
            DataBindingUtil.setContentView(this, R.layout.content_order_new_yandex);
            mapview = findViewById(R.id.mapview);
            if (ColorStyle.getInstance().isDark()) {
                // The dark theme switches the Yandex map to night mode. The Google map gets its
                // style later, in onMapReady.
                mapview.getMap().setNightModeEnabled(true);
            }
        } else {
            DataBindingUtil.setContentView(this, R.layout.content_order_new);
        }
        // Must follow setContentView, since the lookups search the layout that was just set.
        ButterKnife.bind(this);

        // Only above API 34 (UPSIDE_DOWN_CAKE) is the window drawn edge to edge, with mainView
        // handling the insets and the navigation bar coloured like the window background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(mainView);
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        // The presenter and the dialogs work on the selected active job, so the order being built
        // is selected first.
        TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(-1));
        presenter = new PresenterOrderConfirm(this);
        // The repeat flag is passed to doStart twice, as its third and fifth argument. -1 is the
        // id of the order being built.
        boolean isRepeat = getIntent().getBooleanExtra("isrepeat", false);
        OrderDB order = ORDER();
        presenter.doStart(getCurrentTariffs(), order, isRepeat, -1, isRepeat);
        // The same order object that was handed to doStart is saved back here.
        INSERT_ORDER(order);

        set_buttons(create_order_button, TaxiService.getInstance().getBrandColor());
        set_buttons(ch_car_but, TaxiService.getInstance().getBrandColor());
        // The second order panel and the notice panel start hidden. The notice button appears only
        // when a calculation brings a notice, in AnswerCalculateTariff.
        order_layout2.setVisibility(View.GONE);
        add_view_information.setVisibility(View.GONE);
        add_inf0.setVisibility(View.GONE);

        Service service = getSetALL().getResponse().getService();
        // Auction services get the proposed-price row, services with car choice get the car
        // button, and services that require address details get the porch button.
        llMainOfferYourPrice.setVisibility(service.getAuctionEnabled() ? View.VISIBLE : View.GONE);
        ch_but_lin.setVisibility(service.getSelectCar() ? View.VISIBLE : View.GONE);
        but_add_adress_info.setVisibility(TaxiService.getInstance().getSettings().isServiceRequiredAddressParams() ? View.VISIBLE : View.GONE);

        company_name.setText(getSetALL().getResponse().getInfo().getName());
        copyright.setVisibility(getResources().getBoolean(R.bool.copyright_visible) ? View.VISIBLE : View.INVISIBLE);
        copyright.setMovementMethod(LinkMovementMethod.getInstance());
        copyright.setText(Html.fromHtml(getString(R.string.copyright_title_company)));

        comment.setText(order.getComment());
        text_porch.setText(StrigContatanation.contatanation(this));
        // Zero counts as no proposal. Any proposed price still held in TaxiService is reset and
        // its text emptied.
        setProposePrice(0);
        update_additional_text();
        updatePaymentType();
        initTariffList(order);
        // Prices are not asked for here directly; they follow a successful route in sendRoute.
        sendRoute();

        // The Google map draws once getMapAsync calls onMapReady. The Yandex view is centred right
        // away.
        if (!Map_name.equals("YANDEX")) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        } else {
            auto_size_map();
        }
    }

    /**
     * The Yandex MapView and MapKit need the activity's start and stop forwarded to them. The
     * Google map fragment follows the lifecycle by itself.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Map_name.equals("YANDEX")) {
            mapview.onStart();
            MapKitFactory.getInstance().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Map_name.equals("YANDEX")) {
            mapview.onStop();
            MapKitFactory.getInstance().onStop();
        }
    }

    /**
     * One row per tariff; a tap selects that car type for the order and recalculates its price.
     */
    private void initTariffList(OrderDB order) {
        // The maps are keyed by row index 0..n-1 and the lists are filled in the same order, so
        // entry i of every collection describes tariff i.
        HashMap<Integer, String> names = new HashMap<>();
        HashMap<Integer, Integer> carTypes = new HashMap<>();
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> notes = new ArrayList<>();
        ArrayList<String> descriptions = new ArrayList<>();
        List<TaxiServiceTariffs.Tariff> tariffs = getCurrentTariffs().getTariffList();
        for (int i = 0; i < tariffs.size(); i++) {
            names.put(i, tariffs.get(i).getName());
            // Car types arrive as strings and are parsed here. A non-numeric one throws
            // NumberFormatException from onCreate.
            carTypes.put(i, Integer.parseInt(tariffs.get(i).getCarType()));
            images.add(tariffs.get(i).getImg());
            notes.add(tariffs.get(i).getNote());
            descriptions.add(tariffs.get(i).getDescription());
        }
        // The pre_tarrifs_price map that putPrice fills is the one handed over here, and rows are
        // redrawn with notifyDataSetChanged after each fill. The last argument is the number of
        // addresses at build time.
        tariffAdapter = new RecyclerTariffListInfo(this, names, carTypes, pre_tarrifs_price, new HashMap<>(),
                this, images, notes, descriptions, progressBar_tariff, order.getAdress_j().size());
        // The tapped car type is written into the order before its price is requested.
        // AnswerCalculateTariff then updates mCalculatedCost, the auction step and the notice.
        tariffAdapter.setClickListener((view, carType, position) -> {
            OrderDB orderDB = ORDER();
            orderDB.setTariff_car(String.valueOf(carType));
            INSERT_ORDER(orderDB);
            presenter.queryCalc_Suma_by_Tariff();
        });
        // The tariffs scroll sideways as one row.
        rec_trlistinfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rec_trlistinfo.setAdapter(tariffAdapter);
    }

    /**
     * The dark theme gets the style1 raw style and the light theme gets style2; then the markers
     * are drawn.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (ColorStyle.getInstance().isDark()) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style1));
        } else {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style2));
        }
        drawRoute();
    }

    /**
     * A marker on every point of the route, then the camera fitted to them.
     */
    private void drawRoute() {
        // onActivityResult calls this on Yandex too and possibly before the map is ready. It does
        // nothing then, and onMapReady draws the route later.
        if (mMap == null) return;
        OrderDB order = ORDER();
        // Removes the markers of the previous route, so an edited address does not leave its old
        // marker behind.
        mMap.clear();
        for (int i = 0; i < order.getAdress_j().size(); i++) {
            mMap.addMarker(new MarkerOptions().position(order.getLocation(i)));
        }
        auto_size_map();
    }

    /**
     * Also bound to the auto_size_map button. An empty route leaves the camera where it is. Yandex
     * always centres on the pickup at zoom 15. Google zooms to a lone point, or fits a box around
     * all points with 150 px padding; for example, pickup and destination give a box containing
     * both.
     */
    @OnClick(R.id.auto_size_map)
    public void auto_size_map() {
        OrderDB order = ORDER();
        if (order.getAdress_j().isEmpty()) return;
        LatLng start = order.getLocation(0);
        if (Map_name.equals("YANDEX")) {
            mapview.getMap().move(new CameraPosition(new Point(start.latitude, start.longitude), 15f, 0f, 0f));
        } else if (mMap != null) {
            // A single point gets a fixed zoom of 15 instead of bounds of zero size.
            if (order.getAdress_j().size() == 1) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 15f));
            } else {
                LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                for (int i = 0; i < order.getAdress_j().size(); i++) {
                    bounds.include(order.getLocation(i));
                }
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 150));
            }
        }
    }

    /**
     * Opens the address search for the given slot of the order: 0 is the pickup, the last one the
     * destination, and the list size appends a stop.
     */
    private void editAddress(int slot) {
        // The slot is kept in TaxiService, and onActivityResult reads it back when the search
        // hands over to the map editor.
        TaxiService.getInstance().setEditAdress(slot);
        Intent intent = new Intent(this, AutoCompleteAddress.class);
        intent.putExtra("isClearText", false);
        startActivityForResult(intent, AutoCompleteAddress.REQUEST_CODE_OK);
    }

    @OnClick(R.id.adress_linear)
    public void onClick_Adres_Lin() {
        editAddress(0);
    }

    /**
     * Edits the destination. With two or more addresses this is the last slot, otherwise slot 1.
     * For example, 3 addresses edit slot 2, while 1 or 0 addresses edit slot 1, so a route with
     * only a pickup gains a destination.
     */
    @OnClick(R.id.add_adress)
    public void onClick_add_adress() {
        int size = ORDER().getAdress_j().size();
        editAddress(size > 1 ? size - 1 : 1);
    }

    @OnClick(R.id.circle_plus_add_adr)
    public void onClick_circle_plus_add_adr() {
        // Appends a stop at the list size, but never below 1, so the pickup in slot 0 is never
        // replaced. For example, 2 addresses open slot 2, and 0 addresses open slot 1.
        editAddress(Math.max(ORDER().getAdress_j().size(), 1));
    }

    @OnClick(R.id.imageAddAdress)
    public void initClickEditAdress() {
        // Same slot choice as the plus circle: the list size, at least 1.
        editAddress(Math.max(ORDER().getAdress_j().size(), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Any other result, such as one
        // from ChoiceCar, passes through without action unless it carries one of the address
        // extras.
        if (resultCode != RESULT_OK || data == null) return;
        // "Choose on the map" in the search continues on the map editor for the same slot.
        if (requestCode == AutoCompleteAddress.REQUEST_CODE_OK && data.hasExtra(AutoCompleteAddress.GOTOEDIT)) {
            Intent intent = new Intent(this, MapAddressEdit.class);
            intent.putExtra("index", TaxiService.getInstance().getEditAdress());
            startActivityForResult(intent, MapAddressEdit.REQUEST_CODE_OK);
            return;
        }
        // After an address change, the labels, markers and camera are refreshed from the order
        // read again here. Then the route is resent, and its success recalculates the prices.
        if (data.hasExtra(AutoCompleteAddress.BUNDLE_RESULT) || data.hasExtra(MapAddressEdit.BUNDLE_RESULT)) {
            OrderDB order = ORDER();
            doUpdateAddressList(order.getAdress_j());
            drawRoute();
            sendRoute();
        }
    }

    /**
     * Sends the order's addresses as its route; the prices are asked for on the route the service
     * answers.
     */
    private void sendRoute() {
        new PostRoute(ORDER().getAdress_j()).SendPostRoute(new PostRoute.OnPostRoute() {
            @Override
            public void onSuccess() {
                // The reply is handled on the UI thread because it touches tariffAdapter and
                // views.
                runOnUiThread(() -> {
                    // Asks for the prices of all car types first (get_pr_tar clears the shown
                    // ones), then for the order's own car type.
                    get_pr_tar();
                    presenter.queryCalc_Suma_by_Tariff();
                });
            }

            @Override
            public void onError(ServerFails fail) {
                // The failure goes to ServerFails with this activity as context, and no prices are
                // requested.
                fail.getWhichOne(OrderActivity.this);
            }
        });
    }

    /**
     * A fresh OrderDB is wrapped around the list only to use its address splitting. Only the first
     * and last entries are shown. With a single address, for example just the pickup, the
     * destination row shows the where_stop_adres prompt and its second line is hidden.
     */
    @Override
    public void doUpdateAddressList(List<String> addresses) {
        OrderDB route = new OrderDB();
        route.setAdress_j(addresses);
        showAddress(route, 0, start_road, start_second_address);
        if (addresses.size() > 1) {
            showAddress(route, addresses.size() - 1, stop_road, stop_second_address);
        } else {
            stop_road.setText(R.string.where_stop_adres);
            stop_second_address.setVisibility(View.GONE);
        }
    }

    private void showAddress(OrderDB route, int index, TextView main, TextView secondary) {
        // An address whose main part is blank shows the map_point label, and the secondary line is
        // hidden when it is blank.
        main.setText(route.getAdr_Main(index).trim().isEmpty() ? getString(R.string.map_point) : route.getAdr_Main(index));
        secondary.setText(route.getAdr_Secondary(index));
        secondary.setVisibility(route.getAdr_Secondary(index).trim().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doHideUsesVisa(boolean hide) {
        // Only read when the payment dialog is built.
        mHideVisa = hide;
    }

    @Override
    public void doPreOrderFieldVisible(int visibility) {
        pre_but.setVisibility(visibility);
    }

    @Override
    public void doInsertPreOrderToField(PreOrderTime preOrderTime) {
        // Shown as HH:mm dd-MM with zero padding; for example, 9:05 on day 3 of month 3 shows
        // "09:05 03-03". A time that is not a pre-order hides the field.
        if (preOrderTime.isPreOrder()) {
            text_date.setText(String.format(Locale.getDefault(), "%02d:%02d %02d-%02d",
                    preOrderTime.get_Hour(), preOrderTime.get_Minute(), preOrderTime.getDay(), preOrderTime.getMonth()));
            text_date.setVisibility(View.VISIBLE);
        } else {
            text_date.setVisibility(View.GONE);
        }
    }

    /**
     * Up to a week ahead the time dialog is enough; services that take orders further ahead get the
     * calendar first.
     */
    @OnClick(R.id.pre_but)
    public void onClick_linear_pre_ordre() {
        if (getSetALL().getResponse().getService().getAllowPreOrderForMoreWeek()) {
            // The current pre-order goes to the calendar as dd-MM-yyyy HH:mm, the same pattern
            // setPreOrder parses, or as an empty string when there is none.
            PreOrderTime time = ORDER().getPre_order_time();
            String current = time.isPreOrder() ? String.format(Locale.getDefault(), "%02d-%02d-%d %02d:%02d",
                    time.getDay(), time.getMonth(), time.getYear(), time.get_Hour(), time.get_Minute()) : "";
            new DatePickerAdvancedAtDialog(this, current, this).show();
        } else {
            new TimeDialog(this, this).show();
        }
    }

    /**
     * All three dialog answers end in setPreOrder.
     */
    @Override
    public void timeOk(String date, TimeDialog.DataOfWeek dataOfWeek) {
        setPreOrder(date);
    }

    @Override
    public void timeOk(String date) {
        setPreOrder(date);
    }

    @Override
    public void timeOkTimeAdvanced(String data) {
        setPreOrder(data);
    }

    @Override
    public void timeCancel() {
        // Cancelling replaces the pre-order time with PreOrderTime().atNow(), saves it, refreshes
        // the field from it and recalculates the prices.
        OrderDB order = ORDER();
        order.setPre_order_time(new PreOrderTime().atNow());
        INSERT_ORDER(order);
        doInsertPreOrderToField(order.getPre_order_time());
        get_pr_tar();
        presenter.queryCalc_Suma_by_Tariff();
    }

    /**
     * The dialogs answer "dd-MM-yyyy HH:mm"; the time is stored on the order and prices are
     * recalculated for it.
     */
    private void setPreOrder(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            Log.d("OrderActivity", "setPreOrder " + e.getMessage());
            return;
        }
        PreOrderTime preOrderTime = new PreOrderTime();
        // Calendar.MONTH counts from 0, hence the +1. For example, day 5 of March parses to MONTH
        // 2 and is stored as month 3.
        preOrderTime.setPreOrderTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        OrderDB order = ORDER();
        order.setPre_order_time(preOrderTime);
        INSERT_ORDER(order);
        doInsertPreOrderToField(preOrderTime);
        get_pr_tar();
        presenter.queryCalc_Suma_by_Tariff();
    }

    @OnClick(R.id.linear_comment)
    public void onClick_linear_comment() {
        new ComentDialog(this, this).show();
    }

    @Override
    public void setComentary(String text) {
        // Unlike time and options, a comment change does not trigger a price recalculation.
        OrderDB order = ORDER();
        order.setComment(text);
        INSERT_ORDER(order);
        comment.setText(text);
    }

    @OnClick(R.id.text_porch)
    public void Click_but_add_adress_info() {
        // The dialog gets the pickup address as currently shown.
        new AdressInfoDialog(this, this, start_road.getText().toString()).show();
    }

    @Override
    public void setContata(String text, OrderDB orderDB) {
        // The dialog hands back the porch text and the order it edited, and the comment field is
        // refreshed from that order, since the dialog can change the comment too.
        text_porch.setText(text);
        comment.setText(orderDB.getComment());
    }

    @OnClick(R.id.linear_additional)
    public void onClick_linear_additional() {
        // Once options are chosen, the summary is rebuilt from the stored order, then all prices
        // and the order's own price are asked for again.
        new DialogAdd(this, getCurrentTariffs(), ORDER(), integers -> {
            update_additional_text();
            get_pr_tar();
            presenter.queryCalc_Suma_by_Tariff();
        }).show();
    }

    @Override
    public void update_additional_text() {
        // Names follow the order of the tariff's additional list, not the order of selection.
        // Chosen ids missing from that list are skipped; for example, chosen ids 2 and 5 where
        // only 5 is listed give one name and a count of 1.
        List<String> names = new ArrayList<>();
        List<Integer> chosen = ORDER().getAdd_tariff();
        for (TaxiServiceTariffs.Additional additional : getCurrentTariffs().getAdditionalList()) {
            if (chosen.contains(additional.getId())) names.add(additional.getName());
        }
        if (names.isEmpty()) {
            text_additional.setText(R.string.ch_ext_options);
            count_add.setVisibility(View.GONE);
        } else {
            text_additional.setText(android.text.TextUtils.join(", ", names));
            count_add.setText(String.valueOf(names.size()));
            count_add.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cash always; cashless when the service has cashless customers; card when the service takes
     * cards.
     */
    @OnClick(R.id.linear_order_type)
    public void onClick_linear_order_type() {
        ArrayList<TypePay> types = new ArrayList<>();
        // The codes "cash", "cashless" and "card" are the values that updatePaymentType switches
        // on.
        types.add(new TypePay("cash", getString(R.string.cash_2), "", 0));
        if (!getSetALL().getResponse().getCashlessCustomers().isEmpty()) {
            types.add(new TypePay("cashless", getString(R.string.cashless_payment), getString(R.string.cashless_payment), 1));
        }
        // The card option also needs mHideVisa to be false.
        if (!mHideVisa && getSetALL().getResponse().getService().getUsePaymentCard()) {
            types.add(new TypePay("card", getString(R.string.pay_card), "", 2));
        }
        View root = LayoutInflater.from(this).inflate(R.layout.dialog_type_pay, null);
        root.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        RecyclerView list = root.findViewById(R.id.type_list);
        // The dialog is created before the adapter so that the item listener can close it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(root).create();
        Adapter_dialog_type_list adapter = new Adapter_dialog_type_list(types, this);
        adapter.setOnItemClickListener(type -> {
            // Saves the chosen type, refreshes the payment labels and recalculates the prices
            // before the dialog closes.
            OrderDB order = ORDER();
            order.setPayment_type(type);
            INSERT_ORDER(order);
            updatePaymentType();
            get_pr_tar();
            presenter.queryCalc_Suma_by_Tariff();
            dialog.dismiss();
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        dialog.show();
    }

    private void updatePaymentType() {
        // Any stored value other than card or cashless is shown as cash. Only a card payment shows
        // the default card.
        switch (ORDER().getPayment_type()) {
            case "card":
                text_type_cash.setText(R.string.pay_card);
                default_card.setText(TaxiService.getInstance().getCard_default());
                default_card.setVisibility(View.VISIBLE);
                break;
            case "cashless":
                text_type_cash.setText(R.string.cashless_payment);
                default_card.setVisibility(View.GONE);
                break;
            default:
                text_type_cash.setText(R.string.cash_2);
                default_card.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.choose_car_button)
    public void onClick_choose_car_button() {
        startActivityForResult(new Intent(this, ChoiceCar.class), ChoiceCar.REQUEST_CODE_OK);
    }

    /**
     * The proposal starts at the proposed price or, without one, at the calculated cost, and
     * cannot go below that cost.
     */
    @OnClick(R.id.llMainOfferYourPrice)
    public void onClick_proporse_linear() {
        // For example, with no proposal yet and a calculated cost of 250, the dialog starts at
        // 250.
        double current = TaxiService.getInstance().get_ProposePrice() > 0 ? TaxiService.getInstance().get_ProposePrice() : mCalculatedCost;
        new DialogOfferPrice(this, this, ORDER(), mCalculatedCost, mAuctionStep, current).show();
    }

    @Override
    public void PutAddCost(double sum) {
        // A sum given through DialogAddCost_Interface becomes the proposed price.
        setProposePrice(sum);
    }

    @Override
    public void setProposePrice(double price) {
        // Kept in TaxiService, where the create button reads it. Zero or less shows empty text.
        // For example, 300.5 shows "300.50" with the currency, and 300 shows "300".
        TaxiService.getInstance().set_ProposePrice(price);
        text_proporse_price.setText(price > 0 ? formatPrice(price) + " " + TaxiService.getInstance().getCurrency() : "");
    }

    @OnClick(R.id.create_order_button)
    public void onClick_create_order_button() {
        // The proposed price is read at tap time; it is 0 when none was made.
        presenter.doActionCreateOrder(TaxiService.getInstance().get_ProposePrice(), this);
    }

    /**
     * Called from the request thread. A failed creation has already given the button back and
     * shown the error.
     */
    @Override
    public void doOrderAction(OrderAction action) {
        if (action == OrderAction.OPEN_ORDER) {
            runOnUiThread(() -> {
                // CLEAR_TASK leaves the pending order screen as the only one, so back from there
                // does not return to this order.
                startActivity(new Intent(this, MapPendingOrder.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            });
        }
    }

    /**
     * Clears the shown prices and asks for all of them again.
     */
    @Override
    public void get_pr_tar() {
        // The rows lose their prices until putPrice fills the map again from the replies.
        pre_tarrifs_price.clear();
        tariffAdapter.notifyDataSetChanged();
        presenter.queryCalc_Suma();
    }

    /**
     * Reply of calculationAll: "response" holds one calculation per car type.
     */
    @Override
    public void AnswerCalculateTariff_s(String body) {
        // Replies arrive off the UI thread, and the adapter and views are only touched inside
        // runOnUiThread.
        runOnUiThread(() -> {
            try {
                JSONArray list = new JSONObject(body).getJSONArray("response");
                for (int i = 0; i < list.length(); i++) {
                    // Each entry is read by Gson into a Response; putPrice skips entries without a
                    // cost or car type.
                    putPrice(new Gson().fromJson(list.getJSONObject(i).toString(), Response.class));
                }
                tariffAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                // A malformed body is logged and the shown prices stay as they are.
                Log.d("OrderActivity", "AnswerCalculateTariff_s " + e.getMessage());
            }
        });
    }

    /**
     * Reply of the calculation for the order's car type: its price, the auction step for the
     * proposed price and the tariff's notice.
     */
    @Override
    public void AnswerCalculateTariff(String body) {
        runOnUiThread(() -> {
            try {
                Response response = new Gson().fromJson(new JSONObject(body).getJSONObject("response").toString(), Response.class);
                putPrice(response);
                tariffAdapter.notifyDataSetChanged();
                // Each value is replaced only when the reply carries it, so a reply without a cost
                // or auction keeps the previous cost and step.
                if (response.getCost() != null) mCalculatedCost = costOf(response);
                if (response.getAuction() != null) mAuctionStep = response.getAuction().getStep();
                String notice = response.getNotifications();
                // A blank notice hides both the notice button and the panel, in case the panel was
                // open.
                if (notice != null && !notice.trim().isEmpty()) {
                    markdown_view.loadMarkdown(notice);
                    add_inf0.setVisibility(View.VISIBLE);
                } else {
                    add_inf0.setVisibility(View.GONE);
                    add_view_information.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                Log.d("OrderActivity", "AnswerCalculateTariff " + e.getMessage());
            }
        });
    }

    /**
     * A car type without a cost keeps its progress indicator.
     */
    private void putPrice(Response response) {
        if (response.getCost() == null || response.getCarType() == null) return;
        String notice = response.getNotifications() == null ? "" : response.getNotifications();
        // Keyed by car type. For example, car type 3 with a cost of 250.0 and no notice gives key
        // "3" and value "3|250|".
        pre_tarrifs_price.put(String.valueOf(response.getCarType()),
                response.getCarType() + "|" + formatPrice(costOf(response)) + "|" + notice);
    }

    /**
     * Prefers the base cost with modifiers and falls back to the base; for example, base 200 with
     * modifiers 230 gives 230.
     */
    private double costOf(Response response) {
        Double cost = response.getCost().getBaseWithModifiers();
        return cost != null ? cost : response.getCost().getBase();
    }

    private String formatPrice(double price) {
        // Whole numbers are shown without decimals and others with two decimals and a dot in any
        // locale: 250.0 gives "250", and 250.5 gives "250.50".
        return price % 1 == 0 ? String.valueOf((long) price) : String.format(Locale.US, "%.2f", price);
    }

    @OnClick(R.id.add_inf0)
    public void add_inf0() {
        // Opens the notice panel loaded in AnswerCalculateTariff; up_add_info closes it again.
        add_view_information.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.up_add_info)
    public void up_add_info() {
        add_view_information.setVisibility(View.GONE);
    }

    @OnClick(R.id.buttonbacklin)
    public void onClick_buttonbacklin() {
        // The back row behaves like the system back key.
        onBackPressed();
    }

    /**
     * Back returns to the pickup map, which keeps the order being built.
     */
    @Override
    public void onBackPressed() {
        // An open drawer is closed first, and the screen stays.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // CLEAR_TASK leaves the pickup map as the only screen in the task.
        startActivity(new Intent(this, MapAddressPickUp.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
