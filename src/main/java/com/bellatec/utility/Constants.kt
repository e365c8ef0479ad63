/*
 * Holds the app's shared constants: intent extra keys, request codes, preference and remote config
 * keys, thresholds and numeric tunables, grouped into nested holders by where they are used. Most
 * values are compile-time const vals, which callers inline, so reading them never loads Constants
 * itself. The one piece of runtime state is SUPPORTED_LANGUAGES, which the object's init block
 * fills on first access. The nested classes with throwing constructors and the nested objects both
 * act only as namespaces, reached as Constants.Group.NAME.
 */
package com.bellatec.utility

/**
 * Application wide static constants.
 */
object Constants {

    const val EMPTY_STRING = ""
    const val DEFAULT_LANGUAGE = "en"
    /**
     * Has a trailing space, so a token can be appended directly, e.g. "Bearer " + "abc" gives
     * "Bearer abc".
     */
    const val AUTHORIZATION_HEADER_PREFIX = "Bearer "
    /**
     * Exposed as a static Java field and left mutable, so any caller can change the shared list.
     * The property initializer runs before the init block below, so the list already exists when
     * the block adds to it.
     */
    @JvmField
    var SUPPORTED_LANGUAGES: MutableList<String> = ArrayList()

    /**
     * Runs once, on the first access to a non-const member such as SUPPORTED_LANGUAGES. It leaves
     * the list as ["en", "es", "fr", "pt"], with DEFAULT_LANGUAGE always first.
     */
    init {
        SUPPORTED_LANGUAGES.add(DEFAULT_LANGUAGE)
        SUPPORTED_LANGUAGES.add("es")
        SUPPORTED_LANGUAGES.add("fr")
        SUPPORTED_LANGUAGES.add("pt")
    }

    /**
     * The constructor is private and its init throws, so the class can never be instantiated. Its
     * values are read only through the companion, e.g.
     * Constants.HelpScreen.HELP_SCREEN_TEXT_ID_KEY.
     */
    @SuppressWarnings("WeakerAccess")
    class HelpScreen private constructor() {
        companion object {
            const val HELP_SCREEN_IMAGE_ID_KEY = "com.bellatec.HELP_SCREEN_IMAGE_RESOURCE_ID"
            const val HELP_SCREEN_TEXT_ID_KEY = "com.bellatec.HELP_SCREEN_TEXT_RESOURCE_ID"
            const val HELP_SCREEN_HEADING_ID_KEY = "com.bellatec.HELP_SCREEN_HEADING_RESOURCE_ID"
            const val HELP_SCREEN_ANALYTICS_SCREEN_NAME_ID_KEY = "com.bellatec.HELP_SCREEN_ANALYTICS_SCREEN_NAME_RESOURCE_ID"
        }

        init {
            throw IllegalStateException("Utility class HelpScreen")
        }
    }

    @SuppressWarnings("WeakerAccess")
    class PermissionRequestCodes private constructor() {
        companion object {
            /**
             * These codes are matched against the value returned with permission results, so each
             * must be unique within this group.
             */
            const val PERMISSIONS_REQUEST_CODE_FINE_LOCATION = 1
            const val PERMISSIONS_REQUEST_CODE_TAKE_PHOTO = 10
            const val PERMISSIONS_REQUEST_CODE_CHOOSE_PHOTO = 11
            const val PERMISSIONS_REQUEST_CODE_FIND_STORE = 12
            const val PERMISSIONS_REQUEST_CODE_SHARE_PREVIEW = 14
            const val PERMISSIONS_REQUEST_CODE_SCN = 16
        }

        init {
            throw IllegalStateException("Utility class PermissionRequestCodes")
        }
    }

