/*
 * Each method is one step of a data-class hashCode chain or the closing of a toString builder.
 */
package androidx.media3.common.util;

/** The data classes' outlined hashCode and toString steps. */
public final class DataClassHelpers {
    private DataClassHelpers() {}

    /**
     * Adds the value's hash, then multiplies; hash 1, true and factor 31 give (1 + 1231) * 31 =
     * 38192.
     */
    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithLong(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
