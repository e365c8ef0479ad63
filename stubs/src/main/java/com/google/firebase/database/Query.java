// Stand-in for Firebase Realtime Database's com.google.firebase.database.Query: orderByChild/equalTo over the
// children of a location, in Firebase's order (missing values, false, true, numbers, strings, objects; ties by key).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * evaluate drops the children whose order value differs from equalTo. It sorts the rest by that
 * value and then by key, and returns them as a JSON object marked as already ordered. Listeners
 * are registered and answered through FirebaseDatabase.
 */
public class Query {

    final FirebaseDatabase database;
    final String path;
    /** Slash-separated path of the child value that orders and filters; null orders by key. */
    private final String orderByChild;
    private final JsonPrimitive equalTo;

    Query(FirebaseDatabase database, String path, String orderByChild, JsonPrimitive equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    /**
     * A second orderByChild call here silently replaces the first, whereas Firebase throws
     * IllegalArgumentException.
     */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, equalTo);
    }

    /**
     * Calling equalTo again replaces the earlier value here, whereas Firebase rejects a second
     * equalTo.
     */
    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, new JsonPrimitive(value));
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, new JsonPrimitive(value));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.attach(this, listener, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.attach(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.detach(path, listener);
    }

    /** The snapshot this query gives over the node stored at its path. */
    DataSnapshot evaluate(JsonElement node) {
        if (orderByChild == null && equalTo == null) {
            return new DataSnapshot(node, false);
        }
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>(DataSnapshot.childrenOf(node).entrySet());
        if (equalTo != null) {
            children.removeIf(child -> compareValues(orderValue(child), equalTo) != 0);
        }
        children.sort((a, b) -> {
            int byValue = compareValues(orderValue(a), orderValue(b));
            return byValue != 0 ? byValue : compareKeys(a.getKey(), b.getKey());
        });
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> child : children) {
            result.add(child.getKey(), child.getValue());
        }
        return new DataSnapshot(result, true);
    }

    private JsonElement orderValue(Map.Entry<String, JsonElement> child) {
        if (orderByChild == null) {
            return new JsonPrimitive(child.getKey());
        }
        JsonElement value = child.getValue();
        for (String segment : orderByChild.split("/")) {
            value = DataSnapshot.childrenOf(value).get(segment);
            if (value == null) {
                return JsonNull.INSTANCE;
            }
        }
        return value;
    }

    private static int rank(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        if (!value.isJsonPrimitive()) {
            return 5;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean() ? 2 : 1;
        }
        return primitive.isNumber() ? 3 : 4;
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        int rankA = rank(a);
        int byRank = Integer.compare(rankA, rank(b));
        if (byRank != 0) {
            return byRank;
        }
        if (rankA == 3) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        if (rankA == 4) {
            return a.getAsString().compareTo(b.getAsString());
        }
        return 0;
    }

    /** Keys that are 32-bit integers come first, in numeric order; the others follow as strings. */
    static int compareKeys(String a, String b) {
        Integer intA = asInt(a);
        Integer intB = asInt(b);
        if (intA != null && intB != null) {
            return intA.compareTo(intB);
        }
        if (intA != null || intB != null) {
            return intA != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }
}
