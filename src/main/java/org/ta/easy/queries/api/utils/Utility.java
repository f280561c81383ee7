/*
 * Small helpers for values the service sends.
 */
package org.ta.easy.queries.api.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utility {

    /**
     * A service time such as "2024-05-01T10:00:00+0300" in milliseconds since 1970; 0 when it is
     * missing or in another form.
     */
    public static long getDate(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
