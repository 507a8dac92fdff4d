package app.channels;

import androidx.compose.runtime.MutableState;

/**
 * Leaves a text editor of the playlist details: the editor closes and the counter moves on, which
 * makes the screen hand the focus back to the row the editor was opened from.
 */
public final class CloseEditorAction implements Y3.a_2 {
    public final MutableState editing;
    public final MutableState focusedRow;
    public final MutableState focusCounter;
    public final int kind;

    public CloseEditorAction(MutableState editing, MutableState focusedRow, MutableState focusCounter, int kind) {
        this.editing = editing;
        this.focusedRow = focusedRow;
        this.focusCounter = focusCounter;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.editing.setValue(Boolean.FALSE);
        this.focusCounter.setValue(((Number) this.focusCounter.getValue()).intValue() + 1);
        return L3.z_2.a;
    }
}
