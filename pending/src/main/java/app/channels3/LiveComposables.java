package app.channels3;

import S.ComposableLambdaImpl;

public abstract class LiveComposables {
    public static final ComposableLambdaImpl buttonComposable;

    static {
        // Built once when the class loads and reused, wrapping the shared ButtonContentLambda
        // instance.
        buttonComposable = new ComposableLambdaImpl(1900868525, ButtonContentLambda.INSTANCE, false);
    }
}
