/*
 * Lets the user pick an address for the slot chosen by the int "type" extra (0, 1 or 2) and
 * returns it under the key MY_HOME, MY_WORK or MY_FAV. Each edit of the search field calls
 * getGeoCode, whose results go into find_list with a placeholder "unknown" entry added at the end;
 * GetHistory fills history_list once at start. ConcatList merges both lists into current_list with
 * "unknown" entries moved last, then rebuilds the adapter. A tapped entry goes through
 * AdapterClick: a placeholder opens AddFindNewActivity, an entry without a usable coordinate or of
 * street type triggers GetDetailAdress, and any other entry is returned at once. When a detail or
 * AddFindNewActivity result is still not usable, the ready button appears and returns the pending
 * returnIntent_CLICK.
 */
package org.ta.easy.activity.favorit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.AddFindNewActivity;
import org.ta.easy.activity.autocompleate.autocomplete.AutoCompleateAdapter;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.GetFavHistory;
import org.ta.easy.queries.api.GetNewDetailGeoCode;
import org.ta.easy.queries.api.GetNewGeoCode;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.parse_json.SuperParser;

public class FavAvtocomActivity extends BaseActivity {

    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;

    /**
     * Answers false to the BaseActivity hook of this name; the toolbar gets its own close icon in
     * onCreate instead.
     */
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    /**
     * Session token passed to both the search and detail lookups, shared through TaxiService's
     * geouuid. It is reused while set and replaced after each successful detail lookup.
     */
    private String sessiontoken;
    /**
     * Raised on every getGeoCode call, even when no request is sent. A response is applied only if
     * its captured id still matches. Example: "Lon" gets id 1 and "Lond" gets id 2, so a late
     * response for id 1 is dropped.
     */
    private volatile int geoRequestId = 0;
    @BindView(R.id.autoCompleteTextView1)
    EditText mSearchText;
    @BindView(R.id.ready)
    Button ready;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * Merged list shown by the adapter; ConcatList replaces the reference on each merge rather
     * than editing it in place.
     */
    List<String> current_list = new ArrayList<>();
    /**
     * Holds the "response" object of the last successful detail lookup.
     */
    String unknownAdress = "";
    List<String> history_list = new ArrayList<>();
    List<String> find_list = new ArrayList<>();

    /**
     * Set to false just before the field's text is set from code, so that edit keeps the ready
     * button visible; afterTextChanged resets it to true, so the next keystroke hides the button
     * again.
     */
    boolean edits = true;

    /**
     * Runs on the UI thread because it is called from network callbacks. Search results come
     * before history, and each group keeps its order. Example: find [A, U] with U of type unknown
     * and history [H1, H2] give [A, H1, H2, U]. Strings that fail to parse count as normal
     * entries.
     */
    public void ConcatList() {
        runOnUiThread(() -> {
            current_list.clear();
            current_list.addAll(find_list);
            current_list.addAll(history_list);

            List<String> normalList = new ArrayList<>();
            List<String> unknownList = new ArrayList<>();

            for (String jsonItem : current_list) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonItem);
                    String type = jsonObject.optString("type", "");

                    if ("unknown".equals(type)) {
                        unknownList.add(jsonItem);
                    } else {
                        normalList.add(jsonItem);
                    }
                } catch (JSONException e) {
                    // Если не удалось распарсить JSON, добавляем в нормальный список
                    normalList.add(jsonItem);
                }
            }

            // Объединяем списки: нормальные элементы + unknown элементы в конце
            normalList.addAll(unknownList);
            current_list = normalList;

