/*
 * For the tests of the request classes: plays the stand-in server's driver side and SMS box over
 * HTTPS (its own control requests), signs a customer in, posts as the screens do, and waits for
 * request callbacks while running the main looper (Robolectric's paused looper mode). The server itself is started by
 * surefire's listener (stubs/server standin.StartListener).
 */
package org.ta.easy.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.Authorization;
import org.ta.easy.queries.api.DelOrder;
import org.ta.easy.queries.api.GetDelFavor;
import org.ta.easy.queries.api.GetFavoritesAdress;
import org.ta.easy.queries.api.GetNewDetailGeoCode;
import org.ta.easy.queries.api.GetNewGeoCode;
import org.ta.easy.queries.api.OrderQuery;
import org.ta.easy.queries.api.bankcard.GetFormBindCardV2;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.queries.payment.wayforpay.DeleteBankCard;
import org.ta.easy.queries.payment.wayforpay.GetBankCards;
import org.ta.easy.service.MainService;
import org.ta.easy.service.WebSocket;
import org.ta.easy.sip.sample.sip.CallManager;
import org.ta.easy.sip.sample.sip.SipManager;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.utils.net.AddOneOrderGET;
import org.ta.easy.utils.net.GetAllMessRoom;
import org.ta.easy.utils.net.GetIdMessage;
import org.ta.easy.utils.net.GetMessageAllInRoom;
import org.ta.easy.utils.net.OkAsyncPost;

public final class StandIn {

    public static final String HOST = "taxi.example";
    private static final SecureRandom RANDOM = new SecureRandom();

    private StandIn() {
    }

    /** A request of the test's own to the stand-in server; the reply's JSON. */
    public static JsonObject call(String method, String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url("https://" + host() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.parse("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** What the driver does to an order: accept, arrive, start, finish, offer, message, call. */
    public static JsonObject driver(String action, int orderId, String extra) throws IOException {
        return call("POST", "/stub/driver/" + action, "{\"orderId\":" + orderId + (extra == null ? "" : "," + extra) + "}", null);
    }

    public static String smsCode(String phone) throws IOException {
        return call("GET", "/stub/sms?phone=" + phone, null, null).getAsJsonObject("response").get("code").getAsString();
    }

    /**
     * A new process for what outlives Robolectric's application between tests: the singletons' LiveData,
     * to which screens of earlier tests stay subscribed, the SIP managers, which hold an earlier
     * application's phone, and the error that the SIP status ERROR carries.
     */
    public static void newProcess() throws ReflectiveOperationException {
        for (Field field : TaxiService.class.getFields())
            if (field.getType() == MutableLiveData.class) field.set(TaxiService.getInstance(), new MutableLiveData<>());
        for (Class<?> type : new Class<?>[]{SipManager.class, CallManager.class})
            for (Field field : type.getDeclaredFields())
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
        SipStatus.ERROR.code = 0;
        SipStatus.ERROR.error = null;
    }

    /** Service 1 chosen, as Loader does for the one service of the list. */
    public static void useService() {
        TaxiService.getInstance().setId(1);
        TaxiService.getInstance().setIp(HOST);
    }

    /** Service 2 (the auction, the Yandex map) chosen; StandIn's requests go to the chosen service's host. */
    public static void useService2() {
        TaxiService.getInstance().setId(2);
        TaxiService.getInstance().setIp("taxi2.example");
    }

    private static String host() {
        return TaxiService.getInstance().getIp().isEmpty() ? HOST : TaxiService.getInstance().getIp();
    }

    /** A phone number of service 1 that no other test has used (the server keeps its customers for the whole run). */
    public static String newPhone() {
        return "380" + (100000000 + RANDOM.nextInt(900000000));
    }

    /** Registers a new phone, signs in with the code it was sent and stores the customer as the app does (MyInfo row 1). */
    public static String signIn() throws IOException {
        useService();
        return register();
    }

    /** The same on service 2. */
    public static String signIn2() throws IOException {
        useService2();
        return register();
    }

    private static String register() throws IOException {
        String phone = newPhone(), service = "/taxi/api/v2/customer/service/" + TaxiService.getInstance().getId();
        call("POST", service + "/registration", "{\"phone\":\"" + phone + "\",\"captcha\":\"\"}", null);
        String code = smsCode(phone);
        String token = call("POST", service + "/auth",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + code + "\",\"captcha\":\"\"}", null)
                .getAsJsonObject("response").get("token").getAsString();
        MyInfo myInfo = new MyInfo();
        myInfo.setId(1);
        myInfo.set_phone(phone);
        myInfo.set_sms(code);
        myInfo.set_token(token);
        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);
        return token;
    }

    /** The settings loaded for the signed-in customer as the app does after sign-in (Authorization), awaited. */
    public static void settings() {
        CountDownLatch done = new CountDownLatch(1);
        new Authorization(RuntimeEnvironment.getApplication(), completes(done));
        await(done);
    }

    /** A listener of Authorization that counts the latch down once the settings are loaded. */
    public static Authorization.OnAuthorizeTaskListener completes(CountDownLatch done) {
        return new Authorization.OnAuthorizeTaskListener() {
            @Override
            public void onComplete() {
                done.countDown();
            }

            @Override
            public void onError(ServerFails fail) {
            }

            @Override
            public void onSuccess(OrderDB order, boolean canceled) {
            }

            @Override
            public void onNotAuthorized(String phone, String sms) {
            }
        };
    }

    /** The app's socket client for the signed-in customer (as MainService opens it), connected. */
    public static WebSocket socket(String token) throws Exception {
        WebSocket socket = new WebSocket(new URI("wss://" + host() + "/wss/customer?token=" + token + "&lang=en"));
        socket.setCtx(RuntimeEnvironment.getApplication());
        assertTrue(socket.connectBlocking());
        return socket;
    }

    /** A route of the test's own (the address objects in their order); its id, stored with TaxiService as the app stores it. */
    public static String route(String token, JsonElement... points) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement point : points) list.add(point);
        JsonObject body = new JsonObject();
        body.add("points", list);
        String id = call("POST", "/taxi/api/v2/customer/route", body.toString(), token).getAsJsonObject("response").get("routeId").getAsString();
        TaxiService.getInstance().setId_route(id);
        return id;
    }

