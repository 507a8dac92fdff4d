package app.timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The player's default "next" action (kind 14): nothing comes next. */
public final class RemoteTitleKeyJob implements Function0<Unit> {
    public final int kind;

    public RemoteTitleKeyJob(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
