/*
 * Another static alias of kotlin.Unit.INSTANCE, the same object as L3.Unit.INSTANCE.
 */
package L3;

public final class z_2 {
    private z_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
