/*
 * Immutable update state for an update that did not complete, holding the version and a reason
 * text. Two values are equal when both strings are equal. hashCode is version.hashCode() * 31 +
 * reason.hashCode(), so both strings must be non-null. UpdateManager creates it when an install
 * fails or the permission screen cannot open.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends update.UpdateFailed {
    public final String version;
    public final String reason;

    public Failed(String str, String str2) {
        super(str, str2);
        this.version = str;
        this.reason = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (Intrinsics.areEqual(this.version, failed.version) && Intrinsics.areEqual(this.reason, failed.reason)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(version=" + this.version + ", reason=" + this.reason + ")";
    }
}
