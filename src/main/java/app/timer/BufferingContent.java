package app.timer;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The track panel's focus rule (kind 20): focus stays inside the panel until it closes. */
public final class BufferingContent implements Function1<FocusProperties, Unit> {
    public final int kind;

    public BufferingContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(FocusProperties properties) {
        properties.setExit(direction -> FocusRequester.Companion.getCancel());
        return Unit.INSTANCE;
    }
}
