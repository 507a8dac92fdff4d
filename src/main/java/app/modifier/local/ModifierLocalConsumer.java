/*
 * Reads a modifier local's current value for a key; ModifierLocalNode supplies the lookup through
 * ancestors.
 */
package app.modifier.local;

public interface ModifierLocalConsumer {
    Object getCurrent(LocalKey localKey);
}
