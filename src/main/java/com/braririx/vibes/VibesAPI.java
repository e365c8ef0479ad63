package com.braririx.vibes;

import android.os.Build;

import com.evdarex.service.dictionary.EvdarexServiceType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Vibes push API, under "vibes/" at the server setting (system property bellatec.server.url).
 * A device registers and gets a credential; its later requests are made as that device, with its
 * auth token.
 */
class VibesAPI {

    private static String baseUrl() {
        return EvdarexServiceType.getServerUrl() + "vibes/";
    }

    Credential registerDevice() throws IOException, JSONException {
        JSONObject device = new JSONObject();
        device.put("os", "android");
        device.put("os_version", Build.VERSION.RELEASE);
        device.put("hardware_make", Build.MANUFACTURER);
        device.put("hardware_model", Build.MODEL);
        String answer = request(HTTPMethod.POST, "devices", new JSONObject().put("device", device).toString(), null);
        JSONObject registered = new JSONObject(answer).getJSONObject("device");
        return new Credential(registered.getString("device_id"), registered.getString("auth_token"));
    }

    void registerPush(Credential credential, DeviceToken token) throws IOException {
        request(HTTPMethod.PUT, "devices/" + credential.getDeviceID() + "/push_token", token.encode(),
                new AuthTokenBehavior(credential.getAuthToken()));
    }

    void associatePerson(Credential credential, String externalPersonId) throws IOException, JSONException {
        request(HTTPMethod.POST, "devices/" + credential.getDeviceID() + "/assign",
                new JSONObject().put("external_person_id", externalPersonId).toString(),
                new AuthTokenBehavior(credential.getAuthToken()));
    }

    void trackEvents(Credential credential, EventCollection events) throws IOException, JSONException {
        request(HTTPMethod.POST, "devices/" + credential.getDeviceID() + "/events",
                new EventCollection.EventCollectionObjectFactory().serialize(events),
                new AuthTokenBehavior(credential.getAuthToken()));
    }

    /**
     * Sends the JSON body and returns the answer's text; an answer other than 2xx is an
     * IOException.
     */
    private String request(HTTPMethod method, String path, String body, ResourceBehavior behavior)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        conn.setRequestMethod(method.name());
        conn.setRequestProperty("Content-Type", "application/json");
        if (behavior != null) {
            behavior.modifyConnection(conn);
        }
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = conn.getResponseCode();
        InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        String answer = in == null ? "" : read(in);
        conn.disconnect();
        if (status < 200 || status >= 300) {
            throw new IOException("Vibes " + method + " " + path + ": " + status + " " + answer);
        }
        return answer;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