    @SuppressWarnings("WeakerAccess")
    class ActivityRequestCodes private constructor() {
        companion object {
            /**
             * Activity request codes start at 1001, so they never collide with the permission
             * codes above (1 to 16) if one result handler checks both.
             */
            const val ACTIVITY_REQUEST_CODE_SPEECH_RECOGNITION = 1001
            const val ACTIVITY_REQUEST_CODE_MYSW_LOGIN = 1002
            const val ACTIVITY_REQUEST_CODE_PASSWORD_RESET = 1003
            const val ACTIVITY_REQUEST_CODE_LOAD_IMAGE = 1004
            const val ACTIVITY_REQUEST_CODE_MOVE_AND_SCALE = 1005
            const val ACTIVITY_REQUEST_CODE_TAKE_PICTURE = 1006
            const val ACTIVITY_REQUEST_CODE_EDIT_PALETTE = 1007
            const val ACTIVITY_REQUEST_CODE_IN_STORE_COLOR_WALL = 1008
            const val ACTIVITY_REQUEST_CODE_SCAN_COLOR_NUMBER = 1009
            const val ACTIVITY_REQUEST_CODE_SHARE_INSPIRATION = 1010


        }

        init {
            throw IllegalStateException("Utility class ActivityRequestCodes")
        }
    }

    @SuppressWarnings("WeakerAccess")
    object ActivityActionCodes {
        /**
         * Action strings for the start and end of a sync, which broadcast senders and receivers
         * must spell identically.
         */
        const val ACTIVITY_ACTION_CODE_SYNC_PROCESS_STARTED = "com.bellatec.SYNCPROCESSSTART"
        const val ACTIVITY_ACTION_CODE_SYNC_PROCESS_COMPLETE = "com.bellatec.SYNCPROCESSCOMPLETE"
    }

    class ExtraKeys private constructor() {
        companion object {
            const val USER_FIRST_NAME_EXTRA_KEY = "com.bellatec.USER_FIRST_NAME"
            const val SOURCE_OF_INTENT = "Source"
            const val PHOTO_PATH_EXTRA_KEY = "com.bellatec.PHOTO_PATH"
            const val CROPPED_PHOTO_PATH_EXTRA_KEY = "com.bellatec.CROPPED_PHOTO_PATH"
            const val PHOTO_URI_EXTRA_KEY = "com.bellatec.PHOTO_URI"
            const val ONBOARDING_CLOSE_KEY = "com.bellatec.ONBOARDING_CLOSE_KEY"
            /**
             * Not every key here uses the package-style prefix. A few plain names, such as this
             * one, serve as saved-state keys.
             */
            const val STORE_FILTER_STATE = "storeFiltersState"
            const val PHOTO_SOURCE_BASE_EXTRA_KEY = "com.bellatec.PHOTO_SOURCE_BASE_TYPE"
            /**
             * A file open mode ("r" means read-only), not an extra key.
             */
            const val File_DESCRIPTOR_MODE = "r"
            const val PREVIOUS_PAINT_ACTIVITY = "FROM_BELLATEC_PAINT"
            const val SELECTED_COLOR_POSITION = "com.bellatec.SELECTED_COLOR_POSITION"
            const val SELECTED_COLOR_NUMBER = "com.bellatec.SELECTED_COLOR_NUMBER"
            const val COLOR_IDS_AS_CONCATENATED_STRING = "com.bellatec.COLOR_IDS_AS_CONCATENATED_STRING"
            const val SCAN_COLOR_NUMBER_FLOW = "com.bellatec.SCAN_COLOR_NUMBER_FLOW"
            const val EMAIL_ADDRESS_EXTRA_KEY = "com.evdarex.pro.EMAIL_ADDRESS"
            const val File_PATH = "file://"
            const val HELP_SCREEN_TYPE_EXTRA_KEY = "com.bellatec.HELP_SCREEN_TYPE"
            const val CURRENT_COLOR_ID = "com.bellatec.CURRENT_COLOR_ID"
            const val SELECTED_COLOR_ID_KEY = "com.bellatec.SELECTED_COLOR_ID"
            const val COLOR_COLLECTION_ID_KEY = "com.bellatec.COLOR_COLLECTION_ID_KEY"
            const val COLOR_COLLECTION_CATEGORY_ID_KEY = "com.bellatec.COLOR_COLLECTION_CATEGORY_ID_KEY"
            const val COLOR_COLLECTION_CATEGORY_NAME_KEY = "com.bellatec.COLOR_COLLECTION_CATEGORY_NAME_KEY"
            const val SELECTED_PALETTE_ID = "com.bellatec.SELECTED_PALETTE_ID"
            const val SELECTED_PALETTE_SLOT_ID = "com.bellatec.SELECTED_PALETTE_SLOT_ID"
            const val SHOULD_RESET_PERSISTED_PALETTE_ID = "shouldResetPersistedPaletteId"
            const val SHOULD_EVALUATE_PROMPT_CRITERIA_KEY = "shouldEvaluatePromptCriteria"
            const val COLOR_COLLECTIONS_MAIN_RECYCLER_VIEW_STATE = "colorCollectionsMainRecyclerViewState"
            const val PROMOTIONS_RECYCLER_VIEW_STATE = "promotionsRecyclerViewState"
            const val SELECTED_PROMOTION_INDEX = "com.bellatec.SELECTED_PROMOTION_INDEX"
            const val PROGRAM_ID_FROM_PUSH_NOTIFICATION_KEY = "com.bellatec.PROGRAM_ID_FROM_PUSH_NOTIFICATION"
            const val PROGRAM_ID_FROM_DEEP_LINK_KEY = "com.bellatec.PROGRAM_ID_FROM_DEEP_LINK_KEY"
            const val CURRENT_COLOR_WALL_TYPE="currentColorWallType"
        }

