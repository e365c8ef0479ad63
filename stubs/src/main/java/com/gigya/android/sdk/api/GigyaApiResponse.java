// Stand-in for Gigya's com.gigya.android.sdk.api.GigyaApiResponse: a successful call's response, as JSON text.
package com.gigya.android.sdk.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class GigyaApiResponse {

    private final String json;

    public GigyaApiResponse(String json) {
        this.json = json;
    }

    /** A top-level field of the response as the given type; null when it is missing. */
    public <V> V getField(String key, Class<V> clazz) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        return object.has(key) ? new Gson().fromJson(object.get(key), clazz) : null;
    }
}
