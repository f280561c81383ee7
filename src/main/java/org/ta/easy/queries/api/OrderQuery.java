/*
 * Creates a taxi order on the current service's API and then loads the created order back into the
 * local database. The constructor builds the JSON order body from an OrderDB and an optional
 * manual cost, posts it with the stored bearer token, and on a true status calls addOrder with the
 * returned id. addOrder fetches that order, replaces the active job stored under id -1, marks it
 * new and selected, and reports the id to the create listener. A fuse time shared through
 * TaxiService makes the constructor do nothing when it is called again within five seconds.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.AddOneOrderGET;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.parse_json.RespToOrder;
import org.ta.easy.utils.parse_json.classes.RespOrder;

public class OrderQuery {
    /**
     * Set by the constructor; every outcome of the create request is reported to it.
     */
    private OnCreateOrderListener mOrderListener;
    private OnCancelOrderListener mCancelListener;
    Context ctx;

    public interface OnCancelOrderListener {
        void onSuccess();

        void onError(ServerFails val);
    }

    public interface OnCreateOrderListener {
        void onSuccess(int id);

        void onError(ServerFails val);
    }


    public OrderQuery(
            Context context, OrderDB order_, Double manualCost, OnCreateOrderListener mOrderListener_
    )

    {
        // не создаём заказ, если предыдущая попытка была менее 5 секунд назад
        long sinceLastAttempt = System.currentTimeMillis() - TaxiService.getInstance().getFuseTime();
        TaxiService.getInstance().setFuseTime(System.currentTimeMillis());
        if (sinceLastAttempt > 5000){
        try {
            ctx = context;
            mOrderListener = mOrderListener_;

            {
                String orderQuery = String.format("https://%s/taxi/api/v2/customer/order", TaxiService.getInstance().getIp());


                {
                    JSONObject paramJSON = new JSONObject();
                    // manualCost is sent only when it is non-null and non-zero, so 0.0 leaves it
                    // out of the body.
                    if (manualCost != null) {
                        if (manualCost != 0) {
                            paramJSON.put("manualCost", manualCost);
                        }
                    }

                    paramJSON.put("routeId", TaxiService.getInstance().getId_route());

                    // The tariff is stored as a string; parseInt throws on a non-numeric value,
                    // the outer catch absorbs it, no request is sent and the listener gets an
                    // error.
                    paramJSON.put("carType", Integer.parseInt(order_.getTariff_car()));

                    // The default label sits on the cash case, so any unknown payment type, such
                    // as "bonus", is sent as "cash".
                    switch (order_.getPayment_type()) {
                        default:
                        case "cash":
                            paramJSON.put("paymentType", "cash");
                            break;
                        case "cashless":
                            paramJSON.put("paymentType", "cashless");
                            break;
                        case "card":
                            paramJSON.put("paymentType", "card");
                            break;

                    }
                    paramJSON.put("driverId", order_.getId_car());

                    paramJSON.put("useBonuses", order_.getUse_bonus());

                    // A null additional cost is sent as 0 rather than left out.
                    if (order_.getAdditionalCost() == null) {
                        paramJSON.put("additionalCost", 0);
                    } else {
                        paramJSON.put("additionalCost", order_.getAdditionalCost());
                    }


                    // advancedAt is included only for pre-orders, using the string form of the
                    // pre-order time.
                    if (order_.getPre_order_time().isPreOrder() == true) {
                        paramJSON.put("advancedAt", order_.getPre_order_time().toString());
                    }


                    JSONArray jsarr = new JSONArray(); //JSON array
                    for (Integer jsitem : order_.getAdd_tariff()) {
                        jsarr.put(jsitem);
                    }
                    paramJSON.put("options", jsarr);

                    paramJSON.put("comment", order_.getComment());

                    // -1 marks an unknown customer; JSONObject.put with a null value removes the
                    // key, so customerId is then left out of the body instead of being sent as
                    // null.
                    if (order_.getCustomerId() != -1) {
                        paramJSON.put("customerId", order_.getCustomerId());
                    } else {
                        paramJSON.put("customerId", null);
                    }
                    SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

                    String lang = prefs.getString("lang_app", "_");
                    if (lang.equals("_")) {
                        lang = Locale.getDefault().getLanguage();
                    }


                    String url = String.format(orderQuery);



                    OkAsyncPost request = new OkAsyncPost(url);
                    request.addHeader("Content-Type", "application/json");
                    request.addHeader("Accept-Language", lang);
                    // Uses the token from the first stored user-info row, so at least one row must
                    // exist; with none, get(0) throws and the outer catch reports an error to the
                    // listener.
                    request.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
                    request.addBodyString(paramJSON.toString());


                    request.doRequest(
                            new OkAsyncPost.CustomCallback() {
                                @Override
                                public void onSucess(final String dataBlock) {
                                    try {
                                        JSONObject jObject = new JSONObject(dataBlock);
                                        // status defaults to false when it is missing, so a body
                                        // without it is treated as a server error; orderId
                                        // defaults to -1.
                                        if (jObject.optBoolean("status", false)) {
                                            JSONObject response = jObject.getJSONObject("response");
                                            int orderId = response.optInt("orderId", -1);
                                            // A successful create does not report onSuccess here;
                                            // that happens only after addOrder has reloaded the
                                            // order.
                                            addOrder(orderId, context);
                                        } else {
                                            if (mCancelListener != null) {
                                                mCancelListener.onError(ServerFails.SERVER_ERROR);
                                            }
                                            if (mOrderListener != null) {
                                                mOrderListener.onError(ServerFails.SERVER_ERROR);
                                            }
                                        }


                                    } catch (JSONException e) {
                                        if (mCancelListener != null) {
                                            mCancelListener.onError(ServerFails.SERVER_ERROR);
                                        }
                                        if (mOrderListener != null) {
                                            mOrderListener.onError(ServerFails.SERVER_ERROR);
                                        }
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(final String error) {
                                    try {
                                        if (mCancelListener != null) {
                                            mCancelListener.onError(ServerFails.SERVER_ERROR);
                                        }
                                        if (mOrderListener != null) {
                                            mOrderListener.onError(ServerFails.SERVER_ERROR);
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                            });
                }
            }
        } catch (Exception e) {
            if (mOrderListener_ != null) {
                mOrderListener_.onError(ServerFails.SERVER_ERROR);
            }
        }
    }
    }

    /**
     * Fetches the full order by id, converts it with RespToOrder and puts it in place of the
     * active job stored under id -1. It marks the order active with status "new_", selects it in
     * TaxiService and notifies the create listener. A false status or a failed fetch reports an
     * error to the create listener.
     */
    public void addOrder(int orderId, Context ctx) {
        {
            new AddOneOrderGET(orderId, ctx).get(new AddOneOrderGET.CustomCallback() {
                @Override
                public void onSucess(final String dataBlock) {
                    try {
                        JSONObject response = new JSONObject(dataBlock);
                        if (response.optBoolean("status", false)) {
                            Gson gson = new Gson();
                            RespOrder r = gson.fromJson(dataBlock, RespOrder.class);

                            OrderDB order = RespToOrder.parseResponse(r.getResponse());
                            // The row stored under id -1 is deleted before the fetched order is
                            // inserted, so the server's version takes its place.
                            OrderDB o = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1);
                            AppDB.getInstance().getDatabase().activeJobDAO().delete(o);

                            order.setActive(true);
                            order.setStatus("new_");

                            AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                            // Stores the position RespToOrder reports for the new order id as the
                            // selected order in the shared TaxiService.
                            TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(order.getId_order()));

                            if (mOrderListener != null) {
                                mOrderListener.onSuccess(order.getId_order());
                            }
                        } else if (mOrderListener != null) {
                            mOrderListener.onError(ServerFails.SERVER_ERROR);
                        }

                    } catch (JSONException e) {
                        if (mOrderListener != null) {
                            mOrderListener.onError(ServerFails.SERVER_ERROR);
                        }
                    }
                }

                @Override
                public void onFailure(final String error) {
                    if (mOrderListener != null) {
                        mOrderListener.onError(ServerFails.SERVER_ERROR);
                    }
                }

            });
        }
    }
}
