/*
 * Each method names one key; the generated BellaTecSharedPrefs_ exposes it as a field whose get()
 * and put() read and write that key, as ColorBarViewModel does with persistedPaletteId and
 * expertPickOrder.
 */
package com.bellatec.utility;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultInt;
import org.androidannotations.annotations.sharedpreferences.DefaultLong;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * The app's preferences, in the private file "BellaTecSharedPrefs" (the interface's name, UNIQUE
 * scope). AndroidAnnotations generates BellaTecSharedPrefs_ from it. A key without a default
 * annotation defaults to false, "" or 0.
 */
@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface BellaTecSharedPrefs {

    boolean userHasSkippedOnboarding();

    /**
     * An EvdarexServiceType constant name; ColorBarViewModel.setEvdarexServiceType ignores a value
     * that matches no constant.
     */
    String selectedEvdarexServiceType();

    String recentColorSearches();

    boolean partnerContentAlertShown();

    boolean disclaimerAlertShown();

    @DefaultBoolean(true)
    boolean hintAnimationsEnabled();

    boolean learntMatchAPhotoMoveMarker();

    boolean learntMatchAPhotoSwipeSwatch();

    boolean learntMatchAPhotoTapSwatch();

    boolean isColorSyncInProgress();

    @DefaultBoolean(true)
    boolean firstTimeLoginMergeNeeded();

    boolean scanColorNumberIntroShown();

    @DefaultBoolean(true)
    boolean ocrDebuggingEnabled();

    @DefaultBoolean(true)
    boolean shouldShowGreeting();

    String lastSyncTimestamp();

    String lastUpdatedBarcodeImage();

    String uuid();

    String listOfRevTraxProgramsCurrentUserHasRegisteredWith();

    @DefaultLong(-1)
    long currentTimestamp();

    /**
     * Comma-separated colour ids; ColorBarViewModel trims each entry and drops the ones that
     * aren't integers.
     */
    String expertPickOrder();

    /**
     * -1 means no palette; ColorBarViewModel loads one only for values of 0 or more, and its
     * updatePersistedPalette writes this key.
     */
    @DefaultInt(-1)
    int persistedPaletteId();

    boolean isDarkThemeEnabled();

    String getEmail();

    String getPassword();

    @DefaultBoolean(true)
    boolean isRememberMeChecked();

    boolean hasUserSeenPushNotificationAlert();

    boolean hasAcknowledgedTermsOfUseAlert();

    String wcToken();

    String wcTrustedToken();

    String jwtToken();
}
