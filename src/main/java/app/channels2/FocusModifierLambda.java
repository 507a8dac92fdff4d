/*
 * Stores the arguments of a SettingsComponentsKt.languageFlagButton call plus a bit mask and
 * replays the call whenever g is invoked with a Composer. The constructor's parameter order is the
 * order g passes them on, which differs from the order the fields are declared in, so reordering
 * either side changes which value lands where.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
public final class FocusModifierLambda implements Y3.e_2 {
    public final Modifier modifier;
    public final int direction;
  public final   boolean wrapAround;
public final    float startOffset;
  public final   float endOffset;

    public final boolean enabled;
    public final boolean active;
    /**
     * Typed as a FocusRequester and passed straight through as the eighth argument.
     */
    public final FocusRequester onStart;
  public final    Function0 onEnd;
   public final int changedBits;

    public /* synthetic */ FocusModifierLambda(
            int direction,
             boolean wrapAround,
             float startOffset,
             float endOffset,
             Modifier modifier,
             boolean enabled,
             boolean active,
             FocusRequester onStart,
             Function0 onEnd,
            int changedBits) {
        this.direction = direction;
        this.wrapAround = wrapAround;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedBits = changedBits;
    }

    /**
     * p2 is cast but its value ignored; changedBits | 1 sets bit 0 on a copy before K.d_2.c0
     * receives it, leaving the field as it was.
     */
    @Override
    public final Object g(Object p1, Object p2) {

        ((Number) p2).intValue();
        SettingsComponentsKt.languageFlagButton(
                this.direction,
                this.wrapAround,
                this.startOffset,
                this.endOffset,
                this.modifier,
                this.enabled,
                this.active,
                this.onStart,
                this.onEnd,
                (Composer) p1,
                K.d_2.c0(this.changedBits | 1)
        );
        return L3.z_2.a;
    }



}
