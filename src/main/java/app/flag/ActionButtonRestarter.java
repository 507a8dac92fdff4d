/*
 * Holds the arguments of the playlist details screen's action button and, when invoked with a
 * composer, draws the button again with those same values.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.settings.PlaylistDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the playlist details screen's action button. */
public final class ActionButtonRestarter implements Function2 {
    private final String label;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ActionButtonRestarter(String label, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed flags, with their lowest bit set, are passed through c0 before the
        // call; the changed argument given to invoke is not read.
        PlaylistDetailsScreen.showActionButton(label, onClick, modifier, (Composer) composer, K.d_2.c0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
