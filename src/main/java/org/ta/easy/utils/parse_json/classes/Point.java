/*
 * Gson model of one address as the app stores it: "main" and "secondary" text, the place id and
 * source of the search that found it, its coordinate and its geocode. A route point of an order
 * has this shape; RespToOrder writes each point back to JSON as the order's address at the same
 * index, so every key is kept here even where no code reads it.
 */
package org.ta.easy.utils.parse_json.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Point {

    @SerializedName("main")
    @Expose
    private String main;
    @SerializedName("secondary")
    @Expose
    private String secondary;
    @SerializedName("placeId")
    @Expose
    private String placeId;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("coordinate")
    @Expose
    private Coordinate coordinate;
    @SerializedName("geocode")
    @Expose
    private Geocode geocode;

    public Geocode getGeocode() {
        return geocode;
    }

    public static class Coordinate {

        @SerializedName("lat")
        @Expose
        private double lat;
        @SerializedName("lng")
        @Expose
        private double lng;
    }
}