    /** The route the server prices: the map point on Central Street, then the airport picked in search. */
    public static String route(String token) throws IOException {
        return route(token, call("GET", "/taxi/api/v2/customer/address/geocode?lat=50.4501&lng=30.5230", null, token).get("response"),
                call("GET", "/taxi/api/v2/customer/address/autocomplete/p1?sessionToken=t", null, token).get("response"));
    }

    /**
     * The order being made (the draft under id -1 that settings() leaves) with its route as the app
     * stores it from the map and the search, and sends it: the service's own point, then its place
     * p1 (service 1: the airport; service 2: the bus station).
     */
    public static OrderDB draft(String token) throws IOException {
        String at = TaxiService.getInstance().getId() == 2 ? "lat=49.84&lng=24.03" : "lat=50.45&lng=30.52";
        OrderDB draft = AppDB.getInstance().getDatabase().activeJobDAO().getById(-1);
        JsonElement pickup = call("GET", "/taxi/api/v2/customer/address/geocode?" + at, null, token).get("response");
        JsonElement place = call("GET", "/taxi/api/v2/customer/address/autocomplete/p1?sessionToken=t", null, token).get("response");
        draft.replaceAdress_j(0, pickup.toString());
        draft.replaceAdress_j(1, place.toString());
        AppDB.getInstance().getDatabase().activeJobDAO().insert(draft);
        route(token, pickup, place);
        return draft;
    }

    /** A cash order of tariff 1 on that route, placed with a request of the test's own. */
    public static int order(String token) throws IOException {
        return order(token, route(token), "cash");
    }

    /** An order of tariff 1 on a route, placed with a request of the test's own. */
    public static int order(String token, String route, String paymentType) throws IOException {
        return call("POST", "/taxi/api/v2/customer/order", "{\"routeId\":\"" + route + "\",\"carType\":1,\"paymentType\":\"" + paymentType + "\",\"options\":[]}", token)
                .getAsJsonObject("response").get("orderId").getAsInt();
    }

