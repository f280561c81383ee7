/*
 * Gson model of the geocode of an address: its parts from country down to entrance and
 * apartment, the precision, and its type ("street" = house not chosen yet, "manual" = a point on
 * the map). Carried whole so a stored address keeps every part.
 */
package org.ta.easy.utils.parse_json.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geocode {

    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("house")
    @Expose
    private String house;
    @SerializedName("building")
    @Expose
    private String building;
    @SerializedName("entrance")
    @Expose
    private String entrance;
    @SerializedName("apartment")
    @Expose
    private String apartment;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("precision")
    @Expose
    private Integer precision;
    @SerializedName("type")
    @Expose
    private String type;
}
