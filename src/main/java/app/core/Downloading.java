/*
 * Immutable update state for a download in progress, holding the version and a percent, which
 * UpdateManager sets to -1 at the start. Equality compares both fields. hashCode is
 * version.hashCode() * 31 + percent, so version "a" (97) at percent 5 gives 3012.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Downloading extends update.UpdateDownloading {
    public final String version;
    public final int percent;

    public Downloading(String str, int i) {
        super(str, i);
        this.version = str;
        this.percent = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        if (Intrinsics.areEqual(this.version, downloading.version) && this.percent == downloading.percent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.percent) + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Downloading(version=" + this.version + ", percent=" + this.percent + ")";
    }
}
