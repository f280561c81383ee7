/*
 * Holds one address or map location, made of text parts such as country, city, street, house and
 * point plus coordinates, rating, distance and a data-type code, and passes it between Android
 * components as a Parcelable. Getters turn null into an empty string, and the is...Exist checks
 * build on those getters. placeConstructor turns the parts into a main line and a secondary line,
 * consulting the map type and city from TaxiService, and falls back to rounded coordinates when
 * there is no text. writeToParcel and the private Parcel constructor must handle the fields in the
 * same order through the length-prefixed UTF-8 helpers.
 */
package org.ta.easy.activity.autocompleate.old;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.newgeo.NewGeocode;

/**
 * Общий обьект адреса - локации
 */

public class AddressPush implements Parcelable {
    /**
     * Every text field starts as "", so getters and the parcel helpers see empty text rather than
     * null unless a setter passes null.
     */
    private String _PlaceId = "";
    private String _OneStr = "";
    private String _Country = "";
    private String _City = "";
    private String _Street = "";
    private String _House = "";
    private String _Entrance = "";
    private String _Housing = "";
    private String _Room = "";
    private String _Point = "";
    private String _PostalCode = "";
    /**
     * Not written to the Parcel and not copied by the copy constructor, so it comes back empty
     * after either one.
     */
    private String _PlaceName = "";
    private double _Latitude = 0;
    private double _Longitude = 0;
    /**
     * Has no setter; it only changes through the copy constructor and unparceling.
     */
    private double _Rating;
    private int _DistanceToPoint;
    private int dataType;
    /**
     * Like _PlaceName, this is neither parceled nor copied, so it is null after unparceling or
     * copying.
     */
    NewGeocode newGeocode;
    public AddressPush() {
    }

    /**
     * Sets only city, street and coordinates; the other text parts stay "".
     */
    public AddressPush(String city, String street, double lat, double lon) {
        _City = city;
        _Street = street;
        _Latitude = lat;
        _Longitude = lon;
    }
    /**
     * Builds an address from one free-text line, which placeConstructor uses as the main line when
     * neither point nor street gives text.
     */
    public AddressPush(String oneStr) {
        _OneStr = oneStr;
    }

    /**
     * Selects which of placeConstructor's two lines is returned: POINT has ordinal 0 and gives the
     * main line, ADDRESS has ordinal 1 and gives the secondary line.
     */
    public enum Place {
        POINT,
        ADDRESS
    }

    public void set_PlaceName(String _PlaceName) {
        this._PlaceName = _PlaceName;
    }

    public String get_PlaceName() {
        return _PlaceName;
    }

    /**
     * Copies every field except _PlaceName and newGeocode, which stay at their defaults in the
     * copy.
     */
    protected AddressPush(AddressPush instance){
        this._PlaceId = instance._PlaceId;
        this._OneStr = instance._OneStr;
        this._Country = instance._Country;
        this._City = instance._City;
        this._Street = instance._Street;
        this._House = instance._House;
        this._Entrance=instance._Entrance;
        this._Housing = instance._Housing;
        this._Room = instance._Room;
        this._Point = instance._Point;
        this._PostalCode = instance._PostalCode;
        this._Latitude  = instance._Latitude;
        this._Longitude = instance._Longitude;
        this._Rating = instance._Rating;
        this._DistanceToPoint = instance._DistanceToPoint;
        this.dataType = instance.dataType;
    }

    public String getPlaceId() {
        return _PlaceId;
    }

    public void setPlaceId(String _PlaceId) {
        this._PlaceId = _PlaceId;
    }

