/*
 * Asks the service for the address at a point (reverse geocoding). The body and the HTTP status
 * go to the callback for every reply, since GeoCoding tells an out-of-area 4xx from an address;
 * both callbacks run on an OkHttp worker thread.
 */
package org.ta.easy.utils.net;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class GetGEOCoding extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback2 {
    }

    LatLng latLng;

    public GetGEOCoding(LatLng latLng, Context context) {
        super(context);
        this.latLng = latLng;
    }

    public void get(CustomCallback customCallback) {
        // Locale.US keeps a '.' as the decimal point whatever the device locale.
        send("GET", String.format(Locale.US, "/address/geocode?lat=%f&lng=%f", latLng.latitude, latLng.longitude),
                customCallback);
    }
}
