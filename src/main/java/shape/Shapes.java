package shape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes of the live screen: the header indicator is a dot. */
public final class Shapes {
    private Shapes() {}

    public static final Shape indicatorShape = RoundedCornerShapeKt.getCircleShape();
}