    /**
     * Delegates to the four-argument constructor first, then adds house and entrance.
     */
    public AddressPush(String city, String street, String house, String entrance, double lat, double lon) {
        this(city,street,lat,lon);
        _House = house;
        _Entrance = entrance;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getOneStr() {
        return _OneStr;
    }

    public void setOneStr(String _OneStr) {
        this._OneStr = _OneStr;
    }

    public String getCity() {
        // Turns null into "", so callers can compare and format without null checks.
        return _City != null && !_City.isEmpty() ? _City : "";
    }

    public void setCity(String _City) {
        this._City = _City;
    }

    public boolean isCityExist(){
        // getCity never returns null, so this is only a non-empty check; unlike the street and
        // house checks, it does not reject the literal text "null".
        return getCity() != null && !getCity().isEmpty();
    }

    public boolean checkCityNoEquals(String otherCity) {
        // The comparison ignores case, so "abc" against "ABC" counts as equal and returns false,
        // while a null argument counts as unequal and returns true.
        return !getCity().equalsIgnoreCase(otherCity);
    }

    public String getStreet() {
        return _Street != null && !_Street.isEmpty() ? _Street : "";
    }

    public void setStreet(String _Street) {
        this._Street = _Street;
    }

    public boolean isStreetExist(){
        // Also treats the literal text "null" as missing, so a street stored as "null" is not
        // counted by placeConstructor's checks.
        return getStreet() != null && !getStreet().equals("null") && !getStreet().isEmpty();
    }

    public String getHouse() {
        return _House != null && !_House.isEmpty() ?_House : "";
    }

    public void setHouse(String _House) {
        this._House = _House;
    }

    public boolean isHouseExist(){
        return getHouse() != null && !getHouse().equals("null") && !getHouse().isEmpty();
    }

    public void setPostalCode(String _PostalCode) {
        this._PostalCode = _PostalCode;
    }

    public void setEntrance(String _Entrance) {
        this._Entrance = _Entrance;
    }

    public String getEntrance() {
        return _Entrance != null && !_Entrance.isEmpty() ? _Entrance : "";
    }

    public void setHousing(String _Housing) {
        this._Housing = _Housing;
    }

    public String getHousing() {
        return _Housing != null && !_Housing.isEmpty() ? _Housing : "";
    }

    public void setRoom(String _Room) {
        this._Room = _Room;
    }

    public String getRoom() {
        return _Room != null && !_Room.isEmpty() ? _Room : "";
    }

    public String getPoint() {
        return _Point != null && !_Point.isEmpty() ? _Point : "";
    }

    public void setPoint(String _Point) {
        this._Point = _Point;
    }

    public boolean isPointExist(){
        // Unlike the other checks, this one treats whitespace-only text such as "  " as missing.
        return getPoint() != null && !getPoint().isEmpty() && !getPoint().trim().isEmpty();
    }

    /**
     * принудительно округление до 5 знака после запятой
     * @param num - числовое значение
     * @return - округленное значение
     */
    private double roundResult(double num){
        // Math.rint rounds halves to even at the fifth decimal: 55.751234567 scales to
        // 5575123.4567, rints to 5575123 and divides back to 55.75123.
        return Math.rint(num * 100000.0) / 100000.0;
    }

    public double getLatitudeRound() {
        return roundResult(_Latitude);
    }

    public double getLatitude() {
        return _Latitude;
    }

    public void setLatitude(double _Latitude) {
        this._Latitude = _Latitude;
    }

    public double getLongitudeRound() {
        return roundResult(_Longitude);
    }

    public double getLongitude() {
        return _Longitude;
    }

    public LatLng getLatitudeLongitude() {
        // Builds a new LatLng on every call from the raw, unrounded coordinates.
        return new LatLng(_Latitude, _Longitude);
    }

    public void setLongitude(double _Longitude) {
        this._Longitude = _Longitude;
    }

    public String getCountry() {
        return _Country != null && !_Country.isEmpty() ? _Country : "";
    }

    public void setCountry(String _Country) {
        this._Country = _Country;
    }

    public int getDistanceToPoint() {
        return _DistanceToPoint;
    }

    public void setDistanceToPoint(int _DistanceToPoint) {
        this._DistanceToPoint = _DistanceToPoint;
    }

    @Override
    public String toString() {
        // Leaves out place id, housing, room, postal code, place name and distance.
        return "AddressPush{" +
                "oneStr='" + _OneStr + '\'' +
                ", country='" + _Country + '\'' +
                ", city='" + _City + '\'' +
                ", street='" + _Street + '\'' +
                ", house='" + _House + '\'' +
                ", entrance='" + _Entrance + '\'' +
                ", point='" + _Point + '\'' +
                ", latitude=" + _Latitude +
                ", longitude=" + _Longitude +
                ", rating=" + _Rating +
                ", data_type=" + dataType +
                '}';
    }

    /**
     * Asks the platform Geocoder for at most one address at the given point and blocks the calling
     * thread during the lookup. It returns the first result, or null when the list is null or
     * empty or an IOException occurs, and it does not touch this object's fields.
     */
    public Address getAddressByLatLang(LatLng latLng, Context context){
        Geocoder geocoder = new Geocoder(context);
        List<Address> addressesList;
        try {
            addressesList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addressesList != null && !addressesList.isEmpty() ? addressesList.get(0) : null ;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a two-line label and returns the line selected by place. With a point, the point is
     * the main line; without one, street plus house is the main line. An empty main line falls
     * back to the one-line text, and then to the city on maps that are not OSM. For example,
     * street "Lenina", house "5" and no point give POINT → "Lenina 5".
     */
    public String placeConstructor(Place place){
        String[] arrayString = new String[2];
        // если есть точка, то делаем ее мейном, а поздало все четко вниз
        if(isPointExist()){

            arrayString[0] = getPoint();
            // если есть дом, тогда приклеиваем сначало его потом сити
            if(isHouseExist())
                arrayString[1] = String.format("%s %s", getStreet() , getHouse());
            else
                arrayString[1] = getStreet();

            // если есть сити и он не равно администраивному сити, то выведем его в low назад
            // если сервис не на OSM
            if(!TaxiService.getInstance().getSettings().getMapType().name().equals("OSM") && isCityExist() && checkCityNoEquals(TaxiService.getInstance().getCity()))
                arrayString[1] = String.format("%s %s",arrayString[1], getCity());

        } else {
            // если есть дом, тогда приклеиваем сначало его потом сити
            if (isHouseExist())
                arrayString[0] = String.format("%s %s", getStreet(), getHouse());
            else
                arrayString[0] = getStreet();
            // Если сервис не на OSM
            if (!TaxiService.getInstance().getSettings().getMapType().name().equals("OSM") && isCityExist())
                arrayString[1] = getCity();

            if(!isHouseExist() && !isStreetExist() && !isCityExist())
                arrayString[1] = String.format("lat: %1$s lon: %2$s", getLatitudeRound(), getLongitudeRound());
        }

        // Reached when neither point nor street gave any text.
        if (arrayString[0].equals("")) {
            arrayString[1] = String.format("lat: %1$s lon: %2$s", getLatitudeRound(), getLongitudeRound());
            if (getOneStr() != null) {
                arrayString[0] = getOneStr();
                // Each link of the settings chain is checked for null here before the map type
                // name is compared.
                if (TaxiService.getInstance().getSettings() != null &&
                        TaxiService.getInstance().getSettings().getMapType() != null &&
                        TaxiService.getInstance().getSettings().getMapType().name() != null) {
                    if(!TaxiService.getInstance().getSettings().getMapType().name().equals("OSM"))
                        if(arrayString[0].equals(""))
                            arrayString[0] = getCity();
                }
            }
        }

        if(arrayString[1] == null)
            arrayString[1] = String.format("lat: %1$s lon: %2$s", getLatitudeRound(), getLongitudeRound());

        // From here the secondary line is always the rounded coordinates, and the next check
        // blanks it whenever the main line has text. So ADDRESS returns something like "lat:
        // 55.75123 lon: 37.61789" only for a location with no usable text, and "" otherwise.
        arrayString[1] = String.format("lat: %1$s lon: %2$s", getLatitudeRound(), getLongitudeRound());
        // координаты остаются только при пустой основной строке
        if(!arrayString[0].equals(""))
            arrayString[1] = "";

        return arrayString[place.ordinal()];

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int type) {
        // The write order here must match the read order in the Parcel constructor exactly, so a
        // new field has to go into the same place in both.
        writeString(parcel, _PlaceId);
        writeString(parcel, _OneStr);
        writeString(parcel, _Country);
        writeString(parcel, _City);
        writeString(parcel, _Street);
        writeString(parcel, _House);
        writeString(parcel, _Entrance);
        writeString(parcel, _Housing);
        writeString(parcel, _Room);
        writeString(parcel, _Point);
        writeString(parcel, _PostalCode);

        // The numbers follow the strings: three doubles, then two ints.
        parcel.writeDouble(_Latitude);
        parcel.writeDouble(_Longitude);
        parcel.writeDouble(_Rating);
        parcel.writeInt(_DistanceToPoint);
        parcel.writeInt(dataType);

    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A string written from null comes
     * back as "", so text fields are never null after unparceling.
     */
    private AddressPush(Parcel in) {
        _PlaceId = readString(in);
        _OneStr = readString(in);
        _Country = readString(in);
        _City = readString(in);
        _Street = readString(in);
        _House = readString(in);
        _Entrance = readString(in);
        _Housing = readString(in);
        _Room = readString(in);
        _Point = readString(in);
        _PostalCode = readString(in);

        _Latitude = in.readDouble();
        _Longitude = in.readDouble();
        _Rating = in.readDouble();
        _DistanceToPoint = in.readInt();
        dataType = in.readInt();
    }

    private String readString(Parcel in){
        // The explicit length lets the array be allocated at the exact size, because readByteArray
        // needs an array of the stored length.
        int bytesLength = in.readInt();
        byte[] bytes = new byte[bytesLength];
        in.readByteArray(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Writes the UTF-8 byte count and then the bytes. Counting bytes rather than characters keeps
     * the length right for non-ASCII text: a 5-letter Cyrillic word takes 10 bytes.
     */
    private void writeString(Parcel parcel, String s){
        if(s != null){
            byte[] strBytes = s.getBytes(StandardCharsets.UTF_8);
            parcel.writeInt(strBytes.length);
            parcel.writeByteArray(strBytes);
        } else {
            // A null string is written as an empty array, so it reads back as "".
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[]{});
        }
    }

    /**
     * Needed for Parcelable; it sends unparceling through the private Parcel constructor.
     */
    public static final Creator<AddressPush> CREATOR = new Creator<AddressPush>() {
        @Override
        public AddressPush createFromParcel(Parcel in) {
            return new AddressPush(in);
        }

        @Override
        public AddressPush[] newArray(int size) {
            return new AddressPush[size];
        }
    };

    /**
     * Returns whatever setAddressNew last stored, or null.
     */
    public NewGeocode getAddressNew() {
        return newGeocode;
    }

    public void setAddressNew(NewGeocode newGeocode) {
        this.newGeocode = newGeocode;
    }
}
