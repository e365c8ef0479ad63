/*
 * Wraps one app-private SharedPreferences file in typed accessors, one per stored key. The outer
 * class reads: each method binds a key to a default that is returned while the key is absent.
 * Writes go through the nested editor from edit(), whose methods reach the same keys without
 * defaults and return the editor for chaining. Reader and editor are matched only by the literal
 * key string, so name and value type must agree on both sides.
 */
package com.bellatec.utility;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class BellaTecSharedPrefs_
    extends SharedPreferencesHelper
{


    /**
     * Every accessor below reads the single private file "BellaTecSharedPrefs". Renaming that
     * file name orphans everything already stored on installed devices.
     */
    public BellaTecSharedPrefs_(Context context) {
        super(context.getSharedPreferences("BellaTecSharedPrefs", Context.MODE_PRIVATE));
    }

    /**
     * Builds a new editor on each call over the same preferences object the readers use, so
     * anything it writes is seen by every reader here; its puts are staged until the editor is
     * applied.
     */
    public BellaTecSharedPrefsEditor_ edit() {
        return new BellaTecSharedPrefsEditor_(getSharedPreferences());
    }

    /**
     * The false default is returned only while the key has never been written; once a value is
     * stored, the default plays no part, even if the stored value equals it.
     */
    public BooleanPrefField userHasSkippedOnboarding() {
        return booleanField("userHasSkippedOnboarding", false);
    }

    public StringPrefField selectedEvdarexServiceType() {
        return stringField("selectedEvdarexServiceType", "");
    }

    public StringPrefField recentColorSearches() {
        return stringField("recentColorSearches", "");
    }

    public BooleanPrefField partnerContentAlertShown() {
        return booleanField("partnerContentAlertShown", false);
    }

    public BooleanPrefField disclaimerAlertShown() {
        return booleanField("disclaimerAlertShown", false);
    }

    public BooleanPrefField hintAnimationsEnabled() {
        return booleanField("hintAnimationsEnabled", true);
    }

    public BooleanPrefField learntMatchAPhotoMoveMarker() {
        return booleanField("learntMatchAPhotoMoveMarker", false);
    }

    public BooleanPrefField learntMatchAPhotoSwipeSwatch() {
        return booleanField("learntMatchAPhotoSwipeSwatch", false);
    }

    public BooleanPrefField learntMatchAPhotoTapSwatch() {
        return booleanField("learntMatchAPhotoTapSwatch", false);
    }

    public BooleanPrefField isColorSyncInProgress() {
        return booleanField("isColorSyncInProgress", false);
    }

    /**
     * One of five flags that default to true, with hintAnimationsEnabled, ocrDebuggingEnabled,
     * shouldShowGreeting and isRememberMeChecked. On a fresh install it reads true and stays true
     * until an editor writes false.
     */
    public BooleanPrefField firstTimeLoginMergeNeeded() {
        return booleanField("firstTimeLoginMergeNeeded", true);
    }

    public BooleanPrefField scanColorNumberIntroShown() {
        return booleanField("scanColorNumberIntroShown", false);
    }

    public BooleanPrefField ocrDebuggingEnabled() {
        return booleanField("ocrDebuggingEnabled", true);
    }

    public BooleanPrefField shouldShowGreeting() {
        return booleanField("shouldShowGreeting", true);
    }

    /**
     * Stored as text rather than as a number, so any parsing or comparison of this value is left
     * to the caller.
     */
    public StringPrefField lastSyncTimestamp() {
        return stringField("lastSyncTimestamp", "");
    }

    public StringPrefField lastUpdatedBarcodeImage() {
        return stringField("lastUpdatedBarcodeImage", "");
    }

    public StringPrefField uuid() {
        return stringField("uuid", "");
    }

    public StringPrefField listOfRevTraxProgramsCurrentUserHasRegisteredWith() {
        return stringField("listOfRevTraxProgramsCurrentUserHasRegisteredWith", "");
    }

    /**
     * Returns -1 while unset. SharedPreferences throws ClassCastException when a key holds a value
     * of another type, so this key must be written only through the editor's long field; an int
     * write here would make this read fail.
     */
    public LongPrefField currentTimestamp() {
        return longField("currentTimestamp", -1);
    }

    public StringPrefField expertPickOrder() {
        return stringField("expertPickOrder", "");
    }

    /**
     * Int-typed with -1 while unset; the editor's persistedPaletteId must stay an int field for
     * the reason given on currentTimestamp.
     */
    public IntPrefField persistedPaletteId() {
        return intField("persistedPaletteId", -1);
    }

    public BooleanPrefField isDarkThemeEnabled() {
        return booleanField("isDarkThemeEnabled", false);
    }

    /**
     * The key string is literally getEmail, the same as the method name. The editor below repeats
     * it, so renaming the key on one side only would make reads miss earlier writes and fall back
     * to the default.
     */
    public StringPrefField getEmail() {
        return stringField("getEmail", "");
    }

    public StringPrefField getPassword() {
        return stringField("getPassword", "");
    }

    public BooleanPrefField isRememberMeChecked() {
        return booleanField("isRememberMeChecked", true);
    }

    public BooleanPrefField hasUserSeenPushNotificationAlert() {
        return booleanField("hasUserSeenPushNotificationAlert", false);
    }

    public BooleanPrefField hasAcknowledgedTermsOfUseAlert() {
        return booleanField("hasAcknowledgedTermsOfUseAlert", false);
    }

    /**
     * Each of the three token accessors that close this class defaults to the empty string. They
     * share one file with every other setting, so clearing the preferences file removes them along
     * with the flags above.
     */
    public StringPrefField wcToken() {
        return stringField("wcToken", "");
    }

    public StringPrefField wcTrustedToken() {
        return stringField("wcTrustedToken", "");
    }

    public StringPrefField jwtToken() {
        return stringField("jwtToken", "");
    }

    /**
     * Write side of the same file. Each method returns a typed field for one key whose setter
     * hands back this editor, so several puts chain before one apply. No defaults appear here
     * because they matter only when reading.
     */
    public static final class BellaTecSharedPrefsEditor_
        extends EditorHelper<BellaTecSharedPrefsEditor_>
    {


        /**
         * Package-private, so code outside this package gets an editor through edit(), which
         * passes in the readers' own preferences object.
         */
        BellaTecSharedPrefsEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        /**
         * Every key string in this editor repeats the matching reader's key exactly. A value
         * written here under userHasSkippedOnboarding is what the outer userHasSkippedOnboarding()
         * returns in place of its false default.
         */
        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> userHasSkippedOnboarding() {
            return booleanField("userHasSkippedOnboarding");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> selectedEvdarexServiceType() {
            return stringField("selectedEvdarexServiceType");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> recentColorSearches() {
            return stringField("recentColorSearches");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> partnerContentAlertShown() {
            return booleanField("partnerContentAlertShown");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> disclaimerAlertShown() {
            return booleanField("disclaimerAlertShown");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> hintAnimationsEnabled() {
            return booleanField("hintAnimationsEnabled");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> learntMatchAPhotoMoveMarker() {
            return booleanField("learntMatchAPhotoMoveMarker");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> learntMatchAPhotoSwipeSwatch() {
            return booleanField("learntMatchAPhotoSwipeSwatch");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> learntMatchAPhotoTapSwatch() {
            return booleanField("learntMatchAPhotoTapSwatch");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> isColorSyncInProgress() {
            return booleanField("isColorSyncInProgress");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> firstTimeLoginMergeNeeded() {
            return booleanField("firstTimeLoginMergeNeeded");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> scanColorNumberIntroShown() {
            return booleanField("scanColorNumberIntroShown");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> ocrDebuggingEnabled() {
            return booleanField("ocrDebuggingEnabled");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> shouldShowGreeting() {
            return booleanField("shouldShowGreeting");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> lastSyncTimestamp() {
            return stringField("lastSyncTimestamp");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> lastUpdatedBarcodeImage() {
            return stringField("lastUpdatedBarcodeImage");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> uuid() {
            return stringField("uuid");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> listOfRevTraxProgramsCurrentUserHasRegisteredWith() {
            return stringField("listOfRevTraxProgramsCurrentUserHasRegisteredWith");
        }

        /**
         * Must stay a long field to match the reader's longField for currentTimestamp; an int
         * write under this key would make that read throw.
         */
        public LongPrefEditorField<BellaTecSharedPrefsEditor_> currentTimestamp() {
            return longField("currentTimestamp");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> expertPickOrder() {
            return stringField("expertPickOrder");
        }

        /**
         * Int field, matching the reader's intField and its -1 default.
         */
        public IntPrefEditorField<BellaTecSharedPrefsEditor_> persistedPaletteId() {
            return intField("persistedPaletteId");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> isDarkThemeEnabled() {
            return booleanField("isDarkThemeEnabled");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> getEmail() {
            return stringField("getEmail");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> getPassword() {
            return stringField("getPassword");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> isRememberMeChecked() {
            return booleanField("isRememberMeChecked");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> hasUserSeenPushNotificationAlert() {
            return booleanField("hasUserSeenPushNotificationAlert");
        }

        public BooleanPrefEditorField<BellaTecSharedPrefsEditor_> hasAcknowledgedTermsOfUseAlert() {
            return booleanField("hasAcknowledgedTermsOfUseAlert");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> wcToken() {
            return stringField("wcToken");
        }

        public StringPrefEditorField<BellaTecSharedPrefsEditor_> wcTrustedToken() {
            return stringField("wcTrustedToken");
        }

        /**
         * Last entry of the editor. A new setting needs both a reader in the outer class and an
         * editor method here, with the same key string and matching type.
         */
        public StringPrefEditorField<BellaTecSharedPrefsEditor_> jwtToken() {
            return stringField("jwtToken");
        }

    }

}
