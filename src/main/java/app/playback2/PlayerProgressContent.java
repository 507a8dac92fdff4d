/*
 * Replays a ProgressBar call with the stored position, duration, seek and step callbacks and
 * modifier, using the Composer it receives. The Integer second argument is null-checked and
 * otherwise unused, and changed is passed through K.d_2.c0 with bit 0 set.
 */
package app.playback2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerProgressContent implements Function2 {
    public final long position;
    public final long duration;
    public final Function1 onSeek;
    public final Function0 onStepBack;
    public final Function0 onStepForward;
    public final Modifier modifier;
    public final int changed;

    public PlayerProgressContent(long position, long duration, Function1 onSeek, Function0 onStepBack, Function0 onStepForward, Modifier modifier, int changed) {
        this.position = position;
        this.duration = duration;
        this.onSeek = onSeek;
        this.onStepBack = onStepBack;
        this.onStepForward = onStepForward;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = K.d_2.c0(this.changed | 1);
        Modifier modifier = this.modifier;
        // onStepBack and onStepForward are both Function0, so swapping them would still compile
        // but silently reverse the two steps.
        PlayerComposables.ProgressBar(this.position, this.duration, this.onSeek, this.onStepBack, this.onStepForward, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
