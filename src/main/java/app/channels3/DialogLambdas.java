package app.channels3;

import androidx.compose.runtime.internal.ComposableLambda;

/** The shared content of a dialog's confirm button. */
public final class DialogLambdas {
    private DialogLambdas() {}

    public static final ComposableLambda buttonContent = LiveComposables.buttonComposable;
}
