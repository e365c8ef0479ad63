// Stand-in for Gigya's com.gigya.android.sdk.api.GigyaApiResponse: a successful call's response, as JSON text.
package com.gigya.android.sdk.api;

public class GigyaApiResponse {

    private final String json;

    public GigyaApiResponse(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
