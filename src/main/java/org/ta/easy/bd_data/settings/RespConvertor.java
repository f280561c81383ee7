/*
 * Converts the settings response to and from the JSON text kept in the response column of the
 * SettingsAn table, with a new Gson instance on each call.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class RespConvertor {

    public static Response fromString(String value) {
        Type listType = new TypeToken<Response>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(Response list) {
        return new Gson().toJson(list);
    }
}
