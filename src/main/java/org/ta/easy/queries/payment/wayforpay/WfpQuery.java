/*
 * Requests a card-binding form for the current user and opens it in Cr_WebActivity. The
 * constructor builds a JSON command from the service id and the stored phone and SMS code, then
 * starts the request through the OkAsyncQuery base class with a long timeout. onParse maps the
 * reply through the nested Respon, GetFormBindCardV2 and Data classes and passes their url,
 * method, body and headers to the web screen as intent extras. Transport failures go to onError
 * and on to the listener.
 */
package org.ta.easy.queries.payment.wayforpay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.queries.api.utils.Options;
import org.ta.easy.utils.net.Config;
import org.ta.easy.utils.net.OkAsyncQuery;

class WfpQuery extends OkAsyncQuery {

    private final OnWfpTaskListener mListener;
    private boolean mTimeOut = false;
    public Activity mActivity;

    WfpQuery(Options param, OnWfpTaskListener listener, Activity activity) {
        final Uri.Builder url = param.getService().getServiceUri();
        mListener = listener;
        mActivity = activity;

        // When the table is empty, a new MyInfo with id 1 is used, so phone and code are whatever
        // a fresh MyInfo holds. When rows exist, the row with id 1 is read, not simply the first
        // row.
        MyInfo myinfo = new MyInfo();
        myinfo.setId(1);
        if (!AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().isEmpty()) {
            myinfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        } else {
            myinfo.setId(1);
        }

        // The JSON body is attached before the request is started. Phone goes first and the SMS
        // code second because onPostBuild reads them by position.
        addJSON(onPostBuild(param.getService().getId(), myinfo.get_phone(), myinfo.get_sms()));
        getQuery(url.build().toString(), new Config(Config.Timeout.LONG));
    }

    @Override
    protected void onParse(ResponseBody r, String out, String errorStr, int code) {
        try {
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .serializeNulls()
                    .create();

            // Any missing level, such as no get_form_bind_card_v2 key or no data object, makes a
            // getter return null and the next call throw. The catch below then shows a generic
            // error toast instead of opening the page.
            WfpQuery.Respon respon = gson.fromJson(out, WfpQuery.Respon.class);

            Intent intent = new Intent(mActivity, Cr_WebActivity.class);
            intent.putExtra("url", respon.getGetFormBindCardV2().getData().getUrl());
            intent.putExtra("method", respon.getGetFormBindCardV2().getData().getMethod());
            intent.putExtra("body", respon.getGetFormBindCardV2().getData().getBody());
            // Headers are turned back into JSON text. A JsonNull that getHeaders replaced with an
            // empty string is written as the two-character JSON string "".
            intent.putExtra("headers", gson.toJson(respon.getGetFormBindCardV2().getData().getHeaders()));
            intent.putExtra("idOrder", "-1");
            mActivity.startActivityForResult(intent, Cr_WebActivity.REQUEST_CODE_OK);
        } catch (Exception e) {
            Toasty.error(mActivity, "Some error!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(IOException ex, int code) {
        // Records the failure and passes it to the listener.
        mTimeOut = true;
        if (mListener != null) {
            mListener.onError(ex);
        }
    }

    /**
     * args must hold at least two values, phone then code, or indexing throws. For service id 5
     * the object holds command "get_form_bind_card_v2", id_taxi "5" (sent as a string), phone and
     * code. If a put fails, the partly filled object is still returned.
     */
    private JSONObject onPostBuild(int id_taxi, String... args) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("command", "get_form_bind_card_v2").put("id_taxi", String.valueOf(id_taxi))
                    .put("phone", args[0]).put("code", args[1]);
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
        return obj;
    }

    public interface OnWfpTaskListener {
        void onSuccess(String url, String post);

        void onError(Exception iOException);
    }

    /**
     * Top level of the reply: the get_form_bind_card_v2 result and an api string that onParse does
     * not read.
     */
    public class Respon {
        @SerializedName("get_form_bind_card_v2")
        @Expose
        private GetFormBindCardV2 getFormBindCardV2;

        public GetFormBindCardV2 getGetFormBindCardV2() {
            return getFormBindCardV2;
        }

        public void setGetFormBindCardV2(GetFormBindCardV2 getFormBindCardV2) {
            this.getFormBindCardV2 = getFormBindCardV2;
        }

        @SerializedName("api")
        @Expose
        private String api;

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

    }

    public class GetFormBindCardV2 {
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("data")
        @Expose
        private Data data;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public class Data {
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("method")
        @Expose
        private String method;
        @SerializedName("body")
        @Expose
        private String body;
        @SerializedName("headers")
        @Expose
        private Object headers = "";

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        /**
         * A JSON null stored in headers is reported as an empty string. Any other value, including
         * a map, is returned as it is.
         */
        public Object getHeaders() {
            if ( headers instanceof JsonNull ) {
                return "";
            }
            return headers;
        }

        public void setHeaders(Object headers) {
            this.headers = headers;
        }

    }


}
