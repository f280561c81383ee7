/*
 * Every driver near a point with their state (free, pause, busy), for the cars drawn on the map;
 * a null car type asks for all types. Callbacks run on an OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetDriverAll extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    LatLng latLng;
    Integer carType;

    public GetDriverAll(Context context, LatLng latLng, Integer carType) {
        super(context);
        this.latLng = latLng;
        this.carType = carType;
    }

    public void get(CustomCallback customCallback) {
        String path = String.format(Locale.US, "/drivers?lat=%f&lng=%f", latLng.latitude, latLng.longitude);
        if (carType != null) {
            path += "&carType=" + carType;
        }
        send("GET", path, customCallback);
    }
}
