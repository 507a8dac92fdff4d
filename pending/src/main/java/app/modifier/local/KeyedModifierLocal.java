/*
 * Provider map that exposes exactly one key, taken from source, and matches keys by reference; get
 * fails for any other key, and source must be set before either call.
 */
package app.modifier.local;

import errors.Failures;

import maps.LocalValueMap;

public final class KeyedModifierLocal extends LocalValueMap {
    public ModifierLocalValue source;

    @Override
    public final boolean contains(LocalKey localKey) {
        return localKey == this.source.getKey();
    }

    @Override
    public final Object get(LocalKey localKey) {
        if (localKey != this.source.getKey()) {
            Failures.fail("Check failed.");
            throw null;
        }
        return this.source.getValue();
    }
}
