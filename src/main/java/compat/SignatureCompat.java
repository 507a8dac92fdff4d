/*
 * Checks whether a package's signature matches the given sha256 digest by delegating to
 * SigningInfoChecker.hasMatchingSignature.
 */
package compat;

import android.content.pm.PackageManager;

import F0.SigningInfoChecker;

/** The sync's name for {@link SigningInfoChecker}. */
public final class SignatureCompat {
    private SignatureCompat() {}

    public static boolean hasSha256Certificate(PackageManager packageManager, String packageName, byte[] sha256) {
        return SigningInfoChecker.hasMatchingSignature(packageManager, packageName, sha256);
    }
}
