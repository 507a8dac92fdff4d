package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope.align on an empty modifier, as a box's children call it. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
