/*
 * Holds a taxi service's tariff list and its list of paid additional options, built from a JSON
 * object with "tarif" and "add_tariffs" arrays, from a database cursor holding that JSON, or from
 * ready-made lists. The raw JSON text is kept so that getContentValues can store it and the Cursor
 * constructor can rebuild the whole object from it. The outer class and both nested classes are
 * Parcelables. Each writes strings as a UTF-8 byte count followed by the bytes, so a null string
 * comes back as an empty one. Lookups go through getTariff, which searches by car type, and
 * getAdditional, which takes a list position.
 */
package org.ta.easy.instances;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.bd_data.settings.AdditionalOption;

public class TaxiServiceTariffs implements Parcelable {

    /**
     * Field initializers run before this body, so both lists already exist when readTypedList
     * fills them. The read order of json, then tariffs, then additionals mirrors writeToParcel.
     */
    private TaxiServiceTariffs(Parcel in) {
        json = readString(in);
        in.readTypedList(_listTariff, Tariff.CREATOR);
        in.readTypedList(_listAdd, Additional.CREATOR);
    }

    /**
     * One tariff entry, read from a JSON item, from a database Tariff row or from a parcel. Every
     * value except the id is kept as a string.
     */
    public static class Tariff implements Parcelable {

        private int _id;
        private String _name;
        private final String _carType;

        private String _order_type_in_app, _img, _note, _description;
        /**
         * Missing keys fall back to id 0, order type "0", image "-1" and an empty note and
         * description. Name and car type become empty strings when absent, as org.json's optString
         * returns "" by default.
         */
        Tariff(JSONObject json) {
            _id = json.optInt("id", 0);
            _name = json.optString("name");
            _carType = json.optString("car_type");
            _order_type_in_app = json.optString("order_type_in_app", "0");
            _img = json.optString("img", "-1");
            _note = json.optString("note", "");
            _description = json.optString("description", "");


        }




        /**
         * Car type and order type are converted with String.valueOf, for example 2 becomes "2", so
         * getTariff compares car types as text whichever source built the tariff.
         */
        public Tariff(org.ta.easy.bd_data.settings.Tariff tFrom) {
            _id = tFrom.getId();
            _name = tFrom.getName();
            _carType = String.valueOf(tFrom.getCarType());
            _order_type_in_app = String.valueOf(tFrom.getOrderTypeInApp());
            _img = tFrom.getImg();
            _note = tFrom.getNote();
            _description = tFrom.getDescription();
        }

        public int getId() {
            return _id;
        }

        public void setId(int id) {
            _id = id;
        }

        public String getName() {
            return _name;
        }

        public void setName(String name) {
            this._name = name;
        }

        public String getCarType() {
            return _carType;
        }
        public String getOrder_type_in_app() {
            return _order_type_in_app;
        }
        public String getImg() {
            return _img;
        }
        public String getNote() {
            return _note;
        }
        public String getDescription() {
            return _description;
        }

        @Override
        public String toString() {
            return "Tariff{" +
                    "id=" + _id +
                    ", name='" + _name +
                    "', carType='" + _carType+"', order_type_in_app='"+_order_type_in_app+"', _img='"+_img+"', _note='"+_note+"', _description='"+_description+"'}";
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Id, name, car type, order type, image, note and description go into the parcel.
         * Tariff(Parcel) reads the same fields in the same order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(_id);
            writeString(dest, _name);
            writeString(dest, _carType);
            writeString(dest, _order_type_in_app);
            writeString(dest, _img);
            writeString(dest, _note);
            writeString(dest, _description);
        }

        protected Tariff(Parcel in) {
            _id = in.readInt();
            _name = readString(in);
            _carType = readString(in);
            _order_type_in_app = readString(in);
            _img = readString(in);
            _note = readString(in);
            _description = readString(in);
        }

        /**
         * Reads the length written by writeString, then a byte array of exactly that size, because
         * Parcel.readByteArray needs the target sized to the stored array. A length of 0 yields
         * "".
         */
        private String readString(Parcel in) {
            int charachtersLength = in.readInt();
            byte[] charactersBytes = new byte[charachtersLength];
            in.readByteArray(charactersBytes);
            return new String(charactersBytes, StandardCharsets.UTF_8);
        }

