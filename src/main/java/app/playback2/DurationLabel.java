/*
 * Composable lambda that draws a duration as large label text in the muted palette color. The text
 * comes from PlayerComposables.formatTime, or is a dash when no positive duration is known.
 */
package app.playback2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import material.Texts;
import androidx.compose.material3.Typography;
import material.TypographyLocals;

public final class DurationLabel implements Function2 {
    public final long $durationMs;

    public DurationLabel(long durationMs) {
        this.$durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the caller's flags mark the input as unchanged and the composer allows skipping,
        // the text is not drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long durationMs = this.$durationMs;
            // Zero or negative values, such as an unknown 0, show the dash instead of a formatted
            // time.
            Texts.text(durationMs > 0 ? PlayerComposables.formatTime(durationMs) : "—", null, theme.Palette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.localTypography)).getLabelLarge(), composer, 384, 0, 65530);
        }
        return base.Unit.INSTANCE;
    }
}
