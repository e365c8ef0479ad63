package com.evdarex.service.dictionary;

/**
 * The RevTrax coupon service, reached through the server setting under the "revtrax/" path.
 */
public enum RevTraxServiceType {
    PROD_SERVICE("bellatec-revtrax", "bellatec-app", "bellatec-registration");

    private final String apiKey;
    private final String userIdForRegistration;
    private final String credentialsForRegistration;

    RevTraxServiceType(String apiKey, String userIdForRegistration, String credentialsForRegistration) {
        this.apiKey = apiKey;
        this.userIdForRegistration = userIdForRegistration;
        this.credentialsForRegistration = credentialsForRegistration;
    }

    public String getBaseUrl() {
        return EvdarexServiceType.getServerUrl() + "revtrax/";
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUserIdForRegistration() {
        return userIdForRegistration;
    }

    public String getCredentialsForRegistration() {
        return credentialsForRegistration;
    }
}
