package com.bellatec.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellatec.dtomodels.sync.LoginMergeTask;
import com.bellatec.dtomodels.sync.SyncProcessRunnable;
import com.bellatec.gigya.AuthErrorCode;
import com.bellatec.model.user.UserProfile;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.user.TokensCallback;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCase;
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCase;
import com.bellatec.useCases.palettes.SyncBroadcastCallback;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.useCases.user.ReauthenticationUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps the signed-in user's saved palettes in sync with the account: a full merge after login,
 * then the changes since the last sync, repeated on a timer. Each run announces its start and end
 * with local broadcasts; the end of a run stores the timestamp the next run asks from.
 */
public class ColorSyncController implements SyncBroadcastCallback {

    /**
     * 15 × 60 × 1000 = 900,000 ms, the pause between the end of one run and the start of the next.
     */
    private static final long SYNC_INTERVAL_MILLISECONDS = 15 * 60 * 1000L;

    private final Context context;
    private final UserRepository userRepository;
    private final PaletteRepository paletteRepository;
    private final FirebaseCrashlytics firebaseCrashlytics;
    private final BellaTecSharedPrefs_ sharedPrefs;
    private final GetUserUseCase getUserUseCase;
    private final ReauthenticationUseCase reauthenticationUseCase;
    private final ProcessLoginPalettesUseCase processLoginPalettesUseCase;
    private final ProcessDeltaPalettesUseCase processDeltaPalettesUseCase;
    private final LocalBroadcastManager localBroadcastManager;

    /**
     * A single thread, so login merges queue in order and never run at the same time.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Timed runs are posted to the main looper, so the runnable starts on the main thread
     * whichever thread ends a run.
     */
    private final Handler syncTimerHandler = new Handler(Looper.getMainLooper());
    private final SyncProcessRunnable syncProcessRunnable;

    public ColorSyncController(Context context, UserRepository userRepository,
                               PaletteRepository paletteRepository,
                               FirebaseCrashlytics firebaseCrashlytics,
                               BellaTecSharedPrefs_ sharedPrefs, GetUserUseCase getUserUseCase,
                               ReauthenticationUseCase reauthenticationUseCase,
                               ProcessLoginPalettesUseCase processLoginPalettesUseCase,
                               ProcessDeltaPalettesUseCase processDeltaPalettesUseCase,
                               LocalBroadcastManager localBroadcastManager) {
        this.context = context;
        this.userRepository = userRepository;
        this.paletteRepository = paletteRepository;
        this.firebaseCrashlytics = firebaseCrashlytics;
        this.sharedPrefs = sharedPrefs;
        this.getUserUseCase = getUserUseCase;
        this.reauthenticationUseCase = reauthenticationUseCase;
        this.processLoginPalettesUseCase = processLoginPalettesUseCase;
        this.processDeltaPalettesUseCase = processDeltaPalettesUseCase;
        this.localBroadcastManager = localBroadcastManager;
        // The runnable is built once and shared, so removeCallbacks finds the same instance that
        // postDelayed queued.
        this.syncProcessRunnable = new SyncProcessRunnable(this, getUserUseCase);
    }

    /**
     * Merges the account's palettes and the device's in the background; nothing is done when no
     * user is signed in.
     */
    public void startLoginMergeBackgroundTask() {
        UserProfile userProfile = getUserUseCase.invoke();
        // With no signed-in user nothing is queued, and no start or end broadcast follows.
        if (userProfile != null) {
            backgroundExecutor.execute(new LoginMergeTask(this, userProfile));
        }
    }

    /**
     * Called by the login merge task: fresh tokens for the user, then the full merge.
     */
    public void mergeLoginPalettes(@NonNull UserProfile userProfile) {
        // The merge runs only after reauthentication succeeds; a failure is only logged.
        reauthenticate(userProfile, () -> processLoginPalettesUseCase.invoke(this));
    }

    /**
     * Brings in the account's changes since the last sync and sends the device's pending ones.
     */
    public void performSyncProcess() throws SQLException {
        UserProfile userProfile = getUserUseCase.invoke();
        if (userProfile == null) {
            return;
        }
        // Read before reauthentication, so the delta asks from the timestamp stored when this call
        // started.
        String lastSyncTimestamp = sharedPrefs.lastSyncTimestamp().get();
        reauthenticate(userProfile, () -> processDeltaPalettesUseCase.invoke(lastSyncTimestamp, this));
    }

    public void stopSyncProcessTimer() {
        // Drops any pending timed run. A run already in progress is not affected.
        syncTimerHandler.removeCallbacks(syncProcessRunnable);
    }

    @Override
    public void onStart() {
        localBroadcastManager.sendBroadcast(
                new Intent(Constants.ActivityActionCodes.ACTIVITY_ACTION_CODE_SYNC_PROCESS_STARTED));
    }

    /**
     * A full merge gives no timestamp: the account was read whole just now, so now is stored.
     */
    @Override
    public void onComplete(@Nullable String lastSyncDate, boolean isUpdated) {
        // Stored before the end broadcast, so anything reacting to that broadcast sees the new
        // timestamp.
        sharedPrefs.edit().lastSyncTimestamp()
                .put(lastSyncDate != null ? lastSyncDate : now())
                .apply();
        endSyncProcess();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // An error ends the run the same way as success but leaves the stored timestamp as it was,
        // so the next run asks again from the same point.
        firebaseCrashlytics.log("Palette sync failed: " + e);
        endSyncProcess();
    }

    private void endSyncProcess() {
        localBroadcastManager.sendBroadcast(
                new Intent(Constants.ActivityActionCodes.ACTIVITY_ACTION_CODE_SYNC_PROCESS_COMPLETE));
        // Removing first keeps at most one timed run pending, however many runs end.
        stopSyncProcessTimer();
        syncTimerHandler.postDelayed(syncProcessRunnable, SYNC_INTERVAL_MILLISECONDS);
    }

    // The user's login id is the email address.
    private void reauthenticate(UserProfile userProfile, Runnable onReauthenticated) {
        reauthenticationUseCase.invoke(userProfile.getEmailAddress(), new TokensCallback() {
            @Override
            public void onSuccess() {
                onReauthenticated.run();
            }

            @Override
            public void onError(@NonNull AuthErrorCode authErrorCode) {
                firebaseCrashlytics.log("Palette sync reauthentication failed: " + authErrorCode);
            }
        });
    }

    // The services' timestamp form, as the delta call takes it: the instant to the millisecond.
    private static String now() {
        // Locale.US keeps the digits ASCII, and with the UTC zone the literal Z is accurate. A new
        // formatter is made per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
