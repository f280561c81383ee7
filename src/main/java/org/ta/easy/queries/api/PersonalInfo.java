/*
 * Groups the profile API calls for the current taxi service. Profile carries the user's phone, SMS
 * code and the editable name and email fields. One constructor posts the name and email fields as
 * JSON to the profile endpoint with the stored bearer token and the user's language; the other
 * fetches the profile through GetProfile and passes the raw text on. The two constructors differ
 * only in listener type, so the listener passed decides which call runs, and in both the result
 * arrives asynchronously.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.GetProfile;
import org.ta.easy.utils.net.GetSettingNew;
import org.ta.easy.utils.net.OkAsyncPost;

public class PersonalInfo {
    /**
     * Fixed identity fields plus optional names and email; the three-argument form leaves the
     * optional ones null.
     */
    public static class Profile {
        private final TaxiService _service;
        private final String _phone;
        private final String _sms;
        private String _name;
        private String _last_name;
        private String _middle_name;
        private String _email;

        public Profile(TaxiService service, String phone, String sms) {
            _service = service;
            _phone = phone;
            _sms = sms;
        }

        /**
         * Arguments come as name, middle name, last name, email, which is not the field order;
         * swapping them would send names under the wrong JSON keys.
         */
        public Profile(TaxiService service, String phone, String sms, String name, String middle_name, String last_name, String email) {
            this(service, phone, sms);

            _name = name;
            _last_name = last_name;
            _middle_name = middle_name;
            _email = email;
        }

        public String getPhone() {
            return _phone;
        }

        public String getCode() {
            return _sms;
        }

        public String getName() {
            return _name;
        }

        public String getMiddleName() {
            return _middle_name;
        }

        public String getLastName() {
            return _last_name;
        }

        public String getEmail() {
            return _email;
        }

        public TaxiService getService() {
            return _service;
        }

    }

    public interface OnUpdatePersonalInfoListener {
        void onSuccess();

        void onError(ServerFails val);
    }

    public interface OnRequestPersonalInfoListener {
        void onSuccess(String response);

        void onError(ServerFails val);
    }

    /**
     * The URL is built from the TaxiService singleton's address, not from params.getService().
     */
    public PersonalInfo(Profile params, OnUpdatePersonalInfoListener listener, Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("lang_app", "_");
        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }

        String url = String.format("https://%s/taxi/api/v2/customer/profile", TaxiService.getInstance().getIp());
        url = String.format(url);
        OkAsyncPost request = new OkAsyncPost(url);
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Accept-Language", lang);

        request.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());

        JSONObject jsonParam = new JSONObject();

        try {
            // JSONObject.put drops null values, so a Profile built without names sends an empty
            // object.
            jsonParam.put("firstName", params.getName());
            jsonParam.put("lastName", params.getLastName());
            jsonParam.put("middleName", params.getMiddleName());
            jsonParam.put("email", params.getEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.addBodyString(jsonParam.toString());

        request.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(String dataBlock) {
                // Any response the post helper passes to onSucess counts as success; the body is
                // not inspected.
                listener.onSuccess();
            }

            @Override
            public void onFailure(String error) {
                listener.onError(ServerFails.SERVER_ERROR);
            }
        });
    }

    /**
     * Only reads the profile and ignores params; GetProfile takes a GetSettingNew.CustomCallback.
     */
    public PersonalInfo(Profile params, OnRequestPersonalInfoListener listener, Context ctx) {
        new GetProfile(ctx).get(new GetSettingNew.CustomCallback() {
            @Override
            public void onSucess(String data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error) {
                listener.onError(ServerFails.SERVER_ERROR);
            }
        });
    }
}
