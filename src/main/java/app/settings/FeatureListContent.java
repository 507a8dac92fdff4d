/*
 * Supplies two composable bodies chosen by $id. Id 0 shows a title string, then a spacer, then
 * three lines each prefixed with a bullet and two spaces. Any other id shows a single string in
 * the bodyMedium style. Each call of g gets a Composer and the change bitmask and returns z_2.a.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import H.A0_2;
import H.y0_2;
import androidx.compose.material3.Typography;

import L3.z_2;

import P1.ComposeHelpersKt;

import d0.w_2;

import java.util.Iterator;

public final class FeatureListContent implements Y3.e_2 {
    /**
     * Shared instance for id 0, the main feature list.
     */
    public static final FeatureListContent mainLines = new FeatureListContent(0);
    /**
     * Shared instance for id 1. It reaches the default branch because only 0 has its own case.
     */
    public static final FeatureListContent premiumLines = new FeatureListContent(1);
    public final int $id;

    public FeatureListContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Any $id other than 0 takes the default branch, so ids 1 and 7 render the same thing.
        switch ($id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The low two bits of the mask equal 2 when no argument changed. A composer
                    // that is still skipping can then jump past the group and keep its earlier
                    // output.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = ComposeHelpersKt.stringRes(2131624241, composer);
                        TextStyle titleStyle = ((Typography) composer.consume(A0_2.a)).getBodyLarge();
                        y0_2.b(title, null, w_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 0, 65530);
                        Modifier.Companion modifier = W.n_2.g;
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                        // The order of the three resource ids in this array fixes the order of the
                        // bullets on screen.
                        Iterator it = M3.o_2.c0(new Integer[]{2131624243, 2131624244, 2131624245}).iterator();
                        // One bulleted text line per string resource
                        while (it.hasNext()) {
                            String line = androidx.media3.common.util.a_2.l("\u2022  ",
                                    ComposeHelpersKt.stringRes(((Number) it.next()).intValue(), composer));
                            TextStyle lineStyle = ((Typography) composer.consume(A0_2.a)).getBodyLarge();
                            long color = w_2.c;
                            // Each line gets a modifier derived from the shared base with the
                            // value 4 in its second position, while the title passes null. That is
                            // why its flag arguments differ from the title's.
                            y0_2.b(line, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle,
                                    composer, 432, 0, 65528);
                        }
                    }
                    return z_2.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This branch uses bodyMedium, not the bodyLarge used by the main list.
                        String text = ComposeHelpersKt.stringRes(2131624246, composer);
                        TextStyle textStyle = ((Typography) composer.consume(A0_2.a)).getBodyMedium();
                        y0_2.b(text, null, w_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 384, 0, 65530);
                    }
                    return z_2.a;
                }
        }
    }
}
