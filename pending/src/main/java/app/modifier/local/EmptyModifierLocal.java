/*
 * Provider map that holds no keys: contains is false for every key and get throws, so callers must
 * check contains before calling get.
 */
package app.modifier.local;

import maps.LocalValueMap;

/**
 * The shared INSTANCE is the default provider that ModifierLocalNode.getProvider returns for nodes
 * that provide nothing.
 */
public final class EmptyModifierLocal extends LocalValueMap {
    public static final EmptyModifierLocal INSTANCE = new EmptyModifierLocal();

    @Override
    public final boolean contains(LocalKey localKey) {
        return false;
    }

    @Override
    public final Object get(LocalKey localKey) {
        throw new IllegalStateException("");
    }
}
