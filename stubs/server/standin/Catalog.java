/*
 * Stand-in server: what the taxi services offer, fixed at start. Two services (each answering on
 * its own host name), their tariffs, options, promo codes and drivers, and a small gazetteer per
 * service (streets with numbered houses along them, and named places) with the geometry that
 * reverse geocoding, autocomplete and place details work from. Addresses are built in the
 * app's address object form: main, secondary, placeId, source, coordinate, geocode.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalog {

    static final class Service {
        final int id;
        final String name, host, country, city, currency, prefix, phoneFormat;
        final double lat, lng, radiusKm;
        final int phoneDigits, mapTileType;
        final boolean auction;
        final List<Tariff> tariffs = new ArrayList<>();
        final List<Option> options = new ArrayList<>();
        final List<Street> streets = new ArrayList<>();
        final List<Place> places = new ArrayList<>();
        final List<Driver> drivers = new ArrayList<>();
        final Map<String, Integer> promos = new LinkedHashMap<>();

        Service(int id, String name, String host, String country, String city, String currency, String prefix,
                String phoneFormat, double lat, double lng, double radiusKm, int phoneDigits, int mapTileType,
                boolean auction) {
            this.id = id;
            this.name = name;
            this.host = host;
            this.country = country;
            this.city = city;
            this.currency = currency;
            this.prefix = prefix;
            this.phoneFormat = phoneFormat;
            this.lat = lat;
            this.lng = lng;
            this.radiusKm = radiusKm;
            this.phoneDigits = phoneDigits;
            this.mapTileType = mapTileType;
            this.auction = auction;
        }

        boolean covers(double la, double ln) {
            return km(lat, lng, la, ln) <= radiusKm;
        }

        Tariff tariff(int carType) {
            for (Tariff t : tariffs) if (t.carType == carType) return t;
            return null;
        }

        Option option(int id) {
            for (Option o : options) if (o.id == id) return o;
            return null;
        }
    }

    /** Price: base plus perKm a kilometre, never under min. */
    static final class Tariff {
        final int id, carType;
        final String name, img, description;
        final double base, perKm, min;

        Tariff(int id, int carType, String name, String img, String description, double base, double perKm, double min) {
            this.id = id;
            this.carType = carType;
            this.name = name;
            this.img = img;
            this.description = description;
            this.base = base;
            this.perKm = perKm;
            this.min = min;
        }
    }

    /** type 0: value is added to the price; type 1: value is a percentage of it. */
    static final class Option {
        final int id, type;
        final String name;
        final double value;

        Option(int id, String name, double value, int type) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.type = type;
        }
    }

    /** Houses 1..houses stand HOUSE_STEP metres apart from the start, along the bearing. */
    static final class Street {
        final String name;
        final double lat, lng, bearing;
        final int houses;

        Street(String name, double lat, double lng, double bearing, int houses) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.bearing = bearing;
            this.houses = houses;
        }

        double[] house(int n) {
            return move(lat, lng, bearing, (n - 1) * HOUSE_STEP);
        }
    }

    static final class Place {
        final String name;
        final double lat, lng;

        Place(String name, double lat, double lng) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static final class Driver {
        final int id, carType;
        final String name, phone, callSign, carModel, carColor, plate;
        final double rating;
        final double homeLat, homeLng;
        double lat, lng, azimuth;
        boolean busy;

        Driver(int id, int carType, String name, String phone, String callSign, String carModel, String carColor,
               String plate, double rating, double lat, double lng, double azimuth) {
            this.id = id;
            this.carType = carType;
            this.name = name;
            this.phone = phone;
            this.callSign = callSign;
            this.carModel = carModel;
            this.carColor = carColor;
            this.plate = plate;
            this.rating = rating;
            this.lat = homeLat = lat;
            this.lng = homeLng = lng;
            this.azimuth = azimuth;
        }

        String voipLogin() {
            return "d" + id;
        }
    }

    static final double HOUSE_STEP = 30;
    static final List<Service> SERVICES = new ArrayList<>();

    static {
        Service one = new Service(1, "Example Taxi", "taxi.example", "Example Country", "Example City", "UAH", "380",
                "+38 (0##) ###-##-##", 50.4500, 30.5200, 12, 12, 1, false);
        one.streets.add(new Street("Central Street", 50.4500, 30.5200, 90, 60));
        one.streets.add(new Street("Park Avenue", 50.4520, 30.5150, 0, 60));
        one.streets.add(new Street("River Embankment", 50.4450, 30.5300, 45, 60));
        one.streets.add(new Street("Station Road", 50.4400, 30.5000, 120, 40));
        one.streets.add(new Street("Garden Lane", 50.4600, 30.5250, 200, 30));
        one.places.add(new Place("Central Station", 50.4405, 30.4890));
        one.places.add(new Place("City Airport", 50.4020, 30.4500));
        one.places.add(new Place("Market Square", 50.4510, 30.5230));
        one.places.add(new Place("University", 50.4440, 30.5110));
        one.tariffs.add(new Tariff(1, 1, "Standard", "standard.png", "Four seats", 40, 12, 60));
        one.tariffs.add(new Tariff(2, 2, "Comfort", "comfort.png", "A roomier car", 60, 16, 90));
        one.tariffs.add(new Tariff(3, 3, "Minivan", "minivan.png", "Up to seven seats", 80, 20, 120));
        one.options.add(new Option(1, "Child seat", 30, 0));
        one.options.add(new Option(2, "Pet", 20, 0));
        one.options.add(new Option(3, "Air conditioning", 10, 1));
        one.promos.put("WELCOME", 50);
        one.drivers.add(new Driver(1, 1, "Alex Stone", "+380501110001", "101", "Skoda Octavia", "white", "AA 1001 EX", 4.9, 50.4530, 30.5260, 90));
        one.drivers.add(new Driver(2, 1, "Maria Field", "+380501110002", "102", "Toyota Corolla", "grey", "AA 1002 EX", 4.7, 50.4470, 30.5150, 180));
        one.drivers.add(new Driver(3, 2, "Peter Brook", "+380501110003", "103", "Toyota Camry", "black", "AA 1003 EX", 4.8, 50.4550, 30.5190, 270));
        one.drivers.add(new Driver(4, 3, "Olga Hill", "+380501110004", "104", "Volkswagen Caravelle", "blue", "AA 1004 EX", 5.0, 50.4480, 30.5300, 0));
        SERVICES.add(one);

        Service two = new Service(2, "Second Town Taxi", "taxi2.example", "Example Country", "Second Town", "UAH", "380",
                "+38 (0##) ###-##-##", 49.8400, 24.0300, 8, 12, 2, true);
        two.streets.add(new Street("Main Street", 49.8400, 24.0300, 60, 50));
        two.streets.add(new Street("Castle Hill Road", 49.8450, 24.0250, 150, 40));
        two.places.add(new Place("Town Hall", 49.8415, 24.0315));
        two.places.add(new Place("Bus Station", 49.8300, 24.0150));
        two.tariffs.add(new Tariff(11, 1, "Standard", "standard.png", "Four seats", 35, 10, 50));
        two.tariffs.add(new Tariff(12, 2, "Comfort", "comfort.png", "A roomier car", 50, 14, 80));
        two.options.add(new Option(11, "Child seat", 25, 0));
        two.promos.put("WELCOME", 30);
        two.drivers.add(new Driver(11, 1, "Ivan Lake", "+380501110011", "201", "Renault Logan", "white", "BC 2011 EX", 4.6, 49.8420, 24.0330, 45));
        two.drivers.add(new Driver(12, 2, "Anna Wood", "+380501110012", "202", "Hyundai Sonata", "silver", "BC 2012 EX", 4.9, 49.8380, 24.0260, 135));
        SERVICES.add(two);
    }

    static Service byHost(String host) {
        for (Service s : SERVICES) if (s.host.equalsIgnoreCase(host)) return s;
        return null;
    }

    /** Great-circle distance in kilometres (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The point metres away from (lat, lng) towards bearing degrees. */
    static double[] move(double lat, double lng, double bearing, double metres) {
        double d = metres / 6371000.0, b = Math.toRadians(bearing);
        double la = Math.toRadians(lat), ln = Math.toRadians(lng);
        double la2 = Math.asin(Math.sin(la) * Math.cos(d) + Math.cos(la) * Math.sin(d) * Math.cos(b));
        double ln2 = ln + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(la), Math.cos(d) - Math.sin(la) * Math.sin(la2));
        return new double[]{Math.toDegrees(la2), Math.toDegrees(ln2)};
    }

    static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2), dLng = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dLng) * Math.cos(la2);
        double x = Math.cos(la1) * Math.sin(la2) - Math.sin(la1) * Math.cos(la2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    static Map<String, Object> coordinate(double lat, double lng) {
        return Api.obj("lat", lat, "lng", lng);
    }

    /** An address object; coordinate may be null (then the app asks for the place's details). */
    static Map<String, Object> address(Service s, String main, String placeId, Map<String, Object> coordinate,
                                       String street, String house, String place, String type) {
        return Api.obj("main", main, "secondary", s.city, "placeId", placeId, "source", "gazetteer",
                "coordinate", coordinate,
                "geocode", Api.obj("country", s.country, "region", null, "district", null, "locality", s.city,
                        "street", street, "house", house, "place", place, "postalCode", null,
                        "precision", house != null || place != null ? 1 : 3, "type", type, "entrance", null));
    }

    static Map<String, Object> houseAddress(Service s, int street, int n, Map<String, Object> coordinate) {
        Street st = s.streets.get(street);
        return address(s, st.name + ", " + n, "h" + street + "-" + n, coordinate, st.name, String.valueOf(n), null, "house");
    }

    static Map<String, Object> streetAddress(Service s, int street, Map<String, Object> coordinate) {
        Street st = s.streets.get(street);
        return address(s, st.name, "s" + street, coordinate, st.name, null, null, "street");
    }

    static Map<String, Object> placeAddress(Service s, int place) {
        Place p = s.places.get(place);
        return address(s, p.name, "p" + place, coordinate(p.lat, p.lng), null, null, p.name, "place");
    }

    /**
     * The address at a point: the nearest house, or a named place when one is nearer and within
     * 150 m. The coordinate is the point asked for. Null when the point is outside the area.
     */
    static Map<String, Object> reverse(Service s, double lat, double lng) {
        if (!s.covers(lat, lng)) return null;
        int bestStreet = 0, bestHouse = 1;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < s.streets.size(); i++) {
            Street st = s.streets.get(i);
            for (int n = 1; n <= st.houses; n++) {
                double[] h = st.house(n);
                double d = km(lat, lng, h[0], h[1]);
                if (d < best) {
                    best = d;
                    bestStreet = i;
                    bestHouse = n;
                }
            }
        }
        for (int i = 0; i < s.places.size(); i++) {
            Place p = s.places.get(i);
            double d = km(lat, lng, p.lat, p.lng);
            if (d < 0.15 && d < best) {
                Map<String, Object> a = placeAddress(s, i);
                a.put("coordinate", coordinate(lat, lng));
                return a;
            }
        }
        return houseAddress(s, bestStreet, bestHouse, coordinate(lat, lng));
    }

    private static final Pattern STREET_AND_NUMBER = Pattern.compile("^(.*?)[\\s,]+(\\d+)\\s*$");

    /**
     * Entries that match what was typed: "<street> <number>" gives that house (with its
     * coordinate); otherwise the matching streets (no coordinate, details give the house later)
     * and places.
     */
    static List<Map<String, Object>> autocomplete(Service s, String query) {
        List<Map<String, Object>> out = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        Matcher m = STREET_AND_NUMBER.matcher(q);
        String streetPart = m.matches() ? m.group(1).trim() : q;
        int number = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        for (int i = 0; i < s.streets.size() && !streetPart.isEmpty(); i++) {
            Street st = s.streets.get(i);
            if (!st.name.toLowerCase(Locale.ROOT).contains(streetPart)) continue;
            if (number >= 1 && number <= st.houses) {
                double[] h = st.house(number);
                out.add(entry(houseAddress(s, i, number, coordinate(h[0], h[1]))));
            } else if (number == 0) {
                out.add(entry(streetAddress(s, i, null)));
            }
        }
        for (int i = 0; i < s.places.size() && number == 0; i++) {
            if (s.places.get(i).name.toLowerCase(Locale.ROOT).contains(q)) out.add(entry(placeAddress(s, i)));
        }
        return out;
    }

    /** An autocomplete entry is the address with its kind (house, street, place) on top, as the search screens read it. */
    private static Map<String, Object> entry(Map<String, Object> address) {
        address.put("type", ((Map<?, ?>) address.get("geocode")).get("type"));
        return address;
    }

    /** The full address of an autocomplete placeId, or null for an unknown one. */
    static Map<String, Object> details(Service s, String placeId) {
        Matcher m = Pattern.compile("^(h)(\\d+)-(\\d+)$|^([sp])(\\d+)$").matcher(placeId);
        if (!m.matches()) return null;
        if (m.group(1) != null) {
            int street = Integer.parseInt(m.group(2)), n = Integer.parseInt(m.group(3));
            if (street >= s.streets.size() || n < 1 || n > s.streets.get(street).houses) return null;
            double[] h = s.streets.get(street).house(n);
            return houseAddress(s, street, n, coordinate(h[0], h[1]));
        }
        int i = Integer.parseInt(m.group(5));
        if (m.group(4).equals("s")) {
            if (i >= s.streets.size()) return null;
            Street st = s.streets.get(i);
            return streetAddress(s, i, coordinate(st.lat, st.lng));
        }
        return i < s.places.size() ? placeAddress(s, i) : null;
    }
}
