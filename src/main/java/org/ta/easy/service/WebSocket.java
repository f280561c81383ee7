/*
 * Keeps the app's connection flag and its local order table in step with the server over a socket
 * connection. When the connection opens, it reports a backgrounded app, creates the Scoring helper
 * and reloads all orders over HTTP into the active-job table. Each incoming text frame is routed
 * by its "action" field to order updates, chat sounds, VoIP call setup, auction offers or search
 * timeouts. Order updates react only to a real status change, playing feedback and opening the
 * pickup or payment screens. Close and error clear the connection flag, and errors also unregister
 * the SIP phone; setCtx must be called before connecting, because every callback reads ctx.
 */
package org.ta.easy.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.activity.PaymentActivity;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.activity.pending.clas.socket.SocketMessageVoip;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuction;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageSearchTimeout;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageSearchTimeoutData;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.service.classes.AllOrders;
import org.ta.easy.sip.sample.sip.SipManager;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.utils.Scoring;
import org.ta.easy.utils.net.GetOrdersAll;
import org.ta.easy.utils.parse_json.RespToOrder;
import org.ta.easy.utils.parse_json.classes.Response;
import org.ta.easy.utils.sip.SipHelper;

public class WebSocket extends WebSocketClient {

    public WebSocket(URI serverUri) {
        super(serverUri);
    }

    /**
     * Static and shared by every instance; main builds its client from it, so setUri has to run
     * before main.
     */
    static URI uri;
    /**
     * Used for preferences, the order download, sounds and starting activities; it is null until
     * setCtx is called.
     */
    Context ctx;

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public void setUri(URI uri1) {
        WebSocket.uri = uri1;
    }

    /**
     * Created only in onOpen, so UpdateOrdeR relies on the connection having opened before an
     * order frame arrives.
     */
    Scoring scoring;

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        try {
            // An "app_life" value of "ON_STOP" means the app was in the background when the link
            // came up, so a background action payload is posted to ServiceDataEvent subscribers.
            SharedPreferences appSharedPrefs = ctx.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            String name = appSharedPrefs.getString("app_life", "");
            if (name.equals("ON_STOP")) {
                Log.d("MainService", "Отправка Intent onAppBackgrounded");
                EventBus.getDefault().post(new ServiceDataEvent("{\"action\": \"background\"}", 1));
            }
        }
        catch (Exception e) {
            // Preference failures are only logged, so the scoring setup and the order reload below
            // still run.
            Log.d("WebSocket: ", "onOpen Socket " + e.getMessage());
        }
        scoring = new Scoring(ctx);