        init {
            throw IllegalStateException("Utility class ExtraKeys")
        }
    }

    /**
     * Preference keys for the scanning screen's camera and feedback settings.
     */
    object ExtraOCRKeys {
        const val KEY_AUTO_FOCUS = "preferences_auto_focus"
        const val KEY_DISABLE_CONTINUOUS_FOCUS = "preferences_disable_continuous_focus"
        const val KEY_PLAY_BEEP = "preferences_play_beep"
        const val KEY_CONTINUOUS_PREVIEW = "preference_capture_continuous"
        const val KEY_REVERSE_IMAGE = "preferences_reverse_image"
        const val KEY_TOGGLE_LIGHT = "preference_toggle_light"
        const val KEY_HELP_VERSION_SHOWN = "preference_version_shown"
    }

    @SuppressWarnings("WeakerAccess")
    object ExtraValues {
        /**
         * The two photo source values are ints and are compared with the int under
         * PHOTO_SOURCE_BASE_EXTRA_KEY, while the string values below name the calling screen.
         */
        const val PHOTO_SOURCE_MATCH_A_PHOTO = 2000
        const val PHOTO_SOURCE_INSTANT_PAINT = 2001
        const val INSTANT_PAINT_VALUE = "FROM_BELLATEC_PAINT_AR"
        /**
         * Has the same text as ExtraKeys.PREVIOUS_PAINT_ACTIVITY, so comparisons between the two
         * match.
         */
        const val PAINT_A_PHOTO_VALUE = "FROM_BELLATEC_PAINT"
        const val PAINT_CALCULATOR_VALUE = "FROM_PAINT_CALCULATOR"
    }

    object COLOR {
        /**
         * Color family ids run from 1 to 8 with no gaps.
         */
        const val COLORFAMILY_RED = 1
        const val COLORFAMILY_ORANGE = 2
        const val COLORFAMILY_YELLOW = 3
        const val COLORFAMILY_GREEN = 4
        const val COLORFAMILY_BLUE = 5
        const val COLORFAMILY_VIOLET = 6
        const val COLORFAMILY_WARMNEUTRAL = 7
        const val COLORFAMILY_WHITE = 8
    }

