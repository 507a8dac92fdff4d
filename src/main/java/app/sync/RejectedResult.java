/*
 * Result carrying a message, with equality and hash based on the message alone. toString gives
 * Rejected(message=...).
 */
package app.sync;

public final class RejectedResult implements Result {
    public final String message;

    public RejectedResult(String str) {
        Z3.k_2.e("message", str);
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RejectedResult)) {
            return false;
        } else if (!Z3.k_2.a(this.message, ((RejectedResult) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("Rejected(message="), this.message, ")");
    }

}
