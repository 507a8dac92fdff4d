package app.flag;

import kotlin.jvm.functions.Function0;

/** A click on a list row: ReaderTask under the list's name for it. */
public final class EntityClickAction implements Function0 {
    private final ReaderTask body;

    public EntityClickAction(Object target, int kind, Object argument) {
        this.body = new ReaderTask(target, kind, argument);
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}
