package com.braririx.vibes;

import java.util.HashMap;
import java.util.Map;

/**
 * Values the push client keeps for the life of the process, by key (see LocalObjectKeys).
 */
class LocalStorage {
    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    <T> T get(String key) {
        return (T) values.get(key);
    }

    void put(String key, Object value) {
        values.put(key, value);
    }

    void remove(String key) {
        values.remove(key);
    }
}
