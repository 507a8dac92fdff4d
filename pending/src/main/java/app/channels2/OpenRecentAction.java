package app.channels2;

import androidx.compose.runtime.MutableState;

import com.telrevo.iptvqueen.data.db.VodEntity;

/**
 * Opens the recently watched films. The film that has focus is remembered so that focus goes
 * back to it when the list closes.
 */
public final class OpenRecentAction implements Y3.a_2 {
    public final MutableState focusedMovie;
    public final MutableState lastFocusedId;
    public final MutableState restoreTarget;
    public final MutableState recentOpen;
    public final int kind;

    public OpenRecentAction(MutableState focusedMovie, MutableState lastFocusedId, MutableState restoreTarget, MutableState recentOpen, int kind) {
        this.focusedMovie = focusedMovie;
        this.lastFocusedId = lastFocusedId;
        this.restoreTarget = restoreTarget;
        this.recentOpen = recentOpen;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Object focused = this.focusedMovie.getValue();
        if (focused instanceof VodEntity) {
            Long id = ((VodEntity) focused).getId();
            this.lastFocusedId.setValue(id);
            this.restoreTarget.setValue(id);
        }
        this.recentOpen.setValue(Boolean.TRUE);
        return L3.z_2.a;
    }
}
