/*
 * Wraps rememberComposableLambda's result in the player overlay's ComposableLambda type.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda, tracked. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda create(int key, Object block, Composer composer) {
        // The true argument marks the lambda as tracked, so a new block is picked up on
        // recomposition.
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
