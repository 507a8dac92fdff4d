/*
 * Identifies a modifier local by reference and holds the function that produces its default value.
 */
package app.modifier.local;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalKey {
    public final Lambda key;

    public LocalKey(Function0 function0) {
        this.key = (Lambda) function0;
    }
}
