package d0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class O_2 {
    private O_2() {}

    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(0xAARRGGBB) as a packed colour value. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }
}
