/*
 * Gson model of the reply about the driver of the selected order: where the car is and its
 * heading, and the line of its way to the customer as a list of points.
 */
package org.ta.easy.service.classes.todriver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the reply about an order's driver: response.location gives the car's point and
 * heading, and response.route.polyline gives the points of its way. Gson fills the private fields
 * by reflection, so none of the nested classes needs setters.
 */
public class ToDriver {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {

        @SerializedName("location")
        @Expose
        private Location location;
        @SerializedName("route")
        @Expose
        private Route route;

        public Location getLocation() {
            return location;
        }

        public Route getRoute() {
            return route;
        }
    }

    public static class Location {

        @SerializedName("lat")
        @Expose
        private double lat;
        @SerializedName("lng")
        @Expose
        private double lng;
        /**
         * Boxed, so a reply without azimuth yields null rather than 0. The primitive lat and lng
         * stay 0.0 when missing, so a missing point reads as 0, 0.
         */
        @SerializedName("azimuth")
        @Expose
        private Double azimuth;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public Double getAzimuth() {
            return azimuth;
        }
    }

    public static class Route {

        @SerializedName("polyline")
        @Expose
        private List<LatLng> polyline;

        public List<LatLng> getPolyline() {
            return polyline;
        }
    }

    /**
     * This is a separate type from the maps library's LatLng, which this file does not import, so
     * a polyline point is not itself a map LatLng.
     */
    public static class LatLng {

        @SerializedName("lat")
        @Expose
        private double lat;
        @SerializedName("lng")
        @Expose
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
