/*
 * Gson model of an order's route: its points (the order's addresses, in order), its length and
 * its line encoded as a polyline string (decoded with PolyUtil by the map screens). Stored as one
 * text column by routeConvertor.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.ta.easy.utils.parse_json.classes.Point;

public class Route {

    @SerializedName("points")
    @Expose
    private List<Point> points;
    /**
     * Boxed, so a reply without a distance leaves it null; the pending screen checks for that.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("polyline")
    @Expose
    private String polyline;

    public List<Point> getPoints() {
        return points;
    }

    public Double getDistance() {
        return distance;
    }

    public String getPolyline() {
        return polyline;
    }
}
