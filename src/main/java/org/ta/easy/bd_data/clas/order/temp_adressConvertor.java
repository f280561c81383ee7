/*
 * Serialises an AddressPush to JSON text and parses it back with a fresh Gson per call, so the two
 * static methods share no state and may be called in any order.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.ta.easy.activity.autocompleate.old.AddressPush;

public class temp_adressConvertor {
    public static AddressPush fromString(String value) {
        Type listType = new TypeToken<AddressPush>() {}.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(AddressPush list) {

        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
