/*
 * Converts the pre-order time of an order to and from its JSON text for the pre_order_time column,
 * with a new Gson instance on each call.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.ta.easy.instances.PreOrderTime;

public class PreOrderTimeConvertor {

    public static PreOrderTime fromString(String value) {
        Type listType = new TypeToken<PreOrderTime>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(PreOrderTime list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
