/*
 * Holds one order as a Gson-mapped record: each @SerializedName gives the JSON key a field is read
 * from and written to, and @Expose marks it for a Gson built to honour that annotation. Most
 * members are plain accessors, but two groups carry logic. getRoad and isRoadExist read route
 * points by index and fall back to an empty Geocode when the index is out of range. The adress_j
 * list holds one JSON object per address as text. Every putAdr_* method parses the entry at an
 * index, changes one key, serialises it again and writes it back through replaceAdress_j, while
 * the getAdr_* and getLocation methods only parse.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.auction.auction.data.Auction;
import org.ta.easy.instances.PreOrderTime;
import org.ta.easy.utils.parse_json.classes.Car;
import org.ta.easy.utils.parse_json.classes.Driver;
import org.ta.easy.utils.parse_json.classes.Geocode;
import org.ta.easy.utils.parse_json.classes.Point;

public class OrderDB {

    /**
     * Starts at -1, so an order built in code has a non-null id before setId_order or
     * deserialisation supplies one.
     */
    @SerializedName("id")
    @Expose
    private Integer id_order = -1;
    @SerializedName("generalTime")
    @Expose
    private Long general_time;
    @SerializedName("status")
    @Expose
    String status;
    @SerializedName("active")
    @Expose
    private boolean active = false;
    @SerializedName("chatRoomId")
    @Expose
    private Integer chatRoomId;
    @SerializedName("car")
    @Expose
    private Car car=null;
    @SerializedName("driver")
    @Expose
    private Driver driver=null;
    @SerializedName("baseCost")
    @Expose
    private Double baseCost;
    @SerializedName("distance_fact")
    @Expose
    private Double distance_fact;
    @SerializedName("freeWaitTime")
    @Expose
    private Long freeWaitTime;
    @SerializedName("waitTime")
    @Expose
    private Integer waitTime;
    @SerializedName("route")
    @Expose
    Route route;
    @SerializedName("canceledReason")
    @Expose
    CanceledReason canceledReason;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("arrivalAt")
    @Expose
    private String arrivalAt;
    @SerializedName("arrivedAt")
    @Expose
    private String arrivedAt;
    @SerializedName("advancedAt")
    @Expose
    private String advancedAt;
    /**
     * Defaults to "cash" until a payload or setPayment_type says otherwise.
     */
    @SerializedName("paymentType")
    @Expose
    private String payment_type = "cash";
    @SerializedName("receiptLink")
    @Expose
    private String receiptLink;
    @SerializedName("additionalCost")
    @Expose
    Double additionalCost;
    @SerializedName("id_car")
    @Expose
    private Integer id_car;
    @SerializedName("tariff_car")
    @Expose
    private String tariff_car;

    @SerializedName("time_on_post")
    @Expose
    private Integer time_on_post;
    /**
     * Starts at zero rather than null so getCost can compare it without unboxing a null; negatives
     * are clamped only when read.
     */
    @SerializedName("cost")
    @Expose
    private Double cost = 0.0;
    @SerializedName("time_wait_fact")
    @Expose
    private Long time_wait_fact;
    @SerializedName("price_fact")
    @Expose
    private Double price_fact;
    @SerializedName("use_bonus")
    @Expose
    private Boolean use_bonus=false;
    @SerializedName("bonus")
    @Expose
    private Double bonus=0.0;
    /**
     * Starts as an empty mutable list, unlike additionalOptions below, which stays null until it
     * is set or deserialised.
     */
    @SerializedName("add_tariff")
    @Expose
    private List<Integer> add_tariff = new ArrayList<>();
    @SerializedName("additionalOptions")
    @Expose
    List<Integer> additionalOptions;

    /**
     * A fresh instance per order, so getPre_order_time returns a non-null object unless a setter
     * or payload replaces it.
     */
    @SerializedName("pre_order_time")
    @Expose
    private PreOrderTime pre_order_time= new PreOrderTime();

    @SerializedName("comment")
    @Expose
    private String comment = "";

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("distance")
    @Expose
    private String distance;



    /**
     * Starts at -1, like id_order, until a real value is set.
     */
    @SerializedName("customerId")
    @Expose
    private Integer customerId = -1;

    @SerializedName("auction")
    @Expose
    private Auction auction=null;

    @SerializedName("room")
    @Expose
    private String room = "";

    /**
     * Each element is the text of a JSON object, not a parsed object. The accessors below read the
     * keys "main", "secondary", "coordinate" or "coords", and a nested "geocode" object. Any index
     * passed to them must be below size(), because list access errors are not caught.
     */
    @SerializedName("adress_j")
    @Expose
    private List<String> adress_j = new ArrayList<>();

    @SerializedName("entrance")
    @Expose
    private String entrance = "";

    @SerializedName("housing")
    @Expose
    private String housing = "";


    /**
     * Returns the geocode of route point i, or a new empty Geocode when isRoadExist rejects i, so
     * callers never get null for an out-of-range index.
     */
    public Geocode getRoad(int i) {
        if (isRoadExist(i)) {
            return route.getPoints().get(i).getGeocode();
        } else return new Geocode();
    }
    /**
     * True only when a route exists, has at least one point, and i is no greater than the last
     * index.
     */
    public boolean isRoadExist(int i) {
        if (route == null || route.getPoints().isEmpty()) {
            return false;
        }
        // For example, with 3 points, i = 2 gives 2 >= 2 and returns true, while i = 3 gives
        // false.
        if (route.getPoints().size() - 1 >= i) {
            return true;
        } else {
            return false;
        }


    }


    public Auction getAuction() {
        return auction;
    }

    public void setAuction(Auction auction) {
        this.auction = auction;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public CanceledReason getCanceledReason() {
        return canceledReason;
    }

    public void setCanceledReason(CanceledReason canceledReason) {
        this.canceledReason = canceledReason;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getReceiptLink() {
        return receiptLink;
    }

    public void setReceiptLink(String receiptLink) {
        this.receiptLink = receiptLink;
    }

    public Double getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(Double additionalCost) {
        this.additionalCost = additionalCost;
    }

    public Integer getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(Integer chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }

    public Long getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(Long freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getArrivedAt() {
        return arrivedAt;
    }

    public void setArrivedAt(String arrivedAt) {
        this.arrivedAt = arrivedAt;
    }

    public String getArrivalAt() {
        return arrivalAt;
    }

    public void setArrivalAt(String arrivalAt) {
        this.arrivalAt = arrivalAt;
    }

    public String getAdvancedAt() {
        return advancedAt;
    }

    public void setAdvancedAt(String advancedAt) {
        this.advancedAt = advancedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Driver getDriver() {
        return driver;
    }

    public Integer getId_car() {
        return id_car;
    }

    public void setId_car(Integer id_car) {
        this.id_car = id_car;
    }

    public Double getBonus() {
        return bonus;
    }

    public void setBonus(Double bonus) {
        this.bonus = bonus;
    }

    public Double getBaseCost() {
        return baseCost;
    }

    public void setBaseCost(Double baseCost) {
        this.baseCost = baseCost;
    }

    public List<Integer> getAdditionalOptions() {
        return additionalOptions;
    }

    public void setAdditionalOptions(List<Integer> additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public Integer getId_order() {
        return id_order;
    }

    public Car getCar() {
        return car;
    }

    public Integer getTime_on_post() {
        return time_on_post;
    }

    /**
     * Clamps a negative stored cost to 0.0 and saves the clamp back into the field, so a cost of
     * -15.0 reads as 0.0 now and in every later read.
     */
    public Double getCost() {
        if (cost < 0){cost = 0.0;}
        return cost;
    }

    public Double getPrice_fact() {
        return price_fact;
    }

    public Double getDistance_fact() {
        return distance_fact;
    }

    public Boolean getUse_bonus() {
        return use_bonus;
    }

    public List<Integer> getAdd_tariff() {
        return add_tariff;
    }

    public Long getGeneral_time() {
        return general_time;
    }

    public String getStatus() {
        return status;
    }

    public PreOrderTime getPre_order_time() {
        return pre_order_time;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public Long getTime_wait_fact() {
        return time_wait_fact;
    }

    public String getTariff_car() {
        return tariff_car;
    }

    public String getTime() {
        return time;
    }

    public void setAdd_tariff(List<Integer> add_tariff) {
        this.add_tariff = add_tariff;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistance_fact(Double distance_fact) {
        this.distance_fact = distance_fact;
    }

    public void setGeneral_time(Long general_time) {
        this.general_time = general_time;
    }


    public void setCar(Car car) {
        this.car = car;
    }

    public void setId_order(Integer id_order) {
        this.id_order = id_order;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPre_order_time(PreOrderTime pre_order_time) {
        this.pre_order_time = pre_order_time;
    }


    public void setPrice_fact(Double price_fact) {
        this.price_fact = price_fact;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setTariff_car(String tariff_car) {
        this.tariff_car = tariff_car;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_on_post(Integer time_on_post) {
        this.time_on_post = time_on_post;
    }

    public void setTime_wait_fact(Long time_wait_fact) {
        this.time_wait_fact = time_wait_fact;
    }


    public void setUse_bonus(Boolean use_bonus) {
        this.use_bonus = use_bonus;
    }

    public String getHousing() {
        return housing;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }


    /**
     * Stores the caller's list reference as it is, so later addAdress_j, replaceAdress_j and
     * putAdr_* calls change that same list.
     */
    public void setAdress_j(List<String> adress_j) {
        this.adress_j = adress_j;
    }

    public List<String> getAdress_j() {
        return adress_j;
    }

    public void addAdress_j(String adress_j) {
        this.adress_j.add(adress_j);
    }

    public void clearAdress_j(String adress_j) {
        this.adress_j.clear();
    }

    /**
     * Writes value at position when the slot exists, or appends it when position equals the
     * current size. Any larger position changes nothing. With 2 entries, position 1 overwrites, 2
     * appends, and 5 is ignored.
     */
    public void replaceAdress_j(int position, String value) {
        if (position < this.adress_j.size())
            this.adress_j.set(position, value);
        // This check runs after the set branch, but a set leaves the size unchanged, so one call
        // never both overwrites and appends.
        if (position == this.adress_j.size())
            this.adress_j.add(value);
    }

    /**
     * Parses the entry and returns its "main" text, or "" when the key is absent. Text that is not
     * a JSON object becomes a RuntimeException.
     */
    public String getAdr_Main(int index) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            return jsonObject.optString("main", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the "secondary" text with missing keys and JSON null both mapped to "".
     */
    public String getAdr_Secondary(int index) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));

            // optString turns a JSON null into the literal text "null", so {"secondary":null}
            // would otherwise show "null". The trim also catches " null ".
            if (jsonObject.optString("secondary", "").trim().equals("null"))
                return "";
            else
                return jsonObject.optString("secondary", "");

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parse, change and write back. The index already exists because get succeeded, so
     * replaceAdress_j always overwrites here and never appends.
     */
    public void putAdr_Main(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            jsonObject.put("main", value);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void putAdr_Secondary(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            jsonObject.put("secondary", value);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets "lat" and "lng" under "coordinate" and leaves every other key of the entry as it was.
     */
    public void putAdr_LatLon(int index, LatLng value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));

            // When "coordinate" holds an object, that object is reused, so keys other than lat and
            // lng survive. When it is JSON null, a new object replaces it.
            if (!jsonObject.optString("coordinate", "").trim().equals("null")) {
                JSONObject coordinate = jsonObject.optJSONObject("coordinate");
                // the key may be missing altogether
                if (coordinate == null) coordinate = new JSONObject();
                coordinate.put("lat", value.latitude);
                coordinate.put("lng", value.longitude);
                jsonObject.put("coordinate", coordinate);
            } else {
                JSONObject coordinate = new JSONObject();
                coordinate.put("lat", value.latitude);
                coordinate.put("lng", value.longitude);
                jsonObject.put("coordinate", coordinate);
            }

            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other geocode setters, this needs an existing "geocode" object: getJSONObject
     * throws when it is missing or not an object, and the RuntimeException then surfaces to the
     * caller.
     */
    public void putAdr_Type(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            // The retrieved object is the one held inside jsonObject, so the put on the next lines
            // changes the parsed entry before it is serialised again.
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("type", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void putAdr_Locality(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("locality", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void putAdr_Street(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("street", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the "building" key. Unlike the type, locality, street and precision setters, this one
     * and the entrance, room, country and region setters catch the JSONException and return, so a
     * missing "geocode" object leaves the entry unchanged and raises no error.
     */
    public void putAdr_House(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("building", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) { }
    }

    public void putAdr_Entrance(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("entrance", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) { }
    }

    public void putAdr_Room(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("apartment", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) { }
    }

    public void putAdr_Country(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("country", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) { }
    }

    public void putAdr_Region(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("region", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) { }
    }

    public void putAdr_Precision(int index, String value) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(index));
            JSONObject geocode = jsonObject.getJSONObject("geocode");
            geocode.put("precision", value);
            jsonObject.put("geocode", geocode);
            replaceAdress_j(index, jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads coordinates from "coordinate", then from "coords" if the first lookup fails. A missing
     * lat or lng defaults to 0, so {"coords":{"lat":5}} gives (5, 0).
     */
    public LatLng getLocation(int position) {
        try {
            JSONObject jsonObject = new JSONObject(adress_j.get(position));
            JSONObject coordinate = jsonObject.getJSONObject("coordinate");
            return new LatLng(coordinate.optDouble("lat", 0), coordinate.optDouble("lng", 0));
        } catch (JSONException e) {
            // The entry is parsed again here. If it is not valid JSON, this parse throws too and
            // is caught below, so the method still ends with (0, 0).
            try {
                JSONObject jsonObject = new JSONObject(adress_j.get(position));
                JSONObject coordinate = jsonObject.getJSONObject("coords");
                return new LatLng(coordinate.optDouble("lat", 0), coordinate.optDouble("lng", 0));
            } catch (JSONException ex) {
            }
            // Reached when neither key holds an object or the entry cannot be parsed, so callers
            // always get a non-null LatLng.
            return new LatLng(0, 0);
        }
    }




}
