/*
 * Forwards a flattened material3 Text call unchanged to y0_2.b, which unpacks the arguments and
 * applies the defaults mask.
 */
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** material3 Text under its file's name (see y0_2). */
public final class TextKt {
    private TextKt() {}

    /**
     * Arguments keep their order, and nothing is checked here. y0_2.b decides how a null modifier
     * or style, a fontStyle of another type, or an unknown overflow code is treated. changed and
     * changed1 are the caller's change flags.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        y0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
