/*
 * Converts a ResponseSettingsServerVoip to and from JSON text, using a new Gson instance on each
 * call; fromString and fromArrayList are the two directions of the same field mapping.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ResponseSettingsServerVoipConverter {

    public static ResponseSettingsServerVoip fromString(String value) {
        Type listType = new TypeToken<ResponseSettingsServerVoip>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ResponseSettingsServerVoip serverVoip) {
        return new Gson().toJson(serverVoip);
    }
}
