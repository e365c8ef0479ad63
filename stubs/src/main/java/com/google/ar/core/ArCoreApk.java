// Stand-in for ARCore's com.google.ar.core.ArCoreApk: whether AR can run on this device and whether ARCore is
// installed. The stand-in device is installed ARCore itself; it is capable when its camera (the bundled camera
// image, see CameraFeed) is there.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.UnavailableException;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public enum Availability {
        SUPPORTED_INSTALLED,
        SUPPORTED_APK_TOO_OLD,
        SUPPORTED_NOT_INSTALLED,
        UNSUPPORTED_DEVICE_NOT_CAPABLE;

        /** The stand-in answers at once, so no answer is a passing one. */
        public boolean isTransient() {
            return false;
        }
    }

    public enum InstallStatus {
        INSTALLED
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return CameraFeed.isPresent() ? Availability.SUPPORTED_INSTALLED : Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }

    /** Nothing is ever left to install: a capable device has ARCore, any other can't get it. */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) throws UnavailableException {
        if (checkAvailability(activity) != Availability.SUPPORTED_INSTALLED) {
            // Throws the base UnavailableException, unlike ARCore, which throws its
            // UnavailableDeviceNotCompatibleException subclass for a device that can't run AR.
            throw new UnavailableException("This device does not support AR");
        }
        return InstallStatus.INSTALLED;
    }
}
