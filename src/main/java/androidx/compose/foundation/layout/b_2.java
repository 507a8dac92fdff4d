package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The box scope of a Box laid out by hand: a(alignment) aligns an element in the box. */
/** BoxScopeInstance: a is the scope, a(alignment) aligns a child within the Box. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
