/*
 * How the address screens read their JSON strings: reply entries, single fields, and the address
 * of a favourite or a history entry.
 */
package org.ta.easy.utils.parse_json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperParserTest {

    @Test
    public void readsEntriesFieldsAndAddresses() {
        String favourites = "{\"status\":true,\"response\":[{\"id\":4,\"type\":\"home\",\"name\":\"Home\","
                + "\"address\":{\"main\":\"Main St 1\",\"coordinate\":null,\"geocode\":{\"type\":\"address\"}}}]}";
        List<String> entries = SuperParser.getAdreesFromResponse(favourites);
        assertEquals(1, entries.size());
        String entry = entries.get(0);
        assertEquals("home", SuperParser.getTypePoleString(entry, "type"));
        assertEquals(4, SuperParser.getIdPoleString(entry, "id"));

        String address = SuperParser.getAdressString(entry);
        assertEquals("Main St 1", SuperParser.getTypePoleString(address, "main"));
        assertEquals("null", SuperParser.getTypePoleString(address, "coordinate"));
        assertEquals("", SuperParser.getTypePoleString(address, "placeId"));
        assertEquals("address", SuperParser.getTypePoleString(SuperParser.getTypePoleString(address, "geocode"), "type"));
        // A history entry is itself an address.
        assertEquals(address, SuperParser.getAdressString(address));

        // The placeholder kept while no favourites were loaded, and text that is not JSON.
        assertTrue(SuperParser.getAdreesFromResponse("{\"get_favorite_addresses\":[],\"api\":\"0.5.4\"}").isEmpty());
        assertEquals("", SuperParser.getTypePoleString("", "main"));
        assertEquals(-1, SuperParser.getIdPoleString("{}", "id"));
    }
}