    class ItemViewTypes private constructor() {
        companion object {
            /**
             * RecyclerView view types; within one adapter each value must be distinct so that
             * every row maps to one layout.
             */
            const val ITEM_VIEW_TYPE_PALETTE_SLOT = 0
            const val ITEM_VIEW_TYPE_PALETTE = 1
            const val ITEM_VIEW_TYPE_TEXT_FOOTER = 2
            const val ITEM_VIEW_TYPE_TITLE = 3
            const val ITEM_VIEW_TYPE_EXPERT_PICKS_CAROUSEL = 4
            const val ITEM_VIEW_TYPE_CC_TITLE = 5
        }

        init {
            throw IllegalStateException("Utility class ItemViewTypes")
        }
    }

    /**
     * Ids passed to say which kind of screen or list a color came from.
     */
    object ColorType {
        const val EXPERT_PICK_COLOR = 1
        const val SEARCH_RESULT_COLOR = 2
        const val SAVED_COLOR = 3
        const val COLOR_COLLECTION_SCREEN = 5
        const val COLOR_COLLECTION_WIDGET = 6
        const val SIMILAR_COLOR = 3
    }

    @SuppressWarnings("WeakerAccess")
    object Files {
        /**
         * Starts with a slash, so it is meant to be appended to a base directory path rather than
         * used alone.
         */
        const val TEMP_DIRECTORY_PATH = "/generated/.tmp"
        /**
         * If used with a FileProvider, it has to equal the authority declared for that provider in
         * the manifest, or URI creation fails.
         */
        const val FILE_AUTHORITY = "com.bellatec.fileprovider"
    }

    @SuppressWarnings("WeakerAccess")
    object PromptConstants {

        // Criteria counts that determine whether or not to display the PTR dialog
        const val PHOTOS_MATCHED_THRESHOLD = 3
        /**
         * Each threshold is compared with the matching PTR_*_COUNT value stored in the preferences
         * file below.
         */
        const val COLORS_BROWSED_THRESHOLD = 5
        const val COLORS_SAVED_THRESHOLD = 30
        const val SESSIONS_STARTED_THRESHOLD = 5

        // Delays in milliseconds
        const val THIRTY_SECONDS_IN_MILLISECONDS = 30000L
        /**
         * Delays are Long so they can be passed directly to millisecond APIs.
         */
        const val TWENTY_SECONDS_IN_MILLISECONDS = 20000L

        // Milliseconds to use for various prompting rules
        const val FOURTEEN_DAYS_IN_MILLISECONDS = 1209600000L
        /**
         * Written as Long literals because 45 days is 45 * 86,400,000 = 3,888,000,000 ms, which is
         * larger than Int.MAX_VALUE (2,147,483,647). Fourteen days is 14 * 86,400,000 =
         * 1,209,600,000 ms.
         */
        const val FORTY_FIVE_DAYS_IN_MILLISECONDS = 3888000000L

        // PTR Preferences file and keys
        const val PROMPT_TO_RATE_PREFERENCES_FILE = "com.evdarex.bellatec.ptr"
        /**
         * Keys inside the preferences file named by PROMPT_TO_RATE_PREFERENCES_FILE; the timestamp
         * keys hold epoch milliseconds, which are compared against the day spans above.
         */
        const val PTR_PHOTOS_MATCHED_COUNT = "ptrPhotoMatchesCount"
        const val PTR_COLORS_BROWSED_COUNT = "ptrBrowseColorsCount"
        const val PTR_COLORS_IDEAS_SAVED_COUNT = "ptrSavedColorsOrIdeasCount"
        const val PTR_SESSIONS_STARTED_COUNT = "ptrSessionsStartedCount"
        const val PTR_LAST_PROMPT_TIMESTAMP = "ptrLastPromptTimeStamp"
        const val PTR_INSTALL_TIMESTAMP = "ptrInstallTimeStamp"
        const val PTR_HAS_ALREADY_RATED = "ptrHasAlreadyRated"

