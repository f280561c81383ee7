/*
 * Free drivers of one car type near a point, with their cars, for choosing a car. Callbacks run
 * on an OkHttp worker thread.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetNearDriver extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    LatLng latLng;
    int carType;

    public GetNearDriver(LatLng latLng, int carType, Context context) {
        super(context);
        this.latLng = latLng;
        this.carType = carType;
    }

    public void GetNearDriver(CustomCallback customCallback) {
        send("GET", String.format(Locale.US, "/drivers/near?lat=%f&lng=%f&carType=%d",
                latLng.latitude, latLng.longitude, carType), customCallback);
    }
}
