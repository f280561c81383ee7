/*
 * Lets the user pick the app language and save it as the "lang_app" shared preference. The list
 * comes from initListLang, and the stored code starts as both the shown selection and the pending
 * choice. A tap only changes cur_lng and the adapter's highlight. The Save button writes cur_lng
 * and then calls onBackPressed, which opens the activity named in the "activity" extra. Leaving by
 * back does not save, but it goes through the same routing.
 */
package org.ta.easy.activity.lng;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.ta.easy.BaseActivity;
import org.ta.easy.Loader;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.order_activity.OrderActivity;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.api35.UtilsForAndroid15;

public class LangActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind through LangActivity_ViewBinding.
     */
    @BindView(R.id.langlist)
    RecyclerView langlist;
    @BindView(R.id.btnAction)
    Button btnAction;

    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;

    SharedPreferences prefs;
    List<LngClass> lngClassList = new ArrayList<>();

    /**
     * cur_lng is the pending choice written on save, lang_saver is the value read from prefs, and
     * act_name chooses where onBackPressed goes.
     */
    String cur_lng = "", lang_saver = "_", act_name = "MapAddressPickUp";

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_lang);
        // The bind has to follow setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        // The list must be filled before the adapter is built at the end of onCreate, since the
        // adapter keeps this same list.
        initListLang();

        // This block runs only above UPSIDE_DOWN_CAKE (API 34), that is from API 35 on. The
        // navigation bar color is set again after edge-to-edge is enabled.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(llMainContainer);
            findViewById(R.id.flMainContainer).setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        }

        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // When nothing is stored, both values are "_", which is the setting code of the "Default"
        // entry, so that row starts checked.
        cur_lng = lang_saver = prefs.getString("lang_app", "_");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        langlist.setLayoutManager(linearLayoutManager);

        AdapterLang adapterLang = new AdapterLang(this, lngClassList, lang_saver);
        langlist.setAdapter(adapterLang);
        // The choice is held in memory only. It is persisted in onSave.
        adapterLang.setOnItemClickListener(lang -> {
            cur_lng = lang;
            adapterLang.setLng(lang);
            adapterLang.notifyDataSetChanged();
        });

        // A missing extra falls back to "MapAddressPickUp", so after onCreate act_name is not
        // null.
        act_name = getIntent().getStringExtra("activity") != null ? getIntent().getStringExtra("activity") : "MapAddressPickUp";

        // The toolbar must already have a navigation icon. getNavigationIcon returns null
        // otherwise, and the tint call would throw.
        setTitle(R.string.choose_language);
        ((Toolbar) findViewById(R.id.toolbar)).getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);;

        set_buttons(btnAction, TaxiService.getInstance().getBrandColor());
    }

    public void initListLang() {
        // Each entry has a display name, a flag drawable id looked up by name in the package from
        // TaxiService, false, and a setting code. getIdentifier returns 0 when no drawable has
        // that name.
        lngClassList.add(new LngClass("Default", getResources().getIdentifier("deflt_lng", "drawable", TaxiService.getInstance().getPacKage()), false, "_"));
        lngClassList.add(new LngClass("հայերեն", getResources().getIdentifier("am_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "hy"));
        lngClassList.add(new LngClass("Ceština", getResources().getIdentifier("cz_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "cs"));
        lngClassList.add(new LngClass("Azərbaycan", getResources().getIdentifier("az_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "az"));
        lngClassList.add(new LngClass("Dansk", getResources().getIdentifier("dk_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "da"));
        lngClassList.add(new LngClass("عربي", getResources().getIdentifier("eg_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ar"));
        lngClassList.add(new LngClass("Français", getResources().getIdentifier("fr_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "fr"));
        lngClassList.add(new LngClass("ქართული", getResources().getIdentifier("ge_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ka"));
        lngClassList.add(new LngClass("Deutsch", getResources().getIdentifier("de_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "de"));
        lngClassList.add(new LngClass("Dutch", getResources().getIdentifier("nl_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "nl"));
        lngClassList.add(new LngClass("فارسی", getResources().getIdentifier("ir_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "fa"));
        lngClassList.add(new LngClass("עִבְרִית", getResources().getIdentifier("il_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "iw"));
        lngClassList.add(new LngClass("íslenskur", getResources().getIdentifier("is_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "is"));
        lngClassList.add(new LngClass("Ελληνικά", getResources().getIdentifier("gr_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "el"));
        lngClassList.add(new LngClass("Қазақ", getResources().getIdentifier("kz_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "kk"));
        lngClassList.add(new LngClass("Кыргызча", getResources().getIdentifier("kg_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ky"));
        lngClassList.add(new LngClass("한국인", getResources().getIdentifier("kr_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ko"));
        lngClassList.add(new LngClass("日本語", getResources().getIdentifier("jp_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ja"));
        lngClassList.add(new LngClass("Lietuvių", getResources().getIdentifier("lt_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "lt"));
        lngClassList.add(new LngClass("Português", getResources().getIdentifier("pt_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "pt"));
        lngClassList.add(new LngClass("Polski", getResources().getIdentifier("pl_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "pl"));
        lngClassList.add(new LngClass("Română", getResources().getIdentifier("ro_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ro"));
        lngClassList.add(new LngClass("Русский", getResources().getIdentifier("ru_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "ru"));
        lngClassList.add(new LngClass("Srbský", getResources().getIdentifier("sr", "drawable", TaxiService.getInstance().getPacKage()), false, "sr"));
        lngClassList.add(new LngClass("Slovenský", getResources().getIdentifier("sk_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "sk"));
        lngClassList.add(new LngClass("Español", getResources().getIdentifier("es_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "es"));
        lngClassList.add(new LngClass("Türk", getResources().getIdentifier("tr_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "tr"));
        lngClassList.add(new LngClass("Türkmenistan", getResources().getIdentifier("tm_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "tk"));
        lngClassList.add(new LngClass("Українська", getResources().getIdentifier("ua_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "uk"));
        lngClassList.add(new LngClass("English", getResources().getIdentifier("gb_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "en"));
        lngClassList.add(new LngClass("O'zbek", getResources().getIdentifier("uz_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "uz"));
        lngClassList.add(new LngClass("ລາວ", getResources().getIdentifier("lo_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "lo"));
        lngClassList.add(new LngClass("中國人", getResources().getIdentifier("cn_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "zh"));
        lngClassList.add(new LngClass("แบบไทย", getResources().getIdentifier("th_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "th"));
        lngClassList.add(new LngClass("Tiếng Việt", getResources().getIdentifier("vn_flag", "drawable", TaxiService.getInstance().getPacKage()), false, "vi"));
     // The list is sorted by setting code, not by display name. "_" sorts first because '_' (0x5F)
     // comes before the lowercase letters, so Default stays on top, then "am" would precede "ar"
     // and "az". A failure is logged, and the screen keeps whatever order the list then has.
     try {
            lngClassList.sort(Comparator.comparing(LngClass::getLang_setting));
     } catch (Exception e) {
            Log.d("initListLang: ", "lngClassList cannot sort " + e.getMessage());
        }
    }

    @OnClick(R.id.btnAction)
    public void onSave(View view) {
        // apply writes in the background, so navigation can continue at once.
        prefs.edit().putString("lang_app", cur_lng).apply();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With no target name, the default back behavior closes this screen.
        if (act_name == null) {
            super.onBackPressed();
            return;
        }
        // A name not listed here starts nothing, and this screen stays open.
        switch (act_name) {
            case "Loader":
                // The Loader and OrderActivity targets are started in a new task without clearing
                // the stack.
                Intent intent = new Intent(new Intent(this, Loader.class));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "OrderActivity":
                Intent intent2 = new Intent(new Intent(this, OrderActivity.class));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case "MapAddressPickUp":
                Intent intent3 = new Intent(new Intent(this, MapAddressPickUp.class));
                // With CLEAR_TOP and SINGLE_TOP, an existing MapAddressPickUp in the task is
                // brought forward and the activities above it are cleared. It is not created
                // again.
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent3);
        }
    }

    /**
     * This screen always answers true.
     */
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

}
