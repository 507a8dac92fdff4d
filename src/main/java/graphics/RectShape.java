package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape. */
public final class RectShape {
    private RectShape() {}

    public static final Shape instance = RectangleShapeKt.getRectangleShape();
    public static final Shape INSTANCE = instance;
}