        /**
         * A null value is written as length 0 with an empty array, so after a round trip null and
         * "" cannot be told apart.
         */
        private void writeString(Parcel parcel, String value) {
            if (value != null) {
                byte[] charactersBytes = value.getBytes(StandardCharsets.UTF_8);
                parcel.writeInt(charactersBytes.length);
                parcel.writeByteArray(charactersBytes);
            } else {
                parcel.writeInt(0);
                parcel.writeByteArray(new byte[0]);
            }
        }

        public static final Parcelable.Creator<Tariff> CREATOR = new Parcelable.Creator<Tariff>() {
            @Override
            public Tariff createFromParcel(Parcel source) {
                return new Tariff(source);
            }

            @Override
            public Tariff[] newArray(int size) {
                return new Tariff[size];
            }
        };
    }


    /**
     * A paid extra option whose numeric value is read from "sum"; isPercents tells whether its
     * type marks it as a percentage.
     */
    public static class Additional implements Parcelable {

        private final int _Id;
        private final String _name;

        private final double _value;
        private final int _type;

        /**
         * The value defaults to 0 when "sum" is missing. The type also defaults to 0, for which
         * isPercents returns false.
         */
        Additional(JSONObject json) {
            _Id = json.optInt("id", 0);
            _name = json.optString("name");


            _value = json.optDouble("sum", 0);
            _type  = json.optInt("type", 0);
        }

        public Additional(AdditionalOption dbAdditionalOption) {
            _Id = dbAdditionalOption.getId();
            _name = dbAdditionalOption.getName();
            _value = dbAdditionalOption.getValue();
            _type = dbAdditionalOption.getType();
        }
        public int getId() {
            return _Id;
        }

        public String getName() {
            return _name;
        }

        public double getValue() {
            return _value;
        }


        /**
         * Returns true only when the type is 1; 0 and any other type return false.
         */
        public boolean isPercents(){
           return _type == 1;
        }

        @Override
        public String toString() {
            return "Additional{" +
                    "id=" + _Id +
                    ", name='" + _name +
                    "', value='" + _value + "'}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private String readString(Parcel in) {
            int charachtersLength = in.readInt();
            byte[] charactersBytes = new byte[charachtersLength];
            in.readByteArray(charactersBytes);
            return new String(charactersBytes, StandardCharsets.UTF_8);
        }

        private void writeString(Parcel parcel, String value) {
            if (value != null) {
                byte[] charactersBytes = value.getBytes(StandardCharsets.UTF_8);
                parcel.writeInt(charactersBytes.length);
                parcel.writeByteArray(charactersBytes);
            } else {
                parcel.writeInt(0);
                parcel.writeByteArray(new byte[0]);
            }
        }

        /**
         * Fields are written as id, value, name, type, and Additional(Parcel) reads them in that
         * same order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(_Id);
            dest.writeDouble(_value);
            writeString(dest, _name);
            dest.writeInt(_type);
        }

        Additional(Parcel in) {
            this._Id = in.readInt();
            this._value = in.readDouble();
            this._name = readString(in);
            this._type = in.readInt();
        }

        public static final Creator<Additional> CREATOR = new Creator<Additional>() {
            @Override
            public Additional createFromParcel(Parcel source) {
                return new Additional(source);
            }

            @Override
            public Additional[] newArray(int size) {
                return new Additional[size];
            }
        };
    }



    /**
     * Raw JSON the object was built from. It stays null when the object is built from a list or
     * with the no-arg constructor; getContentValues then stores null, and a parcel round trip
     * turns it into "".
     */
    private String json;
    private final List<Tariff> _listTariff = new ArrayList<>();
    private final List<Additional> _listAdd = new ArrayList<>();

    public TaxiServiceTariffs() {

    }

    /**
     * Copies the given list element by element, so later changes to the caller's list do not reach
     * this one. The additional list stays empty and json stays null.
     */
    public TaxiServiceTariffs(List<Tariff> tariffs) {
        _listTariff.clear();
        for (int i = 0; i < tariffs.size(); i++) {
            _listTariff.add(tariffs.get(i));
        }
    }

