package app.epg.flow;

import androidx.compose.runtime.MutableState;

import app.device.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 2 saves the parental PIN from the PIN dialog (null removes it), closes the dialog and bumps
 * the retry tick, so focus goes back to the PIN row.
 */
public final class SaveNameAction implements Function1 {
    public final CoroutineScope scope;
    public final NameStore store;
    public final MutableState editing;
    public final MutableState retryTick;
    public final int kind;

    public SaveNameAction(CoroutineScope scope, NameStore store, MutableState editing, MutableState retryTick, int kind) {
        this.scope = scope;
        this.store = store;
        this.editing = editing;
        this.retryTick = retryTick;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                this.store.save((String) value);
                this.editing.setValue(Boolean.FALSE);
                this.retryTick.setValue(((Number) this.retryTick.getValue()).intValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
