/*
 * Turns a JSON object into a map from each key to its value read as a string.
 */
package com.braririx.vibes;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class JSONHelpers {

    /**
     * The object's members as strings.
     */
    static HashMap<String, String> jsonTo(JSONObject json) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A getString failure on any key aborts the whole conversion with JSONException, and
            // no partial map is returned.
            map.put(key, json.getString(key));
        }
        return map;
    }
}
