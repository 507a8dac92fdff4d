package F0;

import android.content.pm.PackageManager;

/** Whether the package is signed with a certificate of the given SHA-256 (API 28+). */
public final class SigningInfoChecker {
    private SigningInfoChecker() {}

    public static boolean hasMatchingSignature(PackageManager packageManager, String packageName, byte[] sha256) {
        return packageManager.hasSigningCertificate(packageName, sha256, PackageManager.CERT_INPUT_SHA256);
    }
}
