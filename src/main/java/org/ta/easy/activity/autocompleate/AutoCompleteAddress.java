/*
 * Lets the user pick a pickup or destination address for the pending order by typing a search,
 * choosing a favourite or history entry, or switching to the map. Trimmed text of three or more
 * characters starts a geocoding request. Its reply, plus a synthetic unknown entry, fills
 * find_list, and ConcatList merges it with favourites and history into current_list, which
 * setAdapter shows. A chosen entry is either written into the order with id -1 at TaxiService's
 * edit-address index, resolved first through GetDetailAdress, or entered by hand in
 * AddFindNewActivity. A session token kept in TaxiService goes with search and detail requests.
 */
package org.ta.easy.activity.autocompleate;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.AddFindNewActivity;
import org.ta.easy.activity.autocompleate.autocomplete.AutoCompleateAdapter;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.GetFavHistory;
import org.ta.easy.queries.api.GetNewDetailGeoCode;
import org.ta.easy.queries.api.GetNewGeoCode;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.parse_json.SuperParser;

public class AutoCompleteAddress extends BaseActivity {
    public final static int REQUEST_CODE_OK = 777;
    public static final String BUNDLE_RESULT = "AutoCompleteAddressResult";
    public static final String BUNDLE_KEY_TEMP_ORDER = "CurrentTempSelectedAddress";
    public static final String BUNDLE_KEY_ADDRESS_ITEM = "AutoCompleteAddressItem";
    public static final String BUNDLE_ADD_NEW = "AddNewAddressResult";
    @BindView(R.id.ready)
    Button ready;
    /**
     * The list the adapter shows, rebuilt by ConcatList from favor_list, history_list and
     * find_list in that order.
     */
    List<String> current_list = new ArrayList<>();
    List<String> favor_list = new ArrayList<>();
    List<String> history_list = new ArrayList<>();
    String json_favor;
    /**
     * Latest geocoding suggestions. Each accepted reply replaces the whole list, and the list then
     * ends with the synthetic unknown entry.
     */
    List<String> find_list = new ArrayList<>();
    @BindView(R.id.autoCompleteTextView1)
    EditText mSearchText;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.imageView16)
    ImageView imageView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.llInnerContainer)
    LinearLayout llInnerContainer;
    private Timer timer;
    /**
     * Every getGeoCode call increments this and captures the new value, so a callback holding an
     * older id is stale and gets dropped. It is volatile so a read on another thread sees the
     * latest increment.
     */
    private volatile int geoRequestId = 0;
    public static final String GOTOEDIT ="EDIT";
    /**
     * When false, the next text change leaves the ready button visible. The check resets it to
     * true after every change.
     */
    boolean edits = true;
    String fav_element;
    /**
     * Detail response JSON from the last successful GetDetailAdress; ready() stores exactly this
     * string into the order.
     */
    String unknownAdress = "";
    MyInfo myInfo = new MyInfo();
    /**
     * Stays true until the first geocoding reply, failure or short-text call. Passing it to
     * ConcatList keeps favourites and history in the first result list even when the prefilled
     * text is long.
     */
    boolean isStart = true;
    boolean isClear = false;

    /**
     * Converts scaled pixels to device pixels with the current display metrics, truncating the
     * fraction.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds current_list on the UI thread. Favourites and history come first only when the
     * search text has fewer than three characters or add is true; search results always follow.
     * Example: text "Main St" with add false shows find_list alone.
     */
    public void ConcatList(boolean add) {
        runOnUiThread(() -> {
                    current_list.clear();
                    if(mSearchText.getText().toString().length() < 3 || add) {
                        current_list.addAll(favor_list);
                        current_list.addAll(history_list);
                    }
                    current_list.addAll(find_list);
                    setAdapter();
                }
        );
    }

    /**
     * Returns RESULT_OK with BUNDLE_RESULT set to the Gson JSON form of the string push, then
     * closes. Every caller saves the order before calling this.
     */
    public void setActionDone() {
        Gson gson = new Gson();
        setResult(RESULT_OK, new Intent().putExtra(BUNDLE_RESULT, gson.toJson("push")));
        finish();
    }

    /**
     * Reads address.secondary from an entry's JSON. Any parse error or missing key yields the
     * empty string.
     */
    private String getSecondary(String inputJsonString) {
        String adr = "";
        try {
            JSONObject jsonObject = new JSONObject(inputJsonString);
            JSONObject addressObject = jsonObject.getJSONObject("address");
            adr = addressObject.getString("secondary");
            System.out.println("secondary: " + adr);
        } catch (Exception e){
            e.printStackTrace();
        }
        return adr;
    }

    /**
     * An entry with a blank coordinate or type street still needs place details, so only its
     * placeId is recorded before GetDetailAdress runs. Any other entry is stored whole at the edit
     * index, and the screen finishes.
     */
    public void FindAdressOr(String Item, OrderDB order) {
        if (SuperParser.getTypePoleString(Item, "coordinate").trim().equals("") || SuperParser.getTypePoleString(Item, "type").trim().equals("street")) {
            placeId = SuperParser.getTypePoleString(Item, "placeId");
            GetDetailAdress();
        } else {
            order.replaceAdress_j(TaxiService.getInstance().getEditAdress(), Item);
            AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
            setActionDone();
        }
    }

    /**
     * Builds a new adapter over current_list and installs it with a vertical layout manager on
     * every call, so each ConcatList shows the whole list again.
     */
    public void setAdapter() {
        AutoCompleateAdapter suggestions_adapter = new AutoCompleateAdapter(AutoCompleteAddress.this, current_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        suggestions_adapter.setEmpty(empty);
        recyclerView.setLayoutManager(layoutManager);
        suggestions_adapter.notifyDataSetChanged();
        // The click gives the entry's JSON string. The pending order always uses id -1: it is
        // loaded, or created when absent, before each click is handled.
        suggestions_adapter.setOnItemClickListener((view, position) -> {
            try {
                OrderDB order = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
                if (order == null) {
                    order = new OrderDB();
                    order.setId_order(-1);
                }
                String Item = view;
                // These six types store only their nested address object. The unknown type opens
                // manual entry. History entries and any other type go to the default branch.
                switch (SuperParser.getTypePoleString(Item, "type").trim()) {
                    case "home":
                    case "work":
                    case "find":
                    case "finder":
                    case "address":
                    case "favorite":
                        String Ready = SuperParser.getTypePoleString(Item, "address");
                        order.replaceAdress_j(TaxiService.getInstance().getEditAdress(), Ready);
                        System.out.println(TaxiService.getInstance().getEditAdress());
                        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                        setActionDone();
                        break;
                    case "unknown":
                        // Request code 666 is matched in onActivityResult, which stores the
                        // address returned from this screen.
                        Intent i = new Intent(this, AddFindNewActivity.class);
                        i.putExtra("address",getSecondary(Item));
                        startActivityForResult(i, 666);
                        break;
                    default:
                        try {
                            // Local entries with a street-level geocode still need details; other local entries are stored as is
                            if (SuperParser.getTypePoleString(Item, "source").trim().equals("local")) {
                                String Ta = SuperParser.getTypePoleString(Item, "geocode");
                                String Type = SuperParser.getTypePoleString(Ta, "type").trim();

                                if (Type.equals("street")) {
                                    placeId = SuperParser.getTypePoleString(Item, "placeId");
                                    GetDetailAdress();
                                } else {
                                    order.replaceAdress_j(TaxiService.getInstance().getEditAdress(), Item);
                                    AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                                    setActionDone();
                                }
                            } else {
                                FindAdressOr(Item, order);
                            }
                        } catch (Exception e) {
                            // If reading source or geocode throws, the generic coordinate and type
                            // check decides instead.
                            FindAdressOr(Item, order);
                        }
                }
            } catch (Exception e) {
                // Any failure while loading, parsing or saving ends here and shows a toast, and
                // the screen stays open.
                runOnUiThread(() -> Toasty.info(getBaseContext(), "Adress incorrect format", Toast.LENGTH_LONG).show());
            }
        });
        recyclerView.setAdapter(suggestions_adapter);
    }

    /**
     * Claims a new request id before the length check, so even short text invalidates a pending
     * reply for earlier text. Longer text sends the session token and the device locale with the
     * query.
     */
    public void getGeoCode(String string) {
        String STR = string.trim();
        final int requestId = ++geoRequestId;
        if (STR.length()>2) {
            progressBar.setVisibility(View.VISIBLE);
            GetNewGeoCode getAutoCompleteAddressNew = new GetNewGeoCode(this, STR, sessiontoken, Locale.getDefault().toString());
            getAutoCompleteAddressNew.getAutCompl(new GetNewGeoCode.CustomCallback() {
                @Override
                public void onSucess(String Value) {
                    if (requestId != geoRequestId) {
                        isStart = false;
                        return;
                    }
                    find_list = SuperParser.getAdreesFromResponse(Value);
                    // The extra entry lets the user enter the typed text by hand when no
                    // suggestion fits; its secondary holds the trimmed query.
                    find_list.add(createUnknownTypeJsonString(STR));
                    ConcatList(isStart);
                    runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                    isStart = false;
                }

                @Override
                public void onFailure(final String ErrorValue) {
                    isStart = false;
                    if (requestId != geoRequestId) return;
                    runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                }
            });
        } else {
            // Short text starts no request, so only the progress bar is hidden.
            isStart = false;
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Place id of the entry waiting for details. It is set just before GetDetailAdress, which
     * reads it.
     */
    String placeId;

    private String sessiontoken;

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Loads the user record and binds views, then loads favourites. It then prefills the search
     * box from the order: the pickup for edit index 0, otherwise the last stop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendAnalytics.sendGoogleEvent(this,"location_search_initiated");
        SendAnalytics.sendFacebookEvent(this,"location_search_initiated");
        myInfo.setId(1);
        // Uses the stored user record with id 1 when any record exists. Otherwise it keeps a blank
        // record with id 1, whose phone and sms still go to GetHistory.
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
            myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        } else {
            myInfo.setId(1);
        }
        DataBindingUtil.setContentView(this, R.layout.activity_auto_complite_address2_new);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Versions above 34 get edge-to-edge layout and inset handling on the inner container.
        if(Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(llInnerContainer);
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance()
                    .getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }
        isClear = getIntent().getBooleanExtra("isClearText", false);
        set_buttons(ready, TaxiService.getInstance().getBrandColor());
        // Ready stays hidden until a detail reply without a usable coordinate, or of type street,
        // shows it.
        ready.setVisibility(View.GONE);
        json_favor = TaxiService.getInstance().getJson_favorite();
        try {
            // If parsing fails, favor_list stays empty.
            favor_list = SuperParser.getAdreesFromResponse(json_favor);
        } catch (Exception e){
        }
        current_list.clear();
        current_list.addAll(favor_list);
        String check = TaxiService.getInstance().getPacKage();
        LinearLayout chose_in_map = findViewById(R.id.chose_in_map);
        chose_in_map.setOnClickListener(view -> {
            // The GOTOEDIT extra tells the caller to choose on the map instead; BUNDLE_RESULT is
            // not set here.
            setResult(RESULT_OK, new Intent().putExtra(GOTOEDIT, "111"));
            finish();
        });

        // The token is reused across openings of this screen until a successful detail reply
        // replaces it.
        if(TaxiService.getInstance().getGeouuid() == null) {
            sessiontoken = UUID.randomUUID().toString().replace("-", "");
            TaxiService.getInstance().setGeouuid(sessiontoken);
        } else {
            sessiontoken = TaxiService.getInstance().getGeouuid();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow());
        toolbar.setNavigationIcon(R.drawable.ic_close_vector);
        toolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN) ;

        fav_element = getIntent().getStringExtra("edit_item");
        TextView textview4 = findViewById(R.id.textView4);
        // For one particular package name, the map label, empty message and hints are replaced
        // with fixed Spanish text.
        if (check.equals("vaven.taxi")) {
            textview4.setText("Elegir en el mapa");
            ((TextView)findViewById(R.id.message)).setText("Lo siento, está vacío");
        }

        OrderDB order = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
        if (order == null) {
            order = new OrderDB();
            order.setId_order(-1);
        }
        VecImage1(imageView,"ic_start_vector", ColorStyle.getInstance().getLightGray());
        String ordx = "";
        // Index 0 prefills with the order's first address, if there is one. Any other index
        // prefills with the last address only when the order holds more than one, so a lone pickup
        // is never offered as the destination.
        if (TaxiService.getInstance().getEditAdress() == 0) {
            String currentAdress = ordx;
            mSearchText.setHint(getString(R.string.where_start_adres));
            if (check.equals("vaven.taxi")) {
                mSearchText.setHint("¿Dónde te recogemos?");
            }
            if (!order.getAdress_j().isEmpty() && order.getAdr_Main(0) != null) {
                ordx = order.getAdr_Main(0);
                currentAdress = ordx;
                VecImage1(imageView,"ic_start_vector", ColorStyle.getInstance().getLightGray());
                mSearchText.setText(currentAdress);
                if(!currentAdress.isEmpty())mSearchText.setSelection(currentAdress.length());
            }
        } else {
            String currentAdress = ordx;
            if (order.getAdress_j().size() > 1 ) {
                ordx = order.getAdr_Main(order.getAdress_j().size() - 1);
                currentAdress = ordx;
            }
            mSearchText.setHint(getString(R.string.where_stop_adres));
            if (check.equals("vaven.taxi")) {
                mSearchText.setHint("¿A dónde quieres ir?");
            }
            VecImage1(imageView,"ic_start_vector", ColorStyle.getInstance().getLightGray());
            mSearchText.setText(currentAdress);
            if(!currentAdress.isEmpty())mSearchText.setSelection(currentAdress.length());
        }

        // Every change, typed or set in code, hides ready unless edits was cleared, then starts a
        // new search.
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (edits) {
                    runOnUiThread(() -> ready.setVisibility(View.GONE));
                }
                edits = true;
                getGeoCode(editable.toString());
            }
        });
        // Favourites show at once, history and search results follow asynchronously. Clearing
        // happens after the query for the prefilled text is sent, so its reply is then ignored.
        ConcatList(true);
        GetHistory();
        getGeoCode(mSearchText.getText().toString());
        if (isClear) mSearchText.setText("");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(timer!= null) timer.cancel();
        timer = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fetches details for placeId and replaces the session token on each success. If the response
     * has a coordinate that is "null" or empty, or a geocode of type street, its main line plus a
     * space goes into the box and ready appears. Otherwise the response is stored at the edit
     * index and the screen finishes.
     */
    public void GetDetailAdress() {
        runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
        GetNewDetailGeoCode getDetailAutoCompleteAddressNew = new GetNewDetailGeoCode(this, placeId, sessiontoken, Locale.getDefault().toString());
        getDetailAutoCompleteAddressNew.getAutDetailCompl(new GetNewDetailGeoCode.CustomCallback() {
            @Override
            public void onSucess(String Value) {
                // Kept for ready(), which stores this response when the user accepts the
                // street-level result.
                unknownAdress = SuperParser.getTypePoleString(Value,"response");
                runOnUiThread(() -> progressBar.setVisibility(View.GONE));

                runOnUiThread(() -> {
                    sessiontoken = UUID.randomUUID().toString().replace("-", "");
                    TaxiService.getInstance().setGeouuid(sessiontoken);
                    String main = "";
                    if (SuperParser.getTypePoleString(SuperParser.getTypePoleString(Value,"response"), "coordinate").equals("null") || SuperParser.getTypePoleString(SuperParser.getTypePoleString(Value,"response"), "coordinate").equals("") || SuperParser.getTypePoleString(SuperParser.getTypePoleString(SuperParser.getTypePoleString(Value,"response"), "geocode"), "type").equals("street")) {
                        ready.setVisibility(View.VISIBLE);
                        // Clearing edits stops the setText below from hiding ready again; that
                        // setText still starts a new search.
                        edits = false;
                        main = SuperParser.getTypePoleString(SuperParser.getTypePoleString(Value,"response"), "main");
                        mSearchText.setText(main + " ");
                        mSearchText.setSelection(mSearchText.getText().toString().length());
                    } else {
                        ready.setVisibility(View.GONE);
                        OrderDB order = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
                        if (order == null) {
                            order = new OrderDB();
                            order.setId_order(-1);
                        }
                        order.replaceAdress_j(TaxiService.getInstance().getEditAdress(), SuperParser.getTypePoleString(Value,"response"));
                        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                        setActionDone();
                    }
                });
            }
            @Override
            public void onFailure(final String ErrorValue) {
                runOnUiThread(() -> progressBar.setVisibility(View.GONE));
            }
        });
    }

    /**
     * Stores the last detail response at the edit index exactly as received and finishes.
     */
    @OnClick(R.id.ready)
    public void ready() {
        OrderDB order = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
        if (order == null) {
            order = new OrderDB();
            order.setId_order(-1);
        }
        order.replaceAdress_j(TaxiService.getInstance().getEditAdress(), unknownAdress);
        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
        setActionDone();
    }

    /**
     * Clearing the box triggers a short-text getGeoCode, which invalidates any pending search.
     * Dropping find_list leaves favourites and history.
     */
    @OnClick(R.id.clera_text)
    public void clera_text() {
        mSearchText.setText("");
        find_list = new ArrayList<>();
        ConcatList(true);
    }

    /**
     * Requests history with the service id, phone and sms values. Each returned entry is retyped
     * as history, which sends its click to the default branch. A failure leaves history_list
     * unchanged.
     */
    public void GetHistory() {
        GetFavHistory getFavHistory = new GetFavHistory(this,TaxiService.getInstance().getId(), myInfo.get_phone(), myInfo.get_sms(), Locale.getDefault().toString());
        getFavHistory.getHis(new GetFavHistory.CustomCallback() {

            @Override
            public void onSucess(String Value) {
                history_list = SuperParser.getAdreesFromResponse(Value);
                for (int i = 0; i < history_list.size(); i++) {
                    try {
                        JSONObject jsonObject = new JSONObject(history_list.get(i));
                        jsonObject.put("type","history");
                        history_list.set(i,jsonObject.toString());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);

                    }
                }
                ConcatList(true);
            }

            @Override
            public void onFailure(final String ErrorValue) {
            }
        });
    }

    /**
     * Builds the synthetic entry: type unknown, id 999, a zero coordinate, null source and
     * placeId, and the query as address.secondary. Clicking it sends getSecondary's result to
     * manual entry.
     */
    public static String createUnknownTypeJsonString(String secondary) {
        JSONObject latlng = null;
        try {
            latlng = new JSONObject()
                    .put("lat", 0.0)
                    .put("lng", 0.0);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JSONObject geocode = null;
        try {
            geocode = new JSONObject()
                    .put("type", "address")
                    .put("precision", 1)
                    .put("country", JSONObject.NULL)
                    .put("region", JSONObject.NULL)
                    .put("district", JSONObject.NULL)
                    .put("locality", "")
                    .put("street", "")
                    .put("house", "")
                    .put("place", JSONObject.NULL)
                    .put("postalCode", JSONObject.NULL)
                    .put("entrance", JSONObject.NULL);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JSONObject address = null;
        try {
            address = new JSONObject()
                    .put("coordinate", latlng)
                    .put("main","Нет подходящих вариантов")
                    .put("secondary", secondary)
                    .put("source", JSONObject.NULL)
                    .put("placeId",JSONObject.NULL)
                    .put("geocode",geocode);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JSONObject unknown = null;
        try {
            unknown = new JSONObject()
                    .put("id", 999)
                    .put("type","unknown")
                    .put("name","")
                    .put("address",address);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return unknown.toString();
    }

    /**
     * Only a successful return from request 666 that carries the AddFindNewActivity extra is
     * stored. Any other result is ignored, and the screen stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 666) {
            // извлечение возвращаемых данных
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("AddFindNewActivity")) {
                OrderDB order = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1L);
                if (order == null) {
                    order = new OrderDB();
                    order.setId_order(-1);
                }
                String Ready = data.getStringExtra("AddFindNewActivity");
                order.replaceAdress_j(TaxiService.getInstance().getEditAdress(), Ready);
                AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                setActionDone();
            }
        }
    }
}
