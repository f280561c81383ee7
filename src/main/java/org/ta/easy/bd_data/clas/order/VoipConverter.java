/*
 * Converts a Voip object to and from its JSON text with a new Gson instance on each call, using a
 * TypeToken to give the target type when reading.
 */
package org.ta.easy.bd_data.clas.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.ta.easy.utils.parse_json.classes.Voip;

public class VoipConverter {

    public static Voip fromString(String value) {
        Type listType = new TypeToken<Voip>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }

    public static String fromArrayList(Voip list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;

    }
}
