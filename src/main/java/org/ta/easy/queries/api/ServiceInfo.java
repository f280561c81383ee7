/*
 * Loads information about one taxi service by id from that service's own host, parses it with Gson
 * into NewServiceInfo and applies its brand colors to the TaxiService singleton. Colors received
 * from the server are also saved in the "UserInfo" preferences. When the server sends none, the
 * last saved colors or a built-in default are used. The parsed info is then stored on TaxiService
 * and passed to the listener, together with whether a non-blank privacy policy exists. All of this
 * runs on the OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ta.easy.activity.favorit.fav_adapter.service_info.NewServiceInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;

public class ServiceInfo {
    private final OnServiceInfoListener mListener;
    Context ctx;

    public interface OnServiceInfoListener {
        void onSuccess(NewServiceInfo serviceInfo, boolean hasPrivacyPolicy);

        void onError(ServerFails val);
    }

    public ServiceInfo(final Context ctx, TaxiService service, OnServiceInfoListener listener) {
        mListener = listener;
        this.ctx = ctx;
        SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }
        // A default client, so no custom TLS spec or timeouts apply here.
        OkHttpClient client = new OkHttpClient();

// Строим запрос
        String url = "/taxi/api/v2/customer/service/" + service.getId() + "/info";
        url = String.format("https://%s" + url, service.getIp());

        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", lang)
                .header("Device", "-1")
                .build();
// Выполняем запрос
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                if (mListener != null) {
                    mListener.onError(ServerFails.SERVER_ERROR);
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {


                final String dataBlock = response.body().string();
                // обрабатываем полученную информацию
                Gson gson = new Gson();
                NewServiceInfo info;
                try {
                    info = response.isSuccessful() ? gson.fromJson(dataBlock, NewServiceInfo.class) : null;
                } catch (JsonParseException e) {
                    info = null;
                }
                if (info == null || info.getResponse() == null) {
                    if (mListener != null) {
                        mListener.onError(ServerFails.SERVER_ERROR);
                    }
                    return;
                }
                //Торговая марка сервиса
                SharedPreferences pref = ctx.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // There are three cases. A null branded color falls back to the saved colorBrand
                // and colorBrandAlt. A non-blank one, e.g. "#112233", is applied and saved. A
                // blank one falls back the same way as null.
                if (info.getResponse().getColor() == null || info.getResponse().getColor().getBranded() == null) {
                    String color = pref.getString("colorBrand", "#05C800");
                    TaxiService.getInstance().setBrandColor(Color.parseColor(color));
                    TaxiService.getInstance().setBrandColor2(color);

                    // colorBrandAlt is saved as an int color, so it is read with getInt, with the
                    // same default hex parsed as the fallback.
                    int color2 = pref.getInt("colorBrandAlt", Color.parseColor("#05C800")); // Значение "#05C800" - по умолчанию
                    TaxiService.getInstance().setBrandedColorAlt(color2);


                } else {
                    if (!info.getResponse().getColor().getBranded().trim().isEmpty()) {

                        TaxiService.getInstance().setBrandColor(Color.parseColor(info.getResponse().getColor().getBranded()));
                        TaxiService.getInstance().setBrandColor2(info.getResponse().getColor().getBranded());
                        // colorBrand is saved with apply; the alternate color is then saved or
                        // removed by a later commit on the same editor.
                        editor.putString("colorBrand", info.getResponse().getColor().getBranded()).apply();
                        if (info.getResponse().getColor().getBrandedDark() != null) {
                            TaxiService.getInstance().setBrandedColorAlt(Color.parseColor(info.getResponse().getColor().getBrandedDark()));
                            // сохраняем как int, так как читается через getInt
                            editor.putInt("colorBrandAlt", Color.parseColor(info.getResponse().getColor().getBrandedDark())).commit();
                        } else {
                            // With no dark variant, the stored alternate is removed so later
                            // fallbacks use the default; TaxiService's current alternate color is
                            // left unchanged here.
                            editor.remove("colorBrandAlt").commit();
                        }
                    } else {
                        String color = pref.getString("colorBrand", "#05C800");
                        TaxiService.getInstance().setBrandColor(Color.parseColor(color));
                        TaxiService.getInstance().setBrandColor2(color);

                        int color2 = pref.getInt("colorBrandAlt", Color.parseColor("#05C800")); // Значение "#05C800" - по умолчанию
                        TaxiService.getInstance().setBrandedColorAlt(color2);
                    }
                }

                TaxiService.getInstance().setNewServiceInfo(info);

                if (mListener != null) {

                    // True only for a non-null policy with visible characters, so "   " counts as
                    // no policy.
                    boolean hasPrivacyPolicy = (info.getResponse().getPrivacyPolicy() != null && !info.getResponse().getPrivacyPolicy().trim().equals("")) ? true : false;

                    if (mListener != null) {
                        mListener.onSuccess(info, hasPrivacyPolicy);
                    }

                }


            }


        });
    }

}
