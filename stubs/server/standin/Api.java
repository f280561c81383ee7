/*
 * Stand-in server: the taxi service's customer API (https://{service host}/taxi/api/v2/customer),
 * the service list of service-list.example, the pages the app opens (card binding and payment,
 * shared trip, receipt, the drawer's link, the privacy policy) and the pictures it loads, with all state in memory:
 * customers (registered by phone with SMS codes, tokens, profile, photo, favourites, cards,
 * bonuses), orders (priced from the tariffs and the route's length, moved through their
 * statuses), auction offers and chat rooms. The driver's side is played by requests of the
 * stand-in's own, POST /stub/driver/{accept|arrive|start|finish|offer|message|call} with
 * {"orderId", "driverId"?, "cost"?, "text"?}; GET /stub/sms?phone= tells the last code "sent" to a
 * phone and how many calls it asked for ("call me"). Each change the app must hear of goes out on CustomerSocket.
 *
 * A route is the address points the app sends (POST /route), in their order; its price and orders
 * name it by the id answered. Lengths go out in metres, times in seconds.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import standin.Catalog.Driver;
import standin.Catalog.Service;
import standin.Catalog.Tariff;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * Answers every request through the synchronized handle method, which picks a branch by host and
 * path: the service list, the /stub/ driver and SMS controls, the HTML pages and pictures, or the
 * customer API. The API branch first resolves the Bearer token through the tokens map; the map is
 * filled only by auth, after registration has set the customer's code. A priced quote or a new
 * order needs a routeId from POST /route, and an order's status then advances through the driver
 * controls, each step checked by expect. The timer callbacks lock the same Api instance as handle,
 * and order changes push through socket, which must be set before the first order is made.
 */
final class Api {

    /** A reply of {"status": false, "error": {code, message}} with that HTTP status. */
    static final class Fail extends RuntimeException {
        final int httpCode;
        final String code;

        Fail(int httpCode, String code, String message) {
            super(message);
            this.httpCode = httpCode;
            this.code = code;
        }
    }

    static final class Customer {
        final int id;
        final Service service;
        final String phone, inviteCode, voipPassword;
        String code, firstName, middleName, lastName, email, img, photoType;
        byte[] photo;
        int photoVersion;
        double bonus;
        int calls;
        final List<Map<String, Object>> bonusHistory = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> favourites = new ArrayList<>();
        final Set<String> usedPromos = new HashSet<>();

        Customer(int id, Service service, String phone, String inviteCode, String voipPassword) {
            this.id = id;
            this.service = service;
            this.phone = phone;
            this.inviteCode = inviteCode;
            this.voipPassword = voipPassword;
        }

        int chatUserId() {
            return 100000 + id;
        }
    }

    /** A route a customer sent: the points in their order. */
    static final class Route {
        final Customer customer;
        final List<Map<String, Object>> points;

        Route(Customer customer, List<Map<String, Object>> points) {
            this.customer = customer;
            this.points = points;
        }
    }

    static final class Order {
        final int id;
        final Customer customer;
        final Room room;
        String status = "new", paymentType, advancedAt, shareToken, review;
        int carType;
        List<Integer> options = new ArrayList<>();
        double additionalCost, baseCost, cost, bonus, km;
        Double manualCost;
        boolean useBonuses;
        Integer preferredDriver, canceledType, rating;
        Driver driver;
        List<Map<String, Object>> points;
        Instant createdAt = Instant.now(), updatedAt = createdAt, arrivalAt, arrivedAt, startedAt, finishedAt;
        ScheduledFuture<?> searchTimer;

        Order(int id, Customer customer, Room room) {
            this.id = id;
            this.customer = customer;
            this.room = room;
        }

        boolean open() {
            return !status.equals("completed") && !status.equals("canceled");
        }
    }

    static final class Offer {
        final int id;
        final Order order;
        final Driver driver;
        final double cost;

        Offer(int id, Order order, Driver driver, double cost) {
            this.id = id;
            this.order = order;
            this.driver = driver;
            this.cost = cost;
        }
    }

    static final class Room {
        final int id;
        final List<Map<String, Object>> messages = new ArrayList<>();
        int readUpTo;

        Room(int id) {
            this.id = id;
        }
    }

    /** A page of the web view: binding a card (order null) or paying an order by card. */
    static final class PaySession {
        final Customer customer;
        final Order order;

        PaySession(Customer customer, Order order) {
            this.customer = customer;
            this.order = order;
        }
    }

