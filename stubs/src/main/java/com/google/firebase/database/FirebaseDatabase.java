// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase. The database is the JSON
// file firebase-database.json among the app's assets, read once through the running Application; with no such file
// the database is empty. Listeners are answered on the main looper, as Firebase answers them.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {

    static final String ASSET_NAME = "firebase-database.json";

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Listeners still attached: a single-event one until it has been answered, a value one until removed. */
    private final List<Registration> registrations = new ArrayList<>();
    private boolean loaded;
    private JsonElement root = JsonNull.INSTANCE;
    private DatabaseError loadError;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // The path is not checked here; Firebase rejects paths containing '.', '#', '$', '[' or
        // ']'.
        return new DatabaseReference(this, path);
    }

    private synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try (InputStream in = ActivityThread.currentApplication().getAssets().open(ASSET_NAME)) {
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            root = JsonNull.INSTANCE;
        } catch (IOException | JsonParseException e) {
            loadError = new DatabaseError("Could not read " + ASSET_NAME + ": " + e.getMessage());
        }
    }

    /** The node at a slash-separated path, JsonNull where nothing is stored. */
    private JsonElement nodeAt(String path) {
        JsonElement node = root;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = DataSnapshot.childrenOf(node).get(segment);
            if (node == null) {
                return JsonNull.INSTANCE;
            }
        }
        return node;
    }

    void attach(Query query, ValueEventListener listener, boolean singleEvent) {
        final Registration registration = new Registration(query, listener, singleEvent);
        synchronized (registrations) {
            registrations.add(registration);
        }
        // Each listener is answered once; nothing is ever written here, so a value listener never
        // hears again, unlike Firebase, which calls it on every change.
        mainHandler.post(() -> answer(registration));
    }

    /** Detaches the listener from every query at the path. */
    void detach(String path, ValueEventListener listener) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.listener == listener && r.query.path.equals(path));
        }
    }

    private void answer(Registration registration) {
        synchronized (registrations) {
            if (!registrations.contains(registration)) {
                return;
            }
            if (registration.singleEvent) {
                registrations.remove(registration);
            }
        }
        load();
        if (loadError != null) {
            detach(registration.query.path, registration.listener);
            registration.listener.onCancelled(loadError);
        } else {
            registration.listener.onDataChange(registration.query.evaluate(nodeAt(registration.query.path)));
        }
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean singleEvent;

        Registration(Query query, ValueEventListener listener, boolean singleEvent) {
            this.query = query;
            this.listener = listener;
            this.singleEvent = singleEvent;
        }
    }
}
