/*
 * Restart callback that calls QrCodeKt.QrCode again with the captured content, size, modifier and
 * changed mask, taking the Composer from its first argument.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class QrCodeComposable implements Function2 {
    public final String content;

    public final float size;

    public final Modifier modifier;

    public final int changed;

    public QrCodeComposable(String content, float size, Modifier modifier, int changed) {
        this.content = content;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Bit 1 is forced on through updateChangedFlags before the flags are passed on.
        int flags = Composables.updateChangedFlags(this.changed | 1);
        QrCodeKt.QrCode(this.content, this.size, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
