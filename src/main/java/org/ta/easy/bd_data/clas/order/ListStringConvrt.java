/*
 * Converts the address list of an order (one JSON object text per address) to and from one JSON
 * array text for the adress_j column, with a new Gson instance on each call.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListStringConvrt {

    public static List<String> fromString(String value) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(List<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