        // A successful open marks the link as up before the order reload finishes.
        TaxiService.getInstance().is_inet.set(true);
        new GetOrdersAll(ctx).get(new GetOrdersAll.CustomCallback() {
            @Override
            public void onSucess(String value) {
                // A null result or a null response list inserts nothing; otherwise every order is
                // converted, marked active and inserted.
                AllOrders allOrders = new Gson().fromJson(value, AllOrders.class);
                if (allOrders != null && allOrders.getResponse() != null) {

                    for (int i = 0; i < allOrders.getResponse().size(); i++) {
                        OrderDB order = RespToOrder.parseResponse(allOrders.getResponse().get(i));
                        order.setActive(true);
                        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                    }
                }

            }

            @Override
            public void onFailure(String ErrorValue) {
                Log.d("WebSocket onOpen: ", ErrorValue);
            }
        });
    }

    @Override
    public void onMessage(String message) {
        // Any received frame proves the link is up, and the raw text goes to observers before
        // parsing, so they get it even when parsing fails.
        TaxiService.getInstance().is_inet.set(true);
        TaxiService.getInstance().messageSocket.postValue(message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // getString throws when "action" is missing, and the outer catch then logs and drops
            // the frame; each action string matches only one of the checks below.
            String action = jsonObject.getString("action");

            if (action.equals("newMessage")) {
                MessageLive();
            }
            if (action.equals("order")) {
                JSONObject data = jsonObject.getJSONObject("data");
                UpdateOrdeR(data.toString());
            }
            if (action.equals("newVoipCall")) {
                Gson gson = new Gson();
                SocketMessageVoip socketMessageVoip = gson.fromJson(message, SocketMessageVoip.class);
                if (socketMessageVoip.getAction().equals("newVoipCall")) {
                    Log.d("SocketMessageVoip", "newVoipCall " + socketMessageVoip.getData().getLogin());

                    // The SIP connection is started on the main looper, because socket callbacks
                    // arrive on the client's own thread.
                    new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            SipHelper.connectServerSip(ctx, true, socketMessageVoip.getData().getCaller());
                        }
                    });
                }
            }
            if (action.equals("offer")) {
                Gson gson = new Gson();
                SocketMessageAuction SocketMessageAuction = gson.fromJson(message, SocketMessageAuction.class);
                if (SocketMessageAuction.getAction().equals("offer")) {
                    SocketMessageAuctionData socketMessageAuctionData = SocketMessageAuction.getData();
                    Log.d("SocketMessageAuctionData", "offer " + socketMessageAuctionData.getId());
                    // The offer is stored with its arrival time, and its progress value starts at
                    // expiresVia.
                    socketMessageAuctionData.setTimeGetMessageInSocket(System.currentTimeMillis());
                    socketMessageAuctionData.setTimeProgressbar(socketMessageAuctionData.getExpiresVia());
                    AppDB.getInstance().getDatabase().getOffers().insert(socketMessageAuctionData);
                    try{
                        // The sound is looked up by name at runtime; any failure here is caught,
                        // so the offer stays stored even when no sound plays.
                        int resourceId = ctx.getResources().getIdentifier("get_offer", "raw", ctx.getPackageName());
                        MediaPlayer mPlayer = MediaPlayer.create(ctx, resourceId);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                    }
                    catch (Exception e) {
                        Log.d("WebSocket: ", "onMessage " + e.getMessage());
                    }
                }
            }
            if (action.equals("searchTimeout")) {
                Gson gson = new Gson();
                SocketMessageSearchTimeout SocketMessageSearchTimeout = gson.fromJson(message, SocketMessageSearchTimeout.class);
                if (SocketMessageSearchTimeout.getAction().equals("searchTimeout")) {
                    SocketMessageSearchTimeoutData socketMessageAuctionData = SocketMessageSearchTimeout.getData();
                    System.out.println(socketMessageAuctionData.getText());

                }
            }

        }
        catch (Exception e) {
            Log.d("WebSocket", "onMessage " + e.getMessage());
        }
    }

    /**
     * Upserts one order as active and treats it as updated when no stored row exists or its status
     * differs; e.g. stored "new" and incoming "arrived" gives carOnPos, while a second "arrived"
     * only rewrites the row.
     */
    public void UpdateOrdeR(String jsonoOrder) {
        String order1 = jsonoOrder;
        Gson gson = new Gson();
        Response response = gson.fromJson(order1, Response.class);

        OrderDB order = RespToOrder.parseResponse(response);

        // Read before the insert below, so the comparison sees the previous status.
        OrderDB tmp = AppDB.getInstance().getDatabase().activeJobDAO().getById(order.getId_order());

        boolean updated = true;
        if (tmp != null) updated = !order.getStatus().equals(tmp.getStatus());

        order.setActive(true);

        AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
        if (updated) {
            TaxiService.getInstance().orderToUpIdDialog.postValue(order.getId_order());

            // Statuses not listed here get only the observer notification above.
            switch (order.getStatus()) {
                case "arrived":
                    scoring.carOnPos();
                    break;
                case "new":
                    scoring.orderOk();
                    break;
                case "canceled":
                    // -1 means no cancel type was found.
                    int cancelReason = -1;

                    TaxiService.getInstance().setUpdateMap(true);

                    Intent mIntent = new Intent(ctx, MapAddressPickUp.class);

                    try {
                        // A missing "canceledReason" object leaves cancelReason at -1; malformed
                        // JSON is rethrown, and on the onMessage path the outer catch logs it.
                        JSONObject jsonObject = new JSONObject(jsonoOrder);
                        JSONObject canceledReason = jsonObject.optJSONObject("canceledReason");

                        if(canceledReason != null){
                            cancelReason = canceledReason.optInt("type", -1);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    // Only type 7 is forwarded to the pickup screen as an extra.
                    if(cancelReason != -1){

                        if(cancelReason == 7){
                            mIntent.putExtra("cancelReason", cancelReason);
                        }

                    }

                    // NEW_TASK is needed because ctx may not be an activity; CLEAR_TOP with
                    // SINGLE_TOP reuses an existing pickup screen instead of stacking another one.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ctx.startActivity(mIntent);

                    // Types 4 and 5 play the no-car feedback; every other type, including -1,
                    // plays the plain cancel feedback.
                    if(cancelReason == 4 || cancelReason == 5){
                        scoring.NOcar();
                    }
                    else {
                        scoring.orderCancel();
                    }

                    // The canceled order is removed only after the screen has been launched.
                    AppDB.getInstance().getDatabase().activeJobDAO().delete(order);
                    break;

                case "confirmed":
                    scoring.carOk();
                    break;

                case "completed":
                    order.setStatus("completed");
                    AppDB.getInstance().getDatabase().activeJobDAO().insert(order);
                    break;

                case "unpaid":
                case "payment":

                    TaxiService.getInstance().setUpdateMap(true);
                    // The order's list position is selected before the payment screen opens.
                    TaxiService.getInstance().setSelectOrder(RespToOrder.getPositionOrder(order.getId_order()));
                    Intent paymentIntent = new Intent(ctx, PaymentActivity.class);
                    paymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ctx.startActivity(paymentIntent);
                    break;
            }
        }
    }

    public void MessageLive() {
        // The package name comes from TaxiService here rather than from ctx.
        int resourceId = ctx.getResources().getIdentifier("driber_new_message", "raw", TaxiService.getInstance().getPacKage());
        MediaPlayer mPlayer = MediaPlayer.create(ctx, resourceId);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        TaxiService.getInstance().is_inet.set(false);

    }

    @Override
    public void onError(Exception ex) {
        // Unregistration is posted to the main looper; the flag is cleared at once.
        new android.os.Handler(Looper.getMainLooper()).post(WebSocket.this::unregisterSip);
        TaxiService.getInstance().is_inet.set(false);
    }
    private void unregisterSip() {
        // UNREGISTERING is posted first, and UNREGISTERED only when unregister throws.
        SipManager.getInstance().statusData.postValue(SipStatus.UNREGISTERING);
        try {
            AppDB.getApp().getAbtoPhone().unregister();
        } catch (Exception e) {
            SipManager.getInstance().statusData.postValue(SipStatus.UNREGISTERED);
        }
    }
    public static void main(String[] args) throws URISyntaxException {
        // Builds the client from the static uri and keeps it in the static field.
        websocket = new WebSocket(uri);

        websocket.connect();
    }

    static WebSocket websocket;
}
