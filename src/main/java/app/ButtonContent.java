/*
 * Button row content that draws a single Text. The string comes from a resource id looked up
 * through the composer, and the draw is skipped when Compose reports that nothing changed.
 */
package app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import app.playback.tasks.TextComposables;

import app.ui.compose.ComposeHelpersKt;

import androidx.compose.foundation.layout.RowScope;

public final class ButtonContent implements Function3 {

    public static final ButtonContent instance = new ButtonContent();

    @Override
    public final Object invoke(Object this$0, Object it, Object $changed) {
        RowScope $this$Button = (RowScope) this$0;
        Composer $composer = (Composer) it;
        // The changed mask decides skipping: the draw is skipped only when the mask ANDed with 17
        // equals 16 and the composer is skipping. For example, 16 with skipping on skips, while 17
        // or 0 redraw.
        int $changed2 = ((Number) $changed).intValue();
        if (!((($changed2 & 17) == 16) && $composer.getSkipping())) {
            TextComposables.Text(
                    ComposeHelpersKt.getStringRes(2131624287, $composer),
                    null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070
            );
        } else
            $composer.skipToGroupEnd();

        Unit result = Unit.INSTANCE;
        return result;
    }
}
