/*
 * Backs the main screen by turning startup checks, navigation taps, login results, push
 * notifications and deep-link callbacks into LiveData values that the hosting activity observes
 * and acts on. Startup runs through initializeMainView, which tries a saved credential login,
 * registers for deep-link callbacks, checks the update and terms flags and picks the first tab.
 * Taps arrive as view resource ids in handleNewActivityCTAClicked and mostly end as an IntentData
 * posted to startActivityWith, which the activity clears with clearStartActivityWith once it has
 * handled it. Deep-link callbacks share couponId with redirectToCouponDetail and dispatch through
 * deepLinksActionMap. Logged-in view state and the first name come from login results, activity
 * results and logout.
 */
package com.bellatec.viewmodels.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appsflyer.AppsFlyerConversionListener;
import com.bellatec.AboutActivity;
import com.bellatec.ColorCollectionsActivity;
import com.bellatec.DigitalColorWallActivity;
import com.bellatec.FeedbackActivity;
import com.bellatec.LogInActivity;
import com.bellatec.OnboardingActivity;
import com.bellatec.PaintCalculatorActivity_;
import com.bellatec.PhotoSourceActivity;
import com.bellatec.PromotionDetailActivity;
import com.bellatec.R;
import com.bellatec.ScanColorNumberActivity;
import com.bellatec.StoreLocatorActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.analytics.AppsFlyerAnalytics;
import com.bellatec.controller.ColorSyncController;
import com.bellatec.forcedUpdate.RemoteConfigHelper;
import com.bellatec.gigya.AuthErrorCode;
import com.bellatec.gigya.AuthErrorMessageHandling;
import com.bellatec.model.deeplink.AppsflyerDeeplink;
import com.bellatec.model.intentdata.IntentData;
import com.bellatec.model.user.UserProfile;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.user.UserRepository;
import com.bellatec.useCases.user.GetUserUseCase;
import com.bellatec.useCases.user.LogInWithCredentialsUseCase;
import com.bellatec.useCases.user.LogOutUseCase;
import com.bellatec.useCases.utility.PromptToUpdateUsecase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.Constants;
import com.bellatec.utility.ExtensionsKt;
import com.bellatec.utility.Utility;
import com.bellatec.utility.deeplinks.DeepLinksHelper;
import com.bellatec.utility.deeplinks.DeepLinksHelperImplKt;
import com.bellatec.utility.deeplinks.DeepLinksHostType;
import com.bellatec.utils.StringUtils;
import com.norvavia.activity.IntroARVideoActivity;
import com.norvavia.utils.ARAvailabilityUtils;
import com.dynatrace.android.agent.Dynatrace;
import com.facebook.applinks.AppLinkData;
import com.evdarex.service.EvdarexServices;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Implements both listener interfaces itself, so registerDeepLinks can hand this instance to the
 * deep-link helper and the callbacks below write straight into its state.
 */
public class MainViewModel extends ViewModel implements AppsFlyerConversionListener, AppLinkData.CompletionHandler {

    private static final String LOG_TAG = MainViewModel.class.getName();

    /**
     * Public and not final; loginSavedGigyaLoginNotSocial and logOutUser return early when
     * userRepository is null, and logOutUser skips palette deletion when paletteRepository is
     * null.
     */
    public UserRepository userRepository;
    public PaletteRepository paletteRepository;

    private final AppsFlyerAnalytics appsFlyerAnalytics;
    private final Analytics analytics;
    private final RemoteConfigHelper remoteConfigHelper;
    private final PromptToRateController promptToRateController;
    private final ColorSyncController colorSyncController;
    private final TermsOfUsePreferences prefsHelper;
    private final AuthErrorMessageHandling authErrorMessageHandler;
    private final ARAvailabilityUtils arAvailabilityUtils;
    private final BellaTecSharedPrefs_ bellaTecSharedPrefs;
    private final DeepLinksHelper deepLinksHelper;

    private final GetUserUseCase getUserUseCase;
    private final LogOutUseCase logOutUseCase;
    private final PromptToUpdateUsecase promptToUpdateUsecase;
    private final LogInWithCredentialsUseCase logInWithCredentialsUseCase;

