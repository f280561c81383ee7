/*
 * Reads single fields out of JSON text for the address screens, which keep addresses and
 * favourites as JSON strings. getAdreesFromResponse splits a reply's "response" array into one
 * JSON string per entry; a reply without it (such as the empty favourites placeholder) gives an
 * empty list. getTypePoleString returns a field as text: a nested object or array as its JSON
 * text, JSON null as "null", and "" when the key is absent or the text is not a JSON object.
 */
package org.ta.easy.utils.parse_json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SuperParser {

    public static List<String> getAdreesFromResponse(String json) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).optJSONArray("response");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.get(i).toString());
                }
            }
        } catch (JSONException e) {
            return list;
        }
        return list;
    }

    public static String getTypePoleString(String json, String key) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * The field as a number, or -1 (the screens' "none") when it is absent or not a number.
     */
    public static int getIdPoleString(String json, String key) {
        try {
            return new JSONObject(json).optInt(key, -1);
        } catch (JSONException e) {
            return -1;
        }
    }

    /**
     * The address of a favourites entry ({"id", "type", "name", "address"}); an entry without one
     * is itself an address (a history entry) and is returned as it is.
     */
    public static String getAdressString(String json) {
        String address = getTypePoleString(json, "address");
        return address.isEmpty() ? json : address;
    }
}
