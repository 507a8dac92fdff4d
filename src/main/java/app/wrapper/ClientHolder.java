/*
 * Holds one static, mutable ClientHolder reference and no other state.
 */
package app.wrapper;

public final class ClientHolder {
    public static ClientHolder instance;
}
