/*
 * Replays one of two PlayerComposables buttons from captured values: classId 0 calls
 * SkipNextButton and any other id calls ReplayButton, both with the same enabled flag, click
 * handler, modifier and flags.
 */
package app.playback2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlayerOverlayContent implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public PlayerOverlayContent(boolean enabled, Function0 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other content classes, the second argument is not null-checked here.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = K.d_2.c0(this.changed | 1);
                boolean enabled = this.enabled;
                // These buttons take the flags and Composer first and enabled last, the reverse of
                // the constructor's order.
                PlayerComposables.SkipNextButton(changedFlags, composer, this.modifier, this.onClick, enabled);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = K.d_2.c0(this.changed | 1);
                boolean enabled = this.enabled;
                PlayerComposables.ReplayButton(changedFlags, composer, this.modifier, this.onClick, enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
