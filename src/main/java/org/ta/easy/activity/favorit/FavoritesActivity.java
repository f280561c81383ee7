/*
 * Shows the user's saved addresses as home and work shortcut rows plus a swipeable list of all
 * favorites, and sends create, update and delete requests to the taxi server. onCreate first
 * renders the cached favorites held by TaxiService through Updates, then calls GetFavAdrAll, which
 * stores the server reply and rebuilds the list through UpdateAdapter. Taps on home, work, add or
 * a list item set current_edit and id_edit before opening an address picker. The single result
 * launcher turns the returned extra into a CrEdfav call, whose success fetches the list again.
 * Updates fills is_have_home/is_have_work and id_home/id_work, which CrEdfav reads to choose the
 * target URL.
 */
package org.ta.easy.activity.favorit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.EditFavActivity;
import org.ta.easy.activity.favorit.fav_adapter.FavAdapter;
import org.ta.easy.activity.favorit.fav_adapter.SwipeToDeleteCallback;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.GetDelFavor;
import org.ta.easy.queries.api.GetFavoritesAdress;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.parse_json.SuperParser;

public class FavoritesActivity extends BaseActivity {


    @BindView(R.id.imagehome)
    ImageView imagehome;

    @BindView(R.id.texthome)
    TextView texthome;

    @BindView(R.id.homecity)
    TextView homecity;

    @BindView(R.id.imagework)
    ImageView imagework;

    @BindView(R.id.textwork)
    TextView textwork;

    @BindView(R.id.workcity)
    TextView workcity;

    @BindView(R.id.imageView20)
    LinearLayout imageView20;

    @BindView(R.id.imageView201)
    LinearLayout imageView201;

    @BindView(R.id.homelin)
    LinearLayout homelin;

    @BindView(R.id.worklin)
    LinearLayout worklin;

    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;

    /**
     * Replaced by a new instance on every UpdateAdapter run; the swipe callback and Removefav
     * always read whichever instance is current.
     */
    FavAdapter favAdapter;


    /**
     * Registered in onCreate before any launch; every picker and edit screen returns through this
     * one callback.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * 0 means home, 1 work, 2 any other favorite; the EDITMAP and NEWADD branches turn it into the
     * request type, and it is also passed to the edit screen as "fav".
     */
    int current_edit = -1;

    /**
     * Full JSON text of the current home and work entries as set by Updates; both stay empty until
     * such an entry is found, and they are passed to the picker as "puter".
     */
    String homeadres = "";
    String workadres = "";

    int id_fav_query = -1;//id полученное из запроса адреса

    String name_fav = "";

    MyInfo myInfo = new MyInfo();

    /**
     * Each element is the JSON text of one favorite entry, read field by field through SuperParser
     * ("type", "id", "address").
     */
    List<String> favor_list = new ArrayList<>();


    boolean is_have_home = false;
    boolean is_have_work = false;


    /**
     * Server ids of the home and work entries, -1 when none exists; CrEdfav appends them to the
     * URL to target the existing record.
     */
    int id_home = -1;//id по типу
    int id_work = -1;//id по типу

    /**
     * Server id of the list entry being edited; -1 for the home, work and add flows. CrEdfav
     * checks it last, so it overrides id_home and id_work.
     */
    int id_edit = -1;//id по ид

    /**
     * Keys a returning screen puts in its result extras; the launcher callback dispatches on which
     * key is present. The plain and "2" variants send the same type, except MY_FAV sends an empty
     * name where MY_FAV2 sends name_fav.
     */
    public static final String MY_HOME = "MY_HOME";
    public static final String MY_WORK = "MY_WORK";
    public static final String MY_FAV = "MY_FAV";
    public static final String MY_HOME2 = "MY_HOME2";
    public static final String MY_WORK2 = "MY_WORK2";
    public static final String MY_FAV2 = "MY_FAV2";
    public static final String MY_FAVEDIT = "MY_FAVEDIT";
    public static final String MY_FAVEDIT2 = "MY_FAVEDIT2";
    public static final String EDITMAP = "EDITMAP";

    public static final String NEWADD = "NEWADD";

    public static final int REQUEST_CODE_OK = 777;


    /**
     * When false, the body carries only "address", without type or name. CrEdfav resets it to true
     * at the start of every call.
     */
    boolean isNeedType = true;

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //инициализируем модель
        myInfo.setId(1);


