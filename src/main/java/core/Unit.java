/*
 * Exposes Kotlin's Unit singleton to Java as this class's INSTANCE.
 */
package core;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
