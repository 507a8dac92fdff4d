/*
 * Restart lambda for LabeledIcon: it keeps the icon, url, two flags, callback, modifier and
 * changed mask of one call and replays that call with the composer it is given.
 */
package app.playback2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
public final class PlayerScreenContent implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector layoutModifier;
    public final String url;
    public final boolean autoPlay;
    public final Function0 onPlaybackChanged;
    public final Modifier modifier;
    public final boolean fullscreen;
    public final int changed;

    public PlayerScreenContent(androidx.compose.ui.graphics.vector.ImageVector layoutModifier, String url, boolean autoPlay, Function0 onPlaybackChanged,
            Modifier modifier, boolean fullscreen, int changed) {
        this.layoutModifier = layoutModifier;
        this.url = url;
        this.autoPlay = autoPlay;
        this.onPlaybackChanged = onPlaybackChanged;
        this.modifier = modifier;
        this.fullscreen = fullscreen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) changedObj).getClass();
        // Setting bit 0 before updateChangedFlags makes the replay fail the skip check; the stored
        // changed value itself is never modified.
        int updatedChanged = runtime.Composables.updateChangedFlags(this.changed | 1);
        androidx.compose.ui.graphics.vector.ImageVector layoutModifier = this.layoutModifier;
        String url = this.url;
        boolean autoPlay = this.autoPlay;
        Function0 onPlaybackChanged = this.onPlaybackChanged;
        Modifier modifier = this.modifier;
        PlayerComposables.LabeledIcon(layoutModifier, url, autoPlay, onPlaybackChanged, modifier, this.fullscreen, composer, updatedChanged);
        return core.Unit.INSTANCE;
    }
}
