/*
 * Converts a single Auction to a JSON string and back with Gson, using a TypeToken to give the
 * parser its target type.
 */
package org.ta.easy.auction.auction.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AuctionConverter {

    public static Auction fromString(String value) {
        Type listType = new TypeToken<Auction>() {
        }.getType();
        // Gson returns null for null or empty input, so callers can receive null.
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(Auction list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
