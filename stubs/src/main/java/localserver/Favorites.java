// Part of the local stand-in for the app's servers (see LocalServer): the signed-in users' favourite
// palettes of the Evdarex colour API, kept in memory. A deleted favourite stays as an entry with no
// colours, so a delta reports the deletion.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Favorites {

    private static final class Favorite {
        final int id;
        final String user;
        String name;
        String mode;
        List<Integer> colorIds = new ArrayList<>();
        JsonObject colorRegionMap = new JsonObject();
        Instant modified;

        Favorite(int id, String user) {
            this.id = id;
            this.user = user;
        }

        /**
         * A favourite with all its colours removed counts as deleted: all() and rename() skip it,
         * but changedSince() still returns it.
         */
        boolean live() {
            return !colorIds.isEmpty();
        }

        void deleteColors(List<Integer> ids) {
            colorIds.removeAll(ids);
            for (String key : new ArrayList<>(colorRegionMap.keySet())) {
                JsonElement region = colorRegionMap.get(key);
                if (region.isJsonObject() && region.getAsJsonObject().has("id")
                        && ids.contains(region.getAsJsonObject().get("id").getAsInt())) {
                    colorRegionMap.remove(key);
                }
            }
            modified = Instant.now();
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("favoriteGroupId", id);
            o.addProperty("favoriteName", name);
            o.addProperty("mode", mode);
            JsonArray ids = new JsonArray();
            colorIds.forEach(ids::add);
            o.add("colorIds", ids);
            o.add("colorRegionMap", colorRegionMap.deepCopy());
            return o;
        }
    }

    private final Map<Integer, Favorite> favorites = new TreeMap<>();
    private int lastId;

    /** The user's favourites that have colours. */
    JsonArray all(String user) {
        JsonArray result = new JsonArray();
        for (Favorite f : favorites.values()) {
            if (f.user.equals(user) && f.live()) result.add(f.json());
        }
        return result;
    }

    /** The user's favourites changed at or after the instant, deleted ones included. */
    JsonArray changedSince(String user, Instant since) {
        JsonArray result = new JsonArray();
        for (Favorite f : favorites.values()) {
            if (f.user.equals(user) && !f.modified.isBefore(since)) result.add(f.json());
        }
        return result;
    }

    /** Stores each favourite under its favoriteGroupId if the user has it, else under a new id. */
    JsonArray put(String user, JsonArray dtos) {
        JsonArray result = new JsonArray();
        for (JsonElement e : dtos) {
            JsonObject dto = e.getAsJsonObject();
            Favorite f = own(user, dto, "favoriteGroupId");
            if (f == null) {
                // Ids come from a counter in this object, starting at 1. They are never reused
                // while it lives and start again after a restart.
                f = new Favorite(++lastId, user);
                favorites.put(f.id, f);
            }
            f.name = string(dto, "favoriteName");
            f.mode = string(dto, "mode");
            f.colorIds = ids(dto);
            f.colorRegionMap = dto.has("colorRegionMap") && dto.get("colorRegionMap").isJsonObject()
                    ? dto.getAsJsonObject("colorRegionMap").deepCopy() : new JsonObject();
            f.modified = Instant.now();
            result.add(f.json());
        }
        return result;
    }

    /**
     * A {favoriteGroupId} entry deletes that favourite; a {mode, colorIds, favoriteId} entry removes the
     * colours from that favourite (from all the user's favourites of that mode without a favoriteId).
     * Returns how many favourites changed.
     */
    int delete(String user, JsonArray dtos) {
        int changed = 0;
        for (JsonElement e : dtos) {
            JsonObject dto = e.getAsJsonObject();
            List<Favorite> targets = new ArrayList<>();
            List<Integer> ids;
            if (dto.has("favoriteGroupId")) {
                Favorite f = own(user, dto, "favoriteGroupId");
                if (f != null) targets.add(f);
                ids = f == null ? List.of() : new ArrayList<>(f.colorIds);
            } else {
                ids = ids(dto);
                Favorite f = own(user, dto, "favoriteId");
                if (f != null) {
                    targets.add(f);
                } else if (!dto.has("favoriteId")) {
                    String mode = string(dto, "mode");
                    for (Favorite other : favorites.values()) {
                        if (other.user.equals(user) && mode != null && mode.equalsIgnoreCase(other.mode)) targets.add(other);
                    }
                }
            }
            for (Favorite f : targets) {
                if (f.live() && f.colorIds.stream().anyMatch(ids::contains)) {
                    f.deleteColors(ids);
                    changed++;
                }
            }
        }
        return changed;
    }

    /** Renames the user's favourites named by favoriteGroupId; returns how many. */
    int rename(String user, JsonArray dtos) {
        int changed = 0;
        for (JsonElement e : dtos) {
            JsonObject dto = e.getAsJsonObject();
            Favorite f = own(user, dto, "favoriteGroupId");
            if (f != null && f.live()) {
                f.name = string(dto, "favoriteName");
                f.modified = Instant.now();
                changed++;
            }
        }
        return changed;
    }

    private Favorite own(String user, JsonObject dto, String idField) {
        if (!dto.has(idField) || dto.get(idField).isJsonNull()) return null;
        Favorite f = favorites.get(dto.get(idField).getAsInt());
        return f != null && f.user.equals(user) ? f : null;
    }

    private static List<Integer> ids(JsonObject dto) {
        List<Integer> ids = new ArrayList<>();
        if (dto.has("colorIds") && dto.get("colorIds").isJsonArray()) {
            for (JsonElement id : dto.getAsJsonArray("colorIds")) ids.add(id.getAsInt());
        }
        return ids;
    }

    private static String string(JsonObject dto, String field) {
        return dto.has(field) && !dto.get(field).isJsonNull() ? dto.get(field).getAsString() : null;
    }
}
