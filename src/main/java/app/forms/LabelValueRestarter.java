/*
 * Lets Compose re-run showLabelValue for its recompose scope by storing that call's arguments and
 * replaying them.
 */
package app.forms;

import androidx.compose.runtime.Composer;

import app.settings.PlaylistDetailsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts showLabelValue (kind 1) with the arguments it was called with. */
public final class LabelValueRestarter implements Function2 {
    public final String label;
    public final String value;
    public final int changed;
    public final int kind;

    public LabelValueRestarter(String label, String value, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed marks the call as forced, so showLabelValue recomposes even
        // when label and value match the last call.
        PlaylistDetailsScreen.showLabelValue(this.label, this.value, (Composer) composer, runtime.Composables.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