    /**
     * The whole object is kept as text first. Items in either array that are not JSON objects are
     * skipped, and a missing array leaves that list empty.
     */
    public TaxiServiceTariffs(JSONObject taxiJson) {
        json = taxiJson.toString();

        JSONArray list = taxiJson.optJSONArray("tarif");
        JSONArray listAdd = taxiJson.optJSONArray("add_tariffs");
        if(list!=null) {
            if (list.length() > 0) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.optJSONObject(i);

                    if (item != null) _listTariff.add(new Tariff(item));
                }
            }
        }
        if(listAdd!=null) {
            if (listAdd.length() > 0) {
                for (int i = 0; i < listAdd.length(); i++) {
                    JSONObject itemAdd = listAdd.optJSONObject(i);
                    if (itemAdd != null) _listAdd.add(new Additional(itemAdd));
                }
            }
        }
    }

    /**
     * Expects column 0 to hold the JSON text, such as the value getContentValues stores under
     * "title"; malformed text throws JSONException.
     */
    public TaxiServiceTariffs(Cursor cursor) throws JSONException {
        this(new JSONObject(cursor.getString(0)));
    }

    /**
     * Builds a row with "val" set to "tariff" and the JSON text in "title". Only the raw JSON is
     * stored, so lists changed later through setAdditionalList are not part of the row.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("val", "tariff");
        cv.put("title", json);
        return cv;
    }

    /**
     * Returns the live list, so edits made by the caller change this object.
     */
    public List<Tariff> getTariffList() {
        return _listTariff;
    }

    /**
     * Starts with the first tariff as a default and replaces it with each tariff whose car type
     * text equals carType, so the last match wins. For example, with car types "1", "2", "1",
     * carType 1 gives index 2 and carType 5 gives index 0. An empty list throws inside the try and
     * yields null.
     */
    public Tariff getTariff(int carType) {
        Tariff result;
        try {

            result = _listTariff.get(0);
            for (int i = 0; i < _listTariff.size(); i++) {
                if (_listTariff.get(i).getCarType().equals(String.valueOf(carType))) {
                    result = _listTariff.get(i);
                }
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    public List<Additional> getAdditionalList() {
        return _listAdd;
    }

    /**
     * Replaces the contents rather than the list reference, so lists handed out earlier by
     * getAdditionalList see the new items.
     */
    public void setAdditionalList(List<Additional> AddList) {
        _listAdd.clear();
        for (int i = 0; i < AddList.size(); i++) {
            _listAdd.add(AddList.get(i));
        }
    }

    /**
     * addType is used as a position in the list and is not compared with any option's type. For
     * example, 0 returns the first option, while -1 or a value equal to the size returns null.
     */
    public Additional getAdditional(int addType) {
        // not init or id error
        if ((addType < 0) || (addType >= _listAdd.size())) return null;

        return _listAdd.get(addType);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of json, tariffs, then additionals must match TaxiServiceTariffs(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeString(dest, json);
        dest.writeTypedList(_listTariff);
        dest.writeTypedList(_listAdd);
    }

    private String readString(Parcel in) {
        int charachtersLength = in.readInt();
        byte[] charactersBytes = new byte[charachtersLength];
        in.readByteArray(charactersBytes);
        return new String(charactersBytes, StandardCharsets.UTF_8);
    }

    private void writeString(Parcel parcel, String value) {
        if (value != null) {
            byte[] charactersBytes = value.getBytes(StandardCharsets.UTF_8);
            parcel.writeInt(charactersBytes.length);
            parcel.writeByteArray(charactersBytes);
        } else {
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[0]);
        }
    }

    public static final Creator<TaxiServiceTariffs> CREATOR = new Creator<TaxiServiceTariffs>() {
        @Override
        public TaxiServiceTariffs createFromParcel(Parcel in) {
            return new TaxiServiceTariffs(in);
        }

        @Override
        public TaxiServiceTariffs[] newArray(int size) {
            return new TaxiServiceTariffs[size];
        }
    };


}
