/*
 * Converts the options of a menu item to and from the JSON text kept in the options column of the
 * MenuItemm table, with a new Gson instance on each call.
 */
package org.ta.easy.view.navigations.classses;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class OptionsConvertor {

    public static Options fromString(String value) {
        Type listType = new TypeToken<Options>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(Options list) {
        return new Gson().toJson(list);
    }
}
