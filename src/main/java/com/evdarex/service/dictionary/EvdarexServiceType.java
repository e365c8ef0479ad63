package com.evdarex.service.dictionary;

/**
 * The Evdarex service environments. All of them are reached through the one server setting
 * (system property {@value #SERVER_URL_PROPERTY}), under the "evdarex/" path; they differ in the
 * apikey sent with each request.
 */
public enum EvdarexServiceType {
    PROD_SERVICES("bellatec-prod"),
    DEVX_TEST_SERVICES("bellatec-devx"),
    QAX_TEST_SERVICES("bellatec-qax"),
    QAv9_TEST_SERVICES("bellatec-qav9"),
    QACIAMKONG_SERVICES("bellatec-qaciamkong"),
    STAGEX_TEST_SERVICES("bellatec-stagex"),
    PRODCIAM_SERVICES("bellatec-prodciam");

    public static final String SERVER_URL_PROPERTY = "bellatec.server.url";
    public static final String DEFAULT_SERVER_URL = "http://localhost:8089/";

    private final String apiKey;

    EvdarexServiceType(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * The server URL from the setting, read at each call, always ending with "/".
     */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public String getBaseUrl() {
        return getServerUrl() + "evdarex/";
    }

    public String getApiKey() {
        return apiKey;
    }
}
