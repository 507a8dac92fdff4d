/*
 * Passes a raw block to graphicsLayer for Java callers; the block must take a GraphicsLayerScope,
 * because nothing checks its type.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** graphicsLayer with a block. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
