/*
 * Forwards the PIN screen's recompose call to a PlaybackLambda built from the same constructor
 * arguments, adding no behaviour of its own.
 */
package app.flag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The PIN screen's recompose block (PlaybackLambda variant 1). */
public final class PinScreenLambda implements Function2 {
    private final PlaybackLambda body;

    public PinScreenLambda(String title, Object first, Object second, Function0 action, int changed, int defaults, int variant) {
        this.body = new PlaybackLambda(title, first, second, action, changed, defaults, variant);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns whatever PlaybackLambda returns.
        return body.invoke(composer, changed);
    }
}
