/*
 * Replays a PlayPauseButton call from the arguments captured at construction, given only a
 * Composer. The second argument is checked against null and otherwise ignored, and the stored
 * changed flags are passed through K.d_2.c0 with their lowest bit set.
 */
package app.playback2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlayerBadgeContent implements Function2 {
    public final boolean playing;
    public final boolean focused;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public PlayerBadgeContent(boolean playing, boolean focused, Function0 onClick, Modifier modifier, int changed) {
        this.playing = playing;
        this.focused = focused;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on every call, whatever changed held.
        int changedFlags = K.d_2.c0(this.changed | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        PlayerComposables.PlayPauseButton(this.playing, this.focused, onClick, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
