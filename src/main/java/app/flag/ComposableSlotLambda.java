/*
 * Stores the arguments of a VoiceSearchButton call so that the call can be repeated later with a
 * Composer. g takes that Composer and an Integer, then passes the stored content, onVoiceResult,
 * trailing and modifier through unchanged.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
public final class ComposableSlotLambda implements Y3.e_2 {
    public final int arity;
    public final Function1 content;
    public final Function0 onVoiceResult;
    public final Function1 trailing;
    public final Modifier modifier;
    public final int flags;

    public ComposableSlotLambda(Function1 content, Function0 onVoiceResult, Function1 trailing, Modifier modifier, int flags, int arity) {
        this.arity = arity;
        this.content = content;
        this.onVoiceResult = onVoiceResult;
        this.trailing = trailing;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both values of arity lead to the same VoiceSearchButton call with the same arguments.
        // The second argument is cast to Integer, but its value is not otherwise used.
        switch (this.arity) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags are ORed with 1 before K.d_2.c0 receives them, so bit 0 is
                // always set in what goes in. For example, flags 6 go in as 7.
                int changed = K.d_2.c0(this.flags | 1);
                VoiceSearchKt.VoiceSearchButton(this.content, this.onVoiceResult, this.trailing, this.modifier, composer, changed);
                return L3.z_2.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = K.d_2.c0(this.flags | 1);
                VoiceSearchKt.VoiceSearchButton(this.content, this.onVoiceResult, this.trailing, this.modifier, composer2, changed2);
                return L3.z_2.a;
            }
        }
    }
}
