/*
 * Sends an update_order command as a GET to a base address given by the caller. The query string
 * carries the taxi id, phone, code, the id of the currently selected active order, any extra
 * option ids and an optional extra cost. No Authorization header is sent, so phone and code travel
 * as query parameters instead. The call is asynchronous, and the response text goes to onSucess,
 * which is called on OkHttp's background thread.
 */
package org.ta.easy.utils.net;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;

public class Get_OrderUpdateOptions {
    String domain, phone, code;
    int id_taxi;
    /**
     * Each id becomes its own additionalOptions[] parameter; an empty list adds none.
     */
    List<Integer> addOpt;
    Context ctx;
    /**
     * Sent only when it is above zero.
     */
    double additionalCost;

    public Get_OrderUpdateOptions(String domain, int id_taxi, String phone, String code, List<Integer> addOpt, double additionalCost, Context ctx) {
        this.id_taxi = id_taxi;
        this.domain = domain;
        this.phone = phone;
        this.ctx = ctx;
        this.code = code;
        this.addOpt = addOpt;
        this.additionalCost = additionalCost;
    }

    public interface CustomCallback {
        void onFailure(String err);

        void onSucess(String result) ;
    }


    public void setUpdate(CustomCallback customCallback) {
        OkHttpClient client =  new OkHttpClient();
        String langvalue = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("lang_app","_");
        if(langvalue.equals("_")) langvalue = Locale.getDefault().getLanguage();
        String addOptions = "";
        // The list [3, 7] yields "&additionalOptions[]=3&additionalOptions[]=7".
        for (int i = 0; i < addOpt.size(); i++) {
            addOptions+="&additionalOptions[]="+String.valueOf(addOpt.get(i));
        }
        String additionalCostString = "";
        // A cost of 50.0 appends "&additionalCost=50.0"; zero or negative values leave the
        // parameter out.
        if(additionalCost>0.0) additionalCostString = "&additionalCost="+additionalCost;
        // domain fills %s and no scheme is prepended, so it must already be a full base URL. The
        // order id comes from the active-job list at the index TaxiService marks as selected, so
        // that index must be in range for the list.
        String url = String.format("%s?command=update_order&id_taxi=" + id_taxi + "&phone=" + phone + "&code=" + code + "&orderId=" + AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getId_order() + addOptions + additionalCostString, domain);

        Call call = client.newCall(new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", langvalue)
                .build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // HTTP error statuses do not come here; they are handled in onResponse like any
                // other reply.
                customCallback.onFailure(String.format("Failure: %s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                String result = response.body().string();
                // The raw body goes to the caller first, and after that it is logged in
                // 1000-character pieces in the same way as the share request.
                customCallback.onSucess(result);

                int chunkSize = 1000;
                for (int i = 0; i <= result.length()/1000; i++) {
                    String chunk = result.substring(i * chunkSize, Math.min((i + 1) * chunkSize, result.length()));
                    Log.i("update_get_orders",chunk);
                }
            }
        });
    }
}
