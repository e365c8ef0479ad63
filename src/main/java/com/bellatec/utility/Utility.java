/*
 * Stateless static helpers behind a private constructor. getApplication and getAppComponent cast
 * the application context to BellaTecApplication, so they throw ClassCastException under any other
 * Application class. The rest wrap platform calls for dialogs, StrictMode, density, SDK level,
 * keyboard, package lookup and night mode.
 */
package com.bellatec.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bellatec.BellaTecApplication;
import com.bellatec.R;
import com.bellatec.di.components.ApplicationComponent;
import com.bellatec.model.color.Color;
import com.bellatec.model.dictionary.ColorWallType;
import com.bellatec.viewmodels.datawrapper.ColorWallSectionSelectedWrapper;

/**
 * Static helpers shared by screens and view models.
 */
public final class Utility {
    private Utility() {
    }

    public static BellaTecApplication getApplication(Context context) {
        return (BellaTecApplication) context.getApplicationContext();
    }

    public static ApplicationComponent getAppComponent(Context context) {
        // Goes through the application context, so any Context of this app, Activity or Service,
        // yields the same component.
        return getApplication(context).component();
    }

    public static void alertOK(Activity activity, String message) {
        DialogsKt.createMaterialDialogBuilder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** Lets file:// URIs be handed to other apps (sharing a saved image). */
    public static void askFileSharing() {
        // An empty builder makes a policy with no checks, and it replaces any VM policy set
        // earlier, for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static ColorWallSectionSelectedWrapper createColorWallSectionSelectedWrapper(int sectionId,
            ColorWallType colorWallType, int swatchId, float x, float y, View view) {
        return new ColorWallSectionSelectedWrapper(sectionId, colorWallType, swatchId, x, y, view);
    }

    public static int dpToPx(int dp) {
        // Uses the system density, not an Activity's, and rounds to nearest: at density 2.625, 10
        // dp is 26.25 px, giving 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Intent getActionIntent() {
        return new Intent(Intent.ACTION_VIEW);
    }

    public static int getBuildVersionSDK() {
        return Build.VERSION.SDK_INT;
    }

    /** "Interior / Exterior", "Interior" or "Exterior", as the colour allows. */
    public static String getIntExt(Context context, Color color) {
        // Only both flags together give the combined label; otherwise getIsExterior alone decides,
        // so a colour with neither flag reads Interior.
        if (color.isInterior() && color.getIsExterior()) {
            return context.getString(R.string.color_interior_exterior);
        }
        return context.getString(color.getIsExterior() ? R.string.color_exterior : R.string.color_interior);
    }

    public static void hideSoftKeyboard(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isPlayStoreInstalled(Context context) {
        try {
            // Only NameNotFoundException is read as absent; the flags argument 0 asks for no extra
            // package details.
            context.getPackageManager().getPackageInfo(Constants.PromptConstants.PLAY_STORE_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void switchToDarkMode(boolean enabled) {
        AppCompatDelegate.setDefaultNightMode(enabled
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
