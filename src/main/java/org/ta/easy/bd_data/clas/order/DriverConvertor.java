/*
 * Converts a driver to and from its JSON text for the driver columns of orders and auction offers,
 * with a new Gson instance on each call.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.ta.easy.utils.parse_json.classes.Driver;

public class DriverConvertor {

    public static Driver fromString(String value) {
        Type listType = new TypeToken<Driver>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(Driver list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
