/*
 * Reverse-geocodes a map point as soon as it is constructed and turns the reply into a single
 * listener call. The point is rounded to six decimals and sent through GetGEOCoding, but only when
 * the local myinfo table holds a row. Replies with a 4xx code are checked for an out-of-area
 * error. Other replies pass the server's response object on. When the status is false, a manual
 * map-point object built from the template is passed on instead.
 */
package org.ta.easy.queries;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.net.GetGEOCoding;

public class GeoCoding {

    /**
     * Set before the request starts so that the callbacks can use it.
     */
    GeoCodingListener mListener;

    /**
     * JSON template for a point with no geocoded address. The fallback paths copy it, set main and
     * geocode.place to the R.string.map_point text and overwrite coordinate with the rounded
     * point.
     */
    String empty =  "{\n" +
                    "    \"coordinate\": {\n" +
                    "        \"lat\": 0,\n" +
                    "        \"lng\": 0\n" +
                    "    },\n" +
                    "    \"geocode\": {\n" +
                    "        \"country\": null,\n" +
                    "        \"district\": null,\n" +
                    "        \"house\":null,\n" +
                    "        \"locality\": null,\n" +
                    "        \"place\": \"Точка на карте\",\n" +
                    "        \"postalCode\": null,\n" +
                    "        \"precision\":5,\n" +
                    "        \"region\": null,\n" +
                    "        \"street\": null,\n" +
                    "        \"type\": \"manual\"\n" +
                    "    },\n" +
                    "    \"main\":\"Точка на карте\",\n" +
                    "    \"placeId\": null,\n" +
                    "    \"secondary\": \"\",\n" +
                    "    \"source\": null\n" +
                    "}";
    public GeoCoding(Context context,LatLng latLng,GeoCodingListener listener)
    {
        mListener = listener;
        // Locale.US keeps a dot as the decimal separator so that parseDouble accepts the text. For
        // example, 55.7558261 becomes "55.755826" and then 55.755826. This rounded value is used
        // for the request and for any coordinates written into replies.
        double latLocal = Double.parseDouble(String.format(Locale.US, "%.6f", latLng.latitude));
        double lngLocal = Double.parseDouble(String.format(Locale.US, "%.6f", latLng.longitude));
        final LatLng finalLatLng = new LatLng(latLocal, lngLocal);
        // The request is sent only when the myinfo table has at least one row; otherwise the
        // constructor returns without calling the listener.
        if(AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size()>0) {
            new GetGEOCoding(finalLatLng, context).get(new GetGEOCoding.CustomCallback() {
                @Override
                public void onSucess(String result, int code) {
                    // Codes 400 to 499 are read as carrying an error object; a reply here whose
                    // status is true leads to no listener call.
                    if (code >= 400 && code < 500) {
                        try {
                            JSONObject jo = new JSONObject(result);
                            if (!jo.optBoolean("status", false)) {
                                // A missing "error" object throws JSONException, which is reported
                                // below through onError.
                                JSONObject joerror = jo.getJSONObject("error");
                                String message = joerror.optString("message", "");
                                // Only the bee_left_the_service_area code becomes OutOfArea,
                                // passing the server's message; any other error code is answered
                                // with the manual map point.
                                if (joerror.optString("code", "").equals("bee_left_the_service_area"))
                                    mListener.OutOfArea(message);
                                else {
                                    JSONObject joempty = new JSONObject(empty);
                                    joempty.put("main", context.getString(R.string.map_point));
                                    JSONObject joc = joempty.getJSONObject("coordinate");
                                    joc.put("lat", finalLatLng.latitude);
                                    joc.put("lng", finalLatLng.longitude);
                                    joempty.put("coordinate", joc);
                                    JSONObject jog = joempty.getJSONObject("geocode");
                                    jog.put("place", context.getString(R.string.map_point));
                                    joempty.put("geocode", jog);
                                    mListener.onSuccess(joempty.toString());

                                }
                            }


                        } catch (JSONException exception) {
                            mListener.onError(ServerFails.SERVER_ERROR);
                        }
                    } else {
                        try {
                            JSONObject jo = new JSONObject(result);
                            // A missing status counts as false, so such a reply falls through to
                            // the manual map point below.
                            if (jo.optBoolean("status", false)) {
                                // A missing response object ends in onError with SERVER_ERROR, as
                                // does any other malformed JSON here.
                                JSONObject josec = jo.getJSONObject("response");
                                String secondary = josec.optString("secondary", "");
                                // optString reports a JSON null as the text null, so this catches
                                // a null secondary. It is blanked and the reply's coordinate is
                                // replaced by the rounded point; a missing coordinate object
                                // throws and ends in onError.
                                if (secondary.trim().equals("null")) {
                                    josec.put("secondary", "");
                                    JSONObject joc = josec.getJSONObject("coordinate");
                                    joc.put("lat", finalLatLng.latitude);
                                    joc.put("lng", finalLatLng.longitude);
                                }
                                mListener.onSuccess(josec.toString());
                            } else {
                                JSONObject joempty = new JSONObject(empty);
                                joempty.put("main", context.getString(R.string.map_point));
                                JSONObject joc = joempty.getJSONObject("coordinate");
                                joc.put("lat", finalLatLng.latitude);
                                joc.put("lng", finalLatLng.longitude);
                                joempty.put("coordinate", joc);
                                JSONObject jog = joempty.getJSONObject("geocode");
                                jog.put("place", context.getString(R.string.map_point));
                                joempty.put("geocode", jog);
                                mListener.onSuccess(joempty.toString());

                            }

                        } catch (JSONException exception) {
                            mListener.onError(ServerFails.SERVER_ERROR);
                        }
                    }
                }

                @Override
                public void onFailure(String result) {
                    // Any failure reported by GetGEOCoding is mapped to SERVER_ERROR, and its text
                    // is dropped.
                    mListener.onError(ServerFails.SERVER_ERROR);
                }
            });
        }
    }
    /**
     * At most one of onSuccess, OutOfArea or onError fires per delivered reply. onSuccess always
     * receives a JSON object string.
     */
    public interface GeoCodingListener {
        void onSuccess(String addr);
        void onError(ServerFails serverFail);
        void OutOfArea(String massage );
    }
}
