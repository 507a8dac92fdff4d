/*
 * Function-reference object named plus with signature plus(I)I, whose g adds two Numbers as ints;
 * PLUS is the shared instance.
 */
package app.activation;

public final class PlusReference extends Z3.i_2 implements Y3.e_2 {

    public static final PlusReference PLUS = new PlusReference(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public PlusReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Addition wraps like plain int arithmetic: Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        return Integer.valueOf(((Number) obj2).intValue() + ((Number) obj).intValue());
    }
}
