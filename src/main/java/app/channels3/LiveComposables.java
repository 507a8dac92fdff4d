/*
 * Holds one ComposableLambdaImpl wrapping ButtonContentLambda.INSTANCE, built once when the class
 * initializes and shared by every reader.
 */
package app.channels3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LiveComposables {
    public static final ComposableLambdaImpl buttonComposable;

    static {
        buttonComposable = new ComposableLambdaImpl(1900868525, false, ButtonContentLambda.INSTANCE);
    }
}
