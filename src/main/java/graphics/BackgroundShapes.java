package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape, the default shape of Modifier.background. */
public final class BackgroundShapes {
    private BackgroundShapes() {}

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