    /**
     * Carries a navigation bar menu resource id; handleInitialFragmentSetup posts the Paint tab's
     * id on a normal start.
     */
    public MutableLiveData<Integer> selectedNavigationMenuItem = new MutableLiveData<>();
    /**
     * Fetched lazily from the EvdarexServices singleton on the first saved-login attempt rather
     * than in the constructor.
     */
    private EvdarexServices.GigyaServices gigyaServices;

    /**
     * Posted false on a normal start and true when navigateToNextScreen finds no AR support;
     * resourcesFragmentSetUp below is posted true only after a theme refresh restarted the screen.
     */
    private final MutableLiveData<Boolean> paintFragmentSetUp = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resourcesFragmentSetUp = new MutableLiveData<>();
    /**
     * Set true synchronously by handleDarkModeSetting and read back by handleInitialFragmentSetup,
     * so the refreshed activity can reopen on the resources tab instead of the paint tab.
     */
    public final MutableLiveData<Boolean> darkModeSettingChanged = new MutableLiveData<>();

    /**
     * Each IntentData names the activity class, optional extras and an optional request code;
     * LiveData replays the latest value to new observers, so a value stays until
     * clearStartActivityWith resets it.
     */
    public MutableLiveData<IntentData> startActivityWith = new MutableLiveData<>();
    /**
     * Holds a string resource id for the page to open, not the URL text itself.
     */
    public MutableLiveData<Integer> openBrowserWithUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> forcedUpdate = new MutableLiveData<>();
    public MutableLiveData<String> welcomeUser = new MutableLiveData<>();

    private final MutableLiveData<Boolean> showTermsOfUseAlertDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showColorAccuracyAlertDialog = new MutableLiveData<>();
    /**
     * Shared by the remote forced-update check and the prompt-to-update use case callback; either
     * one can post true.
     */
    private final MutableLiveData<Boolean> showUpdateAlertDialog = new MutableLiveData<>();

    /**
     * Receives an empty string after a push notification has been routed to the promotion detail
     * screen.
     */
    private final MutableLiveData<String> updateIntentNotificationData = new MutableLiveData<>();
    private final MutableLiveData<String> firstNameData = new MutableLiveData<>();
    /**
     * True shows the logged-in resources view; it is posted from a completed login, from an OK
     * login result carrying a first name, and posted false after a successful logout.
     */
    private final MutableLiveData<Boolean> resourcesLoggedInViewData = new MutableLiveData<>();
    /**
     * Empty means no pending coupon; deep-link callbacks fill it before the mapped action calls
     * redirectToCouponDetail.
     */
    private String couponId = "";

    /**
     * Only stores collaborators; no work starts until initializeMainView. deepLinksActionMap is
     * built by its field initializer before this body runs.
     */
    public MainViewModel(
            UserRepository userRepository,
            PaletteRepository paletteRepository,
            AppsFlyerAnalytics appsFlyerAnalytics,
            Analytics analytics,
            RemoteConfigHelper remoteConfigHelper,
            PromptToRateController promptToRateController,
            ColorSyncController colorSyncController,
            TermsOfUsePreferences prefsHelper,
            AuthErrorMessageHandling authErrorMessageHandler,
            ARAvailabilityUtils arAvailabilityUtils,
            BellaTecSharedPrefs_ bellaTecSharedPrefs,
            DeepLinksHelper deepLinksHelper,
            GetUserUseCase getUserUseCase,
            LogOutUseCase logOutUseCase,
            PromptToUpdateUsecase promptToUpdateUsecase,
            LogInWithCredentialsUseCase logInWithCredentialsUseCase
    ) {
        this.userRepository = userRepository;
        this.paletteRepository = paletteRepository;
        this.appsFlyerAnalytics = appsFlyerAnalytics;
        this.analytics = analytics;
        this.remoteConfigHelper = remoteConfigHelper;
        this.promptToRateController = promptToRateController;
        this.colorSyncController = colorSyncController;
        this.prefsHelper = prefsHelper;
        this.authErrorMessageHandler = authErrorMessageHandler;
        this.arAvailabilityUtils = arAvailabilityUtils;
        this.bellaTecSharedPrefs = bellaTecSharedPrefs;
        this.deepLinksHelper = deepLinksHelper;
        this.getUserUseCase = getUserUseCase;
        this.logOutUseCase = logOutUseCase;
        this.promptToUpdateUsecase = promptToUpdateUsecase;
        this.logInWithCredentialsUseCase = logInWithCredentialsUseCase;
    }

