/*
 * Value holding a failure message and a dead flag. The flag is false when only a message is given,
 * and equality, hashing and the text form all use both fields.
 */
package app.playback2;

public final class FailedResult extends MediaSourceHolder {
    public final boolean dead;
    public final String message;

    public FailedResult(String str) {
        this.message = str;
        this.dead = false;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        return jvm.Intrinsics.areEqual(this.message, failedResult.message) && this.dead == failedResult.dead;
    }

    public final int hashCode() {
        // Uses the same fields as equals. For example, message "x" with dead false gives 120 * 31
        // + 1237 = 4957.
        return Boolean.hashCode(this.dead) + this.message.hashCode() * 31;
    }

    public final String toString() {
        return "Failed(message=" + this.message + ", dead=" + this.dead + ")";
    }

    public FailedResult(String str, boolean z) {
        this.message = str;
        this.dead = z;
    }
}
