/*
 * Models the signed-in customer's profile, meaning contact data, credentials, name parts, counters
 * and avatar, and keeps one shared instance. Instances can be built from a database cursor row, a
 * JSON object or a Parcel. changeClient then copies one of them into the shared instance. The
 * ContentValues builders produce rows for insert, for update or for blanking. writeToParcel and
 * the Parcel constructor use the same field order, and strings are written as a length-prefixed
 * UTF-8 byte array.
 */
package org.ta.easy.instances;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class Customer implements Parcelable {
    /**
     * Created eagerly and never replaced; new data reaches it through changeClient and the
     * setters.
     */
    private static final Customer ourInstance = new Customer();
    private String json;
    private String _phone;
    private String _sms;
    private String _token;
    private String _first_name;
    private String _last_name;
    private String _middle_name;
    private String _email;
    /**
     * Final and set to zero in every constructor; it is neither parceled nor copied.
     */
    private final double _bonusAccount;
    private double _value;
    private boolean _corporate;
    private int _order_true;
    private int _order_false;
    private String _invite;
    private String _avatar;

    public Customer() {
        json = "";
        _first_name = "";
        _last_name = "";
        _middle_name = "";
        _email = "";
        _phone = "";
        _sms = "";
        _bonusAccount = 0.00;
        _value = 0.00;
        _corporate = false;
        _token = "";
    }

    /**
     * The cursor must sit on a row that has all seven columns. The order counts, invite and avatar
     * keep their defaults (0 and null).
     */
    public Customer(Cursor cr) {
        json = "";
        _phone = cr.getString(cr.getColumnIndex("phone"));
        _sms = cr.getString(cr.getColumnIndex("code"));
        _token = cr.getString(cr.getColumnIndex("token"));
        _first_name = cr.getString(cr.getColumnIndex("fname"));
        _last_name = cr.getString(cr.getColumnIndex("lname"));
        _middle_name = cr.getString(cr.getColumnIndex("mname"));
        _email = cr.getString(cr.getColumnIndex("email"));
        _bonusAccount=0;
        _value=0;
        _corporate=false;
    }

    /**
     * Reads must follow the exact order used in writeToParcel; any change on one side must be made
     * on the other as well.
     */
    protected Customer(Parcel in) {
        json = readString(in);
        _phone = readString(in);
        _sms = readString(in);
        _token = readString(in);
        _first_name = readString(in);
        _last_name = readString(in);
        _middle_name = readString(in);
        _email = readString(in);
        // The bonus value is not in the parcel, so it is always 0 after unparceling.
        _bonusAccount=0;
        _value= in.readDouble();
        _corporate= in.readByte() != 0;
        _order_true= in.readInt();
        _order_false= in.readInt();
        _invite = readString(in);
        _avatar = readString(in);
    }
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
    /**
     * Maps JSON keys name, fam, otch, email, corporate, order_true, order_false, img and
     * access_token, and falls back to empty or zero when a key is missing. Phone and code stay
     * empty, so isCustomerKnown is false until they are set. The invite code stays null.
     */
    public Customer(JSONObject val) {
        json = "";
        _phone = "";
        _sms = "";
        _first_name = val.optString("name", "");
        _last_name = val.optString("fam", "");
        _middle_name = val.optString("otch", "");
        _email = val.optString("email", "");
        _bonusAccount=0;
        _value=0;
        _corporate= val.optBoolean("corporate", false);
        _order_true= val.optInt("order_true", 0);
        _order_false= val.optInt("order_false", 0);
        _avatar= val.optString("img", "");
        _token= val.optString("access_token", "");
    }

    public static Customer getInstance() {
        return ourInstance;
    }

    /**
     * Copies everything except json, the invite code and the bonus value, so the target keeps its
     * own invite code.
     */
    public void changeClient(Customer val) {
        _phone = val._phone;
        _sms = val._sms;
        _token = val._token;
        _first_name = val._first_name;
        _last_name = val._last_name;
        _middle_name = val._middle_name;
        _email = val._email;
        _value = val._value;
        _corporate = val._corporate;
        _order_true = val._order_true;
        _order_false = val._order_false;
        _avatar= val._avatar;
    }

    /**
     * Full row including phone, code and token, as used for a new profile record.
     */
    public ContentValues getNewProfileContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("fname", _first_name);
        cv.put("lname", _last_name);
        cv.put("mname", _middle_name);
        cv.put("email", _email);
        cv.put("phone", _phone);
        cv.put("code", _sms);
        cv.put("token", _token);

        return cv;
    }

    /**
     * Leaves this object's fields untouched; it only returns blank values for the caller to write.
     */
    public ContentValues clear() {
        ContentValues cv = new ContentValues();
        cv.put("fname", "");
        cv.put("lname", "");
        cv.put("mname", "");
        cv.put("email", "");
        cv.put("phone", "");
        cv.put("code", "");
        cv.put("token", "");

        return cv;
    }

    /**
     * Only name and email are included, so stored phone, code and token stay unchanged on update.
     */
    public ContentValues getUpdateProfileContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("fname", _first_name);
        cv.put("lname", _last_name);
        cv.put("mname", _middle_name);
        cv.put("email", _email);

        return cv;
    }

    public String getPhone() {
        return _phone;
    }

    public void setPhone(String val) {
        _phone = val;
    }

    public String getCode() {
        return _sms;
    }

    public void setCode(String val) {
        _sms = val;
    }

    public String getToken() {
        return _token;
    }

    public void setToken(String val) {
        _token = val;
    }

    public String getName() {
        return _first_name;
    }

    public void setName(String val) {
        _first_name = val;
    }

    public boolean isNameEmpty() {
        // Also treats the literal text "null", in any case, as empty. The other isXEmpty checks do
        // the same, except isAvatarEmpty.
        return (_first_name == null || _first_name.isEmpty() || _first_name.equalsIgnoreCase("null"));
    }

    public String getLastName() {
        return _last_name;
    }

    public void setLastName(String val) {
        _last_name = val;
    }

    public boolean isLastNameEmpty() {
        return (_last_name == null || _last_name.isEmpty() || _last_name.equalsIgnoreCase("null"));
    }

    public void setMiddleName(String val) {
        _middle_name = val;
    }

    public String getMiddleName() {
        return _middle_name;
    }

    public boolean isMiddleNameEmpty() {
        return (_middle_name == null || _middle_name.isEmpty() || _middle_name.equalsIgnoreCase("null"));
    }

    public String getEmail() {
        return _email;
    }

    public void setEmail(String val) {
        _email = val;
    }

    public boolean isEmailEmpty() {
        return (_email == null || _email.isEmpty() || _email.equalsIgnoreCase("null"));
    }

    public boolean isCustomerEmpty() {
        // Phone and credentials do not count here; a customer with a token but no name is still
        // "empty".
        return (isNameEmpty() && isLastNameEmpty() && isMiddleNameEmpty() && isEmailEmpty());
    }

    public String getAvatar() {
        return _avatar;
    }
    public boolean isAvatarEmpty() {
        return  (_avatar== null || _avatar.isEmpty());
    }

    public boolean isCustomerKnown() {
        // All three, phone, code and token, must be non-null and non-empty.
        return (_phone != null && !_phone.isEmpty() && _sms != null && !_sms.isEmpty() && _token != null && !_token.isEmpty());
    }

    public void setAccountValue(double val) {
        _value = val;
    }

    public double getAccountValue() {
        return _value;
    }

    public boolean isCorporate() {
        return _corporate;
    }

    public void setOrdersComplete(int val) {
        _order_true = val;
    }

    public int getOrdersComplete() {
        return _order_true;
    }

    public void setOrdersCancel(int val) {
        _order_false = val;
    }

    public int getOrdersCancel() {
        return _order_false;
    }


    public String getVersionOS() {
        return Build.VERSION.RELEASE;
    }

    public String getVersionApp() {
        // Fills the pattern positionally, which gives "2.55.321+build:+303210".
        return String.format("%1$s+build:+%2$s", "2.55.321", 303210);
    }

    public String getInviteCode() {
        return _invite;
    }

    public void setInviteCode(String promo) {
        _invite = promo;
    }

    @Override
    public String toString() {
        return "Customer{" +
                "phone='" + _phone + '\'' +
                ", code='" + _sms + '\'' +
                ", name='" + _first_name + '\'' +
                ", lastName='" + _last_name + '\'' +
                ", middleName='" + _middle_name + '\'' +
                ", email='" + _email + '\'' +
                ", accountVal='" + _value + '\'' +
                ", promo='" + _invite + '\'' +
                ", photoFace='" + _avatar +
                "} JSON: [" + json + "]";
    }

    private String readString(Parcel in) {
        // Reads the length prefix first because readByteArray needs an array of exactly the
        // written length. A length of 0 yields "".
        int len = in.readInt();
        byte[] arr = new byte[len];
        in.readByteArray(arr);
        return new String(arr, StandardCharsets.UTF_8);
    }

    private void writeString(Parcel parcel, String val) {
        String s = val;
        if (s != null) {
            byte[] arr = s.getBytes(StandardCharsets.UTF_8);
            parcel.writeInt(arr.length);
            parcel.writeByteArray(arr);
        } else {
            // Null is written as a zero-length array, so it comes back as "" rather than null
            // after a round trip.
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[0]);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the parcel layout read by Customer(Parcel); the bonus value is
        // left out on purpose in both.
        writeString(parcel, json);
        writeString(parcel, _phone);
        writeString(parcel, _sms);
        writeString(parcel, _token);
        writeString(parcel, _first_name);
        writeString(parcel, _last_name);
        writeString(parcel, _middle_name);
        writeString(parcel, _email);
        parcel.writeDouble(_value);
        parcel.writeByte((byte) (_corporate ? 1 : 0));
        parcel.writeInt(_order_true);
        parcel.writeInt(_order_false);
        writeString(parcel, _invite);
        writeString(parcel, _avatar);
    }
}
