/*
 * BiFunction that adds two Numbers by handing them to PlusReference.PLUS.g; a non-Number argument
 * makes the cast fail.
 */
package app.activation;

import java.util.function.BiFunction;

public final class SumFunction implements BiFunction {

    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Integer) PlusReference.PLUS.g(obj, obj2);
    }
}
