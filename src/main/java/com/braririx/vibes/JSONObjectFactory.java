package com.braririx.vibes;

import org.json.JSONException;

/**
 * Writes an object as JSON text and reads it back.
 */
interface JSONObjectFactory<T> {
    String serialize(T object) throws JSONException;

    /**
     * The reverse of serialize: serialize's output must come back as an equal object.
     */
    T createInstance(String serialized) throws JSONException;
}
