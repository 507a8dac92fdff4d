/*
 * Immutable event carrying a refusal code and message, with value equality over both fields and a
 * readable toString.
 */
package app.activation;

/** The activation was refused. */
public final class Refused implements PortalEvent {
    public final String code;
    public final String message;

    public Refused(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refused)) {
            return false;
        }
        Refused typedOther = (Refused) other;
        // Fields are compared with Z3.k_2.a, code first, and both must match for equality.
        if (!Z3.k_2.a(this.code, typedOther.code)) {
            return false;
        }
        return Z3.k_2.a(this.message, typedOther.message);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code's hash plus the message's hash, so instances equal under
        // equals hash alike; both fields are dereferenced here.
        int result = code.hashCode() * 31;
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Refused(code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
