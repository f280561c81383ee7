/*
 * Sends the same auth request as CheckCode, then passes the raw reply text to onSuccess. The
 * token, phone and code are saved to the id-1 user row only when the caller is not the loader
 * activity. The constructor sends the request, and logicForDifferentActivity runs in the response
 * callback once the reply parses into TokenCheckCodeBase.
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

public class CheckCodeGeneral {

    private final OnCheckCodeGeneralTaskListener mListener;
    private Context mContext;
    private String mPhone;
    private String mCode;
    /**
     * Set by the caller. When true, nothing is saved locally and the token is not read.
     */
    private boolean isLoaderActivity;

    public CheckCodeGeneral(Context ctx, String phone, String code, String captcha, boolean isLoaderActivity,
                     OnCheckCodeGeneralTaskListener resultListener) {
        mListener = resultListener;
        mPhone = phone;
        mCode = code;
        mContext = ctx;
        this.isLoaderActivity = isLoaderActivity;

        final String url = "https://%s/taxi/api/v2/customer/service/" + TaxiService.getInstance().getId() + "/auth";
        final String target = String.format(url, TaxiService.getInstance().getIp());

        JSONObject data = new JSONObject();

        try {
            data.put("phone", mPhone);
            data.put("password", mCode);
            data.put("captcha", captcha);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        final String newString = String.format(target);
        OkAsyncPost Request = new OkAsyncPost(newString);
        Request.addHeader("Content-Type", "application/json");
        final SharedPreferences prefs = mContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String Lang = prefs.getString("lang_app", "_");
        // A stored "_" means no app language was chosen, so the device locale's language code is
        // used.
        if (Lang.equals("_")) {
            Lang = Locale.getDefault().getLanguage();
        }
        Request.addHeader("Accept-Language", Lang);
        Request.addBodyString(data.toString());
        Request.doRequest_andCode(new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int code) {

                // The status code is ignored. A parse failure, or any exception in the saving
                // step, is reported as SERVER_ERROR.
                try {

                    Gson gson = new Gson();
                    TokenCheckCodeBase tokenCheckCodeBase = gson.fromJson(value, TokenCheckCodeBase.class);

                    logicForDifferentActivity(tokenCheckCodeBase, value);

                } catch (Exception e) {
                    mListener.onError(ServerFails.SERVER_ERROR);
                }

            }

            @Override
            public void onFailure(String ErrorValue) {
                mListener.onError(ServerFails.SERVER_ERROR);
            }
        });

    }

    /**
     * When isLoaderActivity is true, the token is never read, so a reply without one still reaches
     * onSuccess.
     */
    private void logicForDifferentActivity(TokenCheckCodeBase tokenCheckCodeBase, String value) {
        if(!isLoaderActivity){
            MyInfo myInfo = new MyInfo();
            myInfo.setId(1);
            //проверяем не пустой ли список с базы данных
            if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
                // If the table has rows, row 1 is loaded so that its other fields are kept.
                myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
            } else {
                myInfo.setId(1);
            }

            myInfo.set_token(tokenCheckCodeBase.getTokenCheckCode().getToken());
            myInfo.set_phone(mPhone);
            myInfo.set_sms(mCode);

            AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);
        }

        // The caller gets the unparsed reply text, whichever branch ran.
        if (mListener != null) {
            mListener.onSuccess(value);
        }
    }


    public interface OnCheckCodeGeneralTaskListener {
        void onError(ServerFails authorizeFailType);
        void onSuccess(String value);
    }
}
