package org.ta.easy.utils;

import android.content.Context;

import org.ta.easy.R;

/**
 * Text clean-up for the tariff info dialog. The characters to strip from a price text are listed
 * in the string resource tariff_price_marks.
 */
public class TextUtils {

    public static boolean containsAnyCharacterFromResource(String text, Context context) {
        String marks = context.getString(R.string.tariff_price_marks);
        for (int i = 0; i < marks.length(); i++) {
            if (text.indexOf(marks.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    public static String removeCharactersFromResource(String text, Context context) {
        String marks = context.getString(R.string.tariff_price_marks);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (marks.indexOf(text.charAt(i)) < 0) {
                result.append(text.charAt(i));
            }
        }
        return result.toString();
    }

    /**
     * Drops the first number (digits, with an optional decimal part) and trims the rest: "120 km"
     * gives "km".
     */
    public static String removeFirstNumber(String text) {
        return text.replaceFirst("\\d+([.,]\\d+)?", "").trim();
    }
}
