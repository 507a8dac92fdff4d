package util;

import android.content.Context;

public final class PackageInfoUtil {
    private PackageInfoUtil() {}

    /** When the package was first installed; now if the package manager cannot tell. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Throwable e) {
            return System.currentTimeMillis();
        }
    }
}
