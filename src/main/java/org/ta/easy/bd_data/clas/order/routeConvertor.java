/*
 * Converts the route of an order to and from its JSON text for the route column, with a new Gson
 * instance on each call.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class routeConvertor {

    public static Route fromString(String value) {
        Type listType = new TypeToken<Route>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(Route list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
