/*
 * Keeps the arguments of one showDetailRow call so the Compose runtime can run that call again.
 * The runtime calls invoke with the composer as its first argument and ignores the second. invoke
 * then repeats the call with the stored label, value, modifier and defaults.
 */
package app.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.PlaylistDetailsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts showDetailRow (kind 1) with the arguments it was called with. */
public final class DetailRowRestarter implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public DetailRowRestarter(String label, String value, Modifier modifier, int changed, int defaults, int kind) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored changed flags go through updateChangedFlags with their lowest bit set, rather
        // than exactly as they were first passed.
        PlaylistDetailsScreen.showDetailRow(this.label, this.value, this.modifier, (Composer) composer,
                runtime.Composables.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
