/*
 * Posts the phone, password code and captcha to the service auth endpoint. If the reply yields a
 * token, it saves the token, phone and code into the id-1 user row and then calls onSuccess. The
 * constructor builds and sends the request, and the outcome comes through OnCheckCodeTaskListener,
 * with every failure reported as SERVER_ERROR.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.code.TokenCheckCodeBase;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.OkAsyncPost;

public class CheckCode {

    private final OnCheckCodeTaskListener mListener;
    Context ctx;
    private String mPhone;
    private String mCode;

    public CheckCode(Context ctx, String phone, String code, String captcha,
                     OnCheckCodeTaskListener resultListener) {
        mListener = resultListener;
        mPhone = phone;
        mCode = code;
        this.ctx = ctx;

        ///v2/customer/service/{serviceId}/auth POST
        final String url = "https://%s/taxi/api/v2/customer/service/" + TaxiService.getInstance().getId() + "/auth";
        final String target = String.format(url, TaxiService.getInstance().getIp());

        JSONObject data = new JSONObject();

        try {
            data.put("phone", mPhone);
            data.put("password", mCode);
            data.put("captcha", captcha);
        } catch (JSONException e) {
            // A JSON put failure is rethrown unchecked, so it escapes the constructor instead of
            // reaching the listener.
            throw new RuntimeException(e);
        }

        final String newString = String.format(target);
        OkAsyncPost Request = new OkAsyncPost(newString);
        Request.addHeader("Content-Type", "application/json");
        final SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String Lang = prefs.getString("lang_app", "_");
        // A stored "_" means no language was chosen in the app, so the device locale's language
        // code is sent instead.
        if (Lang.equals("_")) {
            Lang = Locale.getDefault().getLanguage();
        }
        Request.addHeader("Accept-Language", Lang);
        Request.addBodyString(data.toString());
        Request.doRequest_andCode(new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {

                // The HTTP status is not inspected. A body that lacks the token throws inside this
                // try and is reported as SERVER_ERROR.
                try {

                    Gson gson = new Gson();
                    TokenCheckCodeBase tokenCheckCodeBase = gson.fromJson(value, TokenCheckCodeBase.class);
                    MyInfo myInfo = new MyInfo();
                    myInfo.setId(1);
                    // If the table has rows, row 1 is loaded so that its other fields are kept.
                    // Only the token, phone and code are overwritten.
                    if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
                        myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
                    } else {
                        myInfo.setId(1);
                    }
                    myInfo.set_token(tokenCheckCodeBase.getTokenCheckCode().getToken());
                    myInfo.set_phone(mPhone);
                    myInfo.set_sms(mCode);
                    AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);
                    if (mListener != null) {
                        mListener.onSuccess();
                    }
                } catch (Exception e) {
                    mListener.onError(ServerFails.SERVER_ERROR);
                }
            }

            @Override
            public void onFailure(String ErrorValue) {
                if (mListener != null) {
                    mListener.onError(ServerFails.SERVER_ERROR);
                }
            }
        });

    }


    /**
     * onServerError is declared but not called by this class.
     */
    public interface OnCheckCodeTaskListener {
        void onError(ServerFails authorizeFailType);

        void onServerError(int code);

        void onSuccess();
    }
}
