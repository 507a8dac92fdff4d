package util;

import android.content.Context;

public final class PackageInfoUtil {
    private PackageInfoUtil() {}

    /** When the package was first installed; now if the package manager cannot tell. */
    public static long getFirstInstallTime(Context context) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // 0 is what a package manager without install records gives.
            return installed > 0 ? installed : System.currentTimeMillis();
        } catch (Throwable e) {
            return System.currentTimeMillis();
        }
    }
}
