/*
 * Value result for a failed download, check or install step, carrying a reason meant for display;
 * equality and hashing depend only on that reason.
 */
package app.activation;

/** فشل أي مرحلة (تحميل/تحقق/تثبيت)؛ السبب نصّ للإظهار. */
public final class FailedResult implements UpdateResult {

    public final String reason;

    public FailedResult(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        return Z3.k_2.a(this.reason, ((FailedResult) obj).reason);
    }

    @Override
    public final int hashCode() {
        // hashCode calls reason.hashCode() directly, so it expects a non-null reason.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