    static final String API = "/taxi/api/v2/customer";
    /** How long a new order waits for a driver before "searchTimeout"; -Dstandin.searchTimeout=seconds changes it. */
    static final int SEARCH_TIMEOUT_SECONDS = 120, OFFER_SECONDS = 30, FREE_WAIT_MINUTES = 3;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter VOIP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC);

    CustomerSocket socket;
    private final SecureRandom random = new SecureRandom();
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(StandInServer.daemon("standin-timers"));
    private final List<Customer> customers = new ArrayList<>();
    private final Map<String, Customer> tokens = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Offer> offers = new HashMap<>();
    private final Map<Integer, Room> rooms = new HashMap<>();
    private final Map<Integer, Route> routes = new HashMap<>();
    private final Map<String, PaySession> paySessions = new HashMap<>();
    private int nextOrder = 1001, nextOffer = 1, nextRoom = 1, nextMessage = 1, nextCard = 1, nextFavourite = 1, nextRoute = 1;

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Reply ok(Object response) {
        return Reply.json(200, obj("status", true, "response", response));
    }

    private static Reply ok() {
        return Reply.json(200, obj("status", true));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? null : e.getAsDouble();
        } catch (RuntimeException x) {
            throw new Fail(422, "params_error", "Bad " + key);
        }
    }

    private static List<Integer> ints(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsInt());
        return list;
    }

    private String token() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    static String time(Instant t) {
        return t == null ? null : TIME.format(t);
    }

    synchronized Reply handle(Call c) {
        if (c.host.equals("service-list.example")) return serviceList(c);
        Service s = Catalog.byHost(c.host);
        if (s == null) throw new Fail(404, "not_found", "Unknown host " + c.host);
        if (c.path.startsWith("/stub/")) return stub(c, s);
        if (!c.path.startsWith(API + "/")) return page(c, s);

        if (c.is("GET", API + "/service/(\\d+)/info")) return serviceInfo(service(s, c.id(1)));
        if (c.is("POST", API + "/service/(\\d+)/registration")) return registration(service(s, c.id(1)), c.json());
        if (c.is("POST", API + "/service/(\\d+)/auth")) return auth(service(s, c.id(1)), c.json());
        if (c.is("POST", API + "/service/(\\d+)/call")) {
            customerByPhone(service(s, c.id(1)), c.json(), true).calls++;
            return Reply.empty();
        }

        Customer me = customer(c, s);
        if (c.is("GET", API + "/voip/account")) return ok(obj(
                "server", "sip." + s.host, "login", "c" + me.id, "password", me.voipPassword,
                "expiredAt", VOIP_TIME.format(Instant.now().plusSeconds(86400))));
        if (c.is("GET", API + "/settings")) return ok(settings(me));
        if (c.is("POST", API + "/profile")) return profile(me, c.json());
        if (c.is("POST", API + "/profile/photo")) return photo(me, c);
        if (c.is("POST", API + "/privacyPolicy")) return ok();
        if (c.path.startsWith(API + "/address/")) return address(c, me);
        if (c.is("POST", API + "/route")) return newRoute(me, c.json());
        if (c.is("GET", API + "/drivers/near")) return drivers(c, me, true);
        if (c.is("GET", API + "/drivers")) return drivers(c, me, false);
        if (c.path.startsWith(API + "/order") || c.path.startsWith(API + "/offer/")) return order(c, me);
        if (c.path.startsWith(API + "/chat/room/")) return chat(c, me);
        if (c.is("POST", API + "/voip/call")) {
            String login = str(c.json(), "login");
            for (Order o : orders.values())
                if (o.customer == me && o.open() && o.driver != null && o.driver.voipLogin().equals(login)) return ok();
            throw new Fail(422, "voip_login_unknown", "No driver of your orders has this login");
        }
        if (c.path.startsWith(API + "/card")) return cards(c, me);
        if (c.is("GET", API + "/bonusesList")) return bonuses(me);
        if (c.is("POST", API + "/promo")) return promo(me, str(c.json(), "promo"));
        if (c.is("GET", API + "/googlePay")) {
            double due = 0;
            for (Order o : orders.values()) if (o.customer == me && o.status.equals("unpaid")) due = o.cost - o.bonus;
            return ok(obj("parameters", obj("gateway", "example", "stripe:version", "2020-08-27",
                    "stripe:publishableKey", "pk_test_standin"),
                    "price", String.format(Locale.US, "%.2f", due), "currencyCode", s.currency));
        }
        if (c.is("POST", API + "/googlePay")) throw new Fail(402, "payment_declined", "Google Pay payments are not taken");
        throw new Fail(404, "not_found", "No such call: " + c.method + " " + c.path);
    }

    private static Service service(Service host, int id) {
        if (host.id != id) throw new Fail(404, "service_not_found", "Unknown service " + id);
        return host;
    }

    private Customer customer(Call c, Service s) {
        String auth = c.header("Authorization");
        Customer me = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (me == null || me.service != s) throw new Fail(401, "unauthorized", "Sign in again");
        return me;
    }

    Customer customerByToken(String token) {
        synchronized (this) {
            return token == null ? null : tokens.get(token);
        }
    }

    // ---- service list and sign-in

    private Reply serviceList(Call c) {
        if (!c.path.equals("/taxi_list/taxi_list_app.php") || !"1".equals(c.query.get("get_taxi_list")))
            throw new Fail(404, "not_found", "No such list");
        List<Service> found = new ArrayList<>();
        if (c.query.containsKey("lat"))
            for (Service s : Catalog.SERVICES) if (s.covers(c.number("lat"), c.number("lng"))) found.add(s);
        if (found.isEmpty()) found.addAll(Catalog.SERVICES);
        List<Object> list = new ArrayList<>();
        for (Service s : found)
            list.add(obj("id", s.id, "name", s.name, "ip", s.host, "protocol", "https", "phoneFormat", s.phoneFormat,
                    "country", s.country, "city", s.city));
        return Reply.json(200, list);
    }

    private Reply serviceInfo(Service s) {
        return ok(obj("color", obj("branded", s.id == 1 ? "#1E88E5" : "#2E7D32", "brandedDark", s.id == 1 ? "#1565C0" : "#1B5E20"),
                "privacyPolicy", privacyPolicy(s), "prefix", s.prefix,
                "requirements", obj("phoneLength", obj("min", s.phoneDigits, "max", s.phoneDigits),
                        "recaptcha", obj("required", false, "token", ""))));
    }

    /** The address of the policy page: the app links to it in the sign-in agreement. */
    private static String privacyPolicy(Service s) {
        return "https://" + s.host + "/privacy";
    }

    private Reply registration(Service s, JsonObject body) {
        String phone = digits(str(body, "phone"));
        if (phone.length() != s.phoneDigits || !phone.startsWith(s.prefix))
            throw new Fail(422, "phone_invalid", "Enter a phone number of " + s.phoneDigits + " digits starting with " + s.prefix);
        Customer me = customerByPhone(s, body, false);
        if (me == null) {
            me = new Customer(customers.size() + 1, s, phone, token().substring(0, 8).toUpperCase(Locale.ROOT), token());
            customers.add(me);
        }
        me.code = String.format(Locale.US, "%04d", random.nextInt(10000));
        return Reply.empty();
    }

    private Customer customerByPhone(Service s, JsonObject body, boolean mustExist) {
        String phone = digits(str(body, "phone"));
        for (Customer x : customers) if (x.service == s && x.phone.equals(phone)) return x;
        if (mustExist) throw new Fail(404, "phone_unknown", "Ask for a code first");
        return null;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    /** The code stays the customer's password until they ask for a new one, so the app can sign in again with it. */
    private Reply auth(Service s, JsonObject body) {
        Customer me = customerByPhone(s, body, false);
        if (me == null || me.code == null || !me.code.equals(str(body, "password")))
            throw new Fail(401, "wrong_code", "Wrong code");
        String token = token();
        tokens.put(token, me);
        return ok(obj("token", token));
    }

    private Reply stubSms(Call c, Service s) {
        String phone = digits(c.query.get("phone"));
        for (Customer x : customers)
            if (x.service == s && x.phone.equals(phone) && x.code != null) return ok(obj("phone", phone, "code", x.code, "calls", x.calls));
        throw new Fail(404, "phone_unknown", "No code was sent to " + phone);
    }

    // ---- settings and profile

    private Map<String, Object> settings(Customer me) {
        Service s = me.service;
        List<Object> menu = new ArrayList<>();
        String[] types = {"orders", "history", "favorite", "cards", "bonuses", "promo", "message", "profile", "language"};
        String[] names = {"My orders", "Trips", "Favourite addresses", "Payment cards", "Bonuses", "Promo code", "Messages", "Profile", "Language"};
        for (int i = 0; i < types.length; i++)
            menu.add(obj("id", i + 1, "index", i, "name", names[i], "type", types[i], "icon", "ic_menu_" + types[i],
                    "options", null, "offline_visible", types[i].equals("language") || types[i].equals("message")));
        menu.add(obj("id", types.length + 1, "index", types.length, "name", "Rules", "type", "other", "icon", "ic_menu_other",
                "options", obj("url", "https://" + s.host + "/about", "method", "GET", "headers", "Accept: text/html",
                        "body", "", "useBrowser", false), "offline_visible", false));
        List<Object> tariffs = new ArrayList<>();
        for (Tariff t : s.tariffs)
            tariffs.add(obj("id", t.id, "name", t.name, "carType", t.carType, "orderTypeInApp", 1, "img", t.img,
                    "note", String.format(Locale.US, "from %.0f %s", t.min, s.currency), "description", t.description));
        List<Object> options = new ArrayList<>();
        for (Catalog.Option o : s.options) options.add(obj("id", o.id, "name", o.name, "value", o.value, "type", o.type));
        Map<String, Object> service = obj("currency", s.currency, "requireEndAddress", false, "showCars", true,
                "selectCar", true, "showDriverPhone", true, "showDriverPhoneOnMap", false, "allowPreOrder", true,
                "useBonuses", true, "useBonusesByDefault", false, "usePaymentCard", true, "mapTileType", s.mapTileType,
                "mapTileLink", "", "mapTileKey", "", "showAddressDialog", true, "allowInputBuilding", true,
                "allowInputEntrance", true, "allowInputApartment", true, "showTariffsDialog", true,
                "allowDriverReviews", true, "allowInvoiceRequest", false, "freeWaitTime", FREE_WAIT_MINUTES,
                "additionalCost", obj("min", 0, "max", 200, "step", 10, "use", true, "buttons", List.of(10, 20, 50)),
                "allowShareTrip", true, "distanceUnit", 1, "defaultPaymentType", "cash", "callDriverViaSip", true,
                "allowPreOrderForMoreWeek", false, "allowVoipCalls", true, "showTopAddressInMainView", true,
                "auctionEnabled", s.auction);
        Map<String, Object> required = obj("display", true, "required", true), optional = obj("display", true, "required", false);
        return obj("menuItems", menu, "service", service,
                "info", obj("lat", s.lat, "lng", s.lng, "name", s.name,
                        "about", "**" + s.name + "**\n\nRides around " + s.city + " day and night.",
                        "privacyPolicy", privacyPolicy(s), "supportPhones", List.of("+" + s.prefix + "440000000"),
                        "requirements", obj("firstName", required, "middleName", obj("display", false, "required", false),
                                "lastName", optional, "email", optional)),
                "profile", profileJson(me), "chatUserId", me.chatUserId(),
                "eventNotifications", List.of(obj("id", s.id * 100 + 1, "typeId", 1, "reusable", false,
                        "updatedAt", "2024-01-01T00:00:00+0000", "title", "Welcome to " + s.name,
                        "body", "Order a car in two taps. **" + s.promos.keySet().iterator().next() + "** gives bonuses.",
                        "img", "/taxi/images/events/welcome.png", "textConfirm", "OK"),
                        obj("id", s.id * 100 + 14, "typeId", 14, "reusable", false, "updatedAt", "2024-01-01T00:00:00+0000",
                                "title", "Thank you for the trip", "body", "Rate the driver: your review makes " + s.name + " better.",
                                "img", "/taxi/images/events/thanks.png", "textConfirm", "OK")),
                "cashlessCustomers", List.of(), "tariffs", tariffs, "additionalOptions", options,
                "requireProfileInfo", me.firstName == null || me.firstName.isBlank());
    }

    private Map<String, Object> profileJson(Customer me) {
        return obj("firstName", me.firstName, "middleName", me.middleName, "lastName", me.lastName, "email", me.email,
                "img", me.img, "inviteCode", me.inviteCode, "defaultCarType", me.service.tariffs.get(0).carType);
    }

    private Reply profile(Customer me, JsonObject body) {
        String email = str(body, "email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Fail(422, "email_invalid", "Check the e-mail address");
        if (body.has("firstName")) me.firstName = str(body, "firstName");
        if (body.has("middleName")) me.middleName = str(body, "middleName");
        if (body.has("lastName")) me.lastName = str(body, "lastName");
        if (body.has("email")) me.email = email;
        return ok(profileJson(me));
    }

    /** Reads the multipart form field "photo". */
    private Reply photo(Customer me, Call c) {
        String type = c.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Fail(400, "bad_request", "Send the photo as multipart/form-data");
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        String all = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"photo\"")) continue;
            Matcher m = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(part.substring(0, headEnd));
            me.photoType = m.find() ? m.group(1) : "image/jpeg";
            me.photo = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            me.img = "/taxi/images/profile/" + me.id + "-" + (++me.photoVersion) + ".jpg";
            return ok(obj("img", me.img));
        }
        throw new Fail(422, "photo_missing", "No photo in the form");
    }

    // ---- addresses

    private Reply address(Call c, Customer me) {
        Service s = me.service;
        if (c.is("GET", API + "/address/geocode")) {
            Map<String, Object> a = Catalog.reverse(s, c.number("lat"), c.number("lng"));
            if (a == null) throw new Fail(422, "bee_left_the_service_area", "This point is outside the area " + s.name + " serves");
            return ok(a);
        }
        if (c.is("GET", API + "/address/autocomplete")) {
            String q = c.query.get("query");
            if (q == null || q.trim().length() < 3) throw new Fail(422, "query_short", "Type at least three letters");
            return ok(Catalog.autocomplete(s, q));
        }
        if (c.is("GET", API + "/address/autocomplete/([^/]+)")) {
            Map<String, Object> a = Catalog.details(s, c.groups[1]);
            if (a == null) throw new Fail(404, "place_not_found", "Unknown place");
            return ok(a);
        }
        if (c.is("GET", API + "/address/history")) {
            List<Object> seen = new ArrayList<>(), list = new ArrayList<>();
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values()) if (o.customer == me) mine.add(0, o);
            for (Order o : mine)
                for (Map<String, Object> p : o.points)
                    if (!seen.contains(p.get("main"))) {
                        seen.add(p.get("main"));
                        list.add(p);
                    }
            return ok(list);
        }
        if (c.is("POST", API + "/address/undefined")) {
            JsonObject b = c.json();
            String text = str(b, "address");
            if (text == null || text.isBlank()) throw new Fail(422, "address_empty", "Describe the address");
            Double lat = num(b, "lat"), lng = num(b, "lng");
            boolean known = lat != null && lng != null && !(lat == 0 && lng == 0);
            if (known && !s.covers(lat, lng)) throw new Fail(422, "bee_left_the_service_area", "This point is outside the area " + s.name + " serves");
            Map<String, Object> a = Catalog.address(s, text, null, known ? Catalog.coordinate(lat, lng) : null, null, null, null, "manual");
            a.put("source", "customer");
            return ok(a);
        }
        if (c.is("GET", API + "/address/favorite")) return ok(me.favourites);
        if (c.is("POST", API + "/address/favorite")) {
            JsonObject b = c.json();
            String type = str(b, "type");
            if (type == null || !List.of("home", "work", "favorite").contains(type))
                throw new Fail(422, "type_invalid", "A favourite is home, work or favorite");
            for (Map<String, Object> f : me.favourites)
                if (!type.equals("favorite") && type.equals(f.get("type")))
                    throw new Fail(422, "favorite_exists", "There is a " + type + " address already");
            Map<String, Object> f = obj("id", nextFavourite++, "type", type, "name", str(b, "name"), "address", addressOf(b));
            me.favourites.add(f);
            return ok(obj("id", f.get("id")));
        }
        if (c.is("POST", API + "/address/favorite/(\\d+)")) {
            Map<String, Object> f = favourite(me, c.id(1));
            JsonObject b = c.json();
            if (b.has("name")) f.put("name", str(b, "name"));
            if (b.has("address")) f.put("address", addressOf(b));
            return ok(obj("id", f.get("id")));
        }
        if (c.is("DELETE", API + "/address/favorite/(\\d+)")) {
            me.favourites.remove(favourite(me, c.id(1)));
            return Reply.empty();
        }
        throw new Fail(404, "not_found", "No such call: " + c.method + " " + c.path);
    }

    private static Object addressOf(JsonObject body) {
        JsonElement a = body.get("address");
        if (a == null || !a.isJsonObject()) throw new Fail(422, "address_empty", "No address");
        return StandInServer.GSON.fromJson(a, Map.class);
    }

    private static Map<String, Object> favourite(Customer me, int id) {
        for (Map<String, Object> f : me.favourites) if (((Number) f.get("id")).intValue() == id) return f;
        throw new Fail(404, "favorite_not_found", "No such favourite");
    }

    // ---- drivers

    /** A negative carType (the app's -1 while no tariff is chosen) asks for every car type. */
    private Reply drivers(Call c, Customer me, boolean freeWithCars) {
        double lat = c.number("lat"), lng = c.number("lng");
        String carType = c.query.get("carType");
        List<Object> list = new ArrayList<>();
        for (Driver d : me.service.drivers) {
            if (Catalog.km(lat, lng, d.lat, d.lng) > 5) continue;
            if (carType != null && !carType.startsWith("-") && !carType.equals(String.valueOf(d.carType))) continue;
            if (!freeWithCars) list.add(obj("id", d.id, "lat", d.lat, "lng", d.lng, "azimuth", d.azimuth, "status", d.busy ? "busy" : "free"));
            else if (!d.busy) list.add(obj("id", d.id, "fullName", d.name, "img", "/taxi/images/drivers/" + d.id + ".png",
                    "phone", d.phone, "call", d.callSign, "lat", d.lat, "lng", d.lng, "azimuth", d.azimuth, "car", car(d)));
        }
        return ok(list);
    }

    private static Map<String, Object> car(Driver d) {
        return obj("model", d.carModel, "color", d.carColor, "plateNumber", d.plate, "img", "/taxi/images/cars/" + d.id + ".png");
    }

    private static Driver driver(Service s, Integer id) {
        for (Driver d : s.drivers) if (id != null && d.id == id) return d;
        return null;
    }

    // ---- prices and orders

    @SuppressWarnings("unchecked")
    private Reply newRoute(Customer me, JsonObject b) {
        JsonElement list = b.get("points");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty())
            throw new Fail(422, "route_empty", "Choose where the car should come");
        List<Map<String, Object>> points = new ArrayList<>();
        for (JsonElement p : list.getAsJsonArray()) {
            if (!p.isJsonObject()) throw new Fail(422, "params_error", "A point is an address");
            points.add(StandInServer.GSON.fromJson(p, Map.class));
        }
        int id = nextRoute++;
        routes.put(id, new Route(me, points));
        return ok(obj("routeId", id));
    }

    /** The points of the route the body names by its routeId. */
    private List<Map<String, Object>> route(Customer me, JsonObject b) {
        Double id = num(b, "routeId");
        Route r = id == null ? null : routes.get(id.intValue());
        if (r == null || r.customer != me) throw new Fail(422, "route_not_found", "Unknown route");
        return r.points;
    }

    private static double km(List<Map<String, Object>> points) {
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] a = latLng(points.get(i - 1)), b = latLng(points.get(i));
            if (a != null && b != null) km += Catalog.km(a[0], a[1], b[0], b[1]);
        }
        return km;
    }

    private static double[] latLng(Map<String, Object> address) {
        Object c = address.get("coordinate");
        if (!(c instanceof Map)) return null;
        return new double[]{((Number) ((Map<?, ?>) c).get("lat")).doubleValue(), ((Number) ((Map<?, ?>) c).get("lng")).doubleValue()};
    }

    /** The price of a tariff for this route: [base (tariff by distance), with options, estimated (with the additional cost)]. */
    private static double[] price(Service s, Tariff t, List<Integer> options, double additionalCost, double km) {
        double base = Math.max(t.min, Math.round(t.base + t.perKm * km));
        double withOptions = base;
        for (Integer id : options) {
            Catalog.Option o = s.option(id);
            if (o == null) throw new Fail(422, "option_unknown", "Unknown option " + id);
            withOptions += o.type == 1 ? Math.round(base * o.value / 100) : o.value;
        }
        return new double[]{base, withOptions, withOptions + additionalCost};
    }

    private Map<String, Object> quote(Customer me, Tariff t, JsonObject b, double km) {
        Double extra = num(b, "additionalCost");
        double[] p = price(me.service, t, ints(b, "options"), extra == null ? 0 : extra, km);
        return obj("notification", null, "carType", t.carType,
                "cost", obj("baseWithModifiers", p[1], "max", p[2], "base", p[0], "estimated", p[2]),
                "bonuses", obj("available", me.bonus), "additionalCost", extra == null ? 0 : extra.intValue(),
                "auction", me.service.auction ? obj("step", 5.0) : null);
    }

    private Tariff tariff(Service s, Double carType) {
        Tariff t = carType == null ? null : s.tariff(carType.intValue());
        if (t == null) throw new Fail(422, "tariff_not_found", "Choose a tariff");
        return t;
    }

    private Reply order(Call c, Customer me) {
        Service s = me.service;
        if (c.is("POST", API + "/order/calculationAll")) {
            JsonObject b = c.json();
            double km = km(route(me, b));
            List<Object> list = new ArrayList<>();
            for (Tariff t : s.tariffs) list.add(quote(me, t, b, km));
            return ok(list);
        }
        if (c.is("POST", API + "/order/calculation")) {
            JsonObject b = c.json();
            return ok(quote(me, tariff(s, num(b, "carType")), b, km(route(me, b))));
        }
        if (c.is("POST", API + "/order")) return createOrder(me, c.json());
        if (c.is("GET", API + "/orders/active") || c.is("GET", API + "/orders/history")) {
            boolean active = c.path.endsWith("active");
            List<Object> list = new ArrayList<>();
            for (Order o : orders.values())
                if (o.customer == me && o.open() == active) {
                    if (active) list.add(orderJson(o));
                    else list.add(0, orderJson(o));
                }
            return ok(list);
        }
        if (c.is("POST", API + "/offer/(\\d+)")) {
            Offer offer = offers.get(c.id(1));
            if (offer == null || offer.order.customer != me) throw new Fail(404, "offer_not_found", "The offer is gone");
            Order o = offer.order;
            if (!o.status.equals("new")) throw new Fail(422, "order_taken", "The order has a driver already");
            o.cost = offer.cost;
            assign(o, offer.driver);
            offers.values().removeIf(x -> x.order == o);
            return ok();
        }
        if (c.is("DELETE", API + "/offer/(\\d+)")) {
            Offer offer = offers.get(c.id(1));
            if (offer == null || offer.order.customer != me) throw new Fail(404, "offer_not_found", "The offer is gone");
            offers.remove(offer.id);
            return Reply.empty();
        }
        if (!c.is(c.method, API + "/order/(\\d+)(/[a-zA-Z]+)?")) throw new Fail(404, "not_found", "No such call");
        Order o = orders.get(c.id(1));
        if (o == null || o.customer != me) throw new Fail(404, "order_not_found", "No such order");
        String action = c.groups[2] == null ? "" : c.groups[2];
        switch (c.method + " " + action) {
            case "GET ":
                return ok(orderJson(o));
            case "POST ": {
                if (!o.status.equals("new") && !o.status.equals("confirmed"))
                    throw new Fail(422, "order_not_editable", "The trip has begun");
                JsonObject b = c.json();
                o.options = ints(b, "additionalOptions");
                Double manual = num(b, "manualCost"), extra = num(b, "additionalCost");
                if (manual != null && manual != 0) o.manualCost = manual;
                o.additionalCost = extra == null ? 0 : extra;
                reprice(o);
                changed(o);
                return ok(orderJson(o));
            }
            case "DELETE ":
                if (!o.status.equals("new") && !o.status.equals("confirmed") && !o.status.equals("arrived"))
                    throw new Fail(422, "order_not_cancelable", "The order can no longer be canceled");
                o.canceledType = 1;
                o.status = "canceled";
                release(o);
                changed(o);
                return Reply.empty();
            case "GET /driver": {
                if (o.driver == null) throw new Fail(422, "driver_not_assigned", "No driver yet");
                double[] to = latLng(o.points.get(o.status.equals("active") ? o.points.size() - 1 : 0));
                List<Object> line = new ArrayList<>();
                for (int i = 0; i <= 4 && to != null; i++)
                    line.add(obj("lat", o.driver.lat + (to[0] - o.driver.lat) * i / 4, "lng", o.driver.lng + (to[1] - o.driver.lng) * i / 4));
                return ok(obj("location", obj("lat", o.driver.lat, "lng", o.driver.lng, "azimuth", o.driver.azimuth),
                        "route", obj("polyline", line)));
            }
            case "POST /continueSearch":
                if (!o.status.equals("new")) throw new Fail(422, "order_taken", "The order has a driver already");
                armSearchTimeout(o);
                return ok(orderJson(o));
            case "GET /share":
                return Reply.json(200, obj("status", true, "shareLink", obj("link", "https://" + s.host + "/share/" + receiptToken(o))));
            case "POST /call":
                if (o.driver == null) throw new Fail(422, "driver_not_assigned", "No driver yet");
                return ok();
            case "POST /pay":
                return pay(o);
            case "POST /push":
                return ok();
            case "POST /review": {
                Double rating = num(c.json(), "rating");
                if (!o.status.equals("completed")) throw new Fail(422, "order_not_finished", "Rate a finished trip");
                if (rating == null || rating < 1 || rating > 5) throw new Fail(422, "rating_invalid", "Choose one to five stars");
                o.rating = rating.intValue();
                o.review = str(c.json(), "comment");
                return ok();
            }
            default:
                throw new Fail(404, "not_found", "No such call: " + c.method + " " + c.path);
        }
    }

    private Reply createOrder(Customer me, JsonObject b) {
        Service s = me.service;
        Tariff t = tariff(s, num(b, "carType"));
        String payment = str(b, "paymentType");
        if (payment == null || !List.of("cash", "card", "cashless").contains(payment))
            throw new Fail(422, "payment_type_invalid", "Choose how to pay");
        if (payment.equals("cashless")) throw new Fail(422, "cashless_unavailable", "You have no company account");
        if (payment.equals("card") && defaultCard(me) == null) throw new Fail(422, "card_not_found", "Add a payment card first");
        Room room = new Room(nextRoom++);
        rooms.put(room.id, room);
        Order o = new Order(nextOrder++, me, room);
        o.carType = t.carType;
        o.paymentType = payment;
        o.points = route(me, b);
        o.km = km(o.points);
        o.options = ints(b, "options");
        Double manual = num(b, "manualCost"), extra = num(b, "additionalCost"), driverId = num(b, "driverId");
        o.manualCost = manual != null && manual != 0 ? manual : null;
        o.additionalCost = extra == null ? 0 : extra;
        o.useBonuses = b.has("useBonuses") && !b.get("useBonuses").isJsonNull() && b.get("useBonuses").getAsBoolean();
        o.advancedAt = str(b, "advancedAt");
        o.preferredDriver = driverId == null ? null : driverId.intValue();
        reprice(o);
        orders.put(o.id, o);
        changed(o);
        armSearchTimeout(o);
        return ok(obj("orderId", o.id));
    }

    private void reprice(Order o) {
        double[] p = price(o.customer.service, o.customer.service.tariff(o.carType), o.options, o.additionalCost, o.km);
        o.baseCost = p[0];
        o.cost = o.manualCost != null ? o.manualCost + o.additionalCost : p[2];
    }

    private void armSearchTimeout(Order o) {
        if (o.searchTimer != null) o.searchTimer.cancel(false);
        o.searchTimer = timers.schedule(() -> {
            synchronized (Api.this) {
                if (o.status.equals("new") && o.driver == null)
                    socket.push(o.customer, "searchTimeout", obj("orderId", o.id, "text", "No car has taken the order yet"));
            }
        }, Integer.getInteger("standin.searchTimeout", SEARCH_TIMEOUT_SECONDS), TimeUnit.SECONDS);
    }

    private void assign(Order o, Driver d) {
        o.driver = d;
        d.busy = true;
        o.status = "confirmed";
        double[] pickup = latLng(o.points.get(0));
        double minutes = pickup == null ? 5 : Math.max(2, Catalog.km(d.lat, d.lng, pickup[0], pickup[1]) / 30 * 60);
        o.arrivalAt = Instant.now().plusSeconds((long) (minutes * 60));
        if (o.searchTimer != null) o.searchTimer.cancel(false);
        changed(o);
    }

    private void release(Order o) {
        if (o.driver != null) o.driver.busy = false;
        if (o.searchTimer != null) o.searchTimer.cancel(false);
        offers.values().removeIf(x -> x.order == o);
    }

    private void changed(Order o) {
        o.updatedAt = Instant.now();
        socket.push(o.customer, "order", orderJson(o));
    }

    private Map<String, Object> orderJson(Order o) {
        Driver d = o.driver;
        Service s = o.customer.service;
        return obj("id", o.id, "status", o.status, "tariff", o.carType, "additionalOptions", o.options,
                "additionalCost", o.additionalCost, "paymentType", o.paymentType, "baseCost", o.baseCost,
                "cost", o.cost, "bonus", o.bonus,
                "car", d == null ? null : car(d),
                "driver", d == null ? null : obj("fullName", d.name, "phone", d.phone, "img", "/taxi/images/drivers/" + d.id + ".png",
                        "rating", d.rating, "voip", obj("login", d.voipLogin(), "name", d.name)),
                "route", obj("points", o.points, "distance", Math.round(o.km * 1000), "polyline", polyline(o.points)),
                "createdAt", time(o.createdAt), "advancedAt", o.advancedAt, "arrivalAt", time(o.arrivalAt),
                "arrivedAt", time(o.arrivedAt), "updatedAt", time(o.updatedAt), "freeWaitTime", FREE_WAIT_MINUTES * 60,
                "generalTime", o.startedAt != null && o.finishedAt != null ? o.finishedAt.getEpochSecond() - o.startedAt.getEpochSecond() : 0,
                "distance", String.valueOf(Math.round(o.km * 1000)),
                "waitTime", o.arrivedAt != null && o.startedAt != null ? (int) (o.startedAt.getEpochSecond() - o.arrivedAt.getEpochSecond()) : 0,
                "chatRoomId", o.room.id, "auction", s.auction ? obj("step", 5.0) : null,
                "receiptLink", o.status.equals("completed") ? "https://" + s.host + "/receipt/" + receiptToken(o) : null,
                "canceledReason", o.canceledType == null ? null : obj("type", o.canceledType), "rating", o.rating, "review", o.review);
    }

    private String receiptToken(Order o) {
        if (o.shareToken == null) o.shareToken = token();
        return o.shareToken;
    }

    /** The points as an encoded polyline (the common 1e5 format). */
    private static String polyline(List<Map<String, Object>> points) {
        StringBuilder b = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (Map<String, Object> p : points) {
            double[] ll = latLng(p);
            if (ll == null) continue;
            long lat = Math.round(ll[0] * 1e5), lng = Math.round(ll[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long e = v < 0 ? ~(v << 1) : v << 1;
                while (e >= 0x20) {
                    b.append((char) ((0x20 | (e & 0x1f)) + 63));
                    e >>= 5;
                }
                b.append((char) (e + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return b.toString();
    }

    // ---- payment, cards, bonuses

    private static Map<String, Object> defaultCard(Customer me) {
        for (Map<String, Object> card : me.cards) if (Boolean.TRUE.equals(card.get("isDefault"))) return card;
        return null;
    }

    /** Whether the customer's default card can be charged (it exists and is verified). */
    private static boolean chargeable(Customer me) {
        Map<String, Object> card = defaultCard(me);
        return card != null && Boolean.TRUE.equals(card.get("isVerified"));
    }

    /** Charges what is due (cost less bonuses) and finishes the order; the customer earns 5% in bonuses. */
    private void settle(Order o) {
        Customer me = o.customer;
        if (o.useBonuses && me.bonus > 0) {
            o.bonus = Math.min(me.bonus, o.cost);
            bonus(me, -o.bonus);
        }
        bonus(me, Math.round(o.cost * 5) / 100.0);
        o.status = "completed";
        changed(o);
    }

    private void bonus(Customer me, double amount) {
        me.bonus = Math.round((me.bonus + amount) * 100) / 100.0;
        Instant now = Instant.now();
        me.bonusHistory.add(0, obj("operation_type", amount >= 0 ? 0 : 1, "count", Math.abs(amount),
                "timestamp", now.getEpochSecond(), "date_time", time(now)));
    }

    private Reply pay(Order o) {
        if (!o.status.equals("unpaid")) throw new Fail(422, "order_not_payable", "There is nothing to pay for this order");
        if (chargeable(o.customer)) {
            o.paymentType = "card";
            settle(o);
            return ok(obj("type", 1));
        }
        return ok(obj("type", 2, "data", obj("url", payPage(new PaySession(o.customer, o)), "method", "GET", "body", "")));
    }

    private String payPage(PaySession session) {
        String id = token();
        paySessions.put(id, session);
        return "https://" + session.customer.service.host + "/pay/" + id;
    }

    private Reply cards(Call c, Customer me) {
        if (c.is("GET", API + "/cards")) return ok(me.cards);
        if (c.is("GET", API + "/card/bind"))
            return ok(obj("url", payPage(new PaySession(me, null)), "method", "GET", "body", "", "headers", obj(), "useBrowser", false));
        if (c.is("POST", API + "/card/(\\d+)/default")) {
            Map<String, Object> card = card(me, c.id(1));
            for (Map<String, Object> x : me.cards) x.put("isDefault", x == card);
            return ok();
        }
        if (c.is("DELETE", API + "/card/(\\d+)")) {
            Map<String, Object> card = card(me, c.id(1));
            me.cards.remove(card);
            if (Boolean.TRUE.equals(card.get("isDefault")) && !me.cards.isEmpty()) me.cards.get(0).put("isDefault", true);
            return Reply.empty();
        }
        throw new Fail(404, "not_found", "No such call: " + c.method + " " + c.path);
    }

    private static Map<String, Object> card(Customer me, int id) {
        for (Map<String, Object> card : me.cards) if (((Number) card.get("id")).intValue() == id) return card;
        throw new Fail(404, "card_not_found", "No such card");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return number.length() >= 12 && sum % 10 == 0;
    }

    private Reply bonuses(Customer me) {
        return ok(obj("summ", String.format(Locale.US, "%.2f", me.bonus),
                "limits", obj("bonus_use_min_summ", 10, "bonus_use_max_summ", 50, "bonus_use_max_summ_type", 1),
                "history", me.bonusHistory));
    }

    private Reply promo(Customer me, String code) {
        if (code == null || !code.trim().matches("[A-Za-z0-9]{3,20}")) return ok(obj("promo_fail", -3));
        String key = code.trim().toUpperCase(Locale.ROOT);
        Integer amount = me.service.promos.get(key);
        if (amount == null)
            for (Customer x : customers)
                if (x != me && x.service == me.service && x.inviteCode.equals(key)) amount = 25;
        if (amount == null) return ok(obj("promo_fail", -1));
        if (!me.usedPromos.add(key)) return ok(obj("promo_fail", -2));
        bonus(me, amount);
        return ok(obj("promo_succsess", amount));
    }

    // ---- chat

    private Reply chat(Call c, Customer me) {
        if (!c.is(c.method, API + "/chat/room/(\\d+)(/.*)?")) throw new Fail(404, "not_found", "No such call");
        Room room = null;
        for (Order o : orders.values()) if (o.customer == me && o.room.id == c.id(1)) room = o.room;
        if (room == null) throw new Fail(404, "room_not_found", "No such chat");
        String rest = c.groups[2] == null ? "" : c.groups[2];
        if (c.method.equals("GET") && rest.isEmpty()) {
            int unread = 0;
            for (Map<String, Object> m : room.messages)
                if ((int) m.get("id") > room.readUpTo && (int) m.get("userId") != me.chatUserId()) unread++;
            return ok(obj("id", room.id, "unread", unread));
        }
        if (c.method.equals("GET") && rest.equals("/messages")) {
            int limit = c.query.containsKey("limit") ? (int) c.number("limit") : 200;
            return ok(room.messages.subList(Math.max(0, room.messages.size() - limit), room.messages.size()));
        }
        if (c.method.equals("GET") && rest.equals("/read")) {
            room.readUpTo = room.messages.isEmpty() ? 0 : (int) room.messages.get(room.messages.size() - 1).get("id");
            return ok();
        }
        if (c.method.equals("POST") && rest.equals("/message")) {
            JsonObject b = c.json();
            String text = str(b, "text");
            if (text == null || text.isBlank()) throw new Fail(422, "text_empty", "Write a message");
            Double parent = num(b, "parentId");
            if (parent != null) message(room, parent.intValue());
            return ok(addMessage(room, me.chatUserId(), text, parent == null ? null : parent.intValue()));
        }
        if (c.method.equals("GET") && rest.matches("/message/\\d+")) return ok(message(room, Integer.parseInt(rest.substring(9))));
        throw new Fail(404, "not_found", "No such call: " + c.method + " " + c.path);
    }

    private static Map<String, Object> message(Room room, int id) {
        for (Map<String, Object> m : room.messages) if ((int) m.get("id") == id) return m;
        throw new Fail(404, "message_not_found", "No such message");
    }

    private Map<String, Object> addMessage(Room room, int userId, String text, Integer parentId) {
        Map<String, Object> m = obj("id", nextMessage++, "userId", userId, "text", text, "createdAt", time(Instant.now()), "parentId", parentId);
        room.messages.add(m);
        return m;
    }

    // ---- the driver's side and the SMS box (requests of tests and runs)

    private Reply stub(Call c, Service s) {
        if (c.is("GET", "/stub/sms")) return stubSms(c, s);
        if (!c.is("POST", "/stub/driver/([a-z]+)")) throw new Fail(404, "not_found", "No such control");
        JsonObject b = c.json();
        Double orderId = num(b, "orderId"), driverId = num(b, "driverId");
        Order o = orderId == null ? null : orders.get(orderId.intValue());
        if (o == null || o.customer.service != s) throw new Fail(404, "order_not_found", "No such order");
        Driver chosen = driver(s, driverId == null ? null : driverId.intValue());
        switch (c.groups[1]) {
            case "accept":
                expect(o, "new");
                assign(o, chosen != null ? chosen : freeDriver(o));
                break;
            case "arrive":
                expect(o, "confirmed");
                moveDriver(o, 0);
                o.arrivedAt = Instant.now();
                o.status = "arrived";
                changed(o);
                break;
            case "start":
                expect(o, "arrived");
                o.startedAt = Instant.now();
                o.status = "active";
                changed(o);
                break;
            case "finish":
                expect(o, "active");
                moveDriver(o, o.points.size() - 1);
                o.finishedAt = Instant.now();
                o.driver.busy = false;
                if (o.paymentType.equals("card") && !chargeable(o.customer)) {
                    o.status = "unpaid";
                    changed(o);
                } else {
                    settle(o);
                }
                break;
            case "offer": {
                expect(o, "new");
                Driver d = chosen != null ? chosen : freeDriver(o);
                Double cost = num(b, "cost");
                Offer offer = new Offer(nextOffer++, o, d, cost != null ? cost : o.cost);
                offers.put(offer.id, offer);
                double[] pickup = latLng(o.points.get(0));
                double metres = pickup == null ? 0 : Catalog.km(d.lat, d.lng, pickup[0], pickup[1]) * 1000;
                socket.push(o.customer, "offer", obj("id", offer.id, "orderId", o.id, "cost", offer.cost,
                        "distance", (int) metres, "time", (int) Math.max(120, metres / 30000 * 3600), "expiresVia", OFFER_SECONDS,
                        "driver", obj("fullName", d.name, "img", "/taxi/images/drivers/" + d.id + ".png", "rating", d.rating,
                                "car", obj("model", d.carModel))));
                timers.schedule(() -> {
                    synchronized (Api.this) {
                        offers.remove(offer.id);
                    }
                }, OFFER_SECONDS, TimeUnit.SECONDS);
                return ok(obj("offerId", offer.id));
            }
            case "message": {
                if (o.driver == null) throw new Fail(422, "driver_not_assigned", "The order has no driver");
                String text = str(b, "text");
                if (text == null || text.isBlank()) throw new Fail(422, "text_empty", "Write a message");
                addMessage(o.room, 200000 + o.driver.id, text, null);
                socket.push(o.customer, "newMessage", obj("text", text, "roomId", o.room.id, "orderId", o.id));
                break;
            }
            case "call":
                if (o.driver == null) throw new Fail(422, "driver_not_assigned", "The order has no driver");
                socket.push(o.customer, "newVoipCall", obj("login", "c" + o.customer.id, "caller", o.driver.voipLogin()));
                break;
            default:
                throw new Fail(404, "not_found", "No such control");
        }
        return ok(orderJson(o));
    }

    private static void expect(Order o, String status) {
        if (!o.status.equals(status)) throw new Fail(422, "order_status", "The order is " + o.status + ", not " + status);
    }

    /** Every driver free again (a new test's start; the orders keep their drivers). */
    synchronized void freeFleet() {
        for (Service s : Catalog.SERVICES) for (Driver d : s.drivers) {
            d.busy = false;
            d.lat = d.homeLat;
            d.lng = d.homeLng;
        }
    }

    private Driver freeDriver(Order o) {
        Driver best = null;
        double[] at = latLng(o.points.get(0));
        for (Driver d : o.customer.service.drivers) {
            if (d.busy) continue;
            if (o.preferredDriver != null && d.id == o.preferredDriver) return d;
            if (best == null || (d.carType == o.carType && best.carType != o.carType)
                    || (d.carType == best.carType && at != null
                    && Catalog.km(at[0], at[1], d.lat, d.lng) < Catalog.km(at[0], at[1], best.lat, best.lng))) best = d;
        }
        if (best == null) throw new Fail(422, "no_free_driver", "Every driver is busy");
        return best;
    }

    private static void moveDriver(Order o, int point) {
        double[] to = latLng(o.points.get(point));
        if (to == null) return;
        o.driver.azimuth = Catalog.bearing(o.driver.lat, o.driver.lng, to[0], to[1]);
        o.driver.lat = to[0];
        o.driver.lng = to[1];
    }

    // ---- pages and pictures

    private Reply page(Call c, Service s) {
        if (c.is("GET", "/taxi/images/([a-z]+)/([^/]+)")) return picture(c.groups[1], c.groups[2]);
        if (c.is("GET", "/privacy"))
            return Reply.html("<html><body><h1>" + s.name + "</h1><p>We keep your phone number, name and trips to serve your orders.</p></body></html>");
        if (c.is("GET", "/about"))
            return Reply.html("<html><body><h1>" + s.name + "</h1><p>Rides around " + s.city + ". Pay by cash or card.</p></body></html>");
        if (c.is("GET", "/share/([0-9a-f]+)") || c.is("GET", "/receipt/([0-9a-f]+)")) {
            for (Order o : orders.values())
                if (c.groups[1].equals(o.shareToken)) {
                    StringBuilder b = new StringBuilder("<html><body><h1>Trip " + o.id + ": " + o.status + "</h1><ul>");
                    for (Map<String, Object> p : o.points) b.append("<li>").append(p.get("main")).append("</li>");
                    b.append("</ul><p>").append(o.km > 0 ? String.format(Locale.US, "%.1f km, ", o.km) : "")
                            .append(String.format(Locale.US, "%.2f %s", o.cost, s.currency)).append("</p>");
                    if (o.driver != null) b.append("<p>").append(o.driver.name).append(", ").append(o.driver.carModel)
                            .append(" ").append(o.driver.plate).append("</p>");
                    return Reply.html(b.append("</body></html>").toString());
                }
            throw new Fail(404, "not_found", "No such trip");
        }
        if (c.is("GET", "/pay/([0-9a-f]+)") || c.is("POST", "/pay/([0-9a-f]+)")) {
            PaySession session = paySessions.get(c.groups[1]);
            if (session == null) throw new Fail(404, "not_found", "This page has expired");
            String error = "";
            if (c.method.equals("POST")) {
                String number = c.form().getOrDefault("number", "").replaceAll("\\s", "");
                if (luhn(number)) {
                    paySessions.remove(c.groups[1]);
                    if (session.order == null) {
                        Map<String, Object> card = obj("id", nextCard++, "number", "**** **** **** " + number.substring(number.length() - 4),
                                "isDefault", session.customer.cards.isEmpty(), "isVerified", true);
                        session.customer.cards.add(card);
                    } else if (session.order.status.equals("unpaid")) {
                        settle(session.order);
                    }
                    return Reply.html("<html><body><p>Done.</p><script>TaxiAdminWFP.closeActivity();</script></body></html>");
                }
                error = "<p>Check the card number.</p>";
            }
            String what = session.order == null ? "Add a card"
                    : String.format(Locale.US, "Pay %.2f %s for trip %d", session.order.cost - session.order.bonus, s.currency, session.order.id);
            return Reply.html("<html><body><h1>" + what + "</h1>" + error + "<form method=\"post\">"
                    + "<input name=\"number\" placeholder=\"Card number\"><button type=\"submit\">OK</button></form></body></html>");
        }
        throw new Fail(404, "not_found", "No such page");
    }

    /** A stored profile photo, or a plain square whose colour comes from the picture's name. */
    private Reply picture(String kind, String name) {
        if (kind.equals("profile")) {
            for (Customer x : customers)
                if (x.img != null && x.img.endsWith("/" + name)) return new Reply(200, x.photoType, x.photo);
            throw new Fail(404, "not_found", "No such photo");
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}