    public MutableLiveData<Boolean> getPaintFragmentSetUp() {
        return paintFragmentSetUp;
    }

    public MutableLiveData<Boolean> getResourcesFragmentSetUp() {
        return resourcesFragmentSetUp;
    }

    public MutableLiveData<String> getUpdateIntentNotificationData() {
        return updateIntentNotificationData;
    }

    public MutableLiveData<String> getFirstNameData() {
        return firstNameData;
    }

    public MutableLiveData<Boolean> getResourcesLoggedInViewData() {
        return resourcesLoggedInViewData;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public MutableLiveData<Boolean> getShowColorAccuracyAlertDialog() {
        return showColorAccuracyAlertDialog;
    }

    public MutableLiveData<Boolean> getShowUpdateAlertDialog() {
        return showUpdateAlertDialog;
    }

    public MutableLiveData<Boolean> getShowTermsOfUseAlertDialog() {
        return showTermsOfUseAlertDialog;
    }

    // Main ViewModel initialization
    public void initializeMainView(Intent intent) {
        // The intent must be non-null because extras are read from it directly. An absent
        // first-name extra yields null, which welcomeUserByName ignores, and an absent prompt flag
        // defaults to false. The color accuracy dialog is requested on every call with no
        // condition, and the update dialog flag can be posted by both handleForcedUpdate and the
        // prompt-to-update callback.
        loginSavedGigyaLoginNotSocial();
        registerDeepLinks();
        handleForcedUpdate();
        handleInitialFragmentSetup();
        welcomeUserByName(intent.getStringExtra(Constants.ExtraKeys.USER_FIRST_NAME_EXTRA_KEY));
        handlePromptToRate(intent.getBooleanExtra(Constants.ExtraKeys.SHOULD_EVALUATE_PROMPT_CRITERIA_KEY, false));
        handleTermsOfUse();
        showColorAccuracyAlertDialog();
        promptToUpdateUsecase.invoke(this::showPromptToUpdateAlertDialog);
    }

    // Sets future greetings enable/disable
    public void setShowFutureGreeting(Boolean value) {
        // Stores the choice in shared preferences; logOutUser turns greetings back on by passing
        // true.
        bellaTecSharedPrefs
                .shouldShowGreeting()
                .put(value);
    }

    public void handleDarkModeSetting(int systemTheme) {
        // systemTheme is compared directly with UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO, so it must
        // hold only the night-mode bits; any other value counts as differing. Example: a stored
        // dark theme of true maps to UI_MODE_NIGHT_YES, and a systemTheme of UI_MODE_NIGHT_NO then
        // differs.
        boolean appThemeDiffersFromSystem = systemTheme != (bellaTecSharedPrefs.isDarkThemeEnabled().getOr(false) ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);

        // the app theme is only switched manually up to API 28
        if (Utility.getBuildVersionSDK() <= Build.VERSION_CODES.P) {
            // The flag is set with setValue before the theme switch, so on the main thread it is
            // visible to handleInitialFragmentSetup immediately; on API 29 and above nothing here
            // runs even when the themes differ.
            if (appThemeDiffersFromSystem) {
                // refresh main activity to apply new theme
                darkModeSettingChanged.setValue(true);

                // apply the user's theme preference
                Utility.switchToDarkMode(bellaTecSharedPrefs.isDarkThemeEnabled().getOr(false));
            }
        }
    }

    // Gigya Saved Login code
    public void loginSavedGigyaLoginNotSocial() {
        // Only a stored profile marked keep-alive with a non-empty password triggers a login;
        // success goes through handleUserProfile and failure shows an auth error dialog. With no
        // stored profile nothing is posted.
        if (userRepository == null)
            return;

        if (gigyaServices == null)
            gigyaServices = EvdarexServices.getInstance().gigya;

        UserProfile userProfile = getUserUseCase.invoke();

        if (userProfile != null && userProfile.isKeepAlive()) {
            String passwd;

            // Any exception while reading the password is printed and treated as an empty
            // password, which skips the login.
            try {
                passwd = userProfile.getPassword();
            } catch (Exception e) {
                e.printStackTrace();
                passwd = "";
            }

            if (!passwd.isEmpty()) {
                logInWithCredentialsUseCase.invoke(
                        userProfile.getEmailAddress(),
                        passwd,
                        new AuthLoginCallback() {
                            @Override
                            public void onSuccess(UserProfile userProfile) {
                                handleUserProfile(userProfile);
                            }

                            @Override
                            public void onError(AuthErrorCode error) {
                                authErrorMessageHandler.showErrorDialog(error);
                            }
                        });
            }
        }
    }

    // Log out user
    private void logOutUser() {
        // Logout runs through the use case callback; on success the login screen is requested,
        // greetings are re-enabled, the sync timer is stopped, the stored profile and synced
        // palettes are deleted and the logged-in view is hidden. On failure only the error dialog
        // is shown and local data is kept.
        if (userRepository == null)
            return;

        logOutUseCase.invoke((success, error) -> {
            if (success) {
                startLoginActivityForResult();
                setShowFutureGreeting(true);
                colorSyncController.stopSyncProcessTimer();
                userRepository.deleteUserProfile();

                if (paletteRepository != null) {
                    Log.d(LOG_TAG, "Deleting all synced palettes");
                    paletteRepository.deleteAllSyncedPalettes();
                }

                // postValue lets this update be made even when the callback arrives off the main
                // thread.
                resourcesLoggedInViewData.postValue(false);
            } else {
                authErrorMessageHandler.showErrorDialog(error);
            }

            // The callback is a Kotlin function returning Unit, so the Java lambda has to return a
            // value; null is returned.
            return null;
        });
    }

    // Starts the login activity for result
    public void startLoginActivityForResult() {
        // Carries the login request code so the result comes back through handleOnActivityResult,
        // which updates the first name and the logged-in view.
        startActivityWith.postValue(new IntentData(LogInActivity.class, null, null, Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_MYSW_LOGIN));
    }

    // MainActivity initial fragment view setup
    public void handleInitialFragmentSetup() {

        // initial fragment logic based on user's night theme
        if (darkModeSettingChanged.getValue() != null && darkModeSettingChanged.getValue()) {
            // After a theme refresh the restarted screen reopens the resources tab; the flag is
            // reset with postValue, which applies later on the main thread, so getValue still
            // returns true until then.
            resourcesFragmentSetUp.postValue(true);
            darkModeSettingChanged.postValue(false);
        } else {
            // Normal start: the paint tab is selected and logged, and the paint fragment is not
            // yet marked as set up.
            paintFragmentSetUp.postValue(false);
            selectedNavigationMenuItem.postValue(MainNavigationTab.PAINT.navBarResId);
            analytics.logEvent(MainNavigationTab.PAINT.analyticsEvent);
            analytics.logScreenView(MainNavigationTab.PAINT.analyticsScreenView);
        }
    }

    // Clears the pending intent so it is not replayed when navigating to another activity
    public void clearStartActivityWith() {
        // setValue requires the main thread; observers then receive null and must ignore it.
        startActivityWith.setValue(null);
    }

    // MainCTA handler
    public void handleNewActivityCTAClicked(@IdRes int resId) {
        // A null CTA would throw NullPointerException at the switch, and an enum value with no
        // case does nothing. The bundle is created for every tap but only some cases add extras to
        // it.
        MainCTA mainCTA = MainCTA.getMainCTAByResId(resId);
        Bundle extras = ExtensionsKt.createBundle();

        switch (mainCTA) {
            case DIGITAL_COLOR_WALL:
                analytics.logEvent(
                        R.string.analytics_event_name_home_select,
                        R.string.analytics_parameter_name_home_select_type,
                        R.string.analytics_parameter_value_color_wall);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_explore_color_tag);
                startActivityWith.postValue(new IntentData(DigitalColorWallActivity.class, null, null, null));
                break;
            case COLOR_COLLECTIONS:
                analytics.logEvent(
                        R.string.analytics_event_name_home_select,
                        R.string.analytics_parameter_name_home_select_type,
                        R.string.analytics_parameter_value_color_collections);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_color_collections_tag);
                ExtensionsKt.addExtra(extras, Constants.ExtraKeys.SHOULD_RESET_PERSISTED_PALETTE_ID, true);
                startActivityWith.postValue(new IntentData(ColorCollectionsActivity.class, extras, null, null));
                break;
            case MATCH_A_PHOTO:
                analytics.logEvent(
                        R.string.analytics_event_name_home_select,
                        R.string.analytics_parameter_name_home_select_type,
                        R.string.analytics_parameter_value_match_photo);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_match_a_photo_tag);
                // Match a photo and paint a photo open the same activity and differ only in the
                // value stored under PHOTO_SOURCE_BASE_EXTRA_KEY.
                ExtensionsKt.addExtra(
                        extras,
                        Constants.ExtraKeys.PHOTO_SOURCE_BASE_EXTRA_KEY,
                        2000
                );

