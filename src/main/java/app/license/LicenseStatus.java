/*
 * Immutable value holding a license's remaining days plus trial and needs-server flags, with
 * equality, hashing and text all built from those three fields.
 */
package app.license;

import androidx.media3.common.util.DataClassHelpers;

public final class LicenseStatus {
    public final int daysLeft;
    public final boolean needsServer;
    public final boolean trial;

    /**
     * Parameter order is days left, trial, needs-server; the two booleans come in a different
     * order from the field declarations, so callers must pass trial second.
     */
    public LicenseStatus(int i, boolean z, boolean z2) {
        this.daysLeft = i;
        this.trial = z;
        this.needsServer = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseStatus)) {
            return false;
        }
        LicenseStatus licenseStatus = (LicenseStatus) obj;
        return this.daysLeft == licenseStatus.daysLeft && this.trial == licenseStatus.trial && this.needsServer == licenseStatus.needsServer;
    }

    public final int hashCode() {
        // Uses only the three fields that equals compares, so equal statuses always hash alike.
        return Boolean.hashCode(this.needsServer) + DataClassHelpers.hashWithBoolean(Integer.hashCode(this.daysLeft) * 31, 31, this.trial);
    }

    public final String toString() {
        // The text is labelled "Status" rather than with the class name.
        return "Status(daysLeft=" + this.daysLeft + ", trial=" + this.trial + ", needsServer=" + this.needsServer + ")";
    }
}
