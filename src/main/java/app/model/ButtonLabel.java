/*
 * Draws a button's text label in the large label style from the current Typography, with mode
 * choosing between two sets of text options. The same instance is invoked on each recomposition.
 * The text and mode are fixed at construction.
 */
package app.model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import H.A0_2;
import H.y0_2;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.RowScope;

public final class ButtonLabel implements Y3.f_2 {
    /**
     * Mode 0 selects the first branch, and every other value falls to the default branch.
     */
    public final int mode;
    public final String text;
    public ButtonLabel(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Z3.k_2.e("$this$Button", scope);
                // Skips redrawing when the masked change bits equal 16 and the composer reports
                // skipping, so the text is drawn again only when needed.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyle = ((Typography) composer.consume(A0_2.a)).getLabelLarge();
                    y0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                }
                return L3.z_2.a;
            }
            default: {
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Z3.k_2.e("$this$Button", scope2);
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle textStyle2 = ((Typography) composer2.consume(A0_2.a)).getLabelLarge();
                    // Same call as mode 0 except for the numeric arguments 2 and 1 in the option
                    // slots and the trailing flag masks 3120 and 55294.
                    y0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer2, 0, 3120, 55294);
                }
                return L3.z_2.a;
            }
        }
    }
}
