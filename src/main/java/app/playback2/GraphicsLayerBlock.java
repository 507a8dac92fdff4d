/*
 * Sets the graphics layer's horizontal scale from one flag: true draws the content as it is, and
 * false mirrors it left to right with a scale of -1.
 */
package app.playback2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final boolean $visible;

    public GraphicsLayerBlock(boolean visible) {
        this.$visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        Z3.k_2.e("$this$graphicsLayer", scope);
        scope.setScaleX(this.$visible ? 1.0f : -1.0f);
        return Unit.INSTANCE;
    }
}
