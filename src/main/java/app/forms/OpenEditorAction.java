package app.forms;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens an editor of the details screen (kinds 24 and 25) by raising its flag. */
public final class OpenEditorAction implements Function0 {
    public final MutableState editing;
    public final int kind;

    public OpenEditorAction(MutableState editing, int kind) {
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        this.editing.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