            setAdapter();
        });
    }

    /**
     * Builds a fresh adapter and layout manager on each call, so the list always shows the current
     * contents of current_list.
     */
    public void setAdapter() {
        AutoCompleateAdapter autocompleateAdapter = new AutoCompleateAdapter(this, current_list);


        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(RecyclerView.VERTICAL);
        RecyclerView rv = findViewById(R.id.list);
        rv.setLayoutManager(ll);
        autocompleateAdapter.notifyDataSetChanged();
        autocompleateAdapter.setEmpty(empty);

        // Only the item's JSON string is used; the position is ignored.
        autocompleateAdapter.setOnItemClickListener((t, position) -> {

            AdapterClick(t);
        });

        rv.setAdapter(autocompleateAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the soft keyboard.
                hideKeyboard(FavAvtocomActivity.this);
            }
        });
    }



    /**
     * True only when the top-level "type" is exactly "unknown". A missing type or invalid JSON
     * gives false, so such entries follow the normal click path.
     */
    private boolean clickUnknownElement(String jsonLineInAdapterAddress) {//on click accept json string
        try {
            JSONObject jsonObject = new JSONObject(jsonLineInAdapterAddress);
            String type = jsonObject.optString("type", ""); // "" - значение по умолчанию (fallback на пустую строку)

            if ("unknown".equals(type)) {
                Log.d("AdapterClick", "Тип unknown");
                return true;
            } else {
                Log.d("AdapterClick", "Тип: " + type);
                return false;
            }
        } catch (JSONException e) {
            Log.e("AdapterClick", "Некорректный JSON: " + e.getMessage());
            return false;
        }
    }

    /**
     * Reads address.secondary, which on the placeholder entry holds the typed query. Returns "" if
     * the field is missing or parsing fails.
     */
    private String getSecondary(String jsonLineInAdapterAddress){
        String secondary="";
        try {
            JSONObject jsonObject = new JSONObject(jsonLineInAdapterAddress)
                    .getJSONObject("address");
            secondary = jsonObject.getString("secondary");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return secondary;
    }

    public void AdapterClick(String t){
        if (clickUnknownElement(t)){
            Intent intent=new Intent(this, AddFindNewActivity.class);
            intent.putExtra("address",getSecondary(t));
            // Request code 666 is the one matched in onActivityResult.
            startActivityForResult(intent, 666);
            return;
        }


        String[] test=new String[]{t};
            Intent intent = new Intent();
            // The result is keyed by type_edit and also kept in returnIntent_CLICK, so ready() can
            // return it if the detail step shows the button instead of finishing.
            if (type_edit==0) {
                intent.putExtra("MY_HOME", test[0]);
                returnIntent_CLICK=intent;
            }
            if (type_edit==1) {
                intent.putExtra("MY_WORK", test[0]);
                returnIntent_CLICK=intent;
            }
            if (type_edit==2) {
                intent.putExtra("MY_FAV", test[0]);
                returnIntent_CLICK=intent;
            }
            // History entries carry type "history" from GetHistory and take the else branch;
            // search results without a type fall back to geocode.type.
            String typePoleString = SuperParser.getTypePoleString(test[0], "type");

            if (typePoleString.trim().isEmpty()) {

                String typeCh = "";
                try {
                    String geocode = SuperParser.getTypePoleString(test[0], "geocode");
                    // Any failure in the nested lookup leaves typeCh empty, which cannot match
                    // "street".
                    typeCh = SuperParser.getTypePoleString(geocode, "type");
                }catch (Exception e){}


                final String finalGeocode = typeCh;
                runOnUiThread(() -> {
                    {
                        // A coordinate that is the text "null" or blank, or a geocode type of
                        // "street", means there is no usable point, so details are fetched by
                        // placeId. Otherwise the entry is returned and the screen closes.
                        if ((SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("null") ||
                                SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("")) || (finalGeocode.equals("street")
                        ) ||
                                (SuperParser.getTypePoleString(test[0], "coordinate").trim().equals(""))){
                            placeId = SuperParser.getTypePoleString(test[0], "placeId");
                            GetDetailAdress();

                        }else {
                            ready.setVisibility(View.GONE);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            } else {
                runOnUiThread(() -> {
                    {
                        // The street check here tests the top-level type, so a history entry (type
                        // "history") triggers a detail lookup only when its coordinate is blank or
                        // "null".
                        if (((SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("")) ||
                                SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("null")) || typePoleString.equals("street")) {
                            placeId = SuperParser.getTypePoleString(test[0], "placeId");
                            GetDetailAdress();
                        }else {
                            ready.setVisibility(View.GONE);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });

            }

    }

    /**
     * Taken from the "type" extra, default 0. It picks the result key and the icon; the switch in
     * onCreate marks 0 as home, 1 as work and 2 as fav.
     */
    int type_edit=0;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Row 1 replaces the default MyInfo when the table has any rows. GetHistory reads its
        // phone and sms.
        myInfo.setId(1);//user id
        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
            myInfo=AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        }else{
            myInfo.setId(1);//user id
        }


        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it.
        DataBindingUtil.setContentView(this, R.layout.activity_fav_avtocom);
        ButterKnife.bind(this);
        // Applies only on API level 35 and above: edge-to-edge layout, container insets and window
        // colours.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(llMainContainer);
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());
        }

        Intent intent_type_edit=getIntent();

        type_edit=intent_type_edit.getIntExtra("type", 0);

        set_buttons(ready, TaxiService.getInstance().getBrandColor());
        ready.setVisibility(View.GONE);

        // Reuses the shared token if one exists; otherwise it creates one. A UUID string has 36
        // characters, so removing the 4 hyphens leaves 32 hex characters.
        if (TaxiService.getInstance().getGeouuid() == null) {
            sessiontoken = UUID.randomUUID().toString().replace("-", "");
            TaxiService.getInstance().setGeouuid(sessiontoken);
        } else {
            sessiontoken = TaxiService.getInstance().getGeouuid();
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        Toolbar tb = findViewById(R.id.toolbar);
        tb.setNavigationIcon(R.drawable.ic_close_vector);
        tb.getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);

        // When getAutoC_roads is 0, the field shows the start hint and is prefilled with
        // address.main from the "puter" extra. Any other value only sets the stop hint.
        if (TaxiService.getInstance().getAutoC_roads()==0) {
            mSearchText.setHint(getString(R.string.where_start_adres));
            String putter = intent_type_edit.getStringExtra("puter");
            if (putter!=null&&putter.length()>0){

                String main = SuperParser.getTypePoleString(SuperParser.getTypePoleString(putter,"address"), "main");

                mSearchText.setText(main);
                // Puts the cursor after the prefilled text, and only when that text is not blank.
                if (main.trim().length() > 0) {
                    mSearchText.setSelection((main.length()));
                }

            }
        }else {mSearchText.setHint(getString(R.string.where_stop_adres));
        }


        // Any type_edit outside 0 to 2 leaves the icon unchanged.
        switch (type_edit) {
            case 0://home
                VecImage1(imageView16, "ic_home2_vector", ColorStyle.getInstance().getLightGray());
                break;
            case 1://work
                VecImage1(imageView16, "ic_work2_vector", ColorStyle.getInstance().getLightGray());
                break;
            case 2://fav
                VecImage1(imageView16, "ic_favorite_border_vector", ColorStyle.getInstance().getLightGray());
                break;
        }


        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (edits) {
                    runOnUiThread(()->ready.setVisibility(View.GONE));
                }
                edits  = true;
                // Formatting with "%s" yields the same text as toString.
                String substring = String.format("%s", s.toString());
                try {
                    // If the lookup throws, the last character is removed and written back. That
                    // setText fires this watcher again with the shorter text.
                    getGeoCode(substring);
                } catch (Exception e) {
                    String value = substring.substring(0, substring.length() - 1);
                    runOnUiThread(()-> {
                        mSearchText.setText(value);
                        mSearchText.setSelection((value.length()));
                    });
                }
            }
        });
        // History is requested first. The search then runs on the prefilled text, and sends a
        // request only if that text has more than 2 characters.
        GetHistory();
        getGeoCode(String.format("%s", mSearchText.getText().toString()));//lets go first ;)

    }

    /**
     * Pending result for ready(). It is null until an entry is clicked or a detail or
     * AddFindNewActivity result arrives.
     */
    Intent returnIntent_CLICK;


    /**
     * Must be set before GetDetailAdress, which reads it when building the request.
     */
    String placeId;

    @OnClick(R.id.ready)
    public void ready() {
        // Returns whatever intent the last click or lookup stored.
        Intent intent = returnIntent_CLICK;
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.chose_in_map)
    public void chose_in_map() {
        // Returns RESULT_OK with EDIT set to "-1" instead of an address.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EDIT", "-1");
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @OnClick(R.id.clera_text)
    public void clera_text() {
        // Clearing the text fires afterTextChanged. Its getGeoCode call raises geoRequestId
        // without a request, so pending search responses are dropped. The earlier search results
        // are kept but lose their placeholder before the re-merge.
        mSearchText.setText("");
        deleteUnknownElementFromList();
        ConcatList();
    }


    private void deleteUnknownElementFromList() {
        // Uses the iterator's remove so entries can be dropped while iterating. Strings that fail
        // to parse are kept.
        Iterator<String> iterator = find_list.iterator();
        while (iterator.hasNext()) {
            String jsonItem = iterator.next();
            try {
                JSONObject jsonObject = new JSONObject(jsonItem);
                String type = jsonObject.optString("type", "");
                if ("unknown".equals(type)) {
                    iterator.remove();
                }
            } catch (JSONException e) {
            }
        }
    }

    public void getGeoCode(String value1) {
        // The query is trimmed and needs at least 3 characters. Example: " ab " becomes "ab" and
        // sends nothing, while " abc " becomes "abc" and is sent.
        final String finalText = value1.trim();
        final int requestId = ++geoRequestId;
        if (finalText.length() > 2) {
            progressBar.setVisibility(View.VISIBLE);

            GetNewGeoCode  getGeoCode = new GetNewGeoCode(this, finalText, sessiontoken, Locale.getDefault().toString());
            getGeoCode.getAutCompl(new GetNewGeoCode.CustomCallback() {
                @Override
                public void onSucess(String value) {
                    // Drops responses to superseded queries; see geoRequestId.
                    if (requestId != geoRequestId) return;
                    find_list = SuperParser.getAdreesFromResponse(value);
                    // The placeholder carries the trimmed query, which AdapterClick passes on to
                    // AddFindNewActivity.
                    find_list.add(createUnknownTypeJsonString(finalText));
                    ConcatList();
                    runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                }

                @Override
                public void onFailure(String ErrorValue) {
                    // A failure leaves both lists as they were and is not checked against
                    // geoRequestId, so any failure hides the spinner.
                    runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                }
            });

        }
    }


    MyInfo myInfo = new MyInfo();

    /**
     * Requests the favourite history for the service id and the stored phone and sms. On failure
     * history_list stays as it was, empty unless filled before.
     */
    public void GetHistory() {
        GetFavHistory  getGeoCode = new GetFavHistory(this, TaxiService.getInstance().getId(), myInfo.get_phone(), myInfo.get_sms(), Locale.getDefault().toString());

        getGeoCode.getHis(new GetFavHistory.CustomCallback() {
            @Override
            public void onSucess(String value) {
                history_list = SuperParser.getAdreesFromResponse(value);

                // Добавляем type:"history" к каждому элементу
                for (int i = 0; i < history_list.size(); i++) {
                    try {
                        JSONObject jsonObject = new JSONObject(history_list.get(i));
                        // Tagging each entry with "history" makes AdapterClick use the top-level
                        // type instead of geocode.type.
                        jsonObject.put("type", "history");
                        history_list.set(i, jsonObject.toString());
                    } catch (JSONException e) {
                        // One malformed history entry aborts the callback with a RuntimeException.
                        throw new RuntimeException(e);
                    }
                }

                ConcatList();
            }

            @Override
            public void onFailure(String ErrorValue) {

            }
        });
    }
    /**
     * The context must be an Activity; a failed cast or service lookup is caught and printed. When
     * no view has focus, nothing happens.
     */
    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = ((Activity) context).getCurrentFocus();
            if (currentFocusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches full details for placeId with the current session token. On success it stores the
     * result intent, replaces the token, and either returns the address or asks the user to
     * confirm it.
     */
    public void GetDetailAdress() {
        runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
            GetNewDetailGeoCode getGeoCode = new GetNewDetailGeoCode(this, placeId, sessiontoken, Locale.getDefault().toString());
            getGeoCode.getAutDetailCompl(new GetNewDetailGeoCode.CustomCallback() {
                @Override
                public void onSucess(String value) {
                    unknownAdress = SuperParser.getTypePoleString(value, "response");

                    Intent intent = new Intent();
                    // Uses the same keys as AdapterClick, but the value is the detail "response"
                    // object, not the clicked entry.
                    if (type_edit == 0)  {intent.putExtra("MY_HOME", unknownAdress);returnIntent_CLICK=intent;}
                    if (type_edit == 1)  {intent.putExtra("MY_WORK", unknownAdress);returnIntent_CLICK=intent;}
                    if (type_edit == 2)  {intent.putExtra("MY_FAV", unknownAdress);returnIntent_CLICK=intent;}

                    runOnUiThread(() -> progressBar.setVisibility(View.GONE));

                    runOnUiThread(() -> {
                        // Новый токен сессии после получения деталей адреса
                        sessiontoken = UUID.randomUUID().toString().replace("-", "");
                        TaxiService.getInstance().setGeouuid(sessiontoken);

                            // The same no-usable-point rule as in AdapterClick, applied to the
                            // detail response. If it holds, the field gets "main" plus a space,
                            // and the ready button stays shown because edits is false. That
                            // setText also starts a new search, since getGeoCode trims the
                            // trailing space.
                            if ((SuperParser.getTypePoleString(SuperParser.getTypePoleString(value, "response"), "coordinate").trim().equals("null") || SuperParser.getTypePoleString(SuperParser.getTypePoleString(value, "response"), "coordinate").trim().equals("")) || SuperParser.getTypePoleString(SuperParser.getTypePoleString(SuperParser.getTypePoleString(value, "response"), "geocode"), "type").equals("street")) {
                                ready.setVisibility(View.VISIBLE);
                                edits = false;
                                mSearchText.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(value, "response"), "main") + " ");
                                mSearchText.setSelection(mSearchText.getText().toString().length());
                                return;
                            }
                            ready.setVisibility(View.GONE);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                    });

                }

                @Override
                public void onFailure(String ErrorValue) {
                    runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                }
            });
    }


    /**
     * Builds the placeholder entry: type "unknown", id 999, a 0.0/0.0 coordinate, geocode type
     * "address", and the query as address.secondary. AdapterClick checks the type first, so this
     * coordinate object is never tested.
     */
    public static String createUnknownTypeJsonString(String query) {
        JSONObject coordinate = null;
        try {
            coordinate = new JSONObject()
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
                    .put("coordinate", coordinate)
                    .put("main", "Нет подходящих вариантов")
                    .put("secondary", query)
                    .put("source", JSONObject.NULL)
                    .put("placeId", JSONObject.NULL)
                    .put("geocode", geocode);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        JSONObject mainObject = null;
        try {
            mainObject = new JSONObject()
                    .put("id", 999)
                    .put("type", "unknown")
                    .put("name", "")
                    .put("address", address);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return mainObject.toString();
    }



    @Override
    protected void onActivityResult( int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 666:

                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        if (extras.containsKey("AddFindNewActivity")) {
                            String AddFindNewActivity = data.getStringExtra("AddFindNewActivity");

                            String[] test = {AddFindNewActivity};
                            Intent intent = new Intent();
                            if (type_edit == 0) {
                                intent.putExtra("MY_HOME", test[0]);
                                returnIntent_CLICK = intent;
                            }
                            if (type_edit == 1) {
                                intent.putExtra("MY_WORK", test[0]);
                                returnIntent_CLICK = intent;
                            }
                            if (type_edit == 2) {
                                intent.putExtra("MY_FAV", test[0]);
                                returnIntent_CLICK = intent;
                            }
                            String typePoleString = SuperParser.getTypePoleString(test[0], "type");



                            // When type is empty, geocode.type is used for the street check, as in
                            // AdapterClick.
                            if (typePoleString.trim().equals("")) {
                                //geocode
                                String typeCh = "";
                                try {
                                    String geocode = SuperParser.getTypePoleString(test[0], "geocode");
                                    typeCh = SuperParser.getTypePoleString(geocode, "type");
                                }catch (Exception e){}
                                final String finalGeocode = typeCh;

runOnUiThread(() -> {
            if ((SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("null") || SuperParser.getTypePoleString(test[0], "coordinate").trim().equals(""))||(finalGeocode.equals("street")||(SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("")
) )){
                                initButtonReady(AddFindNewActivity);

                            } else {
                                ready.setVisibility(View.GONE);
                                setResult(Activity.RESULT_OK, intent);
                                finish();}});



                            } else {

                                runOnUiThread(() -> {
                                    // With a non-empty type, the street check tests the top-level
                                    // type itself.
                                    if (((SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("")) || SuperParser.getTypePoleString(test[0], "coordinate").trim().equals("null")) || typePoleString.equals("street")) {
                                        initButtonReady(AddFindNewActivity);

                                    }else {
                                    ready.setVisibility(View.GONE);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();}

                                });
                            }
                            break;


                        }

                    }
                    break;

            }
        }
    }

    /**
     * Shows the ready button and sets the field to the returned "main" plus a space. Clearing
     * edits first keeps the button visible through the text change this causes.
     */
    private void initButtonReady(String AddFindNewActivity ) {
        ready.setVisibility(View.VISIBLE);
        edits = false;
        mSearchText.setText(SuperParser.getTypePoleString(AddFindNewActivity, "main") + " ");
        mSearchText.setSelection(mSearchText.getText().toString().length());
    }


}
