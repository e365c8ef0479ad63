// Stand-in for Gigya's com.gigya.android.sdk.Gigya (sign-in): accounts come from gigya-accounts.json on the class
// path (each an account's JSON plus, for e-mail sign-in, its password). Callbacks are called at once, on the
// caller's thread. Error codes are Gigya's: 403042 wrong login ID or password, 206001 account pending
// registration, 403047 unknown login ID, 400002 missing parameter, 400006 invalid parameter value, 403005
// unauthorized user (no session).
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

public class Gigya<T extends GigyaAccount> {

    private static final String ACCOUNTS = "/gigya-accounts.json";
    private static final String OK = "{\"statusCode\":200,\"errorCode\":0,\"statusReason\":\"OK\"}";

    private static Gigya<?> instance;

    private final Class<T> accountClass;
    private final JsonArray accounts;
    private final Gson gson = new Gson();
    /** Signs the JWTs of this process (HMAC-SHA256). */
    private final byte[] jwtKey = new byte[32];
    /** The signed-in account; null when signed out. */
    private T session;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
        try (Reader reader = new InputStreamReader(Gigya.class.getResourceAsStream(ACCOUNTS), StandardCharsets.UTF_8)) {
            accounts = JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new SecureRandom().nextBytes(jwtKey);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null) {
            instance = new Gigya<>(accountClass);
        }
        return (Gigya<V>) instance;
    }

    /** E-mail and password sign-in. */
    public void login(String loginId, String password, GigyaLoginCallback<T> callback) {
        JsonObject account = findByEmail(loginId);
        if (account == null || !account.has("password") || !account.get("password").getAsString().equals(password)) {
            callback.onError(new GigyaError(403042, "Invalid login ID or password"));
            return;
        }
        signIn(account, callback);
    }

    /** Social sign-in: signs in the account of that provider (the params, e.g. the session expiration, are not used). */
    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        // Takes the first account whose loginProvider matches, with no provider sign-in screen,
        // unlike Gigya, which has the user sign in with that provider.
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("loginProvider").getAsString().equalsIgnoreCase(provider)) {
                signIn(account, callback);
                return;
            }
        }
        callback.onError(new GigyaError(400006, "Invalid parameter value: no " + provider + " account"));
    }

    private void signIn(JsonObject account, GigyaLoginCallback<T> callback) {
        if (!account.get("isRegistered").getAsBoolean()) {
            callback.onError(new GigyaError(206001, "Account pending registration"));
            return;
        }
        T signedIn = gson.fromJson(account, accountClass);
        synchronized (this) {
            session = signedIn;
        }
        callback.onSuccess(signedIn);
    }

    public synchronized void logout() {
        session = null;
    }

    public void logout(GigyaCallback<GigyaApiResponse> callback) {
        logout();
        callback.onSuccess(new GigyaApiResponse(OK));
    }

    /** Sends the reset e-mail to an address that signs in with a password. */
    public void forgotPassword(String email, GigyaCallback<GigyaApiResponse> callback) {
        if (email == null || email.trim().isEmpty()) {
            callback.onError(new GigyaError(400002, "Missing required parameter: loginID"));
            return;
        }
        JsonObject account = findByEmail(email);
        if (account == null || !account.has("password")) {
            callback.onError(new GigyaError(403047, "Login ID does not exist"));
            return;
        }
        // No e-mail is sent here, unlike Gigya, which sends the reset e-mail before answering.
        callback.onSuccess(new GigyaApiResponse(OK));
    }

    /**
     * A Gigya REST call for the session. Only "accounts.getJWT" is answered: {"id_token": a JWT for the signed-in
     * account (sub = UID, email, iat, exp = iat + 300 s, a random jti, so each call gives a new token)}.
     */
    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        // Any other API throws, unlike Gigya, which sends the call to its server and reports the
        // answer to the callback.
        if (!api.equals("accounts.getJWT")) {
            throw new UnsupportedOperationException("not in the stand-in: " + api);
        }
        T account;
        synchronized (this) {
            account = session;
        }
        if (account == null) {
            callback.onError(new GigyaError(403005, "Unauthorized user"));
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        byte[] jti = new byte[8];
        new SecureRandom().nextBytes(jti);
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", account.getUID());
        claims.addProperty("email", account.getProfile() == null ? null : account.getProfile().getEmail());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 300);
        claims.addProperty("jti", Base64.getUrlEncoder().withoutPadding().encodeToString(jti));
        // HS256 with a key made per process, so only this process can check the signature, unlike
        // Gigya's RS256 tokens.
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString());
        JsonObject response = JsonParser.parseString(OK).getAsJsonObject();
        response.addProperty("id_token", unsigned + "." + sign(unsigned));
        callback.onSuccess(new GigyaApiResponse(response.toString()));
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject findByEmail(String email) {
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.getAsJsonObject("profile").get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return account;
            }
        }
        return null;
    }
}
