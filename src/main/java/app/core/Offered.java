/*
 * Immutable update state announcing an available version, created by UpdateReceiver from a
 * broadcast. Equality and hashCode depend only on the version string, so setting an equal offer on
 * a MutableStateFlow emits nothing new.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Offered extends update.UpdateAvailable {
    public final String version;

    public Offered(String str) {
        super(str);
        this.version = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offered)) {
            return false;
        }
        if (Intrinsics.areEqual(this.version, ((Offered) obj).version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Offered(version=");
        return androidx.media3.common.util.a_2.o(sb, this.version, ")");
    }
}
