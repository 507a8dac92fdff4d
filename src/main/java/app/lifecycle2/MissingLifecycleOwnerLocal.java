/*
 * Zero-argument function used as the default of the fallback lifecycle-owner local; invoking it
 * throws IllegalStateException, so a read without a provider fails instead of returning null.
 */
package app.lifecycle2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingLifecycleOwnerLocal extends Lambda implements Function0 {
    public static final MissingLifecycleOwnerLocal INSTANCE = new MissingLifecycleOwnerLocal(0);

    public MissingLifecycleOwnerLocal(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
