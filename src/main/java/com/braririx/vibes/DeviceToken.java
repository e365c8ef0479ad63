/*
 * Wraps a push token and encodes it as the JSON body {"device":{"push_token":...}}, with "{}"
 * returned if building the JSON throws.
 */
package com.braririx.vibes;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceToken {
    private String token;

    public DeviceToken(String token) {
        this.token = token;
    }

    public String encode() {
        try {
            JSONObject attributes = new JSONObject();
            attributes.put("push_token", this.token);

            JSONObject obj = new JSONObject();
            obj.put("device", attributes);

            return obj.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