    /** A form sent from a page of the service, as the web view sends it; the page that comes back. */
    public static String submit(String url, String form) throws IOException {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(form, MediaType.parse("application/x-www-form-urlencoded"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The service's page in the web screen: the card is entered there and the page closes the screen. */
    public static void pay(Intent page, String number) throws ReflectiveOperationException, IOException {
        Cr_WebActivity web = Robolectric.buildActivity(Cr_WebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.wfp);
        assertEquals(page.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        assertTrue(submit(page.getStringExtra("url"), "number=" + number).contains("closeActivity"));
        Object script = shadowOf(view).getJavascriptInterface("TaxiAdminWFP");
        Method close = script.getClass().getMethod("closeActivity");
        close.setAccessible(true);
        close.invoke(script);
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    /** A POST of the app's screens (OkAsyncPost with their headers) to a customer API path. */
    public static Reply post(String path, String body) {
        OkAsyncPost post = new OkAsyncPost("https://" + host() + "/taxi/api/v2/customer" + path);
        post.addHeader("Content-Type", "application/json");
        post.addHeader("Accept-Language", "en");
        post.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
        post.addBodyString(body);
        Reply reply = new Reply();
        post.doRequest_andCode(reply);
        return reply;
    }

    /** Catches the reply of one request, in whichever of the app's callback forms it comes. */
    public static final class Reply implements OkAsyncPost.CustomCallback, OkAsyncPost.CustomCallback2,
            GetNewGeoCode.CustomCallback, GetNewDetailGeoCode.CustomCallback, GetFavoritesAdress.CustomCallback,
            GetDelFavor.CustomCallback, AddOneOrderGET.CustomCallback, DelOrder.CustomCallback,
            GetAllMessRoom.CustomCallback, GetMessageAllInRoom.CustomCallback, GetIdMessage.CustomCallback,
            GetBankCards.CustomCallback, GetFormBindCardV2.CustomCallback, DeleteBankCard.CustomCallback {
        private final CountDownLatch done = new CountDownLatch(1);
        private String body, failure;
        private int code;

        @Override
        public void onSucess(String value) {
            body = value;
            done.countDown();
        }

        @Override
        public void onSucess(String value, int httpCode) {
            code = httpCode;
            onSucess(value);
        }

        @Override
        public void onSuccess(String value) {
            onSucess(value);
        }

        @Override
        public void onSuccess(String value, int httpCode) {
            onSucess(value, httpCode);
        }

        @Override
        public void onFailure(String error) {
            failure = error;
            done.countDown();
        }

        /** The reply's body, once it came. */
        public String body() {
            await(done);
            assertNull(failure, failure);
            return body;
        }

        public JSONObject json() throws JSONException {
            return new JSONObject(body());
        }

        public int code() {
            body();
            return code;
        }
    }

    public static void await(CountDownLatch latch) {
        waitFor(() -> latch.getCount() == 0);
    }

    /** Runs the main looper until the condition holds (at most about 20 s). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen the app starts next (waited for), of the given class, created and resumed from the app's intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Stops the app's background service as the app does (its killService: socket closed, polling ended), then destroys it. */
    public static void stop(ServiceController<MainService> service) throws ReflectiveOperationException {
        Method kill = MainService.class.getDeclaredMethod("killService");
        kill.setAccessible(true);
        kill.invoke(service.get());
        service.destroy();
    }

    /** The next screen the app starts (waited for). */
    public static Intent started() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap on the view, its work on the main looper done. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The order made from the draft as the order screen makes it (the app's OrderQuery, the 5 s
     * guard reset); its id.
     */
    public static int create(OrderDB draft) {
        TaxiService.getInstance().setFuseTime(0);
        int[] id = new int[1];
        CountDownLatch created = new CountDownLatch(1);
        new OrderQuery(RuntimeEnvironment.getApplication(), draft, 0.0, new OrderQuery.OnCreateOrderListener() {
            @Override
            public void onSuccess(int orderId) {
                id[0] = orderId;
                created.countDown();
            }

            @Override
            public void onError(ServerFails val) {
            }
        });
        await(created);
        return id[0];
    }

    /** The row at the position, the list laid out at its own width (1080 px while it has none). */
    public static View row(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The clickable part (satrtlin) of the address list row whose lines show the text (the second ending with it); null while there is none. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textstart)).getText().toString().equals(text)
                    || ((TextView) row.findViewById(R.id.startrcity)).getText().toString().endsWith(text)) return row.findViewById(R.id.satrtlin);
        }
        return null;
    }

}