        // Strings for building App Details URI
        const val APP_DETAILS_URL_PREFIX = "http://play.google.com/store/apps/?id="
        /**
         * The application id is appended directly, so this prefix ends with "id=".
         */
        const val APP_DETAILS_URI_EXTERNAL_PREFIX = "https://play.google.com/store/apps/details?id="

        // Suffix of the App Id in debug builds
        const val APP_ID_DEBUG_SUFFIX = ".debug"

        /**
         * The market scheme is handled by the store app whose package is PLAY_STORE_PACKAGE_NAME;
         * the https prefix above works in any browser.
         */
        const val PLAY_STORE_URI_PREFIX = "market://details?id="
        const val PLAY_STORE_PACKAGE_NAME = "com.android.vending"
    }

    @SuppressWarnings("WeakerAccess")
    object RemoteConfigKeys {
        /**
         * Keys read from remote config; a renamed key makes the lookup return the library's
         * default.
         */
        const val TERMS_OF_SERVICE_DATE_KEY = "new_tos_date"
        const val REQUIRED_APP_VERSION_KEY = "android_required_app_version_number"
    }

    object Numbers {
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
        const val SIX = 6
        const val SEVEN = 7
        const val EIGHT = 8
        const val TEN = 10
        const val SIXTEEN = 16
        const val TWENTY = 20
        const val TWENTY_FIVE = 25
        const val FIFTY = 50
        const val FORTY = 40
        const val SIXTY = 60
        const val TWO_FLOAT = 2f
        /**
         * This is a Double because it has no f suffix, while the other fractional values here are
         * Floats.
         */
        const val MaxCoordYBOUND = 1.77
        const val SWATCH_MULTIPLIER = 2.3f
        const val ZOOM_SCALE_MULTIPLIER = 1.25f
        /**
         * Animation durations in milliseconds, kept as Int.
         */
        const val MOVETEXTMILLISECONDSDURATION = 6400
        const val LITTEXTMILLISECONDSDURATION = 2700

    }

    object TextTestConstants {
        /**
         * Test input: all 52 ASCII letters, upper case first.
         */
        const val alphaString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        /**
         * Each letter is followed by its zero-based alphabet index, upper case A0 to Z25 and then
         * lower case a0 to z25.
         */
        const val alphaNumeralString = "A0B1C2D3E4F5G6H7I8J9K10L11M12N13O14P15Q16R17S18T19U20V21W22X23Y24Z25a0b1c2d3e4f5g6h7i8j9k10l11m12n13o14p15q16r17s18t19u20v21w22x23y24z25"
        /**
         * The dollar sign is escaped so Kotlin reads it as text and not as a string template.
         */
        const val alphaNumeralSpecialCharString = "A!B@C#D\$E%F^G&H*I(J)K_L+M-N=O[P]Q{R}S,T.U<V>W/X?Y Za0b1c2d3e4f5g6h7i8j9k10l11m12n13o14p15q16r17s18t19u20v21w22x23y24z25"

    }

    object TextRegex {
        /**
         * With String.matches the whole input must match, so this is true when the input holds at
         * least one character that is not a letter, digit or space: "ab 1" does not match, while
         * "ab-1" does.
         */
        const val NONALPHANUMERICSPACE = ".*[^A-Za-z0-9 ].*"
    }

    object TouchCallback {
        /**
         * These are bit flags that mirror ItemTouchHelper's direction values, so they can be ORed
         * together.
         */
        const val RIGHT = 8 //ItemTouchHelper.RIGHT
        const val LEFT = 4 //ItemTouchHelper.LEFT
        /**
         * 4 or 8 gives 12, enabling swipes in both horizontal directions.
         */
        const val LEFT_RIGHT = LEFT or RIGHT
        /**
         * 3 is UP (1) or DOWN (2) in ItemTouchHelper's flags, allowing vertical drags.
         */
        const val UP_DOWN = 3
    }
}
