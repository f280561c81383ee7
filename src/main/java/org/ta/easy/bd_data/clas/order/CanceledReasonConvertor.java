/*
 * Converts the cancel reason of an order to and from its JSON text for the canceledReason column,
 * with a new Gson instance on each call.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CanceledReasonConvertor {

    public static CanceledReason fromString(String value) {
        Type listType = new TypeToken<CanceledReason>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(CanceledReason list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
