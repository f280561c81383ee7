/*
 * A car shown on a map: its id (the marker tag), position, heading and status (1 free, 2 pause,
 * 3 busy or the car of the order), and, for the cars the customer can choose from, the driver's
 * name, phone, call sign and pictures and the car's model, colour and plate. Parcelable so the
 * photo preview can receive it as an extra.
 */
package org.ta.easy.instances;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class Driver implements Parcelable {

    private int id;
    private int status;
    private double lat;
    private double lng;
    private float vector;
    private String driverName;
    private String phone;
    private String imageDriver;
    private String imageCar;
    private String call_sign;
    private String modelCar;
    private String colorCar;
    private String numberCar;

    public Driver() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; a parcel carries no names,
     * so adding or moving a field on one side only shifts every later value, and status would then
     * receive another field's int.
     */
    protected Driver(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        vector = in.readFloat();
        // readString gives back null for a string written as null, so unset driver and car fields
        // stay null after the trip through the parcel.
        driverName = in.readString();
        phone = in.readString();
        imageDriver = in.readString();
        imageCar = in.readString();
        call_sign = in.readString();
        modelCar = in.readString();
        colorCar = in.readString();
        numberCar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: int, int, double, double,
        // float, then the eight strings.
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeFloat(vector);
        dest.writeString(driverName);
        dest.writeString(phone);
        dest.writeString(imageDriver);
        dest.writeString(imageCar);
        dest.writeString(call_sign);
        dest.writeString(modelCar);
        dest.writeString(colorCar);
        dest.writeString(numberCar);
    }

    /**
     * What the map's poll reports of the car; MarkerDrawer redraws a car whose text changed.
     */
    @Override
    public String toString() {
        // Driver and car details are left out, so a change to name, phone, pictures or plate alone
        // gives the same text. For example, a car moving from lat 50.1 to 50.2 changes the text,
        // and so does a new status.
        return "Driver{id=" + id + ", status=" + status + ", lat=" + lat + ", lng=" + lng + ", vector=" + vector + "}";
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a Driver, or an array of them, from an
     * extra.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException; the
     * same holds for setLat and setLng with their Double.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same effect as setStatus; both write the one status field.
     */
    public void set_status(int status) {
        this.status = status;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * A new LatLng is built on each call from the stored doubles; if setLat and setLng were never
     * called it is 0,0.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public float getVector() {
        return vector;
    }

    public void setVector(float vector) {
        this.vector = vector;
    }

    public String getDriverName() {
        return driverName;
    }

    public void set_driverName(String driverName) {
        this.driverName = driverName;
    }

    public void set_phone(String phone) {
        this.phone = phone;
    }

    public String getImageDriver() {
        return imageDriver;
    }

    public void set_imageDriver(String imageDriver) {
        this.imageDriver = imageDriver;
    }

    public String getImageCar() {
        return imageCar;
    }

    public void set_imageCar(String imageCar) {
        this.imageCar = imageCar;
    }

    public String getCallsign() {
        return call_sign;
    }

    public void set_call_sign(String call_sign) {
        this.call_sign = call_sign;
    }

    public String getModelCar() {
        return modelCar;
    }

    public void set_modelCar(String modelCar) {
        this.modelCar = modelCar;
    }

    public String getColor() {
        return colorCar;
    }

    public void set_colorCar(String colorCar) {
        this.colorCar = colorCar;
    }

    public String getNumber() {
        return numberCar;
    }

    public void set_numberCar(String numberCar) {
        this.numberCar = numberCar;
    }
}