                startActivityWith.postValue(new IntentData(PhotoSourceActivity.class, extras, null, null));
                break;
            case SCAN_COLOR_NUMBER:
                analytics.logEvent(
                        R.string.analytics_event_name_home_select,
                        R.string.analytics_parameter_name_home_select_type,
                        R.string.analytics_parameter_value_scan_color_number);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_scn_tag);
                startActivityWith.postValue(new IntentData(ScanColorNumberActivity.class, null, null, null));
                break;
            case PAINT:
                analytics.logEvent(R.string.analytics_paintascene_instant_paint_tapped);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_instant_paint_tag);
                startActivityWith.postValue(new IntentData(IntroARVideoActivity.class, null, null, null));
                break;
            case PAINT_A_PHOTO:
                analytics.logEvent(R.string.analytics_paintascene_choose_photo_tapped);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_paint_a_photo_tag);
                ExtensionsKt.addExtra(
                        extras,
                        Constants.ExtraKeys.PHOTO_SOURCE_BASE_EXTRA_KEY,
                        2001
                );

                startActivityWith.postValue(new IntentData(PhotoSourceActivity.class, extras, null, null));
                break;
            case LOGIN_FROM_PAINT:
                // No request code is passed here, so this launch does not carry
                // ACTIVITY_REQUEST_CODE_MYSW_LOGIN, which handleOnActivityResult checks for.
                startActivityWith.postValue(new IntentData(LogInActivity.class, null, null, null));
                break;
            case PAINT_CALCULATOR:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_paint_calculator);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_paint_calculator_tag);
                startActivityWith.postValue(new IntentData(PaintCalculatorActivity_.class, null, null, null));
                break;
            case FIND_STORE:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_find_store);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_find_store_tag);
                startActivityWith.postValue(new IntentData(StoreLocatorActivity.class, null, null, null));
                break;
            case FEEDBACK:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_opinion_lab);
                startActivityWith.postValue(new IntentData(FeedbackActivity.class, null, null, null));
                break;
            case LOGIN_FROM_RESOURCES:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_log_in);
                appsFlyerAnalytics.logEvent(R.string.appsflyer_log_in_tag);
                startLoginActivityForResult();
                break;
            case ABOUT:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_about);
                startActivityWith.postValue(new IntentData(AboutActivity.class, null, null, null));
                break;
            case LEARN_MORE:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_learn_more);
                ExtensionsKt.addExtra(extras, Constants.ExtraKeys.ONBOARDING_CLOSE_KEY, true);
                startActivityWith.postValue(new IntentData(OnboardingActivity.class, extras, null, null));
                break;
            case SIGN_OUT:
                analytics.logEvent(
                        R.string.analytics_event_name_resources_select,
                        R.string.analytics_parameter_name_resources_select_option,
                        R.string.analytics_parameter_value_learn_sign_out);
                // logOutUser only starts the logout; the visit is ended immediately, before the
                // logout callback reports success or failure.
                logOutUser();
                Dynatrace.endVisit();
                break;
            case REGISTER_FROM_SAVED_ITEMS:
                // Uses setValue rather than postValue, so this tap must be handled on the main
                // thread.
                openBrowserWithUrl.setValue(R.string.registration_url);
                break;
            case SYNC_FROM_SAVED_ITEMS:
                try {
                    // A SQLException is only printed, and the tap then has no other visible
                    // effect.
                    colorSyncController.performSyncProcess();
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                break;
            case LOGIN_FROM_SAVED_ITEMS:
                colorSyncController.startLoginMergeBackgroundTask();
                break;
            case LOGIN_SYNC_FROM_SAVED_ITEMS:
                // Same request code as startLoginActivityForResult, but delivered synchronously
                // with setValue.
                IntentData intentData = new IntentData(LogInActivity.class, null, null, Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_MYSW_LOGIN);
                startActivityWith.setValue(intentData);
                break;
        }
    }

    // Handle the criteria for Rate Dialog Box
    public void handlePromptToRate(boolean shouldEvaluateCriteria) {
        // When false the install time stamp check is skipped entirely.
        if (shouldEvaluateCriteria) {
            promptToRateController.checkInstallTimeStamp();
        }
    }

    // Greets the user by name
    public void welcomeUserByName(@Nullable String userFirstName) {

        // A null name posts nothing, so observers keep any earlier value.
        if (userFirstName != null) {
            welcomeUser.postValue(userFirstName);
        }
    }

    // Handles the terms of use dialog box
    public void handleTermsOfUse() {
        // Remote config flag must be enabled
        // and user must not have confirmed the terms of use agreement.
        if (remoteConfigHelper.shouldShowTermsOfUse() && !prefsHelper.hasSeenTermsOfUseAlert()) {
            showTermsOfUseAlertDialog.postValue(true);
        }
    }

    // Handles the forced update for the app.
    public void handleForcedUpdate() {
        // Posts true on the shared update dialog flag; nothing is posted when no forced update is
        // required.
        if (remoteConfigHelper.shouldForceUpdate()) {
            showUpdateAlertDialog.postValue(true);
        }
    }

    // This is user profile external callback.
    public void handleUserProfile(UserProfile userProfile) {
        // Both logged in and registration complete are required, otherwise nothing changes. An
        // empty first name is posted as null and a non-empty one unchanged, while the logged-in
        // view is posted true either way.
        if (userProfile.isLoggedIn() && userProfile.isRegistrationComplete()) {
            resourcesLoggedInViewData.postValue(true);
            firstNameData.postValue(!userProfile.getFirstName().isEmpty()
                    ? userProfile.getFirstName()
                    : null);
        }
    }

    public void navigateToNextScreen() {
        // Reached from both instant-paint deep links: with AR support it opens the AR intro video,
        // otherwise it marks the paint fragment ready to show.
        if (arAvailabilityUtils.isARSupported()) {
            startActivityWith.postValue(
                    new IntentData(IntroARVideoActivity.class, null, null, null));
        } else {
            // Notify our Activity that the paint fragment is set up to be displayed
            paintFragmentSetUp.postValue(true);
        }
    }

    public void redirectToCouponDetail() {
        // redirect to the Coupon Detail page
        // if the deep link provided a program id
        if (!couponId.isEmpty()) {
            Bundle extras = ExtensionsKt.createBundle();
            ExtensionsKt.addExtra(extras, Constants.ExtraKeys.PROGRAM_ID_FROM_DEEP_LINK_KEY, couponId);

            startActivityWith.postValue(new IntentData(PromotionDetailActivity.class, extras, null, null));
        }
    }

    public void handlePushNotification(String programId) {
        // A null or empty program id does nothing. Otherwise the promotion detail opens with the
        // id under its push-notification key, and updateIntentNotificationData is posted an empty
        // string.
        if (programId != null && !programId.isEmpty()) {
            Bundle extras = ExtensionsKt.createBundle();
            ExtensionsKt.addExtra(extras, Constants.ExtraKeys.PROGRAM_ID_FROM_PUSH_NOTIFICATION_KEY, programId);

            IntentData intentData = new IntentData(PromotionDetailActivity.class, extras, null, null);
            startActivityWith.postValue(intentData);
            updateIntentNotificationData.postValue("");
        }
    }

    // This is activities callback:
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login request code with RESULT_OK is handled. A null intent or missing name
        // becomes an empty string, which posts false for the logged-in view and null for the first
        // name; a non-empty name posts true and the name itself.
        if (requestCode == Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_MYSW_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                String userFirstName = data != null ? StringUtils.nullToEmpty(data.getStringExtra(Constants.ExtraKeys.USER_FIRST_NAME_EXTRA_KEY)) : "";
                resourcesLoggedInViewData.postValue(!userFirstName.isEmpty());
                firstNameData.postValue(userFirstName.isEmpty() ? null : userFirstName);
            }
        }
    }

    public void registerDeepLinks() {
        // This instance is handed over as the deferred app link handler and as the conversion
        // listener, so the results come back through the callbacks below.
        deepLinksHelper.fetchFacebookDeferredAppLinkData(this);
        deepLinksHelper.sendAppsFlyerDeepLinkData();
        deepLinksHelper.registerAppsFlyerConversionListener(this);
    }

    /* **********************************************************************************************
     *
     * AppsFlyer and Facebook callbacks
     *
     * *********************************************************************************************
     */

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // Conversion data acts only on first launch. The coupon id is stored before the action
        // runs because redirectToCouponDetail reads couponId rather than taking a parameter.
        AppsflyerDeeplink appsflyerDeeplink = DeepLinksHelperImplKt.toAppsflyerDeeplink(conversionData);
        if (appsflyerDeeplink.isFirstLaunch()) {
            DeepLinksHostType type = deepLinksHelper.getTypeFrom(appsflyerDeeplink);
            if (type == DeepLinksHostType.COUPON_DETAILS) {
                couponId = appsflyerDeeplink.getAppsFlyerSub1Value();
            }
            handleDeepLinksType(type);
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Log.e(LOG_TAG, errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        // Unlike conversion data, app-open attribution acts on every open, with no first-launch
        // check.
        AppsflyerDeeplink appsflyerDeeplink = DeepLinksHelperImplKt.toAppsflyerDeeplink(attributionData);
        DeepLinksHostType type = deepLinksHelper.getTypeFrom(appsflyerDeeplink);
        if (type == DeepLinksHostType.COUPON_DETAILS) {
            couponId = appsflyerDeeplink.getAppsFlyerSub1Value();
        }
        handleDeepLinksType(type);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.e(LOG_TAG, errorMessage);
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // Deferred app link data uses its own type and coupon lookups on the helper but ends in
        // the same action map as the other callbacks.
        DeepLinksHostType type = deepLinksHelper.getTypeDeferredData(appLinkData);
        if (type == DeepLinksHostType.COUPON_DETAILS) {
            couponId = deepLinksHelper.getCouponId(appLinkData);
        }
        handleDeepLinksType(type);
    }

    private void handleDeepLinksType(DeepLinksHostType type) {
        // Types with no entry, and a null type, find no runnable and are ignored; HashMap accepts
        // null as a key for get.
        Runnable runnable = deepLinksActionMap.get(type);
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Built by a field initializer during construction, before the constructor body; the anonymous
     * HashMap subclass keeps a reference to this view model. Both instant-paint types share
     * navigateToNextScreen, and the unmodifiable wrapper rejects changes after construction.
     */
    Map<DeepLinksHostType, Runnable> deepLinksActionMap = Collections.unmodifiableMap(new HashMap<DeepLinksHostType, Runnable>() {{
        put(DeepLinksHostType.INSTANT_PAINT, () -> navigateToNextScreen());
        put(DeepLinksHostType.INSTANT_PAINT_FACEBOOK, () -> navigateToNextScreen());
        put(DeepLinksHostType.COUPON_DETAILS, () -> redirectToCouponDetail());
    }});

    public void showColorAccuracyAlertDialog() {
        // Posts true on every call, with no preference or remote config check.
        showColorAccuracyAlertDialog.postValue(true);
    }

    /**
     * Passed to the prompt-to-update use case as its callback, so it returns null as the Kotlin
     * Unit result. It posts to the same flag as handleForcedUpdate, so observers cannot tell which
     * one raised the dialog.
     */
    public Unit showPromptToUpdateAlertDialog() {
        showUpdateAlertDialog.postValue(true);
        return null;
    }
}
