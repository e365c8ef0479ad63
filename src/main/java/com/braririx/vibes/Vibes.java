package com.braririx.vibes;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * The app's push client. It registers the device with the Vibes push API and keeps the credential
 * it gets (see initialize), registers the device's push token, associates a person, shows received
 * push messages and reports the opened ones. The API calls run one after another on a background
 * thread, so a call made after registerDevice() is sent once the device has its credential; a
 * failed call is logged.
 */
public class Vibes {
    /**
     * Extra of an opened notification's intent: the push message's data (a HashMap), to give to
     * onPushMessageOpened.
     */
    public static final String VIBES_REMOTE_MESSAGE_DATA = "vibesRemoteMessageData";

    /**
     * Created lazily by getInstance, under the class lock.
     */
    private static Vibes instance;
    private static final VibesLogger logger = new VibesLogger();

    private final VibesAPI api = new VibesAPI();
    /**
     * Volatile because initialize sets it on the caller's thread while calls read it on the
     * executor thread.
     */
    private volatile CredentialManagerInterface credentialManager;
    /**
     * One thread runs the calls in submission order, so a registration finishes before the calls
     * queued after it.
     */
    private final ExecutorService calls = Executors.newSingleThreadExecutor();
    private NotificationFactory notificationFactory;

    public static synchronized Vibes getInstance() {
        if (instance == null) {
            instance = new Vibes();
        }
        return instance;
    }

    /**
     * Keeps the device's credential in the app's preferences. The application calls it when it
     * starts, before any other call.
     */
    public static void initialize(Context context) {
        // Until this runs, credentialManager is null.
        getInstance().credentialManager = new CredentialManager(new LocalStorage(context));
    }

    public static VibesLogger getCurrentLogger() {
        return logger;
    }

    public void setNotificationFactory(NotificationFactory notificationFactory) {
        this.notificationFactory = notificationFactory;
    }

    /**
     * Registers the device once: with a credential kept, the device stays as it is (a later
     * registerPush updates its push token).
     */
    public void registerDevice() {
        call(() -> {
            // Runs on the call thread, so the check and the store cannot interleave with another
            // queued call.
            if (credentialManager.getCurrent() == null) {
                credentialManager.setCurrent(api.registerDevice());
            }
        });
    }

    public void registerPush(String pushToken) {
        call(() -> api.registerPush(currentCredential(), new DeviceToken(pushToken)));
    }

    public void associatePerson(String externalPersonId) {
        call(() -> api.associatePerson(currentCredential(), externalPersonId));
    }

    /**
     * Shows the message as a notification built by the notification factory. Opening it starts the
     * app's launcher activity with the message's data in VIBES_REMOTE_MESSAGE_DATA.
     */
    public void handleNotification(Application application, Map<String, String> data) {
        // Lower 31 bits of the clock, so the id is never negative. It serves as both the request
        // code and the notification id, so each notification gets its own PendingIntent.
        int id = (int) (System.currentTimeMillis() & Integer.MAX_VALUE);
        Intent open = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName())
                .putExtra(VIBES_REMOTE_MESSAGE_DATA, new HashMap<>(data));
        PendingIntent contentIntent = PendingIntent.getActivity(application, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(application).notify(id,
                notificationFactory.getBuilder(new PushPayloadParser(data), application)
                        .setContentIntent(contentIntent)
                        .build());
    }

    /**
     * Reports the opened message to the push API, by its message_uid.
     */
    public void onPushMessageOpened(HashMap<String, String> data, Context context) {
        HashMap<String, String> properties = new HashMap<>();
        String messageUid = new PushPayloadParser(data).getMessageUid();
        // Without a message_uid the event is reported with no properties.
        if (messageUid != null) {
            properties.put("message_uid", messageUid);
        }
        Event event = new Event(TrackedEventType.OPENED, properties);
        call(() -> api.trackEvents(currentCredential(), new EventCollection(Collections.singletonList(event))));
    }

    private Credential currentCredential() throws IOException {
        Credential credential = credentialManager.getCurrent();
        if (credential == null) {
            // An IOException, so call logs it like any other failed request instead of ending the
            // worker.
            throw new IOException("the device is not registered with the push API");
        }
        return credential;
    }

    private interface Call {
        void run() throws IOException, JSONException;
    }

    private void call(Call call) {
        calls.execute(() -> {
            try {
                call.run();
            } catch (IOException | JSONException e) {
                // Failures are only logged; the call is not retried.
                logger.log(e);
            }
        });
    }
}
