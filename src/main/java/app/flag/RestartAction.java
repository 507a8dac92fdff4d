package app.flag;

import kotlin.jvm.functions.Function2;

/** A recompose block (ComposeAction) under the PIN screen's name for it. */
public final class RestartAction implements Function2 {
    private final ComposeAction body;

    public RestartAction(Object first, Object second, Object third, int changed, int kind) {
        this.body = new ComposeAction(first, second, third, changed, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
