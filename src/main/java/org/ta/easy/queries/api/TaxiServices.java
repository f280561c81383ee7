/*
 * Loads the list of taxi services (through GetTAXIServiceList) and hands it to the listener on
 * the main thread. The body is the JSON array Loader also caches, read back with the same
 * TypeToken. When the list cannot be had (no connection, a status other than 200 or a body that
 * is not such an array), the listener is asked to read its cached copy instead.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.ServerFails;

public class TaxiServices {

    public interface OnTaxiServiceTaskListener {
        void onSuccess(List<TaxiService> taxiServices);

        void onCacheRead();

        void onError(ServerFails fail);
    }

    /**
     * Seconds allowed for each of connect, read and write.
     */
    private static final int TIMEOUT = 10;

    public TaxiServices(Context ctx, LatLng position, final OnTaxiServiceTaskListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new GetTAXIServiceList(position, TIMEOUT, ctx, listener).get(new GetTAXIServiceList.CustomCallback() {
            @Override
            public void onFailure(String error) {
                mainHandler.post(listener::onCacheRead);
            }

            @Override
            public void onSucess(String dataBlock) {
                Type listType = new TypeToken<List<TaxiService>>() { }.getType();
                List<TaxiService> taxiServices;
                try {
                    taxiServices = new Gson().fromJson(dataBlock, listType);
                } catch (JsonParseException e) {
                    taxiServices = null;
                }
                if (taxiServices == null) {
                    mainHandler.post(listener::onCacheRead);
                } else {
                    final List<TaxiService> result = taxiServices;
                    mainHandler.post(() -> listener.onSuccess(result));
                }
            }
        }, listener);
    }
}
