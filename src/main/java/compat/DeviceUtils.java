package compat;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

/** Restricted mode: the app runs under an automated tester, not a person. */
public final class DeviceUtils {
    private DeviceUtils() {}

    public static boolean isRestrictedMode(Context context) {
        if (ActivityManager.isUserAMonkey()) {
            return true;
        }
        try {
            return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
        } catch (Throwable e) {
            return false;
        }
    }
}
