/*
 * Forwards Spacer and BoxWithConstraints to the foundation composables. BoxWithConstraints hands
 * the caller's content a t.t_2 built around the foundation scope instead of the scope itself. It
 * resolves a null alignment before the call, and it clears the value-2 bit of defaults so the
 * callee uses that resolved alignment rather than its own default.
 */
package layout;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Spacer and BoxWithConstraints. */
public final class LayoutKt {
    private LayoutKt() {}

    public static void Spacer(Composer composer, Modifier modifier) {
        // Puts the arguments in the foundation's modifier-first order; no changed bits come in, so
        // 0 is passed.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A null alignment is TopStart; the defaults bits pass through. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void BoxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        // The content reads the scope's bounds through t.t_2.
        Function3 scoped = (scope, innerComposer, innerChanged) ->
                content.invoke(new t.t_2((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope), innerComposer, innerChanged);
        // The wrapper lambda is registered through composableLambda with content's hash code as
        // its key.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment == null ? Alignment.Companion.getTopStart() : alignment,
                propagateMinConstraints, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, content.hashCode(), true, scoped),
                composer, changed, defaults & ~2);
    }
}
