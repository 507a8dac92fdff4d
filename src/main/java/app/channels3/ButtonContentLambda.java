/*
 * Row content for a Button, held as one shared instance. It passes the string resource 2131623939,
 * read through getStringRes, to TextKt.b, unless the composer may skip the group.
 */
package app.channels3;

import H.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import Y3.f_2;
import Z3.Intrinsics;
import app.ui.compose.ComposeHelpersKt;
import androidx.compose.foundation.layout.RowScope;

public final class ButtonContentLambda implements f_2 {
    public static final ButtonContentLambda INSTANCE;

    static {
        INSTANCE = new ButtonContentLambda();
    }

    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        final RowScope rowScope = (RowScope)o;
        final Composer composer = (Composer)o2;
        final int changed = ((Number)o3).intValue();
        Intrinsics.e("$this$Button", rowScope);
        // Only bits 0x11 of changed are tested. A value of 0x10 with a skipping composer jumps to
        // the group end, while 0x11 or 0x00 always run the body.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            TextKt.b(ComposeHelpersKt.getStringRes(2131623939, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
