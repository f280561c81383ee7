/*
 * Asks the service registration endpoint to issue a login code for a phone number, sending the
 * phone without '+' and the captcha token held by TaxiService. Message's constructor sends the
 * request. CodeAuthorization only stores the listener and the phone taken from that Message.
 * Message's callbacks report to the static listener, so a CodeAuthorization has to be created with
 * the Message before the reply arrives, and a later instance redirects any reply still pending.
 */
package org.ta.easy.queries.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.R;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.OkAsyncPost;

public class CodeAuthorization {

    /**
     * Static, so it is shared by all instances and read by Message's callbacks. Setting it again
     * replaces the target for every pending reply.
     */
    private static OnGetSMSTaskListener mListener;
    private boolean mTimeOut = false;
    private final String mPhoneNumber;

    public CodeAuthorization(Message msg, OnGetSMSTaskListener resultListener) {

        mListener = resultListener;
        // Taken from the Message, whose request was already sent during its construction.
        mPhoneNumber = msg._phone;

    }




    public interface OnGetSMSTaskListener {
        void onSuccess(String phone, String code);

        void onError(ServerFails authorizeFailType);
    }

    public static class Message {

        private final TaxiService _service;
        private final String _phone;

        public Message(Context ctx,
                       TaxiService service, String phone, boolean checkServerMessage) {

            this._service = service;
            this._phone = phone;

            // The captcha token is trimmed before it goes into the body.
            String captcha = TaxiService.getInstance().get_UserResponseToken(); //получения токена
            final String url = "https://%s/taxi/api/v2/customer/service/" + TaxiService.getInstance().getId() + "/registration";
            final String target = String.format(url, TaxiService.getInstance().getIp());



            JSONObject data = new JSONObject();

            try {
                // Every '+' is removed, so a number written with a leading '+' is sent as digits
                // only.
                data.put("phone", phone.replace("+", ""));
                data.put("captcha", captcha.trim());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


            final String newString = String.format(target);
            OkAsyncPost Request = new OkAsyncPost(newString);
            Request.addHeader("Content-Type", "application/json");
            final SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            String Lang = prefs.getString("lang_app", "_");
            if (Lang.equals("_")) {
                Lang = Locale.getDefault().getLanguage();
            }
            Request.addHeader("Accept-Language", Lang);
            Request.addBodyString(data.toString());
            Request.doRequest_andCode(new OkAsyncPost.CustomCallback2() {
                @Override
                public void onSucess(String value, int code) {
                    ((Activity) ctx).runOnUiThread(() -> {
                        // Both 200 and 204 count as success. A null or empty body still succeeds
                        // with an empty code, which covers a 204 with no content.
                        if ((code == 204 || code == 200)) {
                            if (value != null) {//получаем из инета код смс
                                if (!value.equals("")) {
                                    JSONObject jObj;
                                    try {
                                        jObj = new JSONObject(value);
                                        // When there is a body, success also needs "status": true.
                                        // The code is then read from response.code and is empty if
                                        // absent.
                                        boolean status = jObj.optBoolean("status", false);
                                        if (status) {
                                            JSONObject response = jObj.getJSONObject("response");
                                            String NewCode = response.optString("code", "");
                                            mListener.onSuccess(phone, NewCode);
                                        } else {
                                            mListener.onError(ServerFails.SERVER_ERROR);
                                        }
                                    } catch (JSONException e) {

                                        mListener.onError(ServerFails.SERVER_ERROR);
                                    }
                                } else
                                    mListener.onSuccess(phone, "");
                            } else {
                                mListener.onSuccess(phone, "");
                            }

                        } else {
                            // For other statuses, error.message is shown in a toast, falling back
                            // to the generic server error text, and the listener gets null instead
                            // of a fail type. A body without that structure gives SERVER_ERROR.
                            try {
                                JSONObject responseError = new JSONObject(value);
                                JSONObject jj = responseError.getJSONObject("error");
                                String err = jj.optString("message", ctx.getString(R.string.server_error));
                                ((Activity) ctx).runOnUiThread(() -> {
                                    Toasty.error(ctx, err, Toast.LENGTH_SHORT).show();
                                });
                                mListener.onError(null);

                            } catch (Exception ec) {
                                mListener.onError(ServerFails.SERVER_ERROR);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String ErrorValue) {
                    // A network failure is reported straight away, without the UI-thread hop that
                    // the success path takes.
                    mListener.onError(ServerFails.SERVER_ERROR);
                }
            });


        }

        public TaxiService getService() {
            return _service;
        }

    }

}
