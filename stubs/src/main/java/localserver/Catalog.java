// Part of the local stand-in for the app's servers (see LocalServer): the colour and store catalogue
// of the Evdarex API, read from data.json beside this class.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Catalog {
    /** Stores farther than this from the place searched for are left out. */
    static final double RADIUS_MILES = 25;

    private final List<JsonObject> colors = new ArrayList<>();
    private final List<JsonObject> stores = new ArrayList<>();

    static Catalog load() throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("localserver/data.json is missing");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Catalog catalog = new Catalog();
            for (JsonElement c : data.getAsJsonArray("colors")) catalog.colors.add(c.getAsJsonObject());
            for (JsonElement s : data.getAsJsonArray("stores")) catalog.stores.add(s.getAsJsonObject());
            return catalog;
        }
    }

    /**
     * Colours whose number starts with the term (letters and digits only, or digits only), or whose
     * name has, for every word of the term, a word starting with it. Case-insensitive.
     */
    JsonObject search(String term) {
        String t = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        List<String> words = words(t);
        String compact = String.join("", words);
        JsonArray found = new JsonArray();
        for (JsonObject c : colors) {
            String number = String.join("", words(c.get("colorNumber").getAsString().toLowerCase(Locale.ROOT)));
            boolean byNumber = !compact.isEmpty()
                    && (number.startsWith(compact) || number.replaceAll("[^0-9]", "").startsWith(compact));
            List<String> nameWords = words(c.get("name").getAsString().toLowerCase(Locale.ROOT));
            boolean byName = !words.isEmpty()
                    && words.stream().allMatch(w -> nameWords.stream().anyMatch(n -> n.startsWith(w)));
            if (byNumber || byName) found.add(colorJson(c));
        }
        JsonObject result = new JsonObject();
        result.addProperty("term", term);
        result.addProperty("totalCount", found.size());
        result.add("colors", found);
        return result;
    }

    /** The colour with this id or colour number, or null. */
    JsonObject color(String idOrNumber) {
        String wanted = String.join("", words(idOrNumber.toLowerCase(Locale.ROOT)));
        for (JsonObject c : colors) {
            if (c.get("id").getAsString().equals(idOrNumber)
                    || String.join("", words(c.get("colorNumber").getAsString().toLowerCase(Locale.ROOT))).equals(wanted)) {
                return colorJson(c);
            }
        }
        return null;
    }

    JsonObject store(String storeNumber) {
        for (JsonObject s : stores) {
            if (s.get("storeNumber").getAsString().equals(storeNumber)) return s.deepCopy();
        }
        return null;
    }

    /** Stores near the middle of the zip code's stores (none if no store has it), nearest first. */
    JsonArray storesNearZip(String zip, String storeTypes) {
        // The zip is placed at the plain mean of its stores' coordinates, so a zip that no store
        // has gives an empty list, whatever stores lie near it.
        double lat = 0, lng = 0;
        int n = 0;
        for (JsonObject s : stores) {
            if (s.get("zip").getAsString().equals(zip)) {
                lat += s.get("latitude").getAsDouble();
                lng += s.get("longitude").getAsDouble();
                n++;
            }
        }
        return n == 0 ? new JsonArray() : storesNear(lat / n, lng / n, storeTypes);
    }

    /** Stores within RADIUS_MILES of the point, of the given comma-separated types (all if none), nearest first. */
    JsonArray storesNear(double lat, double lng, String storeTypes) {
        Set<String> types = new HashSet<>();
        if (storeTypes != null) {
            for (String type : storeTypes.split(",")) {
                if (!type.isBlank()) types.add(type.trim().toUpperCase(Locale.ROOT));
            }
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject s : stores) {
            // Requested types are upper-cased but compared with storeType as stored, so data.json
            // must hold the types in upper case.
            if (!types.isEmpty() && !types.contains(s.get("storeType").getAsString())) continue;
            double miles = miles(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            // The cut uses the unrounded distance: 24.96 miles is kept and shown as 25.0, while
            // 25.04 is left out.
            if (miles <= RADIUS_MILES) {
                JsonObject store = s.deepCopy();
                store.addProperty("distance", Math.round(miles * 10) / 10.0);
                near.add(store);
            }
        }
        near.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        JsonArray result = new JsonArray();
        near.forEach(result::add);
        return result;
    }

    private static JsonObject colorJson(JsonObject c) {
        JsonObject color = c.deepCopy();
        color.addProperty("rgb", Integer.parseInt(c.get("hex").getAsString().substring(1), 16));
        return color;
    }

    private static List<String> words(String s) {
        List<String> words = new ArrayList<>(Arrays.asList(s.split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }
}
