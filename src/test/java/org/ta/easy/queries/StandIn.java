/*
 * For the tests of the request classes: plays the stand-in server's driver side and SMS box over
 * HTTPS (its own control requests), signs a customer in, posts as the screens do, and waits for
 * request callbacks while running the main looper (Robolectric's paused looper mode). The server itself is started by
 * surefire's listener (stubs/server standin.StartListener).
 */
package org.ta.easy.queries;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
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
import org.ta.easy.AppDB;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.DelOrder;
import org.ta.easy.queries.api.GetDelFavor;
import org.ta.easy.queries.api.GetFavoritesAdress;
import org.ta.easy.queries.api.GetNewDetailGeoCode;
import org.ta.easy.queries.api.GetNewGeoCode;
import org.ta.easy.queries.api.bankcard.GetFormBindCardV2;
import org.ta.easy.queries.payment.wayforpay.DeleteBankCard;
import org.ta.easy.queries.payment.wayforpay.GetBankCards;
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
        Request.Builder request = new Request.Builder().url("https://" + HOST + path)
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

    /** Service 1 chosen, as Loader does for the one service of the list. */
    public static void useService() {
        TaxiService.getInstance().setId(1);
        TaxiService.getInstance().setIp(HOST);
    }

    /** A phone number of service 1 that no other test has used (the server keeps its customers for the whole run). */
    public static String newPhone() {
        return "380" + (100000000 + RANDOM.nextInt(900000000));
    }

    /** Registers a new phone, signs in with the code it was sent and stores the customer as the app does (MyInfo row 1). */
    public static String signIn() throws IOException {
        useService();
        String phone = newPhone();
        call("POST", "/taxi/api/v2/customer/service/1/registration", "{\"phone\":\"" + phone + "\",\"captcha\":\"\"}", null);
        String code = smsCode(phone);
        String token = call("POST", "/taxi/api/v2/customer/service/1/auth",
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

    /** The route the server prices: the map point on Central Street, then the airport picked in search. */
    public static void route(String token) throws IOException {
        call("GET", "/taxi/api/v2/customer/address/geocode?lat=50.4501&lng=30.5230", null, token);
        call("GET", "/taxi/api/v2/customer/address/autocomplete/p1?sessionToken=t", null, token);
    }

    /** A cash order of tariff 1 on that route, placed with a request of the test's own. */
    public static int order(String token) throws IOException {
        route(token);
        return call("POST", "/taxi/api/v2/customer/order", "{\"carType\":1,\"paymentType\":\"cash\",\"options\":[]}", token)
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

    /** A POST of the app's screens (OkAsyncPost with their headers) to a customer API path. */
    public static Reply post(String path, String body) {
        OkAsyncPost post = new OkAsyncPost("https://" + HOST + "/taxi/api/v2/customer" + path);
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

}