        // When any MyInfo row exists, the in-memory default is replaced by the stored row with id
        // 1; otherwise the default with id 1 is kept.
        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
            myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1);
        } else {
            myInfo.setId(1);
        }

        // The layout must be in place before ButterKnife.bind, which looks the bound views up in
        // the window.
        DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        ButterKnife.bind(this);
        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());//цвет цвет
        // On API level 35 and above the window draws edge to edge, insets are applied to
        // llMainContainer, and the navigation bar color is set again after EdgeToEdge.enable.
        if (Build.VERSION.SDK_INT > 34) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(llMainContainer);
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow());//цвет цвет
        }
        //настроить цвета
        imageView20.setBackgroundColor(ColorStyle.getInstance().getLightGray());
        imageView201.setBackgroundColor(ColorStyle.getInstance().getLightGray());


        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // There are no request codes
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            //-----------------------

                            if (extras.containsKey(MY_HOME)) {//дом в окне с домом
                                String home_afs = extras.getString(MY_HOME);
                                CrEdfav("home", name_fav, home_afs);
                            } else if (extras.containsKey(MY_HOME2)) {//дом в окне с делом или раб
                                String home_afs = extras.getString(MY_HOME2);

                                CrEdfav("home", name_fav, home_afs);
                            }
                            //-----------------------------

                            if (extras.containsKey(MY_WORK)) {
                                String work_afs = extras.getString(MY_WORK);
                                CrEdfav("work", name_fav, work_afs);
                            } else if (extras.containsKey(MY_WORK2)) {
                                String work_afs = extras.getString(MY_WORK2);
                                CrEdfav("work", name_fav, work_afs);
                            }
                            //-------------------------

                            if (extras.containsKey(MY_FAV)) {
                                String fav_afs = extras.getString(MY_FAV);
                                CrEdfav("favorite", "", fav_afs);

                            } else if (extras.containsKey(MY_FAV2)) {
                                String fav_afs = extras.getString(MY_FAV2);
                                CrEdfav("favorite", name_fav, fav_afs);

                            }
                            //-------------------------

                            if (extras.containsKey("EDIT")) {
                                //открываем экран редактирования текущего адреса
                                Intent mapint = new Intent(this, EditFavActivity.class);
                                mapint.putExtra("fav", current_edit);
                                // The edit screen's result comes back into this same callback,
                                // where EDITMAP or NEWADD turns it into a save.
                                someActivityResultLauncher.launch(mapint);

                            }
                            //---
                            if (extras.containsKey(EDITMAP)) {//перешли с фаворит экрана,выбрали с карты адрес

                                // Stays "favorite" when current_edit is 2, or -1 if no picker was
                                // opened from this screen.
                                String type = "favorite";

                                switch (current_edit) {
                                    case 0:
                                        type = "home";
                                        break;

                                    case 1:
                                        type = "work";
                                        break;
                                }


                                String home_afs = extras.getString(EDITMAP);//полученный адрес вернулся

                                CrEdfav(type, name_fav, home_afs);
                            }

                            //----


                            if (extras.containsKey(NEWADD)) {
                                //создание с помощью адреса и пока неизв типа
                                String type = "favorite";

                                switch (current_edit) {
                                    case 0:
                                        type = "home";
                                        break;

                                    case 1:
                                        type = "work";
                                        break;
                                }

                                String add_afs = extras.getString(NEWADD);

                                CrEdfav(type, name_fav, add_afs);


                            }


                        }


                    }
                });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        getSupportActionBar().setTitle(getString(R.string.favorite));//избранные адреса string
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar keeps a fixed light background regardless of ColorStyle; only the close icon
        // is tinted.
        toolbar.setBackgroundColor(Color.parseColor("#F9F9F9"));
        //кнопка тулбар
        toolbar.setNavigationIcon(R.drawable.ic_close_vector);
        toolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);//кнопка тулбар
        Intent intent = getIntent();//внешний интент с настройками
        // A "fromMapPick" extra of goto_edit_home or goto_edit_work opens the picker straight
        // away. Updates has not run yet at this point, so homeadres and workadres are still empty
        // strings.
        if (intent.getStringExtra("fromMapPick") != null) {
            if (intent.getStringExtra("fromMapPick").equals("goto_edit_home")) {
                Intent in = new Intent(this, FavAvtocomActivity.class);
                current_edit = 0;
                in.putExtra("type", 0);
                if (homeadres != null) {
                    in.putExtra("puter", homeadres);
                }
                someActivityResultLauncher.launch(in);
            }
            if (intent.getStringExtra("fromMapPick").equals("goto_edit_work")) {
                Intent in = new Intent(this, FavAvtocomActivity.class);
                current_edit = 1;
                in.putExtra("type", 1);
                if (workadres != null) {
                    in.putExtra("puter", workadres);
                }
                someActivityResultLauncher.launch(in);
            }

        }

        // The cached JSON is shown first so the screen has content before the network reply; a
        // parse failure leaves favor_list empty.
        try {//обновляем список по хранимым адресам
            favor_list = SuperParser.getAdreesFromResponse(TaxiService.getInstance().getJson_favorite());
        } catch (Exception e) {
        }
        Updates();
        // Runs after Updates so the cached view is replaced once the fresh list arrives.
        GetFavAdrAll();

    }

    @OnClick(R.id.homelin)
    public void homelin() {//клик по дому
        // Cleared so that CrEdfav targets the home record through id_home instead of a list entry
        // edited earlier.
        id_edit = -1;
        Intent in = new Intent(this, FavAvtocomActivity.class);
        current_edit = 0;
        in.putExtra("type", 0);
        in.putExtra("puter", homeadres);

        // The id is parsed only when a home entry is known; with an empty homeadres, id_fav_query
        // keeps its previous value.
        if (homeadres.length() > 0) {
            if (SuperParser.getTypePoleString(homeadres, "id").length() > 0) {
                id_fav_query = Integer.parseInt(SuperParser.getTypePoleString(homeadres, "id"));
            } else {
                id_fav_query = -1;
            }
        }


        someActivityResultLauncher.launch(in);

    }

    @OnClick(R.id.worklin)
    public void worklin() {

        id_edit = -1;
        Intent in = new Intent(this, FavAvtocomActivity.class);
        current_edit = 1;
        in.putExtra("type", 1);
        in.putExtra("puter", workadres);
        if (workadres.length() > 0) {
            if (SuperParser.getTypePoleString(workadres, "id").length() > 0) {
                id_fav_query = Integer.parseInt(SuperParser.getTypePoleString(workadres, "id"));
            } else {
                id_fav_query = -1;
            }
        }

        someActivityResultLauncher.launch(in);
    }


    @OnClick(R.id.addfavor)
    public void addfavor() {
        id_edit = -1;

        // Opened without "puter", so the picker starts with no address, and current_edit 2 makes
        // the saved entry a "favorite".
        Intent in = new Intent(this, FavAvtocomActivity.class);
        current_edit = 2;
        in.putExtra("type", 2);
        id_fav_query = -1;//обнуляем на всяк

        someActivityResultLauncher.launch(in);

    }

    public void UpdateAdapter(String msg) {

        // favor_list is replaced on the calling thread; the reordering and view work below run on
        // the UI thread.
        favor_list = SuperParser.getAdreesFromResponse(msg);

        //обновляем UI в главном потоке для избежания краша
        runOnUiThread(() -> {


            //перемещаем дом и работу на верх списка
            List<String> new_list_start = new ArrayList<>();

            // Moves home entries to the front, then work entries after them, by swapping into slot
            // h_w. Example types [fav, home, work, home]: i=1 swaps 0,1 giving [home, fav, work,
            // home]; i=3 swaps 1,3 giving [home, home, work, fav]; the work pass swaps 2 with 2.
            // The result is [home, home, work, fav], and other favorites may change order.
            int h_w = 0;
            for (int i = 0; i < favor_list.size(); i++) {
                if (SuperParser.getTypePoleString(favor_list.get(i), "type").equals("home")) {
                    Collections.swap(favor_list, h_w, i);
                    h_w++;
                }

            }
            for (int i = 0; i < favor_list.size(); i++) {
                if (SuperParser.getTypePoleString(favor_list.get(i), "type").equals("work")) {//если типа работа
                    Collections.swap(favor_list, h_w, i);
                    h_w++;
                }

            }

            // The adapter gets its own list, so later reassignments of favor_list do not alter the
            // rows on screen.
            new_list_start.addAll(favor_list);

            // Runs on the reordered list, so the shortcut rows match the new data.
            Updates();

            favAdapter = new FavAdapter(FavoritesActivity.this, new_list_start);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FavoritesActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            r_list = findViewById(R.id.list);
            // ItemTouchHelper adds itself as an item decoration when attached, so a count of zero
            // means the swipe handler is not yet attached and it is attached only once.
            if (r_list.getItemDecorationCount() == 0) enableSwipeToDeleteAndUndo();

            r_list.setLayoutManager(layoutManager);


            favAdapter.setOnItemClickListener((item, position) -> {

                // Marks this entry's server id as the target, so CrEdfav sends to that id with
                // type "favorite" from current_edit 2.
                id_edit = SuperParser.getIdPoleString(item, "id");//устанавливаем что редактируем

                Intent in = new Intent(FavoritesActivity.this, FavAvtocomActivity.class);
                current_edit = 2;
                in.putExtra("type", 2);
                in.putExtra("puter", item);
                someActivityResultLauncher.launch(in);


            });

            r_list.setAdapter(favAdapter);


        });

    }

    RecyclerView r_list;

    public void GetFavAdrAll() {

        new GetFavoritesAdress(FavoritesActivity.this).getAutFav(new GetFavoritesAdress.CustomCallback() {//получение адресов
            @Override
            public void onSucess(final String msg) {

                // Stored before any UI work so the next onCreate can show this list from
                // TaxiService.
                TaxiService.getInstance().setJson_favorite(msg);

                runOnUiThread(() -> {

                    favor_list = SuperParser.getAdreesFromResponse(msg);

                    //сохранение
                    String name_file = "favor";
                    String name_file2 = "{\"get_favorite_addresses\":[],\"api\":\"0.5.4\"}";
                    SharedPreferences prefs = getPreferences(MODE_PRIVATE);
                    // The preferences lookup falls back to an empty favorites document when
                    // nothing is saved under "favor".
                    String msg_safe = prefs.getString(name_file, name_file2);//из настроек получаем текущее сохр
                    if (TaxiService.getInstance().getJson_favorite() == null) {
                        TaxiService.getInstance().setJson_favorite(msg_safe);
                    }

                    // Saved under "favor" in this activity's private preferences; commit writes
                    // synchronously.
                    getPreferences(MODE_PRIVATE).edit().putString(name_file, msg).commit();

                });

                // Called outside runOnUiThread because UpdateAdapter posts its own UI work.
                UpdateAdapter(msg);


            }

            // A failed fetch is ignored, so the screen keeps showing the cached list.
            @Override
            public void onFailure(String fail) {

            }
        });


    }

    public void Updates() {//обновление настр. кнопок с лого
        // Flags and ids are reset before the scan, so an entry removed on the server clears them.
        // When several entries share a type, the last one scanned wins.
        is_have_home = false;
        is_have_work = false;

        id_work = -1;
        id_home = -1;

        if (favor_list != null) {
            for (int i = 0; i < favor_list.size(); i++) {
                if (SuperParser.getTypePoleString(favor_list.get(i), "type").equals("home")) {

                    is_have_home = true;
                    id_home = SuperParser.getIdPoleString(favor_list.get(i), "id");

                    // "address" holds nested JSON whose "main" and "secondary" fields fill the two
                    // text lines; a blank "main" shows the map_point label instead.
                    String home_adress_json = SuperParser.getTypePoleString(favor_list.get(i), "address");


                    texthome.setText(SuperParser.getTypePoleString(home_adress_json, "main"));
                    if (SuperParser.getTypePoleString(home_adress_json, "main").trim().equals("")) {
                        texthome.setText(getString(R.string.map_point));
                    }
                    homecity.setText(SuperParser.getTypePoleString(home_adress_json, "secondary"));
                    VecImage1(imagehome, "ic_home2_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                    homeadres = favor_list.get(i);//хранимый полный адрес дом
                }

                if (SuperParser.getTypePoleString(favor_list.get(i), "type").equals("work")) {
                    id_work = SuperParser.getIdPoleString(favor_list.get(i), "id");

                    is_have_work = true;

                    String home_adress_json = SuperParser.getTypePoleString(favor_list.get(i), "address");


                    textwork.setText(SuperParser.getTypePoleString(home_adress_json, "main"));
                    if (SuperParser.getTypePoleString(home_adress_json, "main").trim().equals("")) {
                        textwork.setText(getString(R.string.map_point));
                    }
                    workcity.setText(SuperParser.getTypePoleString(home_adress_json, "secondary"));
                    VecImage1(imagework, "ic_work2_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                    workadres = favor_list.get(i);//хранимый рабочий адрес
                }

            }
        }


        // The home row is visible only as an "add home" prompt; once a home entry exists the row
        // is hidden and the entry is edited from the list.
        if (!is_have_home) {
            homelin.setVisibility(View.VISIBLE);
            texthome.setText(getString(R.string.add_home));
            homecity.setText("");
            VecImage2(imagehome, "ic_home_vector", ColorStyle.getInstance()._BcGroundWindowAlt(), ColorStyle.getInstance().BrandColor());
        } else {
            homelin.setVisibility(View.GONE);//кнопка для добавл дом не видна
        }

        if (!is_have_work) {
            worklin.setVisibility(View.VISIBLE);
            textwork.setText(getString(R.string.add_work));
            workcity.setText("");
            VecImage2(imagework, "ic_portfwlio_vector", ColorStyle.getInstance()._BcGroundWindowAlt(), ColorStyle.getInstance().BrandColor());
        } else {
            worklin.setVisibility(View.GONE);//кнопка для добавл работа не видна
        }
    }

    /**
     * Builds a create or update request for one address. addresed must be JSON object text, or the
     * JSONException is rethrown as RuntimeException. Example: id_home=42 with a home present, type
     * "home" and id_edit -1 gives URL .../favorite/42 and body {"address":{...}}; id_edit=7 gives
     * .../favorite/7 with type, name and address.
     */
    public void CrEdfav(String type, String name, String addresed) {

        // Reset each call because the home and work branches below clear it for that request only.
        isNeedType = true;
        try {
            JSONObject body = new JSONObject();
            JSONObject address = new JSONObject(addresed);

            String URLX = String.format("https://%s/taxi/api/v2/customer/address/favorite", TaxiService.getInstance().getIp());

            if (id_home != -1) {//переключение хранимый id
                if (type.equals("home") && is_have_home) {
                    URLX = String.format("https://%s/taxi/api/v2/customer/address/favorite/" + id_home, TaxiService.getInstance().getIp());
                    isNeedType = false;

                }
            }
            if (id_work != -1) {
                if (type.equals("work") && is_have_work) {
                    URLX = String.format("https://%s/taxi/api/v2/customer/address/favorite/" + id_work, TaxiService.getInstance().getIp());
                    isNeedType = false;
                }
            }

            if (id_edit != -1) {
                URLX = String.format("https://%s/taxi/api/v2/customer/address/favorite/" + id_edit, TaxiService.getInstance().getIp());
                isNeedType = true;
            }

            String urlx = String.format(URLX);

            OkAsyncPost p = new OkAsyncPost(urlx);
            p.addHeader("Content-Type", "application/json");
            SharedPreferences prefs = this.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // "_" marks no in-app language choice, in which case the device locale's language is
            // sent.
            String language = prefs.getString("lang_app", "_");
            if (language.equals("_")) language = Locale.getDefault().getLanguage();
            p.addHeader("Accept-Language", language);
            // Needs at least one stored MyInfo row; get(0) throws on an empty table.
            p.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());

            //если передали тип
            String nametype = type;
            try {
                if (isNeedType)
                    body.put("type", nametype);
                if (isNeedType) body.put("name", name);
                body.put("address", address);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            p.addBodyString(body.toString());


            p.doRequest(new OkAsyncPost.CustomCallback() {
                @Override
                public void onSucess(final String msg) {
                    // A successful save reloads the whole list, which rebuilds the adapter and the
                    // shortcut rows.
                    GetFavAdrAll();

                }

                @Override
                public void onFailure(final String msg) {
                    // Failures are only logged; the list is not refreshed and no message is shown.
                    Log.d("CrEdfav", "onFailure" + msg);
                }
            });

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes the entry with server id favoriteId, then reloads the list.
     */
    public void Removefav(int favoriteId, int position) {
        new GetDelFavor(FavoritesActivity.this, favoriteId).Get_Del_In_Line(new GetDelFavor.CustomCallback() {
            @Override
            public void onSucess(final String msg) {
                GetFavAdrAll();

            }

            @Override
            public void onFailure(String msg) {
                // Redraws the swiped row so it returns into view when the server delete fails.
                runOnUiThread(() -> favAdapter.notifyItemChanged(position));
            }
        });
    }

    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

                final int position = viewHolder.getAdapterPosition();
                // The entry is read from the current adapter at the swiped position; its "id" must
                // be numeric, since Integer.parseInt throws otherwise.
                String item = favAdapter.getData(position);

                final int id_delete = Integer.parseInt(SuperParser.getTypePoleString(item, "id"));

                //удаляем
                Removefav(id_delete, position);
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        // The helper is attached to r_list, so UpdateAdapter must set r_list before calling this
        // method.
        itemTouchhelper.attachToRecyclerView(r_list);

    }


}
