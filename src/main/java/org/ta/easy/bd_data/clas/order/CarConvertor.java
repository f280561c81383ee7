/*
 * Converts the car of an order to and from its JSON text for the car column, with a new Gson
 * instance on each call.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.ta.easy.utils.parse_json.classes.Car;

public class CarConvertor {

    public static Car fromString(String value) {
        Type listType = new TypeToken<Car>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(Car list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
